// Stand-in for the app's backend (test/start-time code), written from the app's Retrofit interfaces and models:
// small helpers for maps, dates (Gregorian -> Jalali), and generated PNG images.
package stubs.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Converts loosely typed JSON values with fallbacks instead of exceptions: map and list give an
 * empty mutable container for any other type, str renders whole doubles without a fraction and
 * null as empty, and same, num and blank all compare or parse through str, with num giving 0 for
 * unparseable text. Timestamps are written as UTC second-precision text with a trailing Z, which
 * parse strips along with any fractional seconds before reading.
 */
final class Util {
    private Util() {}

    static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A map from alternating keys and values; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy of src without the given keys. */
    static Map<String, Object> without(Map<String, Object> src, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>(src);
        for (String k : keys) m.remove(k);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** Text form of a JSON value: whole numbers without ".0", null as "". */
    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return Long.toString(d.longValue());
        return o.toString();
    }

    static boolean same(Object a, Object b) {
        return str(a).equals(str(b));
    }

    static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try { return Double.parseDouble(str(o)); } catch (NumberFormatException e) { return 0; }
    }

    static boolean blank(Object o) {
        return str(o).isBlank();
    }

    /** Moshi reads every JSON number as Double: whole numbers become Long, maps and lists become mutable. */
    static Object normalize(Object o) {
        if (o instanceof Double d) return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) d.longValue() : d;
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> r = new LinkedHashMap<>();
            m.forEach((k, v) -> r.put((String) k, normalize(v)));
            return r;
        }
        if (o instanceof List<?> l) {
            List<Object> r = new ArrayList<>();
            for (Object v : l) r.add(normalize(v));
            return r;
        }
        return o;
    }

    // ---------------------------------------------------------------- dates

    static String nowIso() {
        return LocalDateTime.now(ZoneOffset.UTC).format(ISO) + "Z";
    }

    static String isoPlusHours(long hours) {
        return LocalDateTime.now(ZoneOffset.UTC).plusHours(hours).format(ISO) + "Z";
    }

    static LocalDateTime parse(String iso) {
        String s = iso.endsWith("Z") ? iso.substring(0, iso.length() - 1) : iso;
        int dot = s.indexOf('.');
        if (dot > 0) s = s.substring(0, dot);
        return LocalDateTime.parse(s.length() == 16 ? s + ":00" : s, ISO);
    }

    static boolean isPast(String iso) {
        return parse(iso).isBefore(LocalDateTime.now(ZoneOffset.UTC));
    }

    /** Gregorian "yyyy-MM-dd..." to Jalali {year, month, day} (the usual 33-year-cycle arithmetic). */
    static int[] jalali(String iso) {
        int gy = Integer.parseInt(iso.substring(0, 4)), gm = Integer.parseInt(iso.substring(5, 7)), gd = Integer.parseInt(iso.substring(8, 10));
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = days < 186 ? 1 + (int) (days % 31) : 1 + (int) ((days - 186) % 30);
        return new int[]{(int) jy, jm, jd};
    }

    /** Jalali date of an ISO date joined by sep, e.g. "1404/01/04". */
    static String jalaliText(String iso, String sep) {
        int[] j = jalali(iso);
        return String.format("%04d%s%02d%s%02d", j[0], sep, j[1], sep, j[2]);
    }

    // ---------------------------------------------------------------- images

    /** A PNG as base64: background colour, an optional disc, and the text drawn large, both in fg. */
    static String png(int w, int h, int bg, boolean disc, String text, int fg) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(bg));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(fg));
        int r = Math.min(w, h) / 3;
        if (disc) g.fillOval(w / 2 - r, h / 2 - r, 2 * r, 2 * r);
        if (text != null) {
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, h * 3 / 5));
            FontMetrics fm = g.getFontMetrics();
            g.drawString(text, (w - fm.stringWidth(text)) / 2, (h + fm.getAscent() - fm.getDescent()) / 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
