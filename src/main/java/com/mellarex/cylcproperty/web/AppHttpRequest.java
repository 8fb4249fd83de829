package com.mellarex.cylcproperty.web;

import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseApplication;
import com.mellarex.cylcproperty.model.bean.UserBean;
import com.mellarex.cylcproperty.utils.StringUtil;

import cn.memedai.volley.toolbox.HttpRequest;

/**
 * A request of this app: it carries the logged-in user's accessToken, and when the system property
 * SERVER_PROPERTY is set (for example http://127.0.0.1:8086), the scheme, host and port of the
 * address are replaced by its value.
 */
public class AppHttpRequest extends HttpRequest {
    public static final String SERVER_PROPERTY = "cylcproperty.server";

    public AppHttpRequest(String url, Object tag) {
        super(redirect(url), tag);
        UserBean user = AppInfo.getUserBean(BaseApplication.getInstance());
        if (!StringUtil.isNull(user.getAccessToken())) {
            addParam("accessToken", user.getAccessToken());
        }
    }

    static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (StringUtil.isNull(server)) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        return server.replaceAll("/+$", "") + url.substring(pathStart);
    }
}
