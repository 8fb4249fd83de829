/*
 * Reads all conversations from the JMessage SDK and passes them to ISpikeView in one synchronous
 * call. There is no request to cancel, so clear does nothing.
 */
package com.mellarex.cylcproperty.presenter;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.view.ISpikeView;

import java.util.List;

public class SpikePresenter implements IBasePresenter {

    private ISpikeView mView;

    public SpikePresenter(ISpikeView mView) {
        this.mView = mView;
    }

    public void requestSpikeList() {
        List<Conversation> list = JMessageClient.getConversationList();
        // A null list leaves the view untouched instead of clearing it.
        if (list != null) {
            mView.setList(list);

        }
    }

    @Override
    public void clear() {
    }
}
