package com.mellarex.cylcproperty.base;

import android.app.Application;

/**
 * Keeps the application context for code that has none at hand, such as AppHttpRequest.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
