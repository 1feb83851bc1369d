/*
 * Starts the Node server in stubs/server on a loopback port once per JVM and registers users on it
 * over HTTP. ensureStarted picks a free port when chat.server.url is unset and then reads the
 * app's Constants.BASE_IP. It launches the server only if nothing already accepts connections on
 * that URL's port, and is synchronized so two callers cannot both launch. registerUser calls
 * ensureStarted first, then posts the form to /api/Login and passes the code from its reply to
 * /api/VerifyMsisdn. The User it returns is built from the verified reply.
 */
package com.chat.android.core.socket;

import com.chat.android.core.service.Constants;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

/**
 * Runs the chat server stand-in (stubs/server, Node) for tests on a loopback port, once per JVM.
 * The port is the one the app reads: the system property chat.server.url, set here to a free port
 * when the build did not set it.
 */
public final class StandInServer {

    public static final String URL_PROPERTY = "chat.server.url";

    private StandInServer() {
    }

    /**
     * Starts the stand-in unless it already listens where the app's Constants.BASE_IP points, and
     * returns that base URL.
     */
    public static synchronized String ensureStarted() throws Exception {
        // A value set by the build wins, and the server is then launched on its port or reused if
        // already listening.
        if (System.getProperty(URL_PROPERTY) == null)
            System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + freePort());
        // The port is read back through Constants rather than the property, so the server starts
        // where the app will actually connect.
        String base = Constants.BASE_IP;
        URI uri = URI.create(base);
        if (!listening(uri.getPort()))
            launch(uri.getPort());
        return base;
    }

    private static int freePort() throws IOException {
        // Port 0 asks the system for a free port, which is released when the socket closes, before
        // node binds it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket()) {
            // A connection accepted within 500 ms counts as listening; a refusal or a timeout
            // returns false.
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void launch(int port) throws Exception {
        File dir = new File(System.getProperty("user.dir"), "stubs/server");
        // Dependencies are installed only when node_modules is missing; output goes to npm-ci.log,
        // and a non-zero exit or five minutes without finishing aborts the launch.
        if (!new File(dir, "node_modules").isDirectory()) {
            Process npm = new ProcessBuilder("npm", "ci", "--no-audit", "--no-fund").directory(dir)
                    .redirectErrorStream(true).redirectOutput(new File(dir, "npm-ci.log")).start();
            if (!npm.waitFor(5, TimeUnit.MINUTES) || npm.exitValue() != 0)
                throw new IllegalStateException("npm ci failed in " + dir);
        }
        final Process node = new ProcessBuilder("node", "server.js", "--port", String.valueOf(port), "--host", "127.0.0.1")
                .directory(dir).redirectErrorStream(true).start();
        // Kills the server when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(node::destroy));
        final BufferedReader out = new BufferedReader(new InputStreamReader(node.getInputStream(), StandardCharsets.UTF_8));
        String line;
        StringBuilder seen = new StringBuilder();
        // Blocks until a line contains listening, keeping earlier lines for the error message; end
        // of stream means node exited before it was ready.
        while ((line = out.readLine()) != null && !line.contains("listening"))
            seen.append(line).append('\n');
        if (line == null)
            throw new IllegalStateException("stand-in did not start:\n" + seen);
        // Keeps reading node's output in the background so that a full pipe never blocks the
        // server.
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) {
                }
            } catch (IOException ignored) {
            }
        });
        // Daemon, so it never keeps the JVM alive.
        drain.setDaemon(true);
        drain.start();
    }

    /**
     * A user as the app has them after PhoneInput's Login and the code check (VerifyMsisdn).
     */
    public static final class User {
        public final String id;
        public final String token;
        public final String pinCode;
        public final String msisdn;

        User(String id, String token, String pinCode, String msisdn) {
            this.id = id;
            this.token = token;
            this.pinCode = pinCode;
            this.msisdn = msisdn;
        }
    }

    /**
     * Registers a new phone number through /api/Login and /api/VerifyMsisdn.
     */
    public static User registerUser() throws Exception {
        // A random nine-digit number from 100000000 to 999999998 (the upper bound is exclusive),
        // so each call almost surely registers a new user.
        String phone = String.valueOf(ThreadLocalRandom.current().nextLong(100000000L, 999999999L));
        return registerUser("+91", phone, "+91" + phone);
    }

    /**
     * Registers the number as the app sends it (msisdn), as {@link #registerUser()} does.
     */
    public static User registerUser(String countryCode, String phone, String msisdn) throws Exception {
        String base = ensureStarted();
        JSONObject login = post(base + "/api/Login", Map.of("msisdn", msisdn, "PhNumber", phone, "CountryCode", countryCode, "OS", "android"));
        // errNum "0" means success; any other value aborts with the whole reply in the message.
        if (!"0".equals(login.getString("errNum")))
            throw new IllegalStateException("Login: " + login);
        // The code returned in Login's reply is what VerifyMsisdn checks.
        JSONObject verified = post(base + "/api/VerifyMsisdn", Map.of("msisdn", msisdn, "code", login.getString("code")));
        if (!"0".equals(verified.getString("errNum")))
            throw new IllegalStateException("VerifyMsisdn: " + verified);
        return new User(verified.getString("_id"), verified.getString("token"), verified.getString("pinCode"), msisdn);
    }

    /**
     * Form-encodes the params as key=value pairs joined by &, in the map's iteration order, which
     * Map.of leaves unspecified.
     */
    private static JSONObject post(String url, Map<String, String> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (body.length() > 0)
                body.append('&');
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Connecting and reading each get 5 seconds.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = connection.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failing call surfaces as an
        // IOException rather than a JSON reply.
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
