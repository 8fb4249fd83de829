/*
 * Stores the logged-in user as one Gson JSON string under a single key in a private preferences
 * file. saveUserBean writes it, getUserBean reads it back, isLogin tests its access token, and
 * clearAllUserInfo wipes the file.
 */
package com.mellarex.cylcproperty.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mellarex.cylcproperty.model.bean.UserBean;
import com.mellarex.cylcproperty.utils.StringUtil;

/**
 * The logged-in user, kept in shared preferences across starts.
 */
public class AppInfo {
    private static final String PREFS_NAME = "app_info";
    private static final String KEY_USER = "user_bean";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveUserBean(Context context, UserBean bean) {
        // The whole bean replaces the stored one; apply writes to disk in the background.
        getPrefs(context).edit().putString(KEY_USER, new Gson().toJson(bean)).apply();
    }

    /**
     * Never null: with nobody logged in, an empty UserBean.
     */
    public static UserBean getUserBean(Context context) {
        String json = getPrefs(context).getString(KEY_USER, null);
        return json == null ? new UserBean() : new Gson().fromJson(json, UserBean.class);
    }

    public static boolean isLogin(Context context) {
        // Logged in means StringUtil.isNull does not flag the stored token. With no saved user,
        // the empty bean's token decides.
        return !StringUtil.isNull(getUserBean(context).getAccessToken());
    }

    public static void clearAllUserInfo(Context context) {
        // clear removes every key of the app_info file, not only the user entry.
        getPrefs(context).edit().clear().apply();
    }
}
