package com.google.ads.b;

import android.content.Context;

import com.google.ads.bn;
import com.google.ads.bo;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A helper class that posts a bad ad report to the configured endpoint.
 */
public final class ae implements Runnable {

    private String payload;
    private Context context;

    /**
     * Constructs a reporter.
     * 
     * @param payload the contents of the bad ads report. This data will be JSON-encoded
     *            before sending it.
     * @param context Passed on when the connection is set up.
     */
    public ae(String payload, Context context) {
        this.payload = payload;
        this.context = context;
    }

    /**
     * The report action to be ran when running the target of a thread.
     */
    @Override
    public final void run() {
        // The endpoint is read from shared configuration each time the report runs.
        String endpoint = (String) ((bo) bn.a().b.a()).h.a();

        try {
            URL url = new URL(endpoint);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setInstanceFollowRedirects(true);

            com.google.ads.e.a_2.a(conn, context);
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Content-Type", "application/json");

            // Send content
            byte[] bytes = new af(payload).a().toString().getBytes();
            // Fixed-length mode needs the exact byte count, so the body is encoded before the
            // stream is opened.
            conn.setFixedLengthStreamingMode(bytes.length);

            try {
                OutputStream out = new BufferedOutputStream(conn.getOutputStream());
                out.write(bytes);
                out.close();

                // Receive content
                if (conn.getResponseCode() != 200) {
                    new StringBuilder("Got error response from BadAd backend: ")
                            .append(conn.getResponseMessage());
                    com.google.ads.e.i.c();
                }
            }
            finally {
                // Runs even when writing fails, so the connection is always released.
                conn.disconnect();
            }
        }
        catch (IOException e) {
            // Network failures are logged and the report is dropped.
            com.google.ads.e.i.d();
        }
    }
}
