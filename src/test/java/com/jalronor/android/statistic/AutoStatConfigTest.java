/*
 * Checks AutoStatConfig against a local HTTP server acting as the HTTP proxy. Once built, the
 * config is expected to fill its list from the served JSON on its own, and downloadConfig is
 * expected to give null once the server is gone.
 */
package com.jalronor.android.statistic;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;

public class AutoStatConfigTest {
    @Test(timeout = 5000)
    public void pollsAndDownloadsStatJson() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String body = "{\"stat\":1}";
        server.createContext("/moli20/moli-tv/stat.json", exchange -> {
            // body.length() equals the byte count only because the body is ASCII.
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        // Any plain HTTP request now reaches this server whatever host it names, and is matched by
        // its path.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        AutoStatConfig config = new AutoStatConfig();
        while (config.getList().isEmpty()) Thread.sleep(9);
        // The literal 1 boxes to Integer, so the parsed value must be an Integer, not a Long or
        // Double.
        assertEquals(1, config.getList().get("stat"));
        server.stop(0);
        // With the server stopped, a failed download should yield null rather than throw.
        assertNull(config.downloadConfig());
    }
}
