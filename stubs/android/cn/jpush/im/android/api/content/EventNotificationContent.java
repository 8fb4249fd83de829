/*
 * Stand-in for the IM library: the content of a notice about a conversation event. This stand-in
 * has single chats only and makes no such notices; the class is the type the code's notice
 * branch casts to.
 */
package cn.jpush.im.android.api.content;

public abstract class EventNotificationContent extends MessageContent {

    public enum EventNotificationType {
    }

    public abstract EventNotificationType getEventNotificationType();
}
