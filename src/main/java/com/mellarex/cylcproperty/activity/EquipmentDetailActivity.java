/*
 * Shows the on-site device checkpoints of one patrol point and runs a scan-then-submit flow for
 * each of them. The launching intent's "data" extra supplies the point, whose id, theme and
 * checkpoint list feed the header and the list adapter. Tapping a row stores it in mBean, makes
 * sure the camera permission is granted, records that device's expected QR code and opens the
 * scanner. A matching scan opens the submit screen for mBean, and a mismatch offers a rescan. When
 * the submit screen returns 44, the presenter reloads by mission id and its setview callback
 * refills the shared list in place.
 */
package com.mellarex.cylcproperty.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.DeviceListBean;
import com.mellarex.cylcproperty.presenter.EquipmentDetailPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.view.EquipmentDetailView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;
import com.mellarex.cylcproperty.widget.zxing.activity.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EquipmentDetailActivity extends BaseActivity<EquipmentDetailPresenter, EquipmentDetailView> implements EquipmentDetailView {

    @BindView(R.id.equipmentdetail_list_view)
    PullToRefreshListView mListView;
    private EquipmentDetailAdapter mAdapter;
    private DeviceListBean.PatrolPointInfoListBean mData;
    @BindView(R.id.equipmentdetail_name)
    TextView mNametv;
    @BindView(R.id.equipmentdetail_week)
    TextView mWeektv;
    @BindView(R.id.equipmentdetail_time)
    TextView mTimetv;
    private int mMissionid;
    /**
     * The adapter reads this list directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean> mNlist = new ArrayList<>();
    private String mQr_code;
    /**
     * Row tapped last; the permission callback and the scan callback both act on it, so it must
     * survive activity recreation.
     */
    private DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean mBean;
    /**
     * Request code for the scanner; the submit screen uses the literal 3 and the camera permission
     * request uses 110.
     */
    public static final int REQUEST_CODE_SQ = 1;
    public static final int PERMISSION_CAMERA = 110;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipmentdetail);
        ButterKnife.bind(this);
        // The launching intent must carry a "data" extra of this type; without it getExtras or the
        // cast fails before anything is shown.
        mData = (DeviceListBean.PatrolPointInfoListBean) getIntent().getExtras().get("data");
        mMissionid = mData.getId();
        // From here on mNlist is the bean's own list object, so setview's clear and addAll work on
        // that same list.
        mNlist = mData.getOnSitePointList();
        if (savedInstanceState != null) {
            // -1 is the default for a missing key, and the range check skips a stale index if the
            // list is now shorter.
            int index = savedInstanceState.getInt("bean_index", -1);
            if (index >= 0 && index < mNlist.size()) {
                mBean = mNlist.get(index);
            }
            mQr_code = savedInstanceState.getString("qr_code");
        }
        Log.d("sasasa", mNlist.toString());
        initTitleBar("设备巡检");
        initTime();
        initListView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // indexOf gives -1 when mBean is null or not in the list, and onCreate then leaves mBean
        // unset.
        outState.putInt("bean_index", mNlist.indexOf(mBean));
        outState.putString("qr_code", mQr_code);
    }

    private void initTime() {
        long time = System.currentTimeMillis();
        // "EEEE" yields the full weekday name in the device's default locale, for example Monday.
        SimpleDateFormat format1 = new SimpleDateFormat("EEEE");
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        mWeektv.setText(format1.format(time));
        mTimetv.setText(format.format(time));
        if (mData != null) {
            mNametv.setText(mData.getTheme());
        }
    }

    private void initListView() {
        // The empty view is shown whenever the adapter count is 0, which happens when the point
        // has no checkpoints.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Pulling is disabled, so the empty refresh listeners below never run; reloads come only
        // through setview.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new EquipmentDetailAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void setview(DeviceListBean.PatrolPointInfoListBean item) {
        mData = item;
        mNlist.clear();
        mNlist.addAll(mData.getOnSitePointList());
        mAdapter.notifyDataSetChanged();
        Log.d("sasasa", mNlist.toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CAMERA) {
            // An empty result array means the request was interrupted, and it is handled the same
            // way as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Uses the row saved at tap time, because the callback itself does not say which
                // row asked for the camera.
                deviceExamine(mBean);
            } else {
                showToast(getString(R.string.no_permission));
            }
        }
    }

    private void deviceExamine(DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean item) {
        // The expected code is captured before scanning so that onActivityResult can compare it
        // with the scanned text.
        mQr_code = item.getDevice().getQr_code();
        Intent intent = new Intent(EquipmentDetailActivity.this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SQ);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 161 from the scanner counts as a finished scan; any other code is
        // ignored.
        if (requestCode == REQUEST_CODE_SQ && resultCode == 161) {
            //扫码完成
            String s = (String) data.getExtras().get("qr_scan_result");

            // This is an exact, case-sensitive string match against the code of the tapped device.
            if (s.equals(mQr_code)) {
                Intent intent = new Intent(EquipmentDetailActivity.this, EquipmentSubmitActivity.class);
                intent.putExtra("data", mBean);
                // Request code 3 ties this launch to the reload branch below.
                startActivityForResult(intent, 3);
            } else {
                Log.d("sasasa", mQr_code);
                Log.d("sasasa", s);
                CommonDialog commonDialog = new CommonDialog(EquipmentDetailActivity.this);
                commonDialog.setContent("不是该设备！是否重新扫描？");
                commonDialog.setListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        // A rescan reuses mBean, so the expected code is read again from the same
                        // device.
                        deviceExamine(mBean);
                    }
                });
                commonDialog.show();
            }
        } else if (requestCode == 3 && resultCode == 44) {
            // Reloads the whole point by its mission id so that the status of the submitted
            // checkpoint is refreshed.
            mPresenter.readfile(EquipmentDetailActivity.this, mMissionid);
        }
    }

    @Override
    protected Class<EquipmentDetailPresenter> getPresenterClass() {
        return EquipmentDetailPresenter.class;
    }

    @Override
    protected Class<EquipmentDetailView> getViewClass() {
        return EquipmentDetailView.class;
    }

    /**
     * Item ids are list positions, so they change whenever the list is refilled.
     */
    class EquipmentDetailAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mNlist.size();
        }

        @Override
        public Object getItem(int position) {

            return mNlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the tag, so each layout is inflated and
            // searched only once.
            if (convertView == null) {
                convertView = LayoutInflater.from(EquipmentDetailActivity.this).inflate(R.layout.list_view_equipmentdetail, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, final int position) {
            final DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean bean = mNlist.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is read at click time rather than taken from the captured bean, so a
                    // click after a refresh gets the current entry at that position.
                    mBean = mNlist.get(position);
                    boolean isPermission = false;
                    if (ContextCompat.checkSelfPermission(EquipmentDetailActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        isPermission = true;
                    }
                    if (!isPermission) {
                        // The rationale check only logs, and the permission is requested whether
                        // or not it returns true.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(EquipmentDetailActivity.this, Manifest.permission.CAMERA)) {
                            LogUtil.logD("多次申请相机权限========================================================");
                        }
                        ActivityCompat.requestPermissions(EquipmentDetailActivity.this, new String[]{Manifest.permission.CAMERA},
                                PERMISSION_CAMERA);
                    } else {
                        deviceExamine(mBean);
                    }
                }
            });
            int starttime = bean.getDevice().getStarttime() ;
            int endtime = bean.getDevice().getEndtime() ;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Times are in seconds, and multiplying by a long avoids int overflow. For example
            // 1,600,000,000 × 1000 = 1.6e12 ms, far above the int maximum of 2,147,483,647.
            String sdate = simpleDateFormat.format(new Date(starttime * 1000L));
            String edate = simpleDateFormat.format(new Date(endtime * 1000L));
            holder.addressname.setText("地点：" + bean.getAddress());
            holder.devicename.setText("设备名：" + bean.getDevice().getDevice_name());
            holder.requestTime.setText("要求起始签到时间：" + sdate);
            holder.mEndtime.setText("要求截止签到时间：" + edate);
            holder.mDevicetype.setText("设备类型:"+bean.getDevice().getType_name());
            // Status 0 shows "not patrolled" in red; any other value shows the actual patrol time
            // in the theme colour.
            if (bean.getStatus() == 0) {
                holder.time.setText("未巡更");
                holder.time.setTextColor(ContextCompat.getColor(EquipmentDetailActivity.this, R.color.color_red));
            } else {
                holder.time.setText("实际巡更时间：\n" + bean.getOnsitetimeMsg());
                holder.time.setTextColor(ContextCompat.getColor(EquipmentDetailActivity.this, R.color.color_theme));
            }

        }
    }

    /**
     * Holds one row's views after a single lookup each; the click target is the whole layout.
     */
    class ViewHolder {
        RelativeLayout layout;
        TextView devicename;
        TextView addressname;
        TextView requestTime;
        TextView time;
        TextView sign;
        TextView mDevicetype;
        TextView mEndtime;

        public ViewHolder(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            devicename = (TextView) view.findViewById(R.id.devicename_txt);
            addressname = (TextView) view.findViewById(R.id.addressname_txt);
            requestTime = (TextView) view.findViewById(R.id.request_time_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            sign = (TextView) view.findViewById(R.id.sign_txt);
            mDevicetype = (TextView) view.findViewById(R.id.devicetype_txt);
            mEndtime = (TextView) view.findViewById(R.id.request_endtime_txt);

        }
    }
}
