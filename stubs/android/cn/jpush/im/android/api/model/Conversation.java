/*
 * Stand-in for the IM library: the single chat of the logged-in user with one other user, its
 * messages oldest first and how many received ones are unread.
 */
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final List<Message> mMessages = new ArrayList<>();
    private int mUnreadCount;

    public void addMessage(Message message) {
        mMessages.add(message);
        if (message.getDirect() == Message.MessageDirect.receive) {
            mUnreadCount++;
        }
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(mMessages);
    }

    public void resetUnreadCount() {
        mUnreadCount = 0;
    }
}
