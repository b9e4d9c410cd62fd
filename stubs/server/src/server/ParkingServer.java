// Stand-in of the app's server, written for local runs and tests: the HTTP server, routing, tokens and test hooks.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers the app's endpoints on one port. The app reaches it through the JVM proxy setting, so requests
 * arrive with absolute URIs (http://203.0.113.10:8091/..., http://203.0.113.1:8091/..., http://ww.com/...);
 * one root context serves them all and dispatches on the path.
 */
public final class ParkingServer {
    interface Handler { Object handle(Http.Req r) throws Exception; }

    /** Paths answered without a token. */
    private static final String[] PUBLIC = {"sms/", "register/", "login", "dic/", "appVersion/", "files/"};

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    void route(String path, Handler h) { routes.put(path, h); }

    public static ParkingServer start(int port, Path dataFile) {
        try {
            ParkingServer s = new ParkingServer();
            s.store.load(dataFile);
            new Accounts(s);
            new Cars(s);
            new Parking(s);
            new Wallets(s);
            new Coupons(s);
            new MonthCards(s);
            new Orders(s);
            new Feedback(s);
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::serve);
            s.pool = Executors.newCachedThreadPool();
            s.http.setExecutor(s.pool);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        ParkingServer s = start(port, data);
        System.out.println("ParkingServer listening on port " + s.port());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) {
        int status = 200;
        byte[] body;
        String type = "application/json;charset=UTF-8";
        try {
            Http.Req r = Http.parse(ex);
            synchronized (store) {
                Handler h = find(r);
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
                r.userId = auth == null ? null : store.tokens.get(auth.trim());
                if (h == null) body = Http.envelope(404, "接口不存在：" + r.path, null);
                else if (r.userId == null && !isPublic(r.path)) body = Http.envelope(401, "登录过期，请重新登录", null);
                else {
                    Object data = h.handle(r);
                    if (data instanceof Http.Raw) { status = ((Http.Raw) data).status; body = ((Http.Raw) data).bytes; type = ((Http.Raw) data).type; }
                    else body = Http.envelope(200, "操作成功", data);
                }
            }
        } catch (Http.Fail f) {
            body = Http.envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            body = Http.envelope(500, "服务器错误：" + e, null);
        }
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            out.write(body);
        } catch (Exception ignored) {
            // the client went away
        }
    }

    /** Exact path, else the longest registered "prefix/*" with the rest of the path in r.tail. */
    private Handler find(Http.Req r) {
        Handler h = routes.get(r.path);
        if (h != null) return h;
        String p = r.path;
        for (int i = p.lastIndexOf('/'); i > 0; i = p.lastIndexOf('/', i - 1)) {
            h = routes.get(p.substring(0, i) + "/*");
            if (h != null) { r.tail = p.substring(i + 1); return h; }
        }
        return null;
    }

    private static boolean isPublic(String path) {
        for (String p : PUBLIC) if (path.startsWith(p)) return true;
        return false;
    }

    String issueToken(String uid) {
        String t = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(t, uid);
        return t;
    }

    // ---- test and admin hooks (plain Java; the app never triggers these state moves) ----

    /** The last SMS code sent to the phone (still unused), or null. */
    public String lastSmsCode(String phone) { synchronized (store) { return store.smsCodes.get(phone); } }

    /** Every issued token becomes stale: the next protected call answers 401. */
    public void dropTokens() { synchronized (store) { store.tokens.clear(); } }

    /** The third-party payment notice (Alipay/WeChat/UnionPay) for an order the app started: completes it. */
    public void confirmPayment(String orderNo) {
        synchronized (store) { store.confirm(store.orderByNo(orderNo)); }
    }

    /** Invoice review refused: status "3" with the reason; its orders can be invoiced again. */
    public void rejectInvoice(String id, String reason) { synchronized (store) { Orders.reject(store, id, reason); } }

    /** The operator publishes a release: the update check offers it to apps below versionCode ("1" forces it). */
    public void publishUpdate(int versionCode, String compelUpdate) {
        synchronized (store) { store.update.addProperty("versionCode", versionCode); store.update.addProperty("compelUpdate", compelUpdate); }
    }
}
