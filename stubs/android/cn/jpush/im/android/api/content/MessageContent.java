/*
 * Stand-in for the IM library: what a message carries, and its kind.
 */
package cn.jpush.im.android.api.content;

public abstract class MessageContent {

    public enum ContentType {
        text,
        eventNotification
    }

    public abstract ContentType getContentType();

    /**
     * The content as a JSON object, e.g. {"text":"..."} for a text.
     */
    public abstract String toJson();
}
