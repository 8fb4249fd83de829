/*
 * Receives JPush IM Conversation objects through setList and declares nothing else beyond
 * IBaseView.
 */
package com.mellarex.cylcproperty.view;

import cn.jpush.im.android.api.model.Conversation;

import com.mellarex.cylcproperty.base.IBaseView;

import java.util.List;

/**
 * The local conversation list.
 */
public interface ISpikeView extends IBaseView {

    void setList(List<Conversation> list);
}
