/*
 * Stand-in for the app's backends (analytics upload and area lookup), which can't be had here: a
 * small HTTP server on this machine. It answers as the backend would:
 * - POST (event, track and activation uploads): the form field "data" is URL-decoded,
 *   Base64-decoded and gunzipped, and its JSON is printed and kept; the answer is {"status":"1"}
 *   (a test may set another status, as a backend that refuses the upload answers);
 * - /files/NAME (GET or POST): the file NAME of its folder, for the app's downloads and for API
 *   answers that a try or test puts there;
 * - GET .../show_video/...: the box movie, the newest .mp4 of its folder: its time stamp and its
 *   address in the keyed form that the app reads (Base64 of the URL's bytes XOR-ed with the key's,
 *   as VideoUrlUtils decodes it), or status 0 when it holds none;
 * - other GETs (area lookup): a status-1 area record.
 * Start it with: mvn -q exec:java -Dexec.mainClass=localserver.LocalBackend -Dexec.args="PORT FOLDER"
 * and point the app at it with -Djalnoren.server=http://localhost:PORT/ (README).
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnoren.utils.StreamUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public class LocalBackend {

    private final HttpServer server;
    private final File folder;
    static final String FILES = "/files/";

    private final List<JsonElement> received = new CopyOnWriteArrayList<>();
    private volatile String uploadStatus = "1";

    public LocalBackend(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        LocalBackend backend = new LocalBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                new File(args.length > 1 ? args[1] : "."));
        backend.start();
        System.out.println("local backend on " + backend.baseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /**
     * The status that uploads are answered with.
     */
    public void setUploadStatus(String status) {
        uploadStatus = status;
    }

    /**
     * The decoded uploads, in the order they came.
     */
    public List<JsonElement> received() {
        return received;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(FILES)) {
            serve(exchange, new File(folder, path.substring(FILES.length())));
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && exchange.getRequestURI().toString().contains("show_video")) {
            answer(exchange, 200, showVideo("http://" + exchange.getRequestHeaders().getFirst("Host") + "/"));
            return;
        }
        String answer;
        int code = 200;
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                JsonElement upload = decodeUpload(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                received.add(upload);
                System.out.println("[local backend] " + exchange.getRequestURI().getPath() + " " + upload);
                answer = "{\"status\":\"" + uploadStatus + "\"}";
            } else {
                answer = "{\"status\":\"1\",\"data\":\"[\\\"local\\\",\\\"local\\\",\\\"local\\\",\\\"loopback\\\"]\"}";
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = "{\"status\":\"0\"}";
        }
        answer(exchange, code, answer);
    }

    private static void answer(HttpExchange exchange, int code, String answer) throws IOException {
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String showVideo(String baseUrl) {
        File movie = null;
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".mp4"));
        for (File file : files == null ? new File[0] : files) {
            if (movie == null || file.lastModified() > movie.lastModified()) movie = file;
        }
        if (movie == null) return "{\"status\":0}";
        String key = Long.toHexString(Double.doubleToLongBits(Math.random()));
        JsonObject data = new JsonObject();
        data.addProperty("timestmp", String.valueOf(movie.lastModified() / 1000));
        data.addProperty("anim", keyed(baseUrl + FILES.substring(1) + movie.getName(), key));
        data.addProperty("key", key);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.add("data", data);
        return answer.toString();
    }

    static String keyed(String url, String key) {
        byte[] data = url.getBytes(StandardCharsets.UTF_8);
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= k[i % k.length];
        }
        return Base64.getEncoder().encodeToString(data);
    }

    private static void serve(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    static JsonElement decodeUpload(String form) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && "data".equals(pair.substring(0, eq))) {
                String data = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                byte[] gz = Base64.getMimeDecoder().decode(data);
                byte[] json = readAll(new GZIPInputStream(new ByteArrayInputStream(gz)));
                return JsonParser.parseString(new String(json, StandardCharsets.UTF_8));
            }
        }
        throw new IllegalArgumentException("no data field");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamUtils.copy(in, out);
        return out.toByteArray();
    }
}
