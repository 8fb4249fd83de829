/*
 * Shows a pull-to-refresh list of inspection tasks in one of two modes, quality or device, chosen
 * by the KEY_TYPE extra. It asks QualityExamineListPresenter for the matching list on start, on
 * pull-down, and after a detail screen returns RESULT_OK. The presenter sends results back through
 * setList, which refills the shared mList, and through onRefreshComplete, which ends the refresh
 * indicator. Tapping a quality item opens QualityDetailActivity directly. Tapping a device item
 * stores it in mBean, gets camera permission if needed, and opens the scanner; the detail screen
 * opens in device mode only when the scanned text equals that item's QR code, and a mismatch
 * offers a rescan.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.QualityExamineListBean;
import com.mellarex.cylcproperty.presenter.QualityExamineListPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IQualityExamineListView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;
import com.mellarex.cylcproperty.widget.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 品质巡检
 */

public class QualityExamineListActivity extends BaseActivity<QualityExamineListPresenter,IQualityExamineListView> implements IQualityExamineListView{
    /**
     * Bound by ButterKnife.bind in onCreate and null until then.
     */
    @BindView(R.id.quality_list_view)
    PullToRefreshListView mListView;

    private QualityExamineListAdapter mAdapter;

    /**
     * Backing list read by the adapter; it is cleared and refilled in place and never replaced, so
     * the adapter always reads this one instance.
     */
    private List<QualityExamineListBean> mList = new ArrayList<>();
    /**
     * Extra key holding TYPE_QUALITY or TYPE_DEVICE; this activity reads it, and the same key
     * passes the mode on to QualityDetailActivity.
     */
    public static final String KEY_TYPE = "key_type";
    /**
     * onActivityResult tells the scanner launch (REQUEST_CODE_SQ) from the detail launch
     * (REQUEST_CODE_DETAIL) by these codes.
     */
    public static final int REQUEST_CODE_SQ = 1;
    public static final int REQUEST_CODE_DETAIL = 2;
    /**
     * Kept across the permission prompt and the scanner round trip so that the scan result can be
     * matched against this item's QR code.
     */
    private QualityExamineListBean mBean;//设备巡检保存巡检

    /**
     * Request code for the camera permission prompt, checked in onRequestPermissionsResult.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int TYPE_QUALITY = 1;
    public static final int TYPE_DEVICE = 2;

    /**
     * If the extra holds a value other than the two types, no branch matches, so no title is set
     * and no list is requested.
     */
    private int mType = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_examine_list);
        // Binding must come after setContentView and before initListView, which uses mListView.
        ButterKnife.bind(this);

        initListView();

        // A missing extra falls back to TYPE_QUALITY.
        mType = getIntent().getIntExtra(KEY_TYPE,TYPE_QUALITY);

        if (mType == TYPE_QUALITY){
            initTitleBarWithOutFinishAnimation("品质巡检");
            mPresenter.requestQualityList(false);
        }else if (mType == TYPE_DEVICE){
            initTitleBarWithOutFinishAnimation("设备巡检");
            mPresenter.requestDeviceList(false);
        }
    }

    private void initListView() {
        // Shown by the list whenever the adapter reports zero rows, for example before the first
        // response arrives.
        View emptyView = View.inflate(this, R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pull-down is enabled, which is why onPullUpToRefresh has no body.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The presenter is cleared first and the current mode's list requested again; the
                // indicator stays until the presenter calls onRefreshComplete.
                mPresenter.clear();
                if (mType == TYPE_QUALITY){
                    mPresenter.requestQualityList(false);
                }else if (mType == TYPE_DEVICE){
                    mPresenter.requestDeviceList(false);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new QualityExamineListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<QualityExamineListPresenter> getPresenterClass() {
        return QualityExamineListPresenter.class;
    }

    @Override
    protected Class<IQualityExamineListView> getViewClass() {
        return IQualityExamineListView.class;
    }

    @Override
    public void onRefreshComplete() {
        // The presenter calls this when a request ends, which collapses the pull-down indicator.
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<QualityExamineListBean> list) {
        // The presenter's list is copied into mList by the adapter, and the rows redraw.
        mAdapter.setList(list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera prompt is handled here. When permission is granted the scanner opens
        // right away, continuing the tap that caused the prompt, with mBean already set.
        if (requestCode == PERMISSION_CAMERA) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                deviceExamine();
            } else {
                showToast(getString(R.string.no_permission));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 161 from the scanner is handled, and the scanned text is read from the
        // qr_scan_result extra; any other code, such as a cancelled scan, is ignored.
        if (requestCode == REQUEST_CODE_SQ && resultCode == 161) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("qr_scan_result");
            // mBean is set by the device item tap before scanning; when it is null the scan is
            // dropped.
            if (mBean != null){
                // This is an exact string match. A scanned value equal to the item's QR code opens
                // the detail screen in device mode with that item's id; any other value shows the
                // rescan dialog.
                if (mBean.getQrCode().equals(scanResult)){
                    Intent intent = new Intent(this,QualityDetailActivity.class);
                    intent.putExtra(KEY_TYPE, TYPE_DEVICE);
                    intent.putExtra("key_id", mBean.getId());
                    startActivityForResult(intent,REQUEST_CODE_DETAIL);
                }else {
                    final CommonDialog dialog = new CommonDialog(this);
                    dialog.setContent("不是该设备！是否重新扫描？");
                    dialog.setListener(new CommonDialog.ClickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            // OK restarts the scanner for the same mBean; cancel only closes the
                            // dialog.
                            deviceExamine();
                        }
                    });
                    dialog.show();
                }
            }
        }else if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK){
            // The list for the current mode is reloaded so that changes made on the detail screen
            // appear.
            if (mType == TYPE_QUALITY){
                mPresenter.requestQualityList(false);
            }else if (mType == TYPE_DEVICE){
                mPresenter.requestDeviceList(false);
            }
        }
    }

    /**
     * Opens the scanner under REQUEST_CODE_SQ; every caller checks or obtains camera permission
     * first.
     */
    private void deviceExamine(){
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SQ);
    }

    /**
     * This adapter is an inner class so it can read mType and mList and start activities from the
     * activity.
     */
    class QualityExamineListAdapter extends BaseAdapter{

        public QualityExamineListAdapter() {
            super();
        }

        /**
         * The elements are copied into mList and the caller's list reference is not kept.
         */
        public void setList(List<QualityExamineListBean> list){
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        private int prePosition = -1;

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Each row is inflated once and then reused; the ViewHolder kept in the tag saves
            // repeated findViewById calls.
            if (convertView == null) {
                convertView = View.inflate(QualityExamineListActivity.this,R.layout.list_view_quality,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every field is rewritten on each bind, so a recycled row keeps nothing from its
            // previous item.
            initItem(holder,position);

            return convertView;
        }

        public void initItem(ViewHolder holder, final int position){
            final QualityExamineListBean bean = mList.get(position);
            holder.title.setText("巡检标题："+bean.getTitle());
            holder.name.setText("设备名称："+bean.getName());
            holder.location.setText("巡检位置："+bean.getAddress());
            holder.time.setText("截止日期："+bean.getInspectionTime());
            holder.createTime.setText(bean.getCreateTime());

            // Done items get the theme color and pending items red.
            if (bean.isStatus()){
                holder.status.setText("已巡检");
                holder.status.setTextColor(ContextCompat.getColor(QualityExamineListActivity.this,R.color.color_theme));
            }else {
                holder.status.setText("未巡检");
                holder.status.setTextColor(ContextCompat.getColor(QualityExamineListActivity.this,R.color.color_red));
            }

            //设备
            if (!StringUtil.isNull(bean.getTypeName())){
                holder.typeTxt.setText("类型："+bean.getTypeName());
            }else {
                holder.typeTxt.setText("");
            }

            // A new listener is set on every bind and captures this row's bean, so a recycled row
            // never opens a previous item.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mType == TYPE_QUALITY){
                        Intent intent = new Intent(QualityExamineListActivity.this,QualityDetailActivity.class);
                        intent.putExtra(KEY_TYPE, TYPE_QUALITY);
                        intent.putExtra("key_id", bean.getId());
                        startActivityForResult(intent,REQUEST_CODE_DETAIL);
                    }else if (mType == TYPE_DEVICE){
                        // Stored before the permission check because both the permission callback
                        // and the scan result read it.
                        mBean = bean;
                        boolean isCameraPermission = ContextCompat.checkSelfPermission(QualityExamineListActivity.this,
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                        if (isCameraPermission){
                            deviceExamine();
                        }else {
                            // The rationale check only logs; permission is requested in either
                            // case.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(QualityExamineListActivity.this,
                                    Manifest.permission.CAMERA)) {
                                LogUtil.logD("多次申请相机权限========================================================");
                            }
                            ActivityCompat.requestPermissions(QualityExamineListActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    PERMISSION_CAMERA);
                        }
                    }
                }
            });
        }
    }

    /**
     * Caches one row's views from list_view_quality and is created once per inflated row.
     */
    class ViewHolder{
        LinearLayout layout;
        TextView title,name,location,time,createTime,status,typeTxt;

        public ViewHolder(View view) {
            super();
            layout = (LinearLayout) view.findViewById(R.id.layout);
            title = (TextView) view.findViewById(R.id.quality_title_txt);
            name = (TextView) view.findViewById(R.id.name_txt);
            location = (TextView) view.findViewById(R.id.location_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            createTime = (TextView) view.findViewById(R.id.create_time_txt);
            status = (TextView) view.findViewById(R.id.status_txt);
            typeTxt = (TextView) view.findViewById(R.id.type_name_txt);
        }
    }
}
