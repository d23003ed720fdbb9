package com.dorraria.gabayguro.vendor.server.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorraria.gabayguro.data.model.api.VersionModel;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class APIRequestTest {
    private HttpServer http;
    private String reply;
    private int replyCode;
    private String authorization, contentType, path;
    private General.VersionResponse received;

    @Before
    public void startServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            path = exchange.getRequestURI().getPath();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(replyCode, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        http.start();
        System.setProperty("gabayguro.baseUrl", "http://127.0.0.1:" + http.getAddress().getPort());
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        http.stop(0);
    }

    @Subscribe
    public void onResponse(General.VersionResponse response) {
        received = response;
    }

    private General.VersionResponse versionControl() throws InterruptedException {
        General.getDefault().versionControl(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 500 && received == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return received;
    }

    @Test
    public void sendsMultipartWithAuthorizationAndPostsTheParsedModel() throws Exception {
        replyCode = 200;
        reply = "{\"status\":true,\"msg\":\"ok\",\"data\":{\"build_number\":40,\"is_maintenance\":\"no\",\"changelog\":\"Fixes\"}}";
        General.VersionResponse response = versionControl();

        assertEquals("/api/general/version", path);
        assertEquals("Bearer YOUR_VERSION_TOKEN", authorization);
        assertTrue(contentType.startsWith("multipart/form-data"));
        assertTrue(response.isSuccess());
        SingleTransformer<VersionModel> data = response.getData(SingleTransformer.class);
        assertEquals(40, data.data.buildNumber);
        assertEquals("Fixes", data.data.changelog);
    }

    @Test
    public void aFailedResponseCarriesTheServersMessage() throws Exception {
        replyCode = 401;
        reply = "{\"status\":false,\"msg\":\"Unauthenticated.\"}";
        General.VersionResponse response = versionControl();

        assertFalse(response.isSuccess());
        assertFalse(response.getData(SingleTransformer.class).status);
        assertEquals("Unauthenticated.", response.getData(SingleTransformer.class).msg);
    }
}
