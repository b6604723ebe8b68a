/*
 * Serves one test document and images over HTTP on a port the system picks, and counts every
 * request. Any path ending in ".xml" gets the current xml field, any other path under "/img/" gets
 * the same image bytes, and everything else gets 404. Tests build documents with xml(), whose icon
 * and banner links point back to this server through url(), so a parser fetches both document and
 * images here. await then lets the main looper and background threads run until a test's condition
 * holds.
 */
package com.renrarex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

/** Test helper: serves a more-apps XML and its images on 127.0.0.1, on a free port. */
public class MoreAppsServer implements AutoCloseable {
    /**
     * Sent for every "/img/" path whatever its file name, so each icon and banner download gets
     * the same body.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private final HttpServer server;
    /**
     * Both fields are volatile because the test thread sets xml and reads requests while the
     * server's own thread does the reverse.
     */
    public volatile String xml = "";
    public volatile int requests;

    public MoreAppsServer() throws IOException {
        // Port 0 binds a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests++;
            String path = exchange.getRequestURI().getPath();
            // The ".xml" test comes first, so "/img/a.xml" would get the document, not the image.
            byte[] body = path.endsWith(".xml") ? xml.getBytes(StandardCharsets.UTF_8)
                    : path.startsWith("/img/") ? PNG : null;
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
            }
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** A more-apps XML of the given version: one app per id, with an icon and a big banner. */
    public String xml(long version, String... ids) {
        // The version is written exactly as given; tests then edit the returned string to add
        // blanks or letters to it.
        StringBuilder sb = new StringBuilder("<menu><version>" + version + "</version>");
        for (String id : ids) {
            sb.append("<app><id>").append(id).append("</id><displayname>App ").append(id)
                    .append("</displayname><longdesc>About ").append(id).append("</longdesc>")
                    .append("<buttontext>Install</buttontext><icon>").append(url("/img/icon" + id + ".png"))
                    .append("</icon><bigbanner1>").append(url("/img/big" + id + ".png"))
                    .append("</bigbanner1><applink>https://play.google.com/store/apps/details?id=app.")
                    .append(id).append("</applink><campaignname>camp").append(id)
                    .append("</campaignname><installbtncolor>#2E7D32</installbtncolor>")
                    .append("<installtextcolor>#FFFFFF</installtextcolor></app>");
        }
        return sb.append("</menu>").toString();
    }

    /** Idles the main looper (Volley and AsyncTask deliver there) until the condition holds. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper 10 ms and sleeps 10 ms of real time so server and
        // download threads can progress, about 2 seconds at most.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Returns the condition's final value rather than throwing, so callers may assert on it or
        // ignore an expected timeout.
        return condition.getAsBoolean();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
