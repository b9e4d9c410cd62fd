// Stand-in of the app's server, written for local runs and tests: the HTTPS server, routing, tokens and test hooks.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers the app's endpoints over HTTPS on one port, with the certificate in stubs/server/server.p12 (password
 * "parking"; for 203.0.113.10, 203.0.113.1, 127.0.0.1 and localhost), made once by
 * {@code keytool -genkeypair -alias server -keyalg EC -groupname secp256r1 -dname CN=203.0.113.10
 * -ext SAN=ip:203.0.113.10,ip:203.0.113.1,ip:127.0.0.1,dns:localhost -startdate 2000/01/01 -validity 36500
 * -storetype PKCS12 -keystore stubs/server/server.p12 -storepass parking}; clients trust it through
 * javax.net.ssl.trustStore. The app reaches it through the JVM proxy setting (https.proxyHost/https.proxyPort at
 * proxyPort()), which tunnels each CONNECT to this server, whatever host and port it names
 * (https://203.0.113.10:8091/..., https://203.0.113.1:8091/...); the proxy refuses plain http requests.
 * One root context serves them all and dispatches on the path.
 */
public final class ParkingServer {
    interface Handler { Object handle(Http.Req r) throws Exception; }

    /** Paths answered without a token. */
    private static final String[] PUBLIC = {"sms/", "register/", "login", "dic/", "appVersion/", "files/"};

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpsServer http;
    private ServerSocket proxy;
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
            s.http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.setHttpsConfigurator(new HttpsConfigurator(tls()));
            s.http.createContext("/", s::serve);
            s.pool = Executors.newCachedThreadPool();
            s.http.setExecutor(s.pool);
            s.http.start();
            s.proxy = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
            s.pool.execute(s::tunnel);
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start: " + e, e);
        }
    }

    /** A server-side TLS context with the certificate in stubs/server/server.p12. */
    public static SSLContext tls() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/server/server.p12"))) {
            keys.load(in, "parking".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, "parking".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        return tls;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The port of the proxy the clients' https.proxyPort names. */
    public int proxyPort() { return proxy.getLocalPort(); }

    public void stop() {
        http.stop(0);
        try { proxy.close(); } catch (Exception ignored) { }
        pool.shutdownNow();
    }

    /** The proxy: each CONNECT gets a byte pipe to this server's HTTPS port; any other request, 400. */
    private void tunnel() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                pool.execute(() -> {
                    try (Socket c = client) {
                        StringBuilder head = new StringBuilder();
                        InputStream in = c.getInputStream();
                        for (int b; !head.toString().endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) head.append((char) b);
                        if (!head.toString().startsWith("CONNECT ")) {
                            c.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                            return;
                        }
                        try (Socket server = new Socket(InetAddress.getLoopbackAddress(), port())) {
                            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                            pool.execute(() -> pipe(server, c));
                            pipe(c, server);
                        }
                    } catch (Exception ignored) {
                        // the client went away
                    }
                });
            } catch (Exception closed) {
                return;
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (Exception ignored) {
            // either side closed
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        ParkingServer s = start(port, data);
        System.out.println("ParkingServer listening on port " + s.port() + " (HTTPS), proxy on port " + s.proxyPort());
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
