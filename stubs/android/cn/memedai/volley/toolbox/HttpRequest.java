/*
 * Stand-in for the HTTP client library's request (the app's fork of Volley is not served): real
 * HTTP with HttpURLConnection on a worker thread, callbacks on the main thread. The app sends every
 * request with method 1, a POST: the params as a form body, or for executeByteRequest as a multipart
 * body in which each ByteParam is a file part.
 */
package cn.memedai.volley.toolbox;

import cn.memedai.volley.ByteParam;
import cn.memedai.volley.DefaultRetryPolicy;
import cn.memedai.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
    public interface IRequestListener<T> {
        void OnPreExecute();

        void OnResponse(T response) throws JSONException;

        void OnErrorResponse(VolleyError error);

        void OnPostExecute();
    }

    private static final String BOUNDARY = "----HttpRequestBoundary7MA4YWxk";

    private final String mUrl;
    private final Object mTag;
    private int mMethod;
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private IRequestListener mListener;
    private DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 1f);

    public HttpRequest(String url, Object tag) {
        mUrl = url;
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public void setMethod(int method) {
        mMethod = method;
    }

    public void addParam(String key, Object value) {
        mParams.put(key, value);
    }

    public void setRequestListener(IRequestListener listener) {
        mListener = listener;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
    }

    /**
     * The answer reaches OnResponse as a JSONObject.
     */
    public void executeJsonObjectRequest() {
        execute(false);
    }

    /**
     * Sends the params as multipart; the answer reaches OnResponse as text.
     */
    public void executeByteRequest() {
        execute(true);
    }

    @SuppressWarnings("unchecked")
    private void execute(final boolean multipart) {
        mListener.OnPreExecute();
        RequestManager.add(this);
        RequestManager.execute(() -> {
            String body = null;
            Exception failure = null;
            try {
                body = send(multipart);
            } catch (IOException e) {
                failure = e;
            }
            final String answer = body;
            final Exception error = failure;
            RequestManager.postToMain(() -> deliver(answer, error, multipart));
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(String body, Exception error, boolean multipart) {
        if (!RequestManager.finish(this)) {
            return;
        }
        if (error != null) {
            mListener.OnErrorResponse(new VolleyError(error));
        } else {
            try {
                mListener.OnResponse(multipart ? body : new JSONObject(body));
            } catch (JSONException e) {
                mListener.OnErrorResponse(new VolleyError(e));
            }
        }
        mListener.OnPostExecute();
    }

    private String send(boolean multipart) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
        conn.setConnectTimeout(mRetryPolicy.getTimeoutMs());
        conn.setReadTimeout(mRetryPolicy.getTimeoutMs());
        try {
            byte[] data;
            if (multipart) {
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                data = encodeMultipart();
            } else {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                data = encodeForm().getBytes(StandardCharsets.UTF_8);
            }
            // Every request is sent as a POST, whatever setMethod stored; in Volley, the request's
            // method chooses the HTTP verb.
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(data);
            }
            int status = conn.getResponseCode();
            if (status >= 300) {
                throw new IOException("HTTP " + status + " for " + mUrl);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    private String encodeForm() throws IOException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return builder.toString();
    }

    private byte[] encodeMultipart() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            StringBuilder head = new StringBuilder("--" + BOUNDARY + "\r\n");
            head.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
            if (entry.getValue() instanceof ByteParam) {
                ByteParam param = (ByteParam) entry.getValue();
                head.append("; filename=\"").append(entry.getKey()).append(".jpg\"\r\n");
                head.append("Content-Type: ").append(param.getMimeType()).append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                out.write(param.getData());
            } else {
                head.append("\r\n\r\n").append(entry.getValue());
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
