/*
 * Stand-in for the IM library: the event of a tap on a message notification. This stand-in shows
 * no notifications, so the event is never sent; the class is the type a receiver's onEvent names.
 */
package cn.jpush.im.android.api.event;

public class NotificationClickEvent {
}
