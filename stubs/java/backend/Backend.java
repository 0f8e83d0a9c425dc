/*
 * Stand-in for the app's server, which cannot be had: a small working replacement on the JDK's
 * HTTP server. It answers the endpoints the app posts to from one in-memory store, seeded from
 * backend/seed.json, in the shape the app's beans read: result "0" on success, else "1" with a
 * resultNote. Uploads are stored and served back under /files/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class Backend {

    public static final String API = "/jeeplus-vue/api/";
    public static final String SD_API = "/supplyanddemand/jeeplus-vue/api/";

    private final HttpServer server;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    private final Map<String, Function<Upload, JsonObject>> uploads = new HashMap<>();
    private final Map<String, Function<String, String>> pages = new HashMap<>();
    private final Path files;
    final Store store;

    private Backend() throws IOException {
        store = new Store(seed());
        files = Files.createTempDirectory("backend-files");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        LoginApi.register(this);
        HomeApi.register(this);
        MineApi.register(this);
        WalletApi.register(this);
        HelpApi.register(this);
        RestApi.register(this);
        OrderApi.register(this);
        ShopApi.register(this);
        GoodsApi.register(this);
        MarketingApi.register(this);
        ProjectApi.register(this);
        PayApi.register(this);
        ShowApi.register(this);
    }

    /**
     * Starts a server on a free loopback port, with a fresh store.
     */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * @return http://127.0.0.1:PORT
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The verification code last sent to this phone (the SMS the member would read), or null.
     */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    public Store store() {
        return store;
    }

    void route(String path, Function<JsonObject, JsonObject> handler) {
        routes.put(path, handler);
    }

    void upload(String path, Function<Upload, JsonObject> handler) {
        uploads.put(path, handler);
    }

    /**
     * An HTML page; the handler gets the value of the query's id.
     */
    void page(String path, Function<String, String> handler) {
        pages.put(path, handler);
    }

    private static JsonObject seed() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            if (pages.containsKey(path)) {
                String query = exchange.getRequestURI().getQuery();
                String html;
                synchronized (store) {
                    html = pages.get(path).apply(query == null ? "" : query.replaceFirst("^.*id=([^&]*).*$", "$1"));
                }
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            synchronized (store) {
                if (uploads.containsKey(path)) {
                    answer = uploads.get(path).apply(new Upload(exchange.getRequestHeaders().getFirst("Content-Type"), body));
                } else if (routes.containsKey(path)) {
                    JsonElement request = body.length == 0 ? new JsonObject()
                            : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    answer = routes.get(path).apply(request.isJsonObject() ? request.getAsJsonObject() : new JsonObject());
                } else {
                    send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Uploaded files as they were stored; any other name is an image of the seed, drawn as a
     * plain square in a colour of its own.
     */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = files.resolve(name).normalize();
        if (file.startsWith(files) && Files.isRegularFile(file)) {
            send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /**
     * Stores an uploaded file and returns the URL it is served at.
     */
    String saveFile(String name, byte[] content) {
        try {
            String stored = (store.nextId("file")) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(files.resolve(stored), content);
            return fileUrl(stored);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String fileUrl(String name) {
        return url() + "/files/" + name;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "0");
        answer.addProperty("resultNote", "成功");
        return answer;
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = ok();
        answer.add(key, value);
        return answer;
    }

    static JsonObject fail(String note) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "1");
        answer.addProperty("resultNote", note);
        return answer;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key, int fallback) {
        String s = str(o, key);
        return s.matches("-?\\d+") ? Integer.parseInt(s) : fallback;
    }

    /**
     * One page of the list under key, with pageTotal.
     */
    static JsonObject paged(JsonArray all, JsonObject request, String key) {
        int size = Math.max(1, num(request, "pageSize", 10));
        JsonObject answer = ok(key, page(all, request));
        answer.addProperty("pageTotal", (all.size() + size - 1) / size);
        return answer;
    }

    /**
     * One page of a list: pageNo counts from 1, pageSize defaults to 10.
     */
    static JsonArray page(JsonArray all, JsonObject request) {
        int pageNo = Math.max(1, num(request, "pageNo", 1));
        int pageSize = Math.max(1, num(request, "pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
