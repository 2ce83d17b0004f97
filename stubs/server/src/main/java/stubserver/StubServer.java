// Stand-in for the app's server (not available here): see the class comment.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (ServerAPI paths under api/): in memory, seeded from seed.json, with uploads,
 * placeholder images and PDFs served under /files/. Run alone: main(port); from tests: start(0).
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NOW = Pattern.compile("now(?:([+-]\\d+)([dhm]))?");
    private final HttpServer http;
    private final Path dir;
    final String base;
    final Map<String, JsonArray> db = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Api api = new Api(this);

    private StubServer(int port) throws IOException {
        dir = Paths.get(System.getProperty("stubserver.dir", "stubs/server")).toAbsolutePath();
        // seed.json: one array per table; texts "now", "now-2d", "now+3h" become epoch milliseconds
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        seed.entrySet().stream().filter(e -> e.getValue().isJsonArray()).forEach(e -> db.put(e.getKey(), walk(e.getValue(), null, s -> {
            Matcher m = NOW.matcher(s);
            if (!m.matches()) return new JsonPrimitive(s);
            long n = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            return new JsonPrimitive(now + n * ("d".equals(m.group(2)) ? 86_400_000L : "h".equals(m.group(2)) ? 3_600_000L : 60_000L));
        }).getAsJsonArray()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    /** The last code "sent" to this mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return codes.get(mobile);
    }

    /** A copy of one table of the server's state (doctors, patients, consultations, messages, followups, ...). */
    public synchronized JsonArray table(String name) {
        return db.getOrDefault(name, new JsonArray()).deepCopy();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
        Thread.currentThread().join();
    }

    /** Copies a tree, rewriting each string through f and leaving out the key skip. */
    static JsonElement walk(JsonElement e, String skip, Function<String, JsonElement> f) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().stream().filter(x -> !x.getKey().equals(skip)).forEach(x -> o.add(x.getKey(), walk(x.getValue(), skip, f)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(walk(x, skip, f)));
            return a;
        }
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? f.apply(e.getAsString()) : e;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
            else form(new String(body, StandardCharsets.UTF_8), p);
            // links the app sends back are stored relative to the server ("files/x.png")
            p.replaceAll((k, v) -> v.replace(base, ""));
            JsonObject out = new JsonObject();
            int status = 200;
            try {
                JsonElement data = api.call(path, p);
                if (data == null) {
                    status = 404;
                    out.addProperty("code", 404);
                    out.addProperty("message", "接口不存在: " + path);
                } else {
                    out.addProperty("code", 0);
                    out.addProperty("message", api.message);
                    // seed and uploads keep relative links; answers carry this server's URL
                    out.add("data", walk(data, "password", s -> new JsonPrimitive(s.startsWith("files/") ? base + s : s)));
                }
            } catch (RuntimeException e) {
                // a refused request answers 400 with the envelope, so the app can show the message
                status = e instanceof Api.Fail ? 400 : 500;
                out.addProperty("code", 1);
                out.addProperty("message", e instanceof Api.Fail ? e.getMessage() : "服务器错误: " + e);
            }
            send(ex, status, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] b = uploads.get(name);
        Path f = dir.resolve("files").resolve(name).normalize();
        if (b == null && f.startsWith(dir.resolve("files")) && Files.isRegularFile(f)) b = Files.readAllBytes(f);
        if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                : name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream", b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become parameters; a file part is kept in memory and its parameter is its link "files/upN.ext". */
    private void multipart(byte[] b, String boundary, Map<String, String> p) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        for (int at = indexOf(b, delim, 0); at >= 0; ) {
            int start = at + delim.length + 2, next = indexOf(b, delim, start);
            if (next < 0) break;
            int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, head + 4, next - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    String fn = file.group(1), stored = "up" + (uploads.size() + 1) + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "");
                    uploads.put(stored, content);
                    p.put(name.group(1), "files/" + stored);
                } else p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] b, byte[] x, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }
}
