/*
 * Shows a work sign-in screen that scans for nearby beacons, lets the user sign in or out against
 * the ones close enough, and lists past sign records in a pull-to-refresh list. The beacon
 * callback refills mDeviceList and posts messages 2 or 3 to mHandler, which toggles the header
 * between its scanning panel and its sign panel. A background thread posts message 1 every second
 * so the header clock updates on the main thread. The sign buttons join the kept beacons' serial
 * numbers and pass them to SignPresenter, which reports results back through the ISignView methods
 * here. SignListAdapter reads mList, and the presenter fills it through setList and appendList.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.sensoro.beacon.kit.Beacon;
import com.sensoro.beacon.kit.BeaconManagerListener;
import com.sensoro.cloud.SensoroManager;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.SignListBean;
import com.mellarex.cylcproperty.presenter.SignPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.view.ISignView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ISignView for SignPresenter; the base class is given both classes through
 * getPresenterClass and getViewClass.
 */
public class SignActivity extends BaseActivity<SignPresenter, ISignView> implements ISignView {

    @BindView(R.id.sign_list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.empty_view)
    ImageView mEmptyView;
    /**
     * Scanning panel in the list header, shown while no beacon is close enough.
     */
    private RelativeLayout mScanLayout;
    /**
     * Panel holding the clock and the sign-in and sign-out buttons, shown once a close beacon is
     * seen.
     */
    private LinearLayout mSignLayout;
    private TextView mTimeTxt;
    /**
     * Request code for the enable-Bluetooth prompt, matched again in onActivityResult.
     */
    private int REQUEST_CODE_BLUE_TOOTH = 0x100;
    /**
     * Beacons from the latest scan update that passed the distance check; signIn and signOut build
     * their request from this list.
     */
    private List<Beacon> mDeviceList = new ArrayList<>();
    /**
     * Backing data for SignListAdapter, shared with the pull-down handler, which clears it
     * directly.
     */
    private List<SignListBean> mList = new ArrayList<>();
    /**
     * Posts a clock tick every second until onDestroy interrupts it.
     */
    private Thread mTimeThread = new Thread() {
        @Override
        public void run() {
            // Loops until interrupted; an interrupt during sleep ends run and the thread.
            while (true) {
                try {
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    };
    /**
     * Runs on the main thread, so the beacon callback and the clock thread change views only
     * through it by message code.
     */
    private Handler mHandler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Formats the current time as hours, minutes and seconds, for example
                    // 09:05:07.
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                    mTimeTxt.setText(formatter.format(System.currentTimeMillis()));
                    break;
                // Sent by the beacon callback for each kept beacon, so it may arrive several times
                // per update.
                case 2:
                    mScanLayout.setVisibility(View.GONE);
                    mSignLayout.setVisibility(View.VISIBLE);
                    break;
                // Sent when an update holds no beacon within range, hiding the sign buttons again.
                case 3:
                    mScanLayout.setVisibility(View.VISIBLE);
                    mSignLayout.setVisibility(View.GONE);
                    break;
            }
        }
    };
    SignListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // Must run before initHead and initListView, which use the injected mListView.
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("上班签到");
        // Adds the header before initListView sets the adapter, an order older ListView versions
        // require.
        initHead();
        initListView();
        initSensor();
        // Loads the first page of records once the list and adapter exist.
        mPresenter.requestList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the clock loop so it stops posting to mHandler after the screen is gone.
        mTimeThread.interrupt();
        // Stops the beacon service started in initSensor.
        SensoroManager sensoroManager = SensoroManager.getInstance(getApplication());
        sensoroManager.stopService();
    }

    /**
     * Builds the header with its animated scanning panel and its sign panel, wires the two
     * buttons, adds the header to the list and starts the clock thread.
     */
    private void initHead() {
        View view = LayoutInflater.from(this).inflate(R.layout.head_sign, null);
        mScanLayout = (RelativeLayout) view.findViewById(R.id.scan_layout);
        ImageView scanImg = (ImageView) view.findViewById(R.id.scan_img);
        TextView scanTxt = (TextView) view.findViewById(R.id.scan_txt);
        Animation signAnim = AnimationUtils.loadAnimation(this, R.anim.goods_left_anim);
        Animation txtAnim = AnimationUtils.loadAnimation(this, R.anim.sign_anim);
        scanImg.startAnimation(signAnim);
        scanTxt.startAnimation(txtAnim);
        mSignLayout = (LinearLayout) view.findViewById(R.id.sign_layout);
        mTimeTxt = (TextView) view.findViewById(R.id.sign_time_txt);
        ImageView signInImg = (ImageView) view.findViewById(R.id.sign_in_img);
        ImageView signOutImg = (ImageView) view.findViewById(R.id.sign_out_img);
        signInImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
        signOutImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signOut();
            }
        });
        ListView refreshableView = mListView.getRefreshableView();
        // The header is inflated without a parent, so it gets list-item layout params here: full
        // width, height from its content.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        refreshableView.addHeaderView(view);
        // Started here, after mTimeTxt is assigned, since every tick writes to it.
        mTimeThread.start();
    }

    public void initListView() {
        // Both directions are on: pulling down reloads from the first page, pulling up requests
        // more.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new SignListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Clears the rows at once so old records do not show while the first page loads
                // again.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.resetPageNo();
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Requests without resetting the page number, so the presenter's current page
                // state decides what comes next.
                mPresenter.requestList(false);
            }
        });
    }

    /**
     * Starts beacon scanning if Bluetooth is on; otherwise asks the user to enable it, and
     * onActivityResult calls this again on success.
     */
    private void initSensor() {
        SensoroManager sensoroManager = SensoroManager.getInstance(getApplication());
        if (sensoroManager.isBluetoothEnabled()) {
            try {
                sensoroManager.startService();
                // The listener is set after startService; a failure in either lands in the catch
                // below with a toast.
                sensoroManager.setBeaconManagerListener(new BeaconManagerListener() {
                    @Override
                    public void onNewBeacon(Beacon beacon) {
                        LogUtil.logD("onNewBeacon==========" + beacon.toString());
                    }

                    @Override
                    public void onGoneBeacon(Beacon beacon) {
                        LogUtil.logD("onGoneBeacon==========" + beacon.toString());
                    }

                    @Override
                    public void onUpdateBeacon(ArrayList<Beacon> beacons) {
                        LogUtil.logD("onUpdateBeacon==========" + beacons.size() + " ====== " + beacons.toString());
                        // Each update replaces the whole kept list, so only beacons in the latest
                        // update count.
                        if (mDeviceList != null && beacons != null) {
                            mDeviceList.clear();
                            boolean isNoDevice = true;
                            for (Beacon beacon : beacons) {
                                // serialNumber表示设备的唯一名称
                                // accuracy表示设备的测量距离
                                LogUtil.logD(beacon.getSerialNumber() + "设备的距离为：" + beacon.getAccuracy() + "米!");
                                // Keeps only beacons whose reported accuracy is at most 0.01; for
                                // example 0.008 is kept, 0.5 is skipped.
                                if (beacon.getAccuracy() <= 0.01) {
                                    mDeviceList.add(beacon);
                                    mHandler.sendEmptyMessage(2);
                                    isNoDevice = false;
                                }
                            }
                            // With no kept beacon the header returns to the scanning panel, and
                            // signing shows the not-found toast.
                            if (isNoDevice) {
                                mHandler.sendEmptyMessage(3);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                showToast("蓝牙扫描启动失败，请检查权限");
            }
        } else {
            showToast("请开启蓝牙");
            // Uses the platform's request-enable action; the result comes back to onActivityResult
            // with REQUEST_CODE_BLUE_TOOTH.
            Intent mIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            startActivityForResult(mIntent, REQUEST_CODE_BLUE_TOOTH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refusal or another request code does nothing, so scanning stays off until the screen
        // is opened again.
        if (requestCode == REQUEST_CODE_BLUE_TOOTH && resultCode == RESULT_OK) {
            initSensor();
        }
    }

    @Override
    protected Class<SignPresenter> getPresenterClass() {
        return SignPresenter.class;
    }

    @Override
    protected Class<ISignView> getViewClass() {
        return ISignView.class;
    }

    /**
     * Called by the presenter with a first page; replaces everything in mList.
     */
    @Override
    public void setList(List<SignListBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void appendList(List<SignListBean> list) {
        mAdapter.appendList(list);
    }

    /**
     * After a successful sign, resets paging and reloads so the new record appears in the list.
     */
    @Override
    public void signInSuccess(SignListBean bean) {
        mPresenter.resetPageNo();
        mPresenter.requestList(false);
    }

    @Override
    public void signOutSuccess(SignListBean bean) {
        mPresenter.resetPageNo();
        mPresenter.requestList(false);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    /**
     * Sends the serials of every kept beacon; with none kept it shows a toast and sends nothing.
     */
    private void signIn() {
        if (mDeviceList.size() <= 0) {
            showToast("未搜索到签到设备");
        } else {
            // Joins serials with "@" and no trailing separator: serials A, B and C give "A@B@C", a
            // single A gives "A".
            String deviceId = "";
            for (int i = 0; i < mDeviceList.size(); i++) {
                Beacon beacon = mDeviceList.get(i);
                String serialNumber = beacon.getSerialNumber();
                if (i == mDeviceList.size() - 1) {
                    deviceId += serialNumber;
                } else {
                    deviceId += serialNumber + "@";
                }
            }
            mPresenter.signIn(deviceId);
        }
    }

    /**
     * Same joining as signIn, but the result goes to the presenter's signOut.
     */
    private void signOut() {
        if (mDeviceList.size() <= 0) {
            showToast("未搜索到签到设备");
        } else {
            String deviceId = "";
            for (int i = 0; i < mDeviceList.size(); i++) {
                Beacon beacon = mDeviceList.get(i);
                String serialNumber = beacon.getSerialNumber();
                if (i == mDeviceList.size() - 1) {
                    deviceId += serialNumber;
                } else {
                    deviceId += serialNumber + "@";
                }
            }
            mPresenter.signOut(deviceId);
        }
    }

    /**
     * Inner class so it can read mList and mEmptyView of the activity directly.
     */
    class SignListAdapter extends BaseAdapter {

        /**
         * Replaces the rows and hides the empty image.
         */
        public void setList(List<SignListBean> list) {
            mEmptyView.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Adds a further page after the existing rows.
         */
        public void appendList(List<SignListBean> list) {
            mEmptyView.setVisibility(View.GONE);
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id, since records carry no id used here.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder = null;
            // Reuses a recycled row's holder to skip the lookups, and builds a new holder only for
            // a fresh row.
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(SignActivity.this).inflate(R.layout.list_view_sign, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            initItem(holder, position);
            return view;
        }

        public void initItem(ViewHolder holder, int position) {
            SignListBean bean = mList.get(position);
            // Numbers rows from one: position 0 shows "1".
            holder.indexTxt.setText(String.valueOf(position + 1));
            holder.timeTxt.setText(bean.getTime());
            // Type 1 is labelled as sign-in in the theme color and type 2 as sign-out in orange;
            // other values leave the label as the recycled row last had it.
            switch (bean.getType()) {
                case 1:
                    holder.typeTxt.setText("签到");
                    holder.typeTxt.setTextColor(ContextCompat.getColor(SignActivity.this, R.color.color_theme));
                    break;
                case 2:
                    holder.typeTxt.setText("签退");
                    holder.typeTxt.setTextColor(Color.parseColor("#DC9C50"));
                    break;
            }
        }

        /**
         * Caches the three text views of a row so getView finds them once per inflated view.
         */
        class ViewHolder {
            TextView indexTxt;
            TextView timeTxt;
            TextView typeTxt;

            public ViewHolder(View view) {
                indexTxt = (TextView) view.findViewById(R.id.index_txt);
                timeTxt = (TextView) view.findViewById(R.id.time_txt);
                typeTxt = (TextView) view.findViewById(R.id.status_txt);
            }
        }

    }
}
