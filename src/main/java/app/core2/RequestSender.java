/*
 * Performs the HTTP exchange for an AsyncRequest. The request's newEmptyResult supplies the
 * outgoing headers, body and content type. The connection takes its timeouts from TimeoutConfig
 * and, for HTTPS, its socket factory from SslUtils. An answer below 300 to a request with a
 * cacheFile is streamed into that file and reported through onProgress, and an empty body is
 * returned. Any other answer is read into memory. One shared instance is reached through
 * instance().
 */
package app.core2;

import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sends a request over HTTP(S) and reads its answer; a request with a cache file gets the body
 * written to that file.
 */
public class RequestSender {
    private static final RequestSender INSTANCE = new RequestSender();

    public static RequestSender instance() {
        return INSTANCE;
    }

    /** The metrics object device info fills in. */
    public DisplayMetrics obtainMetrics(DisplayMetrics metrics) {
        return metrics;
    }

    public RawResponse send(AsyncRequest<?> request) throws IOException {
        NetworkResponse outgoing = request.newEmptyResult();
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(SslUtils.getDefaultSocketFactory());
        }
        // One value bounds both the connect and each read; it is cast because the connection API
        // takes int milliseconds.
        int timeout = (int) TimeoutConfig.timeoutMillis;
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod(request.name);
        if (outgoing != null && outgoing.headers != null) {
            for (Map.Entry<String, String> header : outgoing.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        if (outgoing != null && outgoing.body != null) {
            // Output is enabled only when there is a body to write, so requests without one send
            // no content.
            connection.setDoOutput(true);
            if (outgoing.contentType != null) {
                connection.setRequestProperty("Content-Type", outgoing.contentType);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(outgoing.body);
            }
        }
        try {
            int status = connection.getResponseCode();
            // For status 400 and above the body comes from the error stream. It can be null when
            // the server sent none, and then an empty body is returned with the status.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return new RawResponse(status, StreamUtils.EMPTY_BYTES);
            }
            try (InputStream body = in) {
                File file = request.cacheFile;
                // Only answers below 300 go to the file. Redirects and error bodies are kept in
                // memory, and RequestTask turns every non-2xx status into a failure anyway.
                if (file != null && status < 300) {
                    File parent = file.getParentFile();
                    if (parent != null) {
                        // The mkdirs result is ignored. If the folder cannot be made, the
                        // FileOutputStream below throws and send ends with an IOException.
                        parent.mkdirs();
                    }
                    long total;
                    try (OutputStream out = new FileOutputStream(file)) {
                        total = StreamUtils.copyStreamDefault(body, out);
                    }
                    // Called once, after the whole copy, with the byte count copyStreamDefault
                    // returned, not incrementally.
                    request.onProgress(request.url, total);
                    return new RawResponse(status, StreamUtils.EMPTY_BYTES);
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                StreamUtils.copyStreamDefault(body, bytes);
                return new RawResponse(status, bytes.toByteArray());
            }
        } finally {
            // Runs on every path after the response code is asked for, including the early
            // empty-body return and read failures.
            connection.disconnect();
        }
    }
}
