/*
 * Stand-in for the HTTP client library's retry policy: the timeout of a request. The app asks for
 * no retries.
 */
package cn.memedai.volley;

public class DefaultRetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 10000;

    private final int mTimeoutMs;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mTimeoutMs = initialTimeoutMs;
    }

    public int getTimeoutMs() {
        return mTimeoutMs;
    }
}
