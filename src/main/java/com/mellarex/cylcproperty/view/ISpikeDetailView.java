package com.mellarex.cylcproperty.view;

import cn.jpush.im.android.api.model.Message;

import com.mellarex.cylcproperty.base.IBaseView;

import java.util.List;

/**
 * Messages of one conversation: the whole list, or one more message.
 */
public interface ISpikeDetailView extends IBaseView {

    void setList(List<Message> list);

    void appendList(Message message);
}
