// Stand-in of the app's server, written for local runs and tests: request parsing, envelope, paging, helpers.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Host the app's literals name; URLs the server hands out use it (the proxy brings them back here). */
    static final String HOST = "https://203.0.113.10:8091";

    /** A refused request: the app toasts the message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static Fail fail(String message) { return new Fail(500, message); }

    /** One page of rows: answered with data = pageData = rows, plus total. */
    static final class Page {
        final List<?> rows; final int total;
        Page(List<?> rows, int total) { this.rows = rows; this.total = total; }
    }

    /** Raw bytes with their HTTP status (served files). */
    static final class Raw {
        final int status; final byte[] bytes; final String type;
        Raw(int status, byte[] bytes, String type) { this.status = status; this.bytes = bytes; this.type = type; }
    }

    static final class Part {
        String name, fileName, contentType; byte[] data;
    }

    static final class Req {
        String path, tail = "", userId;
        final Map<String, Object> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();

        String str(String key) {
            Object v = params.get(key);
            if (v instanceof List) return String.join(",", (List<String>) v);
            return v == null ? null : v.toString().trim();
        }

        String str(String key, String def) { String v = str(key); return blank(v) ? def : v; }

        String need(String key, String label) {
            String v = str(key);
            if (blank(v)) throw fail(label + "不能为空");
            return v;
        }

        List<String> list(String key) {
            Object v = params.get(key);
            List<String> out = new ArrayList<>();
            if (v instanceof List) out.addAll((List<String>) v);
            else if (v != null) for (String s : v.toString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            return out;
        }

        int num(String key, int def) {
            try { return (int) Double.parseDouble(str(key)); } catch (Exception e) { return def; }
        }
    }

    // ---- request parsing: query string + form body + JSON object body + multipart, merged ----

    static Req parse(HttpExchange ex) throws Exception {
        Req r = new Req();
        String p = ex.getRequestURI().getPath();
        r.path = p == null ? "" : p.replaceAll("^/+", "").replaceAll("/+$", "");
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return r;
        if (type.startsWith("multipart/")) {
            multipart(r, body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) json(r, JsonParser.parseString(text).getAsJsonObject());
            else if (!text.startsWith("[") && !text.equals("null")) form(r, text);
        }
        return r;
    }

    static void form(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            r.params.put(k, v);
        }
    }

    static void json(Req r, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            if (v.isJsonArray()) {
                List<String> l = new ArrayList<>();
                for (JsonElement x : v.getAsJsonArray()) if (!x.isJsonNull()) l.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                r.params.put(e.getKey(), l);
            } else r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    static void multipart(Req r, byte[] body, String contentType) {
        String boundary = null;
        for (String s : contentType.split(";")) {
            s = s.trim();
            if (s.toLowerCase().startsWith("boundary=")) boundary = s.substring(9).replace("\"", "");
        }
        if (boundary == null) throw fail("上传格式错误");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (low.startsWith("content-type:")) part.contentType = line.substring(13).trim();
            }
            if (part.fileName != null) { part.data = data; r.files.add(part); }
            else if (part.name != null) r.params.put(part.name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- answers ----

    static byte[] envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data instanceof Page) {
            Page p = (Page) data;
            JsonElement rows = clean(p.rows);
            o.add("data", rows);
            o.add("pageData", rows);
            o.addProperty("total", p.total);
        } else if (data != null) o.add("data", clean(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** Tree of the value without the server-only fields (names starting with "_"). */
    static JsonElement clean(Object data) {
        JsonElement e = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
                if (!x.getKey().startsWith("_")) o.add(x.getKey(), clean(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(clean(x));
            return a;
        }
        return e;
    }

    static Page page(Req r, List<?> all) {
        int size = Math.max(1, r.num("pageSize", 10));
        int number = Math.max(1, r.num("pageNumber", 1));
        int from = Math.min(all.size(), (number - 1) * size);
        return new Page(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), all.size());
    }

    // ---- small helpers ----

    static final String EMAIL = "[\\w.\\-]+@[\\w\\-]+(\\.[\\w\\-]+)+";

    /** The distinct ids of a comma-separated list. */
    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String x : csv.split(",")) if (!x.trim().isEmpty() && !out.contains(x.trim())) out.add(x.trim());
        return out;
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    /** Amount with 2 decimals; blank counts as 0. */
    static BigDecimal money(String s) {
        if (blank(s)) return BigDecimal.ZERO.setScale(2);
        try { return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP); }
        catch (Exception e) { throw fail("金额格式不正确"); }
    }

    static String fmt(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static String time(long ms) { return new SimpleDateFormat(TIME).format(new Date(ms)); }

    static String now() { return time(System.currentTimeMillis()); }

    static String today() { return now().substring(0, 10); }

    static long millis(String t) {
        if (blank(t)) return 0;
        try { return new SimpleDateFormat(t.length() > 10 ? TIME : "yyyy-MM-dd").parse(t).getTime(); }
        catch (ParseException e) { return 0; }
    }

    static String plusDays(String day, int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis(day) + days * 86_400_000L + 3_600_000L));
    }

    static String duration(long ms) {
        long min = Math.max(0, ms / 60_000), d = min / 1440, h = min % 1440 / 60, m = min % 60;
        return (d > 0 ? d + "天" : "") + (d > 0 || h > 0 ? h + "小时" : "") + m + "分钟";
    }

    private Http() { }
}
