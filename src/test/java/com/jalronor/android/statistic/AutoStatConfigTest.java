package com.jalronor.android.statistic;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.*;
import org.junit.Test;

public class AutoStatConfigTest {
    @Test
    public void pollsAndDownloadsStatJson() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Semaphore requests = new Semaphore(0);
        String body = "{\"stat\":[1]}";
        server.createContext("/moli20/moli-tv/stat.json", exchange -> {
            requests.release();
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        AutoStatConfig config = new AutoStatConfig();
        assertTrue(requests.tryAcquire(5, TimeUnit.SECONDS));
        assertEquals(body, config.downloadConfig());
        server.stop(0);
        assertNull(config.downloadConfig());
    }
}
