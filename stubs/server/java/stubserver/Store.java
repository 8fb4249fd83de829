/*
 * Stand-in for the property back end (not part of the app): its in-memory tables. Each table is
 * a list of rows (maps), read from seed.json at start. A seed text "@d-3" becomes the date three
 * days before today ("yyyy-MM-dd"), "@d-3 09:05" that day at 09:05 ("yyyy-MM-dd HH:mm:ss").
 */
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {

    private final Map<String, List<Map<String, Object>>> tables;

    Store(InputStream seed) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(seed, StandardCharsets.UTF_8)) {
            tables = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(reader, new TypeToken<LinkedHashMap<String, List<Map<String, Object>>>>() {
                    }.getType());
        }
        for (List<Map<String, Object>> rows : tables.values()) {
            for (Map<String, Object> row : rows) {
                resolve(row);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                e.setValue(resolve(e.getValue()));
            }
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, resolve(list.get(i)));
            }
        } else if (value instanceof String && ((String) value).startsWith("@d")) {
            String[] parts = ((String) value).substring(2).split(" ");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, Integer.parseInt(parts[0].replace("+", "")));
            String day = Api.fmt(Api.DAY, c.getTimeInMillis());
            return parts.length == 1 ? day : day + " " + parts[1] + ":00";
        }
        return value;
    }

    List<Map<String, Object>> t(String table) {
        List<Map<String, Object>> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : t(table)) {
            if (Api.eq(row.get(key), value)) {
                return row;
            }
        }
        return null;
    }

    List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : t(table)) {
            if (Api.eq(row.get(key), value)) {
                out.add(row);
            }
        }
        return out;
    }

    Map<String, Object> insert(String table, String key, Map<String, Object> row) {
        int max = 0;
        for (Map<String, Object> other : t(table)) {
            max = Math.max(max, Api.i(other, key));
        }
        row.put(key, max + 1);
        t(table).add(row);
        return row;
    }
}
