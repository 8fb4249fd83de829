/*
 * Stand-in for the property back end (not part of the app). A small HTTP server on 127.0.0.1 that
 * answers the app's addresses by path, with its state in memory, seeded from seed.json.
 * Answers are JSON envelopes {code, description, ...}: 0 success, 1 token error, 2+ an error text.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class PropertyServer {

    interface Handler {
        Object handle(Api.Req r) throws Exception;
    }

    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "/user/login", "/user/version", "/api/lapp/token/get"));

    final Store db;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Object> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The text messages sent: phone number -> the last verification code sent to it. */
    final Map<String, String> texts = new HashMap<>();
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static void main(String[] args) throws IOException {
        PropertyServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("Property back end stand-in at http://127.0.0.1:" + server.port() + "/");
    }

    public static PropertyServer start(int port) throws IOException {
        return new PropertyServer(port);
    }

    private PropertyServer(int port) throws IOException {
        db = new Store(openSeed());
        new AccountApi(this).routes();
        new OrderApi(this).routes();
        new InspectApi(this).routes();
        new EstateApi(this).routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /**
     * The last verification code texted to this phone (what its owner reads on the phone).
     */
    public synchronized String lastCodeSentTo(String mobile) {
        return texts.get(mobile);
    }

    private static InputStream openSeed() throws IOException {
        InputStream in = PropertyServer.class.getClassLoader().getResourceAsStream("seed.json");
        return in != null ? in : new FileInputStream(new File("stubs/server/seed.json"));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Object answer;
            String type = "application/json; charset=UTF-8";
            synchronized (this) {
                Handler handler = routes.get(path);
                if (handler == null && "GET".equals(ex.getRequestMethod()) && files.containsKey(path)) {
                    answer = files.get(path);
                    type = path.endsWith(".html") ? "text/html; charset=UTF-8" : "application/octet-stream";
                } else if (handler == null) {
                    send(ex, 404, "text/plain", ("no such address: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                } else {
                    Api.Req r = request(ex, body);
                    Object user = tokens.get(r.s("accessToken"));
                    if (user == null && !OPEN.contains(path)) {
                        answer = Api.err(1, "登录已失效，请重新登录");
                    } else {
                        r.user = Api.map(user);
                        answer = call(handler, r);
                    }
                }
            }
            send(ex, 200, type, answer instanceof byte[] ? (byte[]) answer
                    : gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Object call(Handler handler, Api.Req r) {
        try {
            return handler.handle(r);
        } catch (NumberFormatException e) {
            return Api.err(2, "参数错误");
        } catch (Exception e) {
            return Api.err(2, "处理失败：" + e.getMessage());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    private static Api.Req request(HttpExchange ex, byte[] body) throws IOException {
        Api.Req r = new Api.Req();
        r.host = ex.getRequestHeaders().getFirst("Host");
        parseForm(ex.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Api.Req r) {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            int from = start + mark.length + 2;
            int next = indexOf(body, mark, from);
            if (next < 0) {
                break;
            }
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), from);
            String head = new String(body, from, split - from, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, split + 4, next - 2);
            String name = between(head, "name=\"");
            if (head.contains("filename=\"")) {
                r.files.put(name, data);
            } else {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String between(String text, String open) {
        int at = text.indexOf(open) + open.length();
        return text.substring(at, text.indexOf('"', at));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    String store(String prefix, byte[] data) {
        String path = "/upload/" + prefix + "_" + (files.size() + 1) + ".jpg";
        files.put(path, data);
        return path;
    }
}
