// Stand-in for the app's REST server (the real one cannot be reached here): a small HTTP server
// on 127.0.0.1 serving every ApiServices endpoint with real in-memory state. Plain JDK
// (com.sun.net.httpserver) and Gson only, so it runs from a plain JVM (mvn exec:java) and inside
// Robolectric tests alike. Point the app at it with the base URL http://127.0.0.1:<port>/v1.0/.
package id.go.cyrano.recruitment.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every answer is the BaseResponse envelope {"status", "data", "message"}. Success: HTTP 200,
 * status 200. A refusal (wrong PIN, known NIK, unknown job...) is sent with HTTP 200 and the
 * refusal status (400, 404, 409) in the envelope, because the app reads the body, and so the
 * server's message, only from a successful HTTP response. A missing or unknown token on the
 * endpoints that need one is a real HTTP 401 (status 401), to which the app's
 * ResponseInterceptor reacts. Login and register send a fresh token in the Authorization
 * response header; the app sends it back as the Authorization request header.
 */
public class StandInServer {

    private static final String API = "/v1.0/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final StandInStore store;
    private final Gson gson = new Gson();

    private StandInServer(HttpServer server, ExecutorService executor, StandInStore store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes a free port (see {@link #port()}).
     */
    public static StandInServer start(int port) {
        StandInStore store = new StandInStore();
        final AtomicInteger count = new AtomicInteger();
        ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "standin-server-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            executor.shutdownNow();
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        StandInServer standIn = new StandInServer(server, executor, store);
        server.createContext("/", standIn::handle);
        server.setExecutor(executor);
        server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The device key last stored for the applicant (by /applicant/device or register), or null;
     * lets a test see that the app sent it.
     */
    public String deviceKey(String nik) {
        return store.deviceKey(nik);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer standIn = start(port);
        System.out.println("Stand-in REST server on http://127.0.0.1:" + standIn.port() + API
                + " (Ctrl+C to stop)");
    }

    // ---------------------------------------------------------------- answers

    private static final class Reply {
        int httpCode = 200;
        int status = 200;
        JsonElement data;
        String message = "OK";
        String token;

        static Reply ok(JsonElement data) {
            Reply reply = new Reply();
            reply.data = data;
            return reply;
        }

        static Reply refused(int status, String message) {
            Reply reply = new Reply();
            reply.status = status;
            reply.message = message;
            return reply;
        }

        static Reply http(int code, String message) {
            Reply reply = refused(code, message);
            reply.httpCode = code;
            return reply;
        }
    }

    private static Reply unauthorized() {
        return Reply.http(401, "Sesi Anda telah berakhir. Silakan masuk kembali.");
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (StandInStore.Refusal refusal) {
            reply = Reply.refused(refusal.status, refusal.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
            reply = Reply.refused(400, "Data yang dikirim tidak valid.");
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.http(500, "Terjadi kesalahan pada server.");
        }
        send(exchange, reply);
    }

    private Reply route(HttpExchange exchange) throws IOException, StandInStore.Refusal {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String tokenNik = store.nikOfToken(exchange.getRequestHeaders().getFirst("Authorization"));

        switch (path) {
            case API + "jobposition":
                if (!method.equals("GET")) break;
                return Reply.ok(store.jobList());

            case API + "jobposition/location":
                if (!method.equals("GET")) break;
                return Reply.ok(store.jobLocation(query.get("jobID")));

            case API + "jobapplication":
                if (method.equals("POST")) {
                    if (tokenNik == null) return unauthorized();
                    JsonObject body = body(exchange);
                    store.apply(body, tokenNik);
                    return Reply.ok(body);
                }
                if (method.equals("GET")) {
                    if (tokenNik == null) return unauthorized();
                    String nik = query.get("nik");
                    return Reply.ok(store.history(StandInStore.isEmpty(nik) ? tokenNik : nik));
                }
                break;

            case API + "notification":
                if (!method.equals("GET")) break;
                if (StandInStore.isEmpty(query.get("nik"))) {
                    return Reply.refused(400, "NIK wajib diisi.");
                }
                return Reply.ok(store.notifications(query.get("nik")));

            case API + "applicant": {
                if (!method.equals("POST")) break;
                JsonObject profile = store.login(query.get("nik"), query.get("pin"));
                Reply reply = Reply.ok(profile);
                reply.token = store.newToken(profile.get("nik").getAsString());
                return reply;
            }

            case API + "applicant/register": {
                if (!method.equals("POST")) break;
                JsonObject profile = store.register(body(exchange));
                Reply reply = Reply.ok(profile);
                reply.token = store.newToken(profile.get("nik").getAsString());
                return reply;
            }

            case "/applicant/device": {
                if (!method.equals("POST")) break;
                if (tokenNik == null) return unauthorized();
                JsonObject body = body(exchange);
                String nik = StandInStore.string(body, "nik");
                store.saveDeviceKey(StandInStore.isEmpty(nik) ? tokenNik : nik, StandInStore.string(body, "secret"));
                return Reply.ok(body);
            }

            case "/applicant/changepin": {
                if (!method.equals("POST")) break;
                if (tokenNik == null) return unauthorized();
                store.changePin(query.get("nik"), query.get("oldPin"), query.get("newPin"));
                String done = "PIN berhasil diubah. Silakan masuk kembali dengan PIN baru.";
                Reply reply = Reply.ok(new JsonPrimitive(done));
                reply.message = done;
                return reply;
            }

            case "/applicant/forgetpin": {
                if (!method.equals("POST")) break;
                String email = store.forgotPin(query.get("nik"));
                String done = "PIN Anda telah dikirim ke e-mail yang terdaftar"
                        + (StandInStore.isEmpty(email) ? "." : " (" + email + ").");
                Reply reply = Reply.ok(new JsonPrimitive(done));
                reply.message = done;
                return reply;
            }

            default:
                return Reply.http(404, "Alamat tidak ditemukan: " + path);
        }
        return Reply.http(405, "Metode " + method + " tidak didukung untuk " + path);
    }

    // ---------------------------------------------------------------- plumbing

    private JsonObject body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) bytes.write(buffer, 0, read);
        }
        JsonObject body = gson.fromJson(new String(bytes.toByteArray(), StandardCharsets.UTF_8), JsonObject.class);
        if (body == null) throw new JsonParseException("empty body");
        return body;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return map;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private void send(HttpExchange exchange, Reply reply) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", reply.status);
        if (reply.data != null) envelope.add("data", reply.data);
        envelope.addProperty("message", reply.message);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);

        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.token != null) exchange.getResponseHeaders().set("Authorization", reply.token);
        exchange.sendResponseHeaders(reply.httpCode, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
