// Stand-in for the app's backend (test/start-time code), written from the app's Retrofit interfaces and models:
// owner and company-owner profiles, their vehicles (list, details, GPS tracker status), each vehicle's documents
// (calendars counted per Jalali month and month lists) and fuel consumption.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubs.server.BackendStandIn.*;
import static stubs.server.Util.*;

/**
 * Registers GET handlers on a BackendStandIn for owner and company-owner profiles, vehicle lists
 * and details, per-vehicle document calendars and month lists, tracker status and fuel figures,
 * each limited to the roles passed to s.on. Every vehicle-scoped route goes through vehicle(),
 * which looks up the VehicleSmartCardNumber query and throws a 404 error unless the record's
 * OwnerNationalId matches the caller's NationalId. The fuel calendar sums fuel per Jalali year and
 * month, keyed as year*100+month, and lists the months newest first.
 */
final class OwnerApi {
    private OwnerApi() {}

    static void register(BackendStandIn s) {
        s.on("GET", "api/Owner/Profile", r -> profile(r.user), OWNER);
        s.on("GET", "api/Owner/ProfilePicture", r -> DriverApi.picture(r.user), OWNER);
        s.on("GET", "api/CompanyOwner/Profile", r -> profile(r.user), COMPANY);
        s.on("GET", "api/CompanyOwner/ProfilePicture", r -> DriverApi.picture(r.user), COMPANY);
        String[][] prefixes = {{"Owner", OWNER}, {"CompanyOwner", COMPANY}};
        for (String[] p : prefixes) {
            s.on("GET", "api/Inquiry/" + p[0] + "Vehicles", r -> {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> v : s.where("vehicles", "OwnerNationalId", r.user.get("NationalId"))) out.add(vehicleItem(v));
                return out;
            }, p[1]);
            s.on("GET", "api/Inquiry/" + p[0] + "VehicleDetail", r -> details(s, r), p[1]);
            String[][] kinds = {{"Bof", "BOF"}, {"Transport", "Statement"}, {"Cmr", "CMR"}};
            for (String[] k : kinds) {
                s.on("GET", "api/Inquiry/" + p[0] + k[0] + "Calendar", r -> DriverApi.calendar(vehicleDocs(s, r, k[1])), p[1]);
                s.on("GET", "api/Inquiry/" + p[0] + k[0] + "List", r -> DriverApi.rows(s, DriverApi.inMonth(vehicleDocs(s, r, k[1]), r), true), p[1]);
            }
        }
        s.on("GET", "api/Inquiry/vehicleGEOTrackerStatus", r -> {
            for (Map<String, Object> v : s.where("vehicles", "OwnerNationalId", r.user.get("NationalId")))
                if (same(v.get("PlateNumber2"), r.q("Plaque2")) && same(v.get("PlateNumber3"), r.q("Plaque3")) && same(v.get("PlateSerial"), r.q("Serial"))) {
                    Map<String, Object> g = without(map(v.get("GeoTracker")));
                    g.putAll(obj("Plaque1", r.q("Plaque1"), "Plaque2", r.q("Plaque2"), "Plaque3", r.q("Plaque3"), "Serial", r.q("Serial")));
                    return g;
                }
            throw error(404, "خودرویی با این پلاک در ناوگان شما یافت نشد.");
        }, OWNER, COMPANY);
        s.on("GET", "api/Inquiry/FuelPerVehiclesCalendar", r -> {
            TreeMap<Integer, Double> sums = new TreeMap<>((a, b) -> b - a);
            for (Map<String, Object> f : fuel(s, r)) {
                int[] j = jalali(str(f.get("Date")));
                sums.merge(j[0] * 100 + j[1], num(f.get("Fuel")), Double::sum);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            sums.forEach((ym, fuel) -> out.add(obj("Year", ym / 100, "Month", ym % 100, "Fuel", fuel, "MonthName", MONTHS[ym % 100 - 1])));
            return out;
        }, OWNER, COMPANY);
        s.on("GET", "api/Inquiry/FuelPerVehiclesList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : DriverApi.inMonth(fuel(s, r), r)) {
                int[] j = jalali(str(f.get("Date")));
                out.add(obj("Period", jalaliText(str(f.get("Date")), "/"), "Fuel", num(f.get("Fuel")), "Year", j[0], "Month", j[1],
                        "VehicleSmartCardNumber", f.get("VehicleSmartCardNumber"), "VehicleDocNumber", f.get("VehicleDocNumber")));
            }
            return out;
        }, OWNER, COMPANY);
    }

    private static Object profile(Map<String, Object> user) {
        return obj("MobileNumber", user.get("MobileNumber"), "FirstName", user.get("FirstName"), "LastName", user.get("LastName"),
                "NationalId", user.get("NationalId"), "CompanyOwnershipType", user.get("CompanyOwnershipType"));
    }

    static Map<String, Object> vehicleItem(Map<String, Object> v) {
        return without(v, "OwnerNationalId", "Details", "GeoTracker");
    }

    /** The user's vehicle named by the VehicleSmartCardNumber query, or 404. */
    static Map<String, Object> vehicle(BackendStandIn s, BackendStandIn.Req r) {
        Map<String, Object> v = s.first("vehicles", "SmartCardNumber", r.q("VehicleSmartCardNumber").trim());
        if (v == null || !same(v.get("OwnerNationalId"), r.user.get("NationalId")))
            throw error(404, "خودرویی با این شماره کارت هوشمند در ناوگان شما یافت نشد.");
        return v;
    }

    private static List<Map<String, Object>> vehicleDocs(BackendStandIn s, BackendStandIn.Req r, String kind) {
        return DriverApi.docs(s, kind, "VehicleSmartCardNumber", vehicle(s, r).get("SmartCardNumber"));
    }

    private static List<Map<String, Object>> fuel(BackendStandIn s, BackendStandIn.Req r) {
        return s.where("fuelConsumption", "VehicleSmartCardNumber", vehicle(s, r).get("SmartCardNumber"));
    }

    private static Object details(BackendStandIn s, BackendStandIn.Req r) {
        Map<String, Object> v = vehicle(s, r);
        if (!same(v.get("VehicleType"), r.q("VehicleType").trim())) throw error(404, "نوع خودرو با کارت هوشمند مطابقت ندارد.");
        Map<String, Object> m = vehicleItem(v);
        m.putAll(map(v.get("Details")));
        m.putAll(obj("Vin", v.get("VIN"), "OwnerFirstName", r.user.get("FirstName"), "OwnerLastName", r.user.get("LastName"),
                "OwnerNationalCode", r.user.get("NationalId")));
        return m;
    }
}
