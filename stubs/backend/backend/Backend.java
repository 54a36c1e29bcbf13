/*
 * Stand-in for the car-wash merchant backend, which can't be had: a small HTTP server on 127.0.0.1 that serves
 * the endpoints the app calls, on data it keeps in memory (the Area classes of this package).
 *   - merchant hosts: POST Server/<Name> (or /<Name>), body Base64(DES(JSON)) or, for a few endpoints, plain JSON;
 *     reply {"Status": 0, "Result": ...}, an error {"Status": 1, "Result": "message"};
 *   - card host: POST Server.ashx (or /), body Base64 of {Token, TimeSpan, Method, Parms, Sign}; reply Base64 of
 *     the same {Status, Result} JSON;
 *   - update host (FIR): GET apps/... (a reply may be a redirect to another address of this server).
 * Run alone: java -cp <test class path> backend.Backend [port]; the app reaches it through -Dcarwash.host=<url>.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class Backend {

    /** An endpoint: computes the Result of a request, or throws Failure for an error reply. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** A GET handler of the update host: returns the reply body and its content type. */
    public interface Download {
        Reply handle(String path, Map<String, String> query);
    }

    public static final class Reply {
        final byte[] body;
        final String contentType;
        String location;

        public Reply(byte[] body, String contentType) {
            this.body = body;
            this.contentType = contentType;
        }

        /** A 302 reply sending the client on to a path of this server. */
        public static Reply redirect(String path) {
            Reply reply = new Reply(new byte[0], "text/plain");
            reply.location = url + path;
            return reply;
        }
    }

    /** One part of the data with its endpoints. */
    public abstract static class Area {
        /** Puts the area's data back to its first state. */
        protected abstract void seed();

        protected void merchant(String name, Endpoint endpoint) {
            MERCHANT.put(name, endpoint);
        }

        protected void card(String method, Endpoint endpoint) {
            CARD.put(method, endpoint);
        }

        protected void download(String pathPrefix, Download download) {
            DOWNLOADS.put(pathPrefix, download);
        }
    }

    static final String DES_KEY = "CHANGEME";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final Map<String, Endpoint> MERCHANT = new HashMap<>();
    private static final Map<String, Endpoint> CARD = new HashMap<>();
    private static final Map<String, Download> DOWNLOADS = new HashMap<>();
    private static final List<Area> AREAS = new ArrayList<>();
    private static final List<String> CALLS = new ArrayList<>();
    private static HttpServer server;
    private static String url;

    static {
        AREAS.add(new Merchants());
        AREAS.add(new Messages());
        AREAS.add(new Spread());
        AREAS.add(new Channels());
        AREAS.add(new ShopLocation());
        AREAS.add(new Income());
        AREAS.add(new Orders());
        AREAS.add(new Bookings());
        AREAS.add(new QrCodes());
        AREAS.add(new Photos());
        AREAS.add(new Services());
        AREAS.add(new Coupons());
        AREAS.add(new Cards());
        AREAS.add(new Home());
        for (Area area : AREAS) {
            area.seed();
        }
    }

    private Backend() {
    }

    /** Starts the server on a free port once and returns its base URL, e.g. http://127.0.0.1:40123/ . */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", Backend::exchange);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return url;
    }

    /** Puts every area's data back to its first state and forgets the calls seen. */
    public static synchronized void reset() {
        for (Area area : AREAS) {
            area.seed();
        }
        synchronized (CALLS) {
            CALLS.clear();
        }
    }

    /** The endpoint names called since the last reset, in order (card methods as "Server.ashx/<Method>"). */
    public static List<String> calls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    public static void main(String[] args) {
        System.out.println("backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply;
        String contentType = "text/plain; charset=utf-8";
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                Reply download = download(path, exchange.getRequestURI().getRawQuery());
                if (download.location != null) {
                    exchange.getResponseHeaders().set("Location", download.location);
                    exchange.sendResponseHeaders(302, -1);
                    exchange.close();
                    return;
                }
                reply = download.body;
                contentType = download.contentType;
            } else {
                String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                if (path.equals("/Server.ashx") || path.equals("/")) {
                    reply = Base64.getEncoder().encode(card(body).getBytes(StandardCharsets.UTF_8));
                } else {
                    String name = path.startsWith("/Server/") ? path.substring(8) : path.substring(1);
                    reply = merchant(name, body).getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(200, reply.length);
        } catch (NotFound e) {
            reply = e.getMessage().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, reply.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String merchant(String name, String body) {
        Endpoint endpoint = MERCHANT.get(name);
        if (endpoint == null) {
            throw new NotFound("no endpoint " + name);
        }
        String json = body.trim().startsWith("{") ? body : des(body, Cipher.DECRYPT_MODE);
        return answer(name, endpoint, JsonParser.parseString(json).getAsJsonObject());
    }

    private static String card(String body) {
        String json = new String(Base64.getMimeDecoder().decode(body.trim()), StandardCharsets.UTF_8);
        JsonObject envelope = JsonParser.parseString(json).getAsJsonObject();
        String method = envelope.get("Method").getAsString();
        Endpoint endpoint = CARD.get(method);
        if (endpoint == null) {
            throw new NotFound("no card method " + method);
        }
        JsonObject parms = envelope.get("Parms").isJsonObject() ? envelope.getAsJsonObject("Parms")
                : JsonParser.parseString(envelope.get("Parms").getAsString()).getAsJsonObject();
        return answer("Server.ashx/" + method, endpoint, parms);
    }

    private static String answer(String name, Endpoint endpoint, JsonObject params) {
        synchronized (CALLS) {
            CALLS.add(name);
        }
        Map<String, Object> result = new HashMap<>();
        try {
            Object value;
            synchronized (Backend.class) {
                value = endpoint.handle(new Request(params));
            }
            result.put("Status", 0);
            result.put("Result", value);
        } catch (Failure failure) {
            result.put("Status", 1);
            result.put("Result", failure.getMessage());
        }
        return GSON.toJson(result);
    }

    private static Reply download(String path, String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        for (Map.Entry<String, Download> entry : DOWNLOADS.entrySet()) {
            if (path.startsWith(entry.getKey())) {
                synchronized (Backend.class) {
                    return entry.getValue().handle(path, query);
                }
            }
        }
        throw new NotFound("no download " + path);
    }

    /** DES/ECB/PKCS5Padding with the shared key; text in and out as the app sends it (Base64 of the cipher). */
    static String des(String text, int mode) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY.getBytes())));
            if (mode == Cipher.DECRYPT_MODE) {
                return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
            }
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalArgumentException("bad DES text", e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }
}
