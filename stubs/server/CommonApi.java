// Stand-in for the app's backend (test/start-time code), written from the app's Retrofit interfaces and models:
// public settings, minimum version, enum info, the OData sets the app builds at run time (TerminalDto, ProvinceDto,
// ComplaintViolationType, RiwsComplaintOrganization), and complaints (api/complaint/*) shared by all roles.
package stubs.server;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.BackendStandIn.*;
import static stubs.server.Util.*;

final class CommonApi {
    private CommonApi() {}

    private static final Pattern CONTAINS = Pattern.compile(
            "contains\\(\\s*(tolower\\(\\s*)?(\\w+)\\s*\\)?\\s*,\\s*'((?:[^']|'')*)'\\s*\\)", Pattern.CASE_INSENSITIVE);
    private static final Pattern EQ = Pattern.compile(
            "(\\w+)\\s+eq\\s+('((?:[^']|'')*)'|true|false|null|-?[\\d.]+)", Pattern.CASE_INSENSITIVE);

    static void register(BackendStandIn s) {
        s.on("GET", "api/Setting/GetPublicSetting", r -> s.table("publicSettings"));
        s.on("GET", "api/app/MinimumDriversINQApkVersion", r -> new RawJson(Integer.toString(s.minimumApkVersion)));
        s.on("GET", "api/general/GetEnumInfo", r -> {
            Object values = map(s.db.get("enumInfo")).get(r.q("enumName"));
            if (values == null) throw error(404, "نوع شمارشی «" + r.q("enumName") + "» تعریف نشده است.");
            return values;
        }, ANY);
        s.on("GET", "odata/TerminalDto", r -> odata(s, r, "terminals", "TerminalDto"), ANY);
        s.on("GET", "odata/ProvinceDto", r -> odata(s, r, "provinces", "ProvinceDto"), ANY);
        s.on("GET", "odata/ComplaintViolationType", r -> odata(s, r, "violationTypes", "ComplaintViolationType"), ANY);
        s.on("GET", "odata/RiwsComplaintOrganization", r -> odata(s, r, "complaintOrganizations", "RiwsComplaintOrganization"), ANY);

        s.on("GET", "api/complaint/my", r -> newestFirst(s.where("complaints", "UserId", r.user.get("Id"))), ANY);
        s.on("GET", "api/complaint/GetByTransferDocumentTrackingCode/{trackingCode}",
                r -> newestFirst(s.where("complaints", "TransferDocumentTrackingNumber", r.var(0))), ANY);
        s.on("POST", "api/complaint/create", r -> createComplaint(s, r), ANY);
    }

    /** An OData answer {"@odata.context", "value"} honouring the $filter/$orderby/$skip/$top/$select forms the app builds. */
    static Object odata(BackendStandIn s, BackendStandIn.Req r, String table, String entity) {
        String filter = (r.q("$filter") + " " + r.q("")).trim(); // "and X eq true" may come without $filter
        List<String[]> contains = new ArrayList<>(), equals = new ArrayList<>();
        Matcher m = CONTAINS.matcher(filter);
        while (m.find()) contains.add(new String[]{m.group(2), m.group(3).replace("''", "'"), m.group(1) == null ? "" : "lower"});
        String rest = CONTAINS.matcher(filter).replaceAll(" ");
        m = EQ.matcher(rest);
        while (m.find()) equals.add(new String[]{m.group(1), m.group(3) != null ? m.group(3).replace("''", "'") : m.group(2)});
        // Only contains(...) calls and eq comparisons joined by "and" are understood here. Any
        // other filter, such as or, ne, gt, not or other functions, is refused with 400. An OData
        // v4 service evaluates those forms.
        if (!EQ.matcher(rest).replaceAll(" ").replaceAll("(?i)\\band\\b|[()\\s]", "").isEmpty())
            throw error(400, "عبارت فیلتر پشتیبانی نمی‌شود: " + filter);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : s.table(table)) {
            boolean ok = true;
            for (String[] c : contains) {
                String v = str(row.get(c[0]));
                ok &= (c[2].isEmpty() ? v : v.toLowerCase()).contains(c[1]);
            }
            for (String[] e : equals) {
                Object v = row.get(e[0]);
                ok &= e[1].equalsIgnoreCase("null") ? v == null : same(v, e[1]) || (v instanceof Number && num(e[1]) == num(v));
            }
            if (ok) rows.add(row);
        }
        // Only one sort key with an optional asc or desc is honoured. OData allows a
        // comma-separated list of keys, but this stub does not split on commas, so such a list
        // sorts on one combined name.
        String[] order = r.q("$orderby").trim().split("\\s+");
        if (!order[0].isEmpty()) {
            Collator collator = Collator.getInstance(Locale.forLanguageTag("fa"));
            Comparator<Map<String, Object>> c = (a, b) -> a.get(order[0]) instanceof Number && b.get(order[0]) instanceof Number
                    ? Double.compare(num(a.get(order[0])), num(b.get(order[0]))) : collator.compare(str(a.get(order[0])), str(b.get(order[0])));
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        int skip = r.q("$skip").isBlank() ? 0 : Integer.parseInt(r.q("$skip").trim());
        int top = r.q("$top").isBlank() ? Integer.MAX_VALUE : Integer.parseInt(r.q("$top").trim());
        List<Map<String, Object>> value = new ArrayList<>();
        for (int i = skip; i < rows.size() && value.size() < top; i++) {
            Map<String, Object> row = rows.get(i);
            if (r.q("$select").isBlank()) value.add(row);
            else {
                Map<String, Object> picked = obj();
                for (String f : r.q("$select").split(",")) if (row.containsKey(f.trim())) picked.put(f.trim(), row.get(f.trim()));
                value.add(picked);
            }
        }
        // Options other than $filter, $orderby, $skip, $top and $select, such as $count or
        // $expand, are ignored. An OData v4 service would answer $count=true with an @odata.count.
        return obj("@odata.context", s.baseUrl() + "odata/$metadata#" + entity, "value", value);
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparing((Map<String, Object> c) -> str(c.get("CreatedTime"))).reversed());
        return rows;
    }

    private static Object createComplaint(BackendStandIn s, BackendStandIn.Req r) {
        Map<String, Object> b = r.json();
        String tracking = str(b.get("TransferDocumentTrackingNumber")).trim();
        if (tracking.isEmpty()) throw error(400, "شماره پیگیری سند را وارد کنید.");
        if (s.first("documents", "TrackingCode", tracking) == null) throw error(404, "سندی با این شماره پیگیری یافت نشد.");
        Map<String, Object> type = null;
        for (Object t : list(map(s.db.get("enumInfo")).get("BOF.Domain.Enums.DocumentType")))
            if (same(map(t).get("NumeralValue"), b.get("TransferDocumentType"))) type = map(t);
        if (type == null) throw error(400, "نوع سند معتبر نیست.");
        Map<String, Object> violation = s.first("violationTypes", "Id", b.get("ViolationTypeId"));
        String suffix = switch (r.role()) {
            case DRIVER -> "Driver";
            case OWNER -> "Owner";
            default -> "TransportCompany";
        };
        if (violation == null || !str(violation.get("ViolationTypeOwner")).endsWith(suffix)) throw error(400, "نوع تخلف انتخاب شده معتبر نیست.");
        String occurred = str(b.get("OccurrenceDateTime"));
        try {
            if (!isPast(occurred)) throw error(400, "زمان وقوع تخلف نمی‌تواند بعد از زمان حال باشد.");
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw error(400, "زمان وقوع تخلف معتبر نیست.");
        }
        String number = Integer.toString(101 + s.table("complaints").size());
        Map<String, Object> c = obj("Id", UUID.randomUUID().toString(),
                "ComplaintTrackingCode", "CMP-" + jalaliText(nowIso(), "") + "-" + s.digits(4), "ComplaintNumber", number,
                "UserId", r.user.get("Id"), "UserName", r.user.get("UserName"), "UserFullName", s.fullName(r.user),
                "TransferDocumentTrackingNumber", tracking, "TransferDocumentType", type.get("NumeralValue"),
                "TransferDocumentTypeDisplayName", type.get("Display"), "IssueDate", b.get("IssueDate"),
                "CompanyCode", b.get("CompanyCode"), "CompanyName", b.get("CompanyName"),
                "OccurrenceDateTime", occurred, "CreatedTime", nowIso(),
                "ViolationTypeId", violation.get("Id"), "ViolationTypeName", violation.get("Name"), "ViolationTypeCode", violation.get("Code"),
                "ViolationTypeOwner", violation.get("OwnerCode"), "ViolationTypeOwnerDisplayName", violation.get("OwnerDisplayName"),
                "ViolationDescription", b.get("ViolationDescription"), "StateTitle", "ثبت شده", "Votes", new ArrayList<>());
        s.table("complaints").add(c);
        return obj("id", c.get("Id"));
    }
}
