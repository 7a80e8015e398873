package panda.contest.earn.dailycash;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import javax.imageio.ImageIO;

/**
 * Local stand-ins for the endpoints the app checks on every screen: an HTTP endpoint answering 204 (the
 * connectivity check) and an SNTP responder (the server clock), and for the Storage files the image quizzes
 * download: any path under /o/ answers a plain placeholder image, and for FCM's send endpoint, which records the
 * pushes the admin dashboard sends, for Amplitude's upload endpoint, which records the analytics events, and for the update file under /update/. They listen on 127.0.0.1 only, and the app is
 * pointed at them through the system properties connectivity.url, sntp.servers, storage.url, fcm.url, amplitude.url and update.url. The app reads the
 * SNTP servers once per process, so one set serves the whole run.
 */
public final class LocalServers {
    private static LocalServers shared;
    private final HttpServer http;
    private final DatagramSocket sntp;
    /** Milliseconds the SNTP responder's clock runs ahead of this machine's. */
    public volatile long clockShift;
    /** The pushes the FCM send endpoint received, each as its Authorization header, a space and its body. */
    public final java.util.List<String> pushes = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The versionCode the update file names. */
    public volatile int updateVersion = 1;
    /** The event uploads the Amplitude endpoint received, each as its form body. */
    public final java.util.List<String> analytics = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** While set, the HTTP endpoint drops every request unanswered, as when the internet is down. */
    public volatile boolean httpDown;

    public static synchronized LocalServers shared() throws Exception {
        if (shared == null) {
            shared = new LocalServers();
        }
        return shared;
    }

    private LocalServers() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/generate_204", exchange -> {
            if (!httpDown) {
                exchange.sendResponseHeaders(204, -1);
            }
            exchange.close();
        });
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x3F51B5));
        graphics.fillRect(0, 0, 64, 48);
        graphics.dispose();
        ImageIO.write(image, "png", png);
        byte[] placeholder = png.toByteArray();
        http.createContext("/o/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            if ("HEAD".equals(exchange.getRequestMethod())) {
                // as a Storage server: the GET's length; the JDK's server sets none on a HEAD answer
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(placeholder.length));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            answer(exchange, placeholder);
        });
        http.createContext("/fcm/send", exchange -> {
            pushes.add(exchange.getRequestHeaders().getFirst("Authorization") + " " + body(exchange));
            answer(exchange, "{\"success\":1}".getBytes(UTF_8));
        });
        http.createContext("/update/", exchange -> {
            answer(exchange, ("{\"versionCode\":" + updateVersion + "}").getBytes(UTF_8));
        });
        http.createContext("/amplitude", exchange -> {
            analytics.add(java.net.URLDecoder.decode(body(exchange), UTF_8));
            answer(exchange, "success".getBytes(UTF_8));
        });
        http.start();
        sntp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread responder = new Thread(this::answerSntp, "sntp-responder");
        responder.setDaemon(true);
        responder.start();
        System.setProperty("connectivity.url", connectivityUrl());
        System.setProperty("sntp.servers", "127.0.0.1:" + sntp.getLocalPort());
        System.setProperty("update.url", "http://127.0.0.1:" + http.getAddress().getPort() + "/update/");
        System.setProperty("amplitude.url", "http://127.0.0.1:" + http.getAddress().getPort() + "/amplitude");
        System.setProperty("fcm.url", "http://127.0.0.1:" + http.getAddress().getPort() + "/fcm/send");
        System.setProperty("storage.url", "http://127.0.0.1:" + http.getAddress().getPort() + "/o/");
    }

    private static String body(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        return new String(exchange.getRequestBody().readAllBytes(), UTF_8);
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, byte[] content) throws java.io.IOException {
        exchange.sendResponseHeaders(200, content.length);
        exchange.getResponseBody().write(content);
        exchange.close();
    }

    public String connectivityUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/generate_204";
    }

    private void answerSntp() {
        byte[] buffer = new byte[48];
        while (!sntp.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                sntp.receive(request);
                byte[] reply = new byte[48];
                reply[0] = 0x1C; // version 3, server mode
                reply[1] = 1;
                System.arraycopy(buffer, 40, reply, 24, 8); // originate = the client's transmit time
                long now = System.currentTimeMillis() + clockShift;
                putTimestamp(reply, 32, now);
                putTimestamp(reply, 40, now);
                sntp.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (Exception e) {
                return;
            }
        }
    }

    private static void putTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + 2208988800L;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
