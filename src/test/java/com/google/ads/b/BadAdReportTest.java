/*
 * Tests the bad ad report sender against a one-connection server on the loopback interface. serve
 * points the endpoint setting at that server and returns a future that completes with what the
 * client sent.
 */
package com.google.ads.b;

import static org.junit.Assert.*;

import android.content.Context;
import com.google.ads.bn;
import com.google.ads.bo;
import java.io.InputStream;
import java.net.*;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadAdReportTest {
    final Context app = RuntimeEnvironment.getApplication();

    // One local exchange: returns the request, then "|" and -1 once the client has closed.
    FutureTask<String> serve(String status) throws Exception {
        // Port 0 picks a free port, and a backlog of 1 is enough for the single expected
        // connection; try-with-resources closes both sockets afterwards.
        ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ((bo) bn.a().b.a()).h.set("http://127.0.0.1:" + ss.getLocalPort() + "/badad");
        FutureTask<String> f = new FutureTask<>(() -> {
            try (ss; Socket s = ss.accept()) {
                s.setSoTimeout(10000);
                InputStream in = s.getInputStream();
                StringBuilder req = new StringBuilder();
                // Reads byte by byte up to and including the first closing brace, which ends the
                // JSON body; each byte becomes one char.
                for (int ch; req.indexOf("}") < 0 && (ch = in.read()) >= 0; ) req.append((char) ch);
                // The Content-Length of 4 matches "body", so the client can read the whole reply.
                s.getOutputStream().write(("HTTP/1.1 " + status + "\r\nContent-Length: 4\r\n\r\nbody").getBytes());
                // -1 here shows the client closed its side after reading the reply.
                return req + "|" + in.read();
            }
        });
        new Thread(f).start();
        return f;
    }

    @Test
    public void reportIsPostedAsJsonToTheEndpoint() throws Exception {
        FutureTask<String> server = serve("200 OK");
        // Quotes in the report text check that the JSON escaping survives; the test expects
        // JSONObject to recover the text intact.
        new aj(new ah(app, "bad \"ad\"")).onClick(null, 0);
        String req = server.get(10, TimeUnit.SECONDS);
        assertTrue(req, req.startsWith("POST /badad HTTP/1.1\r\n"));
        assertTrue(req, req.contains("Content-Type: application/json\r\n"));
        // The body is taken from after the blank line that ends the headers up to the "|" marker
        // added by serve.
        String body = req.substring(req.indexOf("\r\n\r\n") + 4, req.lastIndexOf('|'));
        assertEquals("bad \"ad\"", new JSONObject(body).getString("report"));
    }

    @Test
    public void errorResponseAndDeadEndpointAreSwallowedAndConnectionClosed() throws Exception {
        FutureTask<String> server = serve("500 Oops");
        new ae("r", app).run();
        // A 500 reply must not throw out of run, and the trailing -1 shows the connection was
        // still closed.
        assertTrue(server.get(10, TimeUnit.SECONDS).endsWith("}|-1"));
        // Binding a socket and then closing it leaves a port with no listener, so the second run
        // meets a refused connection, which must also not throw.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        ((bo) bn.a().b.a()).h.set("http://127.0.0.1:" + closed.getLocalPort() + "/badad");
        new ae("r", app).run();
    }
}
