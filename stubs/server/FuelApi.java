// Stand-in for the app's backend (test/start-time code), written from the app's Retrofit interfaces and models:
// the driver's fuel job. api/Driver/MyLatestBillOfLadings answers the state of the driver's latest bill of lading
// (Status 0 none, 2 new, 1 started, 3 completed, as BillOfLadingsState reads it); api/Driver/StartRoute and
// api/Driver/EndRoute move it on, and a started route carries the fuel stations that lie along it.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.BackendStandIn.*;
import static stubs.server.Util.*;

final class FuelApi {
    private FuelApi() {}

    static void register(BackendStandIn s) {
        s.on("POST", "api/Driver/MyLatestBillOfLadings", r -> state(s, latest(s, r.user)), DRIVER);
        s.on("POST", "api/Driver/StartRoute", r -> startRoute(s, r), DRIVER);
        s.on("POST", "api/Driver/EndRoute", r -> endRoute(s, r), DRIVER);
    }

    private static Map<String, Object> latest(BackendStandIn s, Map<String, Object> user) {
        Map<String, Object> best = null;
        for (Map<String, Object> bl : s.where("billsOfLading", "DriverNationalId", user.get("NationalId")))
            if (best == null || str(bl.get("IssueDateTime")).compareTo(str(best.get("IssueDateTime"))) > 0) best = bl;
        return best;
    }

    private static List<Map<String, Object>> routes(Map<String, Object> bl) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> routes = (List<Map<String, Object>>) (List<?>) list(bl.computeIfAbsent("Routes", k -> new ArrayList<>()));
        return routes;
    }

    /** {status, next allowed route type or -1} of a bill of lading. */
    private static int[] status(Map<String, Object> bl) {
        List<Map<String, Object>> routes = routes(bl);
        if (routes.isEmpty()) return new int[]{2, 0};
        Map<String, Object> last = routes.get(routes.size() - 1);
        if (blank(last.get("EndDateTime"))) return new int[]{1, -1};
        return new int[]{3, num(last.get("RouteTypeCode")) == 0 ? 1 : -1};
    }

    private static Object state(BackendStandIn s, Map<String, Object> bl) {
        if (bl == null) return obj("Status", 0);
        int[] st = status(bl);
        Map<String, Object> sender = terminal(s, "Code", bl.get("SenderTerminalCode")), receiver = terminal(s, "Code", bl.get("ReceiverTerminalCode"));
        Map<String, Object> driver = DriverApi.driver(s, bl.get("DriverNationalId"));
        Map<String, Object> v = map(s.first("vehicles", "SmartCardNumber", bl.get("VehicleSmartCardNumber")));
        Map<String, Object> b = without(bl, "DriverNationalId", "Routes");
        String[] routeStatus = st[0] == 2 ? new String[]{"0", "New", "جدید"} : st[0] == 1 ? new String[]{"1", "Started", "در حال حرکت"}
                : new String[]{"2", "Completed", "پایان یافته"};
        b.putAll(obj("SenderTerminalName", sender.get("Name"), "SenderTerminalFullName", sender.get("FullName"),
                "SenderProvinceName", sender.get("ProvinceName"), "SenderProvinceCode", provinceCode(s, sender),
                "ReceiverTerminalName", receiver.get("Name"), "ReceiverTerminalFullName", receiver.get("FullName"),
                "ReceiverProvinceName", receiver.get("ProvinceName"), "ReceiverProvinceCode", provinceCode(s, receiver),
                "VehiclePlaqueNumber", v.get("PlateNumber"), "VehiclePlaqueSerial", v.get("PlateSerial"), "VehicleVID", v.get("VIN"),
                "VehicleSmartCardNumber", Long.parseLong(str(bl.get("VehicleSmartCardNumber"))),
                "FirstDriverNationalCode", driver.get("NationalId"), "FirstDriverFullName", s.fullName(driver),
                "FirstDriverSmartCardNumber", Long.parseLong(str(map(driver.get("Profile")).get("SmartCardNumber"))), "UserId", driver.get("Id"),
                "CreatedTime", bl.get("IssueDateTime"), "DocumentTypeName", "BOL", "DocumentTypeDisplayName", "بارنامه",
                "RouteStatus", Integer.parseInt(routeStatus[0]), "RouteStatusName", routeStatus[1], "RouteStatusDisplayName", routeStatus[2],
                "BillOfLadingRoutes", routes(bl)));
        return obj("Status", st[0], "NextAllowedRouteType", st[1] < 0 ? null : st[1], "BillOfLading", b);
    }

    private static Object startRoute(BackendStandIn s, BackendStandIn.Req r) {
        Map<String, Object> b = r.json();
        Map<String, Object> bl = latest(s, r.user);
        if (bl == null || !(same(bl.get("Id"), b.get("BillOfLadingId")) || same(bl.get("BOLId"), b.get("BillOfLadingId"))))
            throw error(404, "بارنامه‌ای با این شناسه برای شما یافت نشد.");
        int[] st = status(bl);
        if (b.get("RouteType") == null || st[1] < 0 || num(b.get("RouteType")) != st[1]) throw error(400, "شروع این مسیر در وضعیت فعلی بارنامه مجاز نیست.");
        List<Map<String, Object>> routes = routes(bl);
        Map<String, Object> from, to;
        if (st[1] == 0) {
            from = terminal(s, "Code", bl.get("SenderTerminalCode"));
            to = terminal(s, "Code", bl.get("ReceiverTerminalCode"));
        } else {
            from = terminal(s, "Code", routes.get(routes.size() - 1).get("ReceiverTerminalCode"));
            to = s.first("terminals", "Id", b.get("ReceiverCityId"));
            if (to == null) throw error(400, "مقصد انتخاب شده معتبر نیست.");
        }
        List<double[]> path = new ArrayList<>();
        path.add(point(from));
        for (Object l : list(b.get("Locations"))) {
            if (!(map(l).get("Latitude") instanceof Number) || !(map(l).get("Longitude") instanceof Number)) throw error(400, "شهرهای میانی معتبر نیستند.");
            path.add(new double[]{num(map(l).get("Latitude")), num(map(l).get("Longitude"))});
        }
        path.add(point(to));
        double km = 0;
        for (int i = 1; i < path.size(); i++) km += km(path.get(i - 1), path.get(i));
        String id = UUID.randomUUID().toString();
        long litres = Math.round(km * 0.45);
        String[] type = st[1] == 0 ? new String[]{"Loaded", "مسیر با بار"} : new String[]{"EmptyTruck", "مسیر خالی (برگشت)"};
        Map<String, Object> naft = obj("Id", UUID.randomUUID().toString(), "BillOfLadingRouteId", id, "CreatedTime", nowIso(),
                "NaftResposeReasonType", 0, "NaftResposeReasonTypeName", "Approved", "NaftResposeReasonTypeDisplayName", "تایید سهمیه سوخت",
                "Description", "سهمیه سوخت " + litres + " لیتر برای مسیر " + from.get("Name") + " تا " + to.get("Name") + " (" + Math.round(km) + " کیلومتر) تایید شد.",
                "NaftResposeActiveGS", "true", "RouteStatus", 1, "RouteStatusName", "Started", "RouteStatusDisplayName", "در حال حرکت",
                "FuelStations", stationsAlong(s, path));
        routes.add(obj("Id", id, "BillOfLadingId", bl.get("Id"), "RouteTypeCode", st[1], "RouteTypeId", "rt-" + st[1],
                "RouteTypeName", type[1], "RouteStatus", 1, "RouteStatusName", "Started", "RouteStatusDisplayName", "در حال حرکت",
                "CreatedTime", nowIso(), "StartDateTime", nowIso(), "StartLatitude", b.get("StartLatitude"), "StartLongitude", b.get("StartLongitude"),
                "SenderTerminalId", from.get("Id"), "SenderTerminalCode", str(from.get("Code")), "SenderTerminalName", from.get("Name"),
                "SenderTerminalFullName", from.get("FullName"), "ReceiverTerminalId", to.get("Id"), "ReceiverTerminalCode", str(to.get("Code")),
                "ReceiverTerminalName", to.get("Name"), "ReceiverTerminalFullName", to.get("FullName"),
                "Locations", b.get("Locations"), "NAFTResponses", new ArrayList<>(List.of(naft))));
        return state(s, bl);
    }

    private static Object endRoute(BackendStandIn s, BackendStandIn.Req r) {
        Map<String, Object> b = r.json();
        Map<String, Object> bl = latest(s, r.user), route = null;
        if (bl != null) for (Map<String, Object> rt : routes(bl)) if (same(rt.get("Id"), b.get("BillOfLadingRouteId"))) route = rt;
        if (route == null) throw error(404, "مسیری با این شناسه برای شما یافت نشد.");
        if (!blank(route.get("EndDateTime"))) throw error(400, "این مسیر قبلا پایان یافته است.");
        String end = str(b.get("EndDateTime"));
        try {
            parse(end);
        } catch (RuntimeException e) {
            end = nowIso();
        }
        route.putAll(obj("EndDateTime", end, "EndLatitude", b.get("EndLatitude"), "EndLongitude", b.get("EndLongitude"),
                "RouteStatus", 2, "RouteStatusName", "Completed", "RouteStatusDisplayName", "پایان یافته"));
        for (Object n : list(route.get("NAFTResponses"))) map(n).putAll(obj("RouteStatus", 2, "RouteStatusName", "Completed", "RouteStatusDisplayName", "پایان یافته"));
        return state(s, bl);
    }

    private static Map<String, Object> terminal(BackendStandIn s, String field, Object value) {
        Map<String, Object> t = s.first("terminals", field, value);
        if (t == null) throw error(500, "پایانه " + str(value) + " در اطلاعات پایه نیست.");
        return t;
    }

    private static Object provinceCode(BackendStandIn s, Map<String, Object> terminal) {
        Map<String, Object> p = s.first("provinces", "Id", terminal.get("ProvinceId"));
        return p == null ? null : Long.parseLong(str(p.get("Code")));
    }

    private static double[] point(Map<String, Object> row) {
        return new double[]{num(row.get("Latitude")), num(row.get("Longitude"))};
    }

    /** Fuel stations within 25 km of the path, in the order they are passed. */
    private static List<Map<String, Object>> stationsAlong(BackendStandIn s, List<double[]> path) {
        List<Object[]> found = new ArrayList<>();
        for (Map<String, Object> st : s.table("fuelStations")) {
            double[] p = point(st);
            double best = Double.MAX_VALUE, at = 0, walked = 0;
            for (int i = 1; i < path.size(); i++) {
                double[] a = path.get(i - 1), b = path.get(i);
                double kx = 111.32 * Math.cos(Math.toRadians((a[0] + b[0]) / 2)), ky = 110.57; // km per degree
                double ax = a[1] * kx, ay = a[0] * ky, bx = b[1] * kx - ax, by = b[0] * ky - ay, px = p[1] * kx - ax, py = p[0] * ky - ay;
                double len2 = bx * bx + by * by, t = len2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len2));
                double d = Math.hypot(px - t * bx, py - t * by);
                if (d < best) {
                    best = d;
                    at = walked + t * Math.sqrt(len2);
                }
                walked += Math.sqrt(len2);
            }
            if (best <= 25) found.add(new Object[]{at, with(st)});
        }
        found.sort((x, y) -> Double.compare((double) x[0], (double) y[0]));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] f : found) out.add(map(f[1]));
        return out;
    }

    private static Map<String, Object> with(Map<String, Object> station) {
        Map<String, Object> m = without(station);
        m.put("GEOLocation", "POINT (" + str(station.get("Longitude")) + " " + str(station.get("Latitude")) + ")");
        m.put("CreatedTime", "2024-01-01T00:00:00");
        return m;
    }

    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }
}
