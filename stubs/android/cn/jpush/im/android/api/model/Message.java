/*
 * Stand-in for the IM library: one message of a single chat, seen from the logged-in user: sent by
 * them or received.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.api.BasicCallback;

public class Message {

    public enum MessageDirect {
        send,
        receive
    }

    private final String mFromId;
    private final String mTargetId;
    private final MessageContent mContent;
    private final MessageDirect mDirect;
    private final long mCreateTime = System.currentTimeMillis();
    private BasicCallback mSendCompleteCallback;

    public Message(String fromId, String targetId, MessageContent content, MessageDirect direct) {
        mFromId = fromId;
        mTargetId = targetId;
        mContent = content;
        mDirect = direct;
    }

    /**
     * The user name of the sender.
     */
    public String getFromID() {
        return mFromId;
    }

    /**
     * The user name of the receiver.
     */
    public String getTargetID() {
        return mTargetId;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public MessageContent.ContentType getContentType() {
        return mContent.getContentType();
    }

    public MessageDirect getDirect() {
        return mDirect;
    }

    /**
     * Milliseconds since 1970.
     */
    public long getCreateTime() {
        return mCreateTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        mSendCompleteCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return mSendCompleteCallback;
    }
}
