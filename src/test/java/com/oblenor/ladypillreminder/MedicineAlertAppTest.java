/*
 * Robolectric tests check the application's start-up. The first test reads the analytics objects
 * the app keeps in static fields and asserts their settings. The second test starts a local HTTP
 * server and points ACRA's report form URI at it. It then raises a silent exception and waits for
 * the JSON report that gets posted.
 */
package com.oblenor.ladypillreminder;

import static org.junit.Assert.*;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.sun.net.httpserver.HttpServer;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MedicineAlertAppTest {

    @Test
    public void startSetsUpAnalyticsAndDatabase() {
        MedicineAlertApp app = (MedicineAlertApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getDatabaseManager());
        assertSame(GoogleAnalytics.getInstance(app), MedicineAlertApp.analytics);
        assertEquals(1800, MedicineAlertApp.analytics.localDispatchPeriod);
        assertEquals("UA-XXXXXXXX-X", MedicineAlertApp.tracker.trackingId);
        assertTrue(MedicineAlertApp.tracker.exceptionReporting);
        assertTrue(MedicineAlertApp.tracker.advertisingIdCollection);
        assertTrue(MedicineAlertApp.tracker.autoActivityTracking);
    }

    @Test
    public void crashReportIsPostedAsJson() throws Exception {
        BlockingQueue<String> bodies = new ArrayBlockingQueue<>(4);
        // Port 0 lets the OS pick a free port, and the chosen port is read back from getAddress()
        // when the form URI is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            for (int b; (b = in.read()) != -1; ) body.write(b);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            // The entry is queued only after the body is fully read and the response is sent; add
            // throws if the four-slot queue is full.
            bodies.add(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
        });
        server.start();
        try {
            ACRA.getConfig().setFormUri("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // Called after setFormUri so the senders are set up again with the updated address.
            ACRA.getErrorReporter().setDefaultReportSenders();
            ACRA.getErrorReporter().handleSilentException(new IllegalStateException("pill alarm failed"));
            // poll waits up to 60 seconds for the handler to queue a body and returns null on
            // timeout, which the next assertion reports.
            String received = bodies.poll(60, TimeUnit.SECONDS);
            assertNotNull(received);
            assertTrue(received, received.startsWith("POST {"));
            assertTrue(received.contains("\"PACKAGE_NAME\":\"com.oblenor.ladypillreminder\""));
            assertTrue(received.contains("pill alarm failed"));
        } finally {
            // A delay of zero stops the server at once, even when an assertion above has failed.
            server.stop(0);
        }
    }
}
