/*
 * Stand-in for the HTTP client library's error type (the app's fork of Volley is not served):
 * a failed request, a connection error or an answer that could not be read.
 */
package cn.memedai.volley;

public class VolleyError extends Exception {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
