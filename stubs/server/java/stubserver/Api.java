/*
 * Stand-in for the property back end (not part of the app): the request, the answer envelope and
 * the small helpers that the handlers of each area share.
 */
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class Api {

    static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static final SimpleDateFormat MINUTE = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Map<String, Object> user;
        String host;

        String s(String key) {
            String v = p.get(key);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        int i(String key) {
            String v = s(key);
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        }

        long l(String key) {
            String v = s(key);
            return v.isEmpty() ? 0 : Long.parseLong(v);
        }

        int me() {
            return Api.i(user, "userId");
        }

        String url(String path) {
            return path == null || !path.startsWith("/") ? path : "http://" + host + path;
        }
    }

    interface Change {
        Object apply(Map<String, Object> row);
    }

    final PropertyServer server;
    final Store db;

    Api(PropertyServer server) {
        this.server = server;
        this.db = server.db;
    }

    abstract void routes();

    void on(String path, PropertyServer.Handler handler) {
        server.routes.put(path, handler);
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> out = m("code", 0, "description", "成功");
        out.putAll(m(kv));
        return out;
    }

    static Map<String, Object> err(int code, String description) {
        return m("code", code, "description", description);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            out.put((String) kv[k], kv[k + 1]);
        }
        return out;
    }

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) {
            out.put(key, row.containsKey(key) ? row.get(key) : "");
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> row, String key) {
        Object value = row.get(key);
        if (!(value instanceof List)) {
            value = new ArrayList<>();
            row.put(key, value);
        }
        return (List<Object>) value;
    }

    static String s(Map<String, Object> row, String key) {
        Object v = row == null ? null : row.get(key);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            v = ((Double) v).longValue();
        }
        return v == null ? "" : String.valueOf(v);
    }

    static int i(Map<String, Object> row, String key) {
        Object v = row == null ? null : row.get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        return v == null || String.valueOf(v).isEmpty() ? 0 : (int) Double.parseDouble(String.valueOf(v));
    }

    static double d(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
    }

    static boolean eq(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static boolean in(List<Object> values, Object value) {
        for (Object v : values) {
            if (eq(v, value)) {
                return true;
            }
        }
        return false;
    }

    static boolean has(String text, String part) {
        return part == null || part.isEmpty() || (text != null && text.contains(part));
    }

    static <T> List<T> page(List<T> rows, int size, int page) {
        int from = Math.max(0, (page - 1) * size);
        return size <= 0 ? rows : new ArrayList<>(rows.subList(Math.min(from, rows.size()),
                Math.min(from + size, rows.size())));
    }

    static List<Object> newest(Collection<Map<String, Object>> rows, String idKey) {
        List<Object> out = new ArrayList<>(rows);
        out.sort((a, b) -> i(map(b), idKey) - i(map(a), idKey));
        return out;
    }

    static synchronized String now() {
        return TIME.format(new Date());
    }

    static synchronized String fmt(SimpleDateFormat format, long ms) {
        return format.format(new Date(ms));
    }

    static synchronized long ms(String time) {
        try {
            return (time.length() > 10 ? TIME : DAY).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    List<Map<String, Object>> myRegions(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String mine = "," + s(r.user, "regionId") + ",";
        for (Map<String, Object> region : db.t("regions")) {
            if (mine.equals(",,") || mine.contains("," + s(region, "regionId") + ",")) {
                out.add(region);
            }
        }
        return out;
    }

    String regionTitle(Object regionId) {
        Map<String, Object> region = db.find("regions", "regionId", regionId);
        return region == null ? "全部小区" : s(region, "regionTitle");
    }

    Map<String, Object> user(Object userId) {
        return db.find("users", "userId", userId);
    }

    void message(Object userId, int type, Object targetId, int status, String title, String describe) {
        db.insert("messages", "id", m("userId", userId, "type", type, "targetId", targetId, "status", status,
                "title", title, "describe", describe, "createTime", now()));
    }

    List<Object> pics(Req r, Map<String, Object> row, String key) {
        List<Object> out = new ArrayList<>();
        for (Object path : list(row, "pics")) {
            out.add(m(key, r.url(String.valueOf(path))));
        }
        return out;
    }

    Object addPic(Req r, Map<String, Object> row, String part) {
        byte[] img = r.files.get(part);
        if (img == null || img.length == 0) {
            return err(2, "图片为空");
        }
        list(row, "pics").add(server.store("pic", img));
        return ok("description", "上传成功");
    }
}
