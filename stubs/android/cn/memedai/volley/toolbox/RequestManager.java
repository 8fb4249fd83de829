/*
 * Stand-in for the HTTP client library's request queue: runs requests on worker threads, hands
 * their results to the main thread, and drops the results of cancelled tags.
 */
package cn.memedai.volley.toolbox;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "http-request");
        thread.setDaemon(true);
        return thread;
    });
    private static final List<HttpRequest> PENDING = new ArrayList<>();

    static synchronized void add(HttpRequest request) {
        PENDING.add(request);
    }

    static synchronized boolean finish(HttpRequest request) {
        return PENDING.remove(request);
    }

    static void execute(Runnable work) {
        EXECUTOR.execute(work);
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Requests of this tag that have not answered yet will call back nothing.
     */
    public static synchronized void cancelAll(Object tag) {
        PENDING.removeIf(request -> tag.equals(request.getTag()));
    }
}
