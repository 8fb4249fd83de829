/*
 * Shows the camera list. onCreate lays out the screen, finds the list view and asks the presenter
 * for cameras; BaseActivity builds that presenter from getPresenterClass and getViewClass. The
 * presenter answers through setList, which puts each camera's name in a plain ArrayAdapter row.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.CameraListBean;
import com.mellarex.cylcproperty.presenter.CameraListPresenter;
import com.mellarex.cylcproperty.view.ICameraListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频监控: the cameras of the user's property, by the address each one watches.
 */
public class CameraListActivity extends BaseActivity<CameraListPresenter, ICameraListView> implements ICameraListView {

    private ListView mListView;

    @Override
    protected Class<CameraListPresenter> getPresenterClass() {
        return CameraListPresenter.class;
    }

    @Override
    protected Class<ICameraListView> getViewClass() {
        return ICameraListView.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_list);
        initTitleBar("视频监控");
        // Looked up before the request below, so setList has a list view to fill whenever the
        // answer arrives.
        mListView = (ListView) findViewById(R.id.camera_list_view);
        mPresenter.requestCameraList(true);
    }

    @Override
    public void setList(List<CameraListBean> list) {
        // Names keep the order of the list. A null list throws NullPointerException in the loop,
        // and an empty one leaves the list view empty.
        List<String> names = new ArrayList<>();
        for (CameraListBean bean : list) {
            names.add(bean.getName());
        }
        // A new adapter on each call replaces the rows shown before rather than adding to them.
        mListView.setAdapter(new ArrayAdapter<>(this, R.layout.list_view_camera, names));
    }
}
