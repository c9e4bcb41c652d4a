// Stands in for the app's backend API, which is not part of this project: a small HTTP server on
// 127.0.0.1 that answers the calls of webapi.ApiInterface (and the report form the video screen
// posts) from the data file stubs/api-server/data/data.json, and serves the files of data/media.
package com.fensavik.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The API, all under /api/, parameters as a form-encoded POST body or as a query string:
 * <ul>
 * <li>getCategories, getLanguages: type ("video", "dp", "status" or "jokes").</li>
 * <li>getVideos, getDps, getStatus, getJokes: category_id (0 or none = all), page (from 1, 15 items
 * a page), search (name or text contains it, any case; "" = no search), type ("latest" by created
 * date, "popular" by views, "random"; anything else = latest), language_id ("" or "0" = all).</li>
 * <li>getVideoDetail, getDpDetail, getStatusDetail, getJokesDetail: id. The reply's "data" holds the
 * item and, under "related", the other items of its category.</li>
 * <li>addFeedback (name, email, message, app_version) and addReport (video_id, type, message):
 * stored, and answered with {"status":"success"}.</li>
 * </ul>
 * Every reply is JSON, lists as {"data":[...]}; an unknown path or item is a 404. Media file names
 * in the data file become absolute URLs http://127.0.0.1:PORT/media/NAME in the replies, and
 * /media/NAME serves that file. The data folder is the system property stubserver.data, by default
 * stubs/api-server/data under the working directory.
 */
public class ApiServer {

    static final int PAGE_SIZE = 15;

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;
    private final File mediaDir;
    private final JsonObject data;
    private final List<Map<String, String>> feedbacks = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> reports = new ArrayList<Map<String, String>>();
    private final Map<String, Long> randomSeeds = new HashMap<String, Long>();
    private final Random random = new Random();
    private final Gson gson = new Gson();
    private final File logDir = new File(System.getProperty("java.io.tmpdir"), "stub-api-server");

    private ApiServer(int port) throws IOException {
        dataDir = new File(System.getProperty("stubserver.data", "stubs/api-server/data"));
        mediaDir = new File(dataDir, "media");
        Reader reader = new InputStreamReader(new FileInputStream(new File(dataDir, "data.json")),
                StandardCharsets.UTF_8);
        try {
            data = gson.fromJson(reader, JsonObject.class);
        } finally {
            reader.close();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-api-server");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    route(exchange);
                } catch (Exception e) {
                    e.printStackTrace();
                    JsonObject error = new JsonObject();
                    error.addProperty("status", "error");
                    error.addProperty("message", String.valueOf(e));
                    sendJson(exchange, 500, error);
                }
            }
        });
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes any free port (see getPort()).
     */
    public static ApiServer start(int port) {
        try {
            ApiServer apiServer = new ApiServer(port);
            apiServer.server.start();
            return apiServer;
        } catch (IOException e) {
            throw new RuntimeException("Stub API server could not start: " + e, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The feedback forms received, oldest first, each as its form fields.
     */
    public List<Map<String, String>> getFeedbacks() {
        synchronized (feedbacks) {
            return new ArrayList<Map<String, String>>(feedbacks);
        }
    }

    /**
     * The reports received, oldest first, each as its form fields.
     */
    public List<Map<String, String>> getReports() {
        synchronized (reports) {
            return new ArrayList<Map<String, String>>(reports);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiServer apiServer = start(port);
        System.out.println("Stub API server on http://127.0.0.1:" + apiServer.getPort() + "/api/ (data: "
                + apiServer.dataDir.getAbsolutePath() + ")");
        // The server's own dispatcher thread keeps the program running until it is killed.
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            serveMedia(exchange, path.substring("/media/".length()));
            return;
        }
        if (!path.startsWith("/api/")) {
            sendNotFound(exchange);
            return;
        }
        String call = path.substring("/api/".length());
        Map<String, String> params = readParams(exchange);
        JsonObject reply;
        if (call.equals("getCategories")) {
            reply = namedList("categories", params.get("type"));
        } else if (call.equals("getLanguages")) {
            reply = namedList("languages", params.get("type"));
        } else if (call.equals("getVideos")) {
            reply = list("video", params);
        } else if (call.equals("getDps")) {
            reply = list("dp", params);
        } else if (call.equals("getStatus")) {
            reply = list("status", params);
        } else if (call.equals("getJokes")) {
            reply = list("jokes", params);
        } else if (call.equals("getVideoDetail")) {
            reply = detail("video", params);
        } else if (call.equals("getDpDetail")) {
            reply = detail("dp", params);
        } else if (call.equals("getStatusDetail")) {
            reply = detail("status", params);
        } else if (call.equals("getJokesDetail")) {
            reply = detail("jokes", params);
        } else if (call.equals("addFeedback")) {
            reply = store(feedbacks, "feedback", params);
        } else if (call.equals("addReport")) {
            reply = store(reports, "reports", params);
        } else {
            reply = null;
        }
        if (reply == null) {
            sendNotFound(exchange);
        } else {
            sendJson(exchange, 200, reply);
        }
    }

    /**
     * Categories or languages of one content type; null (a 404) for an unknown type.
     */
    private JsonObject namedList(String section, String type) {
        JsonObject byType = data.getAsJsonObject(section);
        if (type == null || !byType.has(type)) {
            return null;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : byType.getAsJsonArray(type)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (item.has("image")) {
                item.addProperty("image", mediaUrl(item.get("image").getAsString()));
            }
            out.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", out);
        return reply;
    }

    private JsonObject list(String kind, Map<String, String> params) {
        int category = toInt(params.get("category_id"), 0);
        int page = Math.max(1, toInt(params.get("page"), 1));
        String search = params.get("search") == null ? "" : params.get("search").trim().toLowerCase(Locale.ROOT);
        String language = params.get("language_id") == null ? "" : params.get("language_id").trim();
        int languageId = language.isEmpty() ? 0 : toInt(language, -1);
        String sort = params.get("type") == null ? "" : params.get("type");

        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject item : items(kind)) {
            if (category != 0 && item.get("category_id").getAsInt() != category) {
                continue;
            }
            if (languageId != 0 && item.get("language_id").getAsInt() != languageId) {
                continue;
            }
            if (!search.isEmpty() && !text(item).toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            found.add(item);
        }

        if (sort.equals("popular")) {
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    int byViews = Integer.compare(b.get("views").getAsInt(), a.get("views").getAsInt());
                    return byViews != 0 ? byViews : Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt());
                }
            });
        } else if (sort.equals("random")) {
            // One order per query, drawn anew when its first page is asked for, so the later pages
            // continue that order instead of repeating items.
            String key = kind + "|" + category + "|" + languageId + "|" + search;
            long seed;
            synchronized (randomSeeds) {
                if (page == 1 || !randomSeeds.containsKey(key)) {
                    randomSeeds.put(key, random.nextLong());
                }
                seed = randomSeeds.get(key);
            }
            Collections.shuffle(found, new Random(seed));
        } else {
            sortLatest(found);
        }

        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < found.size() && i < page * PAGE_SIZE; i++) {
            out.add(reply(kind, found.get(i)));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", out);
        return reply;
    }

    private JsonObject detail(String kind, Map<String, String> params) {
        int id = toInt(params.get("id"), -1);
        JsonObject item = null;
        for (JsonObject candidate : items(kind)) {
            if (candidate.get("id").getAsInt() == id) {
                item = candidate;
            }
        }
        if (item == null) {
            return null;
        }
        List<JsonObject> related = new ArrayList<JsonObject>();
        for (JsonObject candidate : items(kind)) {
            if (candidate != item && candidate.get("category_id").getAsInt() == item.get("category_id").getAsInt()) {
                related.add(candidate);
            }
        }
        sortLatest(related);
        JsonArray relatedOut = new JsonArray();
        for (int i = 0; i < related.size() && i < PAGE_SIZE; i++) {
            relatedOut.add(reply(kind, related.get(i)));
        }
        JsonObject body = reply(kind, item);
        body.add("related", relatedOut);
        JsonObject reply = new JsonObject();
        reply.add("data", body);
        return reply;
    }

    private JsonObject store(List<Map<String, String>> list, String logName, Map<String, String> params) throws IOException {
        Map<String, String> entry = new LinkedHashMap<String, String>(params);
        synchronized (list) {
            list.add(entry);
            logDir.mkdirs();
            Writer writer = new OutputStreamWriter(new FileOutputStream(new File(logDir, logName + ".jsonl"), true),
                    StandardCharsets.UTF_8);
            try {
                writer.write(gson.toJson(entry) + "\n");
            } finally {
                writer.close();
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", "Saved");
        return reply;
    }

    /**
     * An item as the app reads it: the data file's fields, the media names made into URLs, the
     * views under the name the app's model uses, and the size of the file a download fetches.
     */
    private JsonObject reply(String kind, JsonObject item) {
        JsonObject out = new JsonObject();
        out.addProperty("id", item.get("id").getAsInt());
        out.addProperty("category_id", item.get("category_id").getAsInt());
        out.addProperty("language_id", item.get("language_id").getAsInt());
        out.addProperty("created", item.get("created").getAsString());
        if (kind.equals("status")) {
            out.addProperty("text", item.get("text").getAsString());
            out.addProperty("download_counter", item.get("views").getAsInt());
        } else if (kind.equals("video")) {
            String video = item.get("video").getAsString();
            out.addProperty("name", item.get("name").getAsString());
            out.addProperty("video", mediaUrl(video));
            out.addProperty("thumb", mediaUrl(item.get("thumb").getAsString()));
            out.addProperty("view_counter", item.get("views").getAsInt());
            out.addProperty("file_size", new File(mediaDir, video).length());
            out.addProperty("mp3_url", "");
            out.addProperty("mp3_file_size", 0);
        } else {
            String image = item.get("image").getAsString();
            out.addProperty("name", item.get("name").getAsString());
            out.addProperty("image", mediaUrl(image));
            out.addProperty("download_counter", item.get("views").getAsInt());
            out.addProperty("file_size", new File(mediaDir, image).length());
        }
        return out;
    }

    private List<JsonObject> items(String kind) {
        String section = kind.equals("video") ? "videos" : kind.equals("dp") ? "dps"
                : kind.equals("status") ? "statuses" : "jokes";
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : data.getAsJsonArray(section)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * The searchable words of an item: its name, or a status's text.
     */
    private static String text(JsonObject item) {
        String s = "";
        if (item.has("name")) {
            s += item.get("name").getAsString() + " ";
        }
        if (item.has("text")) {
            s += item.get("text").getAsString();
        }
        return s;
    }

    /**
     * Newest first; dates are "yyyy-MM-dd HH:mm:ss", so text order is date order.
     */
    private static void sortLatest(List<JsonObject> items) {
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int byDate = b.get("created").getAsString().compareTo(a.get("created").getAsString());
                return byDate != 0 ? byDate : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt());
            }
        });
    }

    private String mediaUrl(String fileName) {
        return "http://127.0.0.1:" + getPort() + "/media/" + fileName;
    }

    private void serveMedia(HttpExchange exchange, String name) throws IOException {
        File file = new File(mediaDir, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !file.isFile()) {
            sendNotFound(exchange);
            return;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".gif") ? "image/gif"
                : lower.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    /**
     * The query string's parameters, then those of a form-encoded body.
     */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            body.write(buffer, 0, n);
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body.toByteArray(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static int toInt(String s, int fallback) {
        if (s == null || s.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void sendNotFound(HttpExchange exchange) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("status", "error");
        error.addProperty("message", "Not found: " + exchange.getRequestURI().getPath());
        sendJson(exchange, 404, error);
    }

    private void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        try {
            if (!head) {
                out.write(body);
            }
        } finally {
            out.close();
        }
    }
}
