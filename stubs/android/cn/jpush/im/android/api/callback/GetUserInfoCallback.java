/*
 * Stand-in for the IM library: answers a user lookup with a result code (0 when the user exists),
 * a message and the user, or null.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {

    public abstract void gotResult(int responseCode, String responseMessage, UserInfo info);
}
