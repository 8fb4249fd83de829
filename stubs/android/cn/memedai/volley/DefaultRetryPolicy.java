/*
 * Stand-in for the HTTP client library's retry policy: the timeout of one try and how many more
 * tries a failed request gets.
 */
package cn.memedai.volley;

public class DefaultRetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 10000;

    private final int mTimeoutMs;
    private final int mMaxNumRetries;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mTimeoutMs = initialTimeoutMs;
        mMaxNumRetries = maxNumRetries;
    }

    public int getTimeoutMs() {
        return mTimeoutMs;
    }

    public int getMaxNumRetries() {
        return mMaxNumRetries;
    }
}
