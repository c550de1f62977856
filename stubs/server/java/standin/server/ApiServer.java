// Stand-in for the app's API server, which cannot be had here: a small HTTP server on 127.0.0.1 that answers the
// app's CommonService/UserService calls in the envelope the app reads (msg_type, msg, data). Answers come from the
// seed files in stubs/server/data (path -> data), and from handlers that keep what the app sends.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    /** A call the server answers with code: the request's parameters and the "sign" header (the user's token). */
    public interface Handler {
        JsonObject answer(Form params, String sign, ApiServer server);
    }

    /** The request's fields: get gives a field's first value, list every value of a repeated one (images[]=a&images[]=b). */
    public static final class Form extends LinkedHashMap<String, String> {
        private final Map<String, List<String>> lists = new LinkedHashMap<>();

        public List<String> list(String key) {
            return lists.getOrDefault(key, List.of());
        }
    }

    /** A call answered on the exchange itself (files in and out), given the request body already read. */
    public interface RawHandler {
        void serve(HttpExchange ex, byte[] body) throws IOException;
    }

    private final Map<String, JsonElement> seeds = new ConcurrentHashMap<>();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, RawHandler> raws = new ConcurrentHashMap<>();
    private HttpServer http;

    public ApiServer(File dataDir) throws IOException {
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no seed folder " + dataDir);
        for (File f : files) {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) seeds.put(e.getKey(), e.getValue());
        }
        Routes.install(this);
    }

    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Serves every path that starts with prefix through a raw handler. */
    public void handleRaw(String prefix, RawHandler handler) {
        raws.put(prefix, handler);
    }

    public JsonElement seed(String path) {
        return seeds.get(path);
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public static JsonObject envelope(int msgType, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("msg_type", msgType);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Form params = new Form();
        parse(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        for (Map.Entry<String, RawHandler> r : raws.entrySet()) {
            if (path.startsWith(r.getKey())) {
                r.getValue().serve(ex, body);
                return;
            }
        }
        JsonObject answer;
        Handler h = handlers.get(path);
        if (h != null) {
            answer = h.answer(params, ex.getRequestHeaders().getFirst("sign"), this);
        } else if (seeds.containsKey(path)) {
            answer = envelope(200, "ok", page(seeds.get(path).deepCopy(), params));
        } else {
            answer = envelope(404, "no such call: " + path, null);
        }
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The seed holds one page: a later page has its lists empty. */
    private static JsonElement page(JsonElement data, Map<String, String> params) {
        String p = params.getOrDefault("page", params.get("p"));
        if (p == null || p.isEmpty() || Integer.parseInt(p.trim()) <= 1) return data;
        if (data.isJsonArray()) return new JsonArray();
        if (data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) e.setValue(new JsonArray());
            }
        }
        return data;
    }

    private static void parse(String raw, Form into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
            into.lists.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Runs the stand-in on its own: java standin.server.ApiServer [port] [data folder]. */
    public static void main(String[] args) throws Exception {
        ApiServer s = new ApiServer(new File(args.length > 1 ? args[1] : "stubs/server/data"));
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8321);
        System.out.println("stand-in API server on http://127.0.0.1:" + port + "/");
    }
}
