// Stand-in for the app's backend, which cannot be had: it serves every call of api/ServerApi and the
// streamed reply of api/StreamChatMessage, with its state in memory (one user per server instance).
// Like the real one, which checks with Play, it records a purchase, subscription or restore only when
// the store (the billing stand-in's StoreShelf) holds that purchase token for that product.
// Used by the tests and the start command; the app reaches it through -Dsecretarychat.server=<baseUrl>.
package server;

import com.android.billingclient.api.StoreShelf;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StandInServer {
    // The app's Gson (api/ApiClient) reads dates in this pattern.
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
    private static final Object EMPTY = new Object();
    private static final long DAY_MS = 86_400_000L;
    private static final long DEFAULT_QUOTA = 20;

    record Model(String value, String displayName, String description, boolean premium, boolean enabled) {}
    record ImageSize(String value, int width, int height, boolean premium) {}
    record ImageModel(long id, String model, String description, boolean premium, List<String> examples) {}
    record Prompt(long id, String act) {}
    record Plugin(String title, String value, String description) {}
    record Product(String productId, int token, int priceKrw) {}

    static final class Content {
        String message;
        String url;
        List<String> urls;
        Integer width;
        Integer height;
        Integer eta;
    }

    static final class Message {
        long id;
        Content content = new Content();
        boolean mine;
        String format;
        Date createdAt = new Date();
        transient int samples;
        transient boolean reported;
    }

    private record Sse(String text) {}
    private record Png(byte[] bytes) {}
    private record Route(String method, Pattern path, Handler handler) {}

    private interface Handler {
        Object handle(HttpExchange ex, Matcher path) throws IOException;
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final List<Model> MODELS = List.of(
            new Model("standard", "Standard", "Quick answers for everyday questions", false, true),
            new Model("advanced", "Advanced", "Longer, more careful answers", true, true));
    private static final List<ImageSize> SIZES = List.of(
            new ImageSize("512x512", 512, 512, false), new ImageSize("768x512", 768, 512, false),
            new ImageSize("512x768", 512, 768, false), new ImageSize("1024x1024", 1024, 1024, true));
    private static final List<Prompt> PROMPTS = List.of(
            new Prompt(1, "Translator"), new Prompt(2, "Proofreader"), new Prompt(3, "Travel guide"));
    private static final List<Plugin> PLUGINS = List.of(
            new Plugin("Web search", "web_search", "Looks things up on the web"),
            new Plugin("Calculator", "calculator", "Works sums out step by step"));
    private static final List<Product> PRODUCTS = List.of(
            new Product("token_100", 100, 1200), new Product("token_500", 500, 5500),
            new Product("token_1000", 1000, 10000));
    private static final List<Product> PLANS = List.of(new Product("basic", 0, 9900), new Product("annual", 0, 99000));

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();
    private final List<ImageModel> imageModels = new ArrayList<>();
    // Generated PNGs, served as images/<index + 1>.png: {width, height, rgb}.
    private final List<int[]> images = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private long nextMessageId = 1;

    // The user.
    private final String userCode = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
    private long freeQuota = DEFAULT_QUOTA;
    private long extraQuota;
    private long rechargeAt = System.currentTimeMillis() + DAY_MS;
    private Date lastUsedAt;
    private boolean premium;
    private String model = MODELS.get(0).value();
    private ImageSize imageSize = SIZES.get(0);
    private String imageModel;
    private String promptAct;
    private String plugin;
    private String fcmToken;
    private String installReferer;
    private String exportEmail;
    private final Set<String> purchaseTokens = new HashSet<>();
    private final Map<String, String> subscriptions = new HashMap<>(); // purchase token -> order id
    // Server-side states the app meets as error answers (see README, "Server errors").
    private final Set<String> bannedUsers = new HashSet<>();
    private int minVersion;
    private boolean down;
    private Headers lastHeaders;

    private StandInServer(HttpServer http) {
        this.http = http;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String[][] imageModelData = {{"Sketch", "Pencil drawings"}, {"Photo", "Photographic scenes"},
                {"Painting", "Oil paintings"}};
        for (int i = 0; i < imageModelData.length; i++) {
            String name = imageModelData[i][0];
            imageModels.add(new ImageModel(i + 1, name, imageModelData[i][1], i == 2,
                    List.of(newImage(256, 256, name.hashCode()), newImage(256, 256, name.hashCode() * 31))));
        }
        imageModel = imageModels.get(0).model();
        routes();
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer server = new StandInServer(http);
        http.createContext("/", server::serve);
        http.setExecutor(server.executor);
        http.start();
        return server;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The push token and the install referrer the app last sent, for the tests. */
    public String fcmToken() {
        return fcmToken;
    }

    public String installReferer() {
        return installReferer;
    }

    /** A header of the last call, for the tests. */
    public synchronized String header(String name) {
        return lastHeaders.getFirst(name);
    }

    /** Answers every later call of the user with this X-USER-UUID with 401. */
    public synchronized void ban(String userUuid) {
        bannedUsers.add(userUuid);
    }

    /** Answers every later call whose X-USER-VERSION is below minVersion with 426. */
    public synchronized void requireVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    /** Answers every later call with 503, as a server under maintenance. */
    public synchronized void goDown() {
        down = true;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void routes() {
        route("GET", "/v2/chatusers", (ex, p) -> user());
        route("DELETE", "/chatusers/prompt", (ex, p) -> { promptAct = null; return EMPTY; });
        route("PUT", "/chatusers/fcm_token", (ex, p) -> { fcmToken = text(body(ex), "token"); return EMPTY; });
        route("POST", "/chatusers/install_referer", (ex, p) -> {
            installReferer = form(ex).get("install_referer");
            if (installReferer == null) throw new HttpError(400, "install_referer is required");
            return EMPTY;
        });
        route("PUT", "/chatusers/prompt/(\\d+)", (ex, p) -> {
            long id = Long.parseLong(p.group(1));
            promptAct = PROMPTS.stream().filter(x -> x.id() == id).findFirst()
                    .orElseThrow(() -> new HttpError(404, "no prompt " + id)).act();
            return EMPTY;
        });
        route("PUT", "/chatusers/model", (ex, p) -> {
            String value = query(ex, "model");
            Model m = MODELS.stream().filter(x -> x.value().equals(value)).findFirst()
                    .orElseThrow(() -> new HttpError(400, "no model " + value));
            model = allowed(m.premium(), m.value());
            return EMPTY;
        });
        route("PUT", "/chatusers/imagesize", (ex, p) -> {
            String value = query(ex, "size");
            ImageSize s = SIZES.stream().filter(x -> x.value().equals(value)).findFirst()
                    .orElseThrow(() -> new HttpError(400, "no image size " + value));
            imageSize = allowed(s.premium(), s);
            return EMPTY;
        });
        route("PUT", "/chatusers/imagemodel", (ex, p) -> {
            String value = query(ex, "model");
            ImageModel m = imageModels.stream().filter(x -> x.model().equals(value)).findFirst()
                    .orElseThrow(() -> new HttpError(400, "no image model " + value));
            imageModel = allowed(m.premium(), m.model());
            return EMPTY;
        });
        route("POST", "/payments/purchase", (ex, p) -> {
            JsonObject req = body(ex);
            String productId = text(req, "productId");
            Product product = PRODUCTS.stream().filter(x -> x.productId().equals(productId)).findFirst()
                    .orElseThrow(() -> new HttpError(400, "no product " + productId));
            String token = held(text(req, "purchaseToken"), productId);
            // A purchase token is credited once; sending it again is accepted without a second credit.
            if (purchaseTokens.add(token)) extraQuota += product.token();
            return EMPTY;
        });
        route("POST", "/payments/purchase/subscribe", (ex, p) -> {
            JsonObject req = body(ex);
            if (!"premium".equals(text(req, "productId"))) throw new HttpError(400, "not a subscription");
            subscribe(held(text(req, "purchaseToken"), "premium"), req.has("orderId") ? req.get("orderId").getAsString() : "");
            return EMPTY;
        });
        route("POST", "/payments/subscribe/restore", (ex, p) -> {
            JsonObject req = body(ex);
            String token = text(req, "token");
            String orderId = text(req, "orderId");
            // Only a subscription the store holds, known here by its token or its order id; an empty
            // order id restores nothing.
            boolean success = !orderId.isEmpty() && StoreShelf.holds(token, "premium")
                    && (subscriptions.containsKey(token) || subscriptions.containsValue(orderId));
            return Map.of("success", success);
        });
        route("POST", "/payments/subscribe/external", (ex, p) -> {
            JsonObject req = body(ex);
            subscribe(held(text(req, "purchaseToken"), "premium"), text(req, "orderId"));
            return EMPTY;
        });
        route("GET", "/payments/products", (ex, p) -> PRODUCTS);
        route("GET", "/payments/subscribe/plans", (ex, p) -> PLANS);
        route("POST", "/chatmessages/export", (ex, p) -> { exportEmail = text(body(ex), "email"); return EMPTY; });
        route("GET", "/chatmessages", (ex, p) -> page(ex));
        route("GET", "/chatmessages/last", (ex, p) -> {
            if (messages.isEmpty()) throw new HttpError(404, "no messages");
            return messages.get(messages.size() - 1);
        });
        route("POST", "/chatmessages/streaming", (ex, p) -> chat(ex));
        route("POST", "/v2/chatmessages/image", (ex, p) -> postImage(ex));
        route("POST", "/chatmessages/images/(\\d+)/fetch", (ex, p) -> fetchImage(message(p.group(1))));
        route("PATCH", "/chatmessages/(\\d+)", (ex, p) -> {
            Message m = message(p.group(1));
            m.content.message = text(body(ex), "message");
            return m;
        });
        route("POST", "/chatmessages/(\\d+)/report", (ex, p) -> { message(p.group(1)).reported = true; return EMPTY; });
        route("DELETE", "/chatmessages", (ex, p) -> { messages.clear(); return EMPTY; });
        route("DELETE", "/chatmessages/(\\d+)", (ex, p) -> { messages.remove(message(p.group(1))); return EMPTY; });
        route("GET", "/models/all", (ex, p) -> MODELS);
        route("GET", "/imagemodels", (ex, p) -> imageModels);
        route("GET", "/v2/imagesizes", (ex, p) -> SIZES);
        route("GET", "/properties/admob", (ex, p) -> Map.of("rewardToken", 5));
        route("PUT", "/plugins", (ex, p) -> {
            String value = text(body(ex), "value");
            plugin = PLUGINS.stream().filter(x -> x.value().equals(value)).findFirst()
                    .orElseThrow(() -> new HttpError(400, "no plugin " + value)).title();
            return EMPTY;
        });
        route("GET", "/plugins", (ex, p) -> PLUGINS);
        route("DELETE", "/plugins", (ex, p) -> { plugin = null; return EMPTY; });
        route("GET", "/prompts", (ex, p) -> PROMPTS);
        route("GET", "/images/(\\d+)\\.png", (ex, p) -> png(Integer.parseInt(p.group(1))));
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Object out;
            int status = 200;
            try {
                out = dispatch(ex);
            } catch (HttpError e) {
                status = e.status;
                out = Map.of("message", e.getMessage());
            } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                status = 400;
                out = Map.of("message", "bad request: " + e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                out = Map.of("message", String.valueOf(e));
            }
            if (out == EMPTY) {
                ex.sendResponseHeaders(status, -1);
            } else if (out instanceof Sse sse) {
                stream(ex, sse.text());
            } else {
                byte[] bytes = out instanceof Png png ? png.bytes() : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type",
                        out instanceof Png ? "image/png" : "application/json; charset=UTF-8");
                ex.sendResponseHeaders(status, bytes.length);
                ex.getResponseBody().write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized Object dispatch(HttpExchange ex) throws IOException {
        if (System.currentTimeMillis() >= rechargeAt) {
            // The free quota refills once a day.
            freeQuota = Math.max(freeQuota, DEFAULT_QUOTA);
            rechargeAt += DAY_MS * ((System.currentTimeMillis() - rechargeAt) / DAY_MS + 1);
        }
        lastHeaders = ex.getRequestHeaders();
        if (down) throw new HttpError(503, "under maintenance");
        if (bannedUsers.contains(ex.getRequestHeaders().getFirst("X-USER-UUID"))) throw new HttpError(401, "this user is banned");
        String version = ex.getRequestHeaders().getFirst("X-USER-VERSION");
        if (version != null && Integer.parseInt(version) < minVersion) throw new HttpError(426, "upgrade required");
        String path = ex.getRequestURI().getPath();
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (r.method().equals(ex.getRequestMethod())) return r.handler().handle(ex, m);
        }
        throw new HttpError(pathKnown ? 405 : 404, ex.getRequestMethod() + " " + path);
    }

    private Map<String, Object> user() {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("totalQuota", freeQuota + extraQuota);
        u.put("extraQuota", extraQuota);
        u.put("defaultQuota", DEFAULT_QUOTA);
        u.put("rechargeQuotaSecondsLeft", Math.max(1, (rechargeAt - System.currentTimeMillis() + 999) / 1000));
        u.put("lastUsedAt", lastUsedAt);
        u.put("premium", premium);
        u.put("viewAd", !premium);
        u.put("model", model);
        u.put("imageSize", imageSize);
        u.put("hasReferer", installReferer != null);
        u.put("promptAct", promptAct);
        u.put("imageModel", imageModel);
        u.put("userCode", userCode);
        u.put("plugin", plugin);
        u.put("alternativeBilling", false);
        return u;
    }

    private <T> T allowed(boolean premiumOnly, T choice) {
        if (premiumOnly && !premium) throw new HttpError(403, "premium required");
        return choice;
    }

    // The purchase token, when the store (the billing stand-in) holds it for productId; else the call is refused.
    private static String held(String purchaseToken, String productId) {
        if (!StoreShelf.holds(purchaseToken, productId)) throw new HttpError(400, "no purchase of " + productId + " in the store");
        return purchaseToken;
    }

    private void subscribe(String purchaseToken, String orderId) {
        subscriptions.put(purchaseToken, orderId);
        premium = true;
    }

    // One chat message costs one token, taken from the free quota first; the quota never goes below 0.
    private void spend() {
        if (freeQuota > 0) freeQuota--;
        else if (extraQuota > 0) extraQuota--;
        lastUsedAt = new Date();
    }

    private Message add(boolean mine, String format, String text) {
        Message m = new Message();
        m.id = nextMessageId++;
        m.mine = mine;
        m.format = format;
        m.content.message = text;
        messages.add(m);
        return m;
    }

    private Message message(String id) {
        long n = Long.parseLong(id);
        return messages.stream().filter(m -> m.id == n).findFirst()
                .orElseThrow(() -> new HttpError(404, "no message " + id));
    }

    // Up to size messages older than lastMessageId (all when absent), newest first.
    private List<Message> page(HttpExchange ex) {
        String last = query(ex, "lastMessageId");
        int size = Integer.parseInt(query(ex, "size"));
        List<Message> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && out.size() < size; i--) {
            if (last == null || messages.get(i).id < Long.parseLong(last)) out.add(messages.get(i));
        }
        return out;
    }

    private Sse chat(HttpExchange ex) throws IOException {
        String text = text(body(ex), "message").replace("\r\n", "\n").replace('\r', '\n');
        add(true, "TEXT", text);
        spend();
        String trimmed = text.trim();
        int words = trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
        StringBuilder reply = new StringBuilder();
        if (promptAct != null) reply.append("As ").append(promptAct).append(", ");
        reply.append("[").append(model).append("] you wrote ").append(words).append(words == 1 ? " word" : " words")
                .append(" in ").append(text.split("\n", -1).length).append(" line(s):\n\n");
        for (String line : text.split("\n", -1)) reply.append("> ").append(line).append('\n');
        reply.append("\nBackwards: ").append(new StringBuilder(trimmed.replace('\n', ' ')).reverse());
        return new Sse(add(false, "TEXT", reply.toString()).content.message);
    }

    // Server-sent events as api/StreamChatMessage reads them: each word (with the spaces after it)
    // is one event, "data:<word>" and a blank line; each newline of the text is one more blank line,
    // which that reader appends to the pending text as "\n".
    private static void stream(HttpExchange ex, String text) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=UTF-8");
        ex.sendResponseHeaders(200, 0);
        Writer w = new OutputStreamWriter(ex.getResponseBody(), StandardCharsets.UTF_8);
        // The reader skips blank lines before the first data line.
        if (text.startsWith("\n")) w.write("data:\n\n");
        Matcher m = Pattern.compile("\n|\\S+[^\\S\n]*|[^\\S\n]+").matcher(text);
        while (m.find()) {
            w.write(m.group().equals("\n") ? "\n" : "data:" + m.group() + "\n\n");
            w.flush();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        w.flush();
    }

    // The first answer is a processing placeholder; fetching it later turns it into the image(s).
    private Message postImage(HttpExchange ex) throws IOException {
        JsonObject req = body(ex);
        String text = text(req, "message");
        add(true, "TEXT", text);
        spend();
        Message m = add(false, "IMAGE_PROCESSING", text);
        m.samples = req.has("samples") ? Math.max(1, req.get("samples").getAsInt()) : 1;
        m.content.width = imageSize.width();
        m.content.height = imageSize.height();
        m.content.eta = req.has("eta") && !req.get("eta").isJsonNull() ? req.get("eta").getAsInt() : 2 + m.samples;
        return m;
    }

    private Message fetchImage(Message m) {
        if (m.format.equals("TEXT")) throw new HttpError(404, "no image " + m.id);
        if (m.format.equals("IMAGE_PROCESSING")) {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < m.samples; i++) {
                urls.add(newImage(m.content.width, m.content.height, (m.content.message + "#" + i).hashCode()));
            }
            m.format = m.samples == 1 ? "IMAGE" : "MULTIPLE_IMAGE";
            m.content.url = m.samples == 1 ? urls.get(0) : null;
            m.content.urls = m.samples == 1 ? null : urls;
            m.content.eta = null;
        }
        return m;
    }

    private String newImage(int width, int height, int rgb) {
        images.add(new int[] {width, height, rgb});
        return baseUrl + "images/" + images.size() + ".png";
    }

    private Png png(int n) throws IOException {
        if (n < 1 || n > images.size()) throw new HttpError(404, "no image " + n);
        int[] spec = images.get(n - 1);
        BufferedImage image = new BufferedImage(spec[0], spec[1], BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(spec[2] & 0xFFFFFF));
        g.fillRect(0, 0, spec[0], spec[1]);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Png(out.toByteArray());
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("application/json")) throw new HttpError(415, "not JSON: " + type);
        return JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) throw new HttpError(400, name + " is required");
        return e.getAsString();
    }

    private static String query(HttpExchange ex, String name) {
        return params(ex.getRequestURI().getRawQuery()).get(name);
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        return params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }
}
