// Stand-in for the app's backend (test/start-time code), written from the app's Retrofit interfaces and models:
// the owner's loans (api/Loan/*: eligible vehicles, provinces, bank brands and branches, submit, inquiry, cancel,
// change of branch) and good distribution for owners and company owners (api/GoodDistribution/*).
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.BackendStandIn.*;
import static stubs.server.Util.*;

final class LoanGoodApi {
    private LoanGoodApi() {}

    static void register(BackendStandIn s) {
        s.on("GET", "api/Loan/EligibleVehicles", r -> eligible(s, r, "loanEligibility"), OWNER);
        s.on("GET", "api/Loan/Provinces", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : s.table("provinces"))
                if (!s.where("bankBranches", "ProvinceId", p.get("Id")).isEmpty()) out.add(obj("ProvinceId", p.get("Id"), "Name", p.get("Name")));
            return out;
        }, OWNER);
        s.on("GET", "api/Loan/BankBrands", r -> {
            if (r.q("ProvinceId").isBlank()) throw error(400, "استان را انتخاب کنید.");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> brand : s.table("bankBrands"))
                for (Map<String, Object> branch : s.where("bankBranches", "BankBrandId", brand.get("BankBrandId")))
                    if (same(branch.get("ProvinceId"), r.q("ProvinceId")) && !out.contains(brand)) out.add(brand);
            return out;
        }, OWNER);
        s.on("GET", "api/Loan/BankBranches", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : s.table("bankBranches"))
                if ((r.q("ProvinceId").isBlank() || same(b.get("ProvinceId"), r.q("ProvinceId")))
                        && (r.q("BankBrandId").isBlank() || same(b.get("BankBrandId"), r.q("BankBrandId")))
                        && str(b.get("BankBranchAddress")).contains(r.q("BankBranchAddress").trim())
                        && str(b.get("BankBranchCode")).contains(r.q("BankBranchCode").trim()))
                    out.add(branch(s, b));
            return out;
        }, OWNER);
        s.on("POST", "api/Loan/Submit", r -> submit(s, r), OWNER);
        s.on("GET", "api/Loan/Inquiry/{id}", r -> inquiry(s, loan(s, r)), OWNER);
        s.on("PUT", "api/Loan/Cancel/{id}", r -> {
            Map<String, Object> loan = loan(s, r);
            if (Boolean.TRUE.equals(loan.get("IsCancelled"))) throw error(400, "این درخواست قبلا لغو شده است.");
            loan.putAll(obj("IsCancelled", true, "CancelDescription", r.json().get("Description"), "CancelledTime", nowIso()));
            return NO_BODY;
        }, OWNER);
        s.on("PUT", "api/Loan/ChangeBankBranch/{id}", r -> {
            Map<String, Object> loan = loan(s, r), b = r.json();
            if (Boolean.TRUE.equals(loan.get("IsCancelled"))) throw error(400, "شعبه درخواست لغو شده قابل تغییر نیست.");
            Map<String, Object> branch = s.first("bankBranches", "BankBranchId", b.get("BankBranchId"));
            if (branch == null || !same(branch.get("ProvinceId"), b.get("ProvinceId"))) throw error(400, "شعبه انتخاب شده در این استان نیست.");
            loan.putAll(obj("BankBranchId", branch.get("BankBranchId"), "ProvinceId", branch.get("ProvinceId")));
            return NO_BODY;
        }, OWNER);

        s.on("GET", "api/GoodDistribution/EligibleVehicles", r -> eligible(s, r, "goodEligibility"), OWNER, COMPANY);
        s.on("GET", "api/GoodDistribution/AvailableProvinces/{id}", r -> {
            // The app sends the id of the vehicle's good distribution item; its good names the provinces.
            Map<String, Object> item = s.first("goodEligibility", "Id", r.var(0));
            Object ids = map(s.db.get("goodProvinces")).get(item == null ? r.var(0) : str(item.get("GoodId")));
            if (ids == null) throw error(404, "کالایی با این شناسه یافت نشد.");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : list(ids)) {
                Map<String, Object> p = s.first("provinces", "Id", id);
                if (p != null) out.add(obj("Id", p.get("Id"), "Code", p.get("Code"), "Name", p.get("Name"), "IsProvince", p.get("IsProvince"), "SortOrder", p.get("SortOrder")));
            }
            return out;
        }, OWNER, COMPANY);
        s.on("POST", "api/GoodDistribution/CreateRequest", r -> createGoodRequest(s, r), OWNER, COMPANY);
    }

    /** {DateOfBirth, FirstName, NationalCode, Id, LastName, Vehicles}: the user's vehicles that have rows in the eligibility table. */
    private static Object eligible(BackendStandIn s, BackendStandIn.Req r, String table) {
        List<Map<String, Object>> vehicles = new ArrayList<>();
        for (Map<String, Object> v : s.where("vehicles", "OwnerNationalId", r.user.get("NationalId"))) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> e : s.where(table, "SmartCardNumber", v.get("SmartCardNumber")))
                items.add(table.equals("loanEligibility") ? loanType(s, e) : goodItem(s, e));
            if (items.isEmpty()) continue;
            Map<String, Object> item = OwnerApi.vehicleItem(v);
            item.put(table.equals("loanEligibility") ? "LoanTypes" : "GoodDistributions", items);
            vehicles.add(item);
        }
        Map<String, Object> u = r.user;
        return obj("DateOfBirth", u.get("DateOfBirth"), "FirstName", u.get("FirstName"), "LastName", u.get("LastName"),
                "NationalCode", u.get("NationalId"), "Id", u.get("Id"), "Vehicles", vehicles);
    }

    // ------------------------------------------------------------------------------------ loans

    private static Map<String, Object> loanType(BackendStandIn s, Map<String, Object> e) {
        List<Map<String, Object>> loans = new ArrayList<>();
        boolean active = false;
        for (Map<String, Object> l : s.where("loans", "EligibilityId", e.get("EligibilityId"))) {
            boolean cancelled = Boolean.TRUE.equals(l.get("IsCancelled"));
            active |= !cancelled;
            loans.add(obj("Id", l.get("Id"), "TrackingCode", l.get("TrackingCode"), "IsCancelled", cancelled,
                    "LoanStatusName", cancelled ? "لغو شده" : "در انتظار بررسی بانک"));
        }
        int status = active ? 2 : (int) num(e.get("LoanStatus"));
        String[][] names = {{"Eligible", "واجد شرایط"}, {"NotEligible", "فاقد شرایط"}, {"HasLoan", "دارای درخواست تسهیلات"}};
        Map<String, Object> m = without(e, "SmartCardNumber", "LoanStatus");
        m.putAll(obj("LoanStatus", status, "LoanStatusName", names[status][0], "LoanStatusDisplayName", names[status][1], "VehicleLoans", loans));
        return m;
    }

    private static Map<String, Object> branch(BackendStandIn s, Map<String, Object> b) {
        Map<String, Object> m = without(b, "ProvinceId");
        m.put("BankBrandName", map(s.first("bankBrands", "BankBrandId", b.get("BankBrandId"))).get("BankBrandName"));
        return m;
    }

    /** The user's own eligibility row, or 404. */
    private static Map<String, Object> ownEligibility(BackendStandIn s, BackendStandIn.Req r, String table, Object id) {
        Map<String, Object> e = s.first(table, "EligibilityId", id);
        Map<String, Object> v = e == null ? null : s.first("vehicles", "SmartCardNumber", e.get("SmartCardNumber"));
        if (v == null || !same(v.get("OwnerNationalId"), r.user.get("NationalId"))) throw error(404, "خودروی واجد شرایط یافت نشد.");
        return e;
    }

    private static Object submit(BackendStandIn s, BackendStandIn.Req r) {
        Map<String, Object> b = r.json();
        Map<String, Object> e = ownEligibility(s, r, "loanEligibility", b.get("VehicleEligibilityId"));
        if (!same(e.get("LoanTypeId"), b.get("LoanTypeId"))) throw error(400, "نوع تسهیلات با خودرو مطابقت ندارد.");
        int status = (int) num(loanType(s, e).get("LoanStatus"));
        if (status == 1) throw error(400, "این خودرو واجد شرایط دریافت این تسهیلات نیست.");
        if (status == 2) throw error(400, "برای این تسهیلات درخواست فعال دارید.");
        Map<String, Object> branch = s.first("bankBranches", "BankBranchId", b.get("BankBranchId"));
        if (branch == null || !same(branch.get("ProvinceId"), b.get("ProvinceId"))) throw error(400, "شعبه انتخاب شده در این استان نیست.");
        if (blank(b.get("DateOfBirth"))) throw error(400, "تاریخ تولد را وارد کنید.");
        Map<String, Object> loan = obj("Id", UUID.randomUUID().toString(), "TrackingCode", "LN-" + jalaliText(nowIso(), "").substring(0, 4) + "-" + s.digits(6),
                "EligibilityId", e.get("EligibilityId"), "LoanTypeId", e.get("LoanTypeId"), "BankBranchId", branch.get("BankBranchId"),
                "ProvinceId", branch.get("ProvinceId"), "DateOfBirth", b.get("DateOfBirth"), "OwnerNationalId", r.user.get("NationalId"),
                "SmartCardNumber", e.get("SmartCardNumber"), "IsCancelled", false, "IsCancelledRequested", false, "CreatedTime", nowIso());
        s.table("loans").add(loan);
        return obj("Id", loan.get("Id"), "TrackingCode", loan.get("TrackingCode"));
    }

    private static Map<String, Object> loan(BackendStandIn s, BackendStandIn.Req r) {
        Map<String, Object> loan = s.first("loans", "Id", r.var(0));
        if (loan == null || !same(loan.get("OwnerNationalId"), r.user.get("NationalId"))) throw error(404, "درخواست تسهیلات یافت نشد.");
        return loan;
    }

    private static Object inquiry(BackendStandIn s, Map<String, Object> loan) {
        Map<String, Object> e = map(s.first("loanEligibility", "EligibilityId", loan.get("EligibilityId")));
        Map<String, Object> branch = map(s.first("bankBranches", "BankBranchId", loan.get("BankBranchId")));
        Map<String, Object> province = map(s.first("provinces", "Id", loan.get("ProvinceId")));
        Map<String, Object> v = map(s.first("vehicles", "SmartCardNumber", loan.get("SmartCardNumber")));
        boolean cancelled = Boolean.TRUE.equals(loan.get("IsCancelled"));
        return obj("VehicleLoanId", loan.get("Id"), "TrackingCode", loan.get("TrackingCode"), "IsCancelled", cancelled,
                "IsCancelledRequested", loan.get("IsCancelledRequested"),
                "LoanStatusCode", cancelled ? 3 : 1, "LoanStatusId", cancelled ? "ls-3" : "ls-1", "LoanStatusName", cancelled ? "لغو شده" : "در انتظار بررسی بانک",
                "LoanPhaseCode", cancelled ? 0 : 1, "LoanPhaseTitle", cancelled ? "لغو درخواست" : "ارسال به بانک عامل",
                "LoanTypeId", e.get("LoanTypeId"), "LoanTypeCode", (long) num(e.get("LoanTypeCode")), "LoanTypeTitle", e.get("LoanTypeName"), "LoanAmount", e.get("LoanTypeAmount"),
                "BankBranchId", branch.get("BankBranchId"), "BankBranchCode", branch.get("BankBranchCode"), "BankBranchName", branch.get("BankBranchName"),
                "BankBranchAddress", branch.get("BankBranchAddress"), "BankBrandId", str(branch.get("BankBrandId")),
                "BankBrandName", str(map(s.first("bankBrands", "BankBrandId", branch.get("BankBrandId"))).get("BankBrandName")),
                "ProvinceId", str(loan.get("ProvinceId")), "ProvinceName", str(province.get("Name")),
                "SmartCardNumber", loan.get("SmartCardNumber"), "VIN", v.get("VIN"),
                "Persons", List.of(obj("DateOfBirth", loan.get("DateOfBirth"), "NationalCode", loan.get("OwnerNationalId"))));
    }

    // ------------------------------------------------------------------------------------ good distribution

    private static Map<String, Object> goodItem(BackendStandIn s, Map<String, Object> e) {
        List<Map<String, Object>> requests = new ArrayList<>();
        boolean active = false;
        for (Map<String, Object> q : s.where("goodRequests", "EligibilityId", e.get("EligibilityId"))) {
            boolean cancelled = Boolean.TRUE.equals(q.get("IsCancelled")), expired = isPast(str(q.get("ExpirationDateTime")));
            active |= !cancelled && !expired;
            String[] st = cancelled ? new String[]{"2", "Cancelled", "لغو شده"} : expired ? new String[]{"1", "Expired", "منقضی شده"}
                    : new String[]{"0", "Registered", "ثبت شده"};
            Map<String, Object> p = map(s.first("provinces", "Id", q.get("RequestedProvinceId")));
            Map<String, Object> m = obj("Id", q.get("Id"), "TrackingCode", q.get("TrackingCode"), "Status", Integer.parseInt(st[0]),
                    "StatusName", st[1], "StatusDisplayName", st[2], "IsCancelled", cancelled, "ExpirationDateTime", q.get("ExpirationDateTime"),
                    "RequestedProvinceId", q.get("RequestedProvinceId"), "RequestedProvinceName", p.get("Name"), "RequestedProvinceCode", p.get("Code"));
            for (String k : new String[]{"GoodId", "GoodName", "GoodCode", "Quantity", "UnitId", "UnitName", "IsMainUnit", "CountPerMainUnit",
                    "UnitCategory", "UnitCategoryName", "UnitCategoryDisplayName"}) m.put(k, e.get(k));
            requests.add(m);
        }
        int status = num(e.get("Status")) == 1 ? 1 : active ? 2 : 0;
        String[][] names = {{"Eligible", "واجد شرایط"}, {"NotEligible", "فاقد شرایط"}, {"HasGood", "دارای درخواست فعال"}};
        Map<String, Object> m = without(e, "SmartCardNumber");
        m.putAll(obj("Status", status, "StatusName", names[status][0], "StatusDisplayName", names[status][1], "GoodDistributionRequests", requests));
        return m;
    }

    private static Object createGoodRequest(BackendStandIn s, BackendStandIn.Req r) {
        Map<String, Object> b = r.json();
        Map<String, Object> e = ownEligibility(s, r, "goodEligibility", b.get("VehicleEligibilityId"));
        int status = (int) num(goodItem(s, e).get("Status"));
        if (status == 1) throw error(400, "این خودرو واجد شرایط دریافت این کالا نیست.");
        if (status == 2) throw error(400, "برای این سهمیه درخواست فعال دارید.");
        boolean available = false;
        for (Object id : list(map(s.db.get("goodProvinces")).get(str(e.get("GoodId"))))) available |= same(id, b.get("ProvinceId"));
        Map<String, Object> province = s.first("provinces", "Id", b.get("ProvinceId"));
        if (!available || province == null) throw error(400, "این کالا در استان انتخاب شده توزیع نمی‌شود.");
        Map<String, Object> q = obj("Id", UUID.randomUUID().toString(), "TrackingCode", "GD-" + jalaliText(nowIso(), "").substring(0, 4) + "-" + s.digits(6),
                "EligibilityId", e.get("EligibilityId"), "RequestedProvinceId", province.get("Id"), "UserId", r.user.get("Id"),
                "ExpirationDateTime", isoPlusHours((long) num(e.get("ExpirationPeriodInHours"))), "IsCancelled", false, "CreatedTime", nowIso());
        s.table("goodRequests").add(q);
        return obj("Id", q.get("Id"), "TrackingCode", q.get("TrackingCode"), "ProvinceName", province.get("Name"), "ExpirationDateTime", q.get("ExpirationDateTime"));
    }
}
