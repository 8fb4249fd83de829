/*
 * Reads the stored message history of one single chat from the JMessage SDK and gives it to
 * ISpikeDetailView. The work is local and synchronous, so there is no model, no listener and no
 * loading dialog, and clear has nothing to cancel.
 */
package com.mellarex.cylcproperty.presenter;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.view.ISpikeDetailView;

import java.util.List;

public class SpikeDetailPresenter implements IBasePresenter {

    private ISpikeDetailView mView;

    public SpikeDetailPresenter(ISpikeDetailView mView) {
        this.mView = mView;
    }

    public void requestList(String targetId) {
        // Owner accounts live under a different app key than staff accounts
        String appkey;
        // The choice rests only on whether "owner" appears anywhere in targetId.
        if (targetId.contains("owner")) {
            appkey = "YOUR_OWNER_APP_KEY";
        } else {
            appkey = "YOUR_STAFF_APP_KEY";
        }
        Conversation conversation = JMessageClient.getSingleConversation(targetId, appkey);
        if (conversation != null) {
            // The unread count is cleared before the messages are read, so the chat is marked read
            // even when getAllMessage returns null.
            conversation.resetUnreadCount();
            List<Message> list = conversation.getAllMessage();
            if (list != null) {
                mView.setList(list);
            }
        }
    }

    @Override
    public void clear() {

    }
}
