/*
 * Stand-in for the IM library: answers a call with a result code (0 for success) and a message.
 */
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
