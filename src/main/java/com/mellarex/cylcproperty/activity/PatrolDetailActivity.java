/*
 * Shows today's patrol checkpoints for one route and signs the user in at the next unvisited
 * checkpoint, using the Bluetooth beacons currently in range. onCreate reads the route id and name
 * from the intent, fills the date header, starts beacon scanning and asks the presenter for the
 * checkpoint list. The presenter hands that list back through initUI. Beacon updates keep
 * mDeviceList current. The sign button sends the first unvisited checkpoint's id and the beacon
 * serials to the presenter, and signSuccess reloads the list. sign relies on initUI having stored
 * the list first.
 */
package com.mellarex.cylcproperty.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensoro.beacon.kit.Beacon;
import com.sensoro.beacon.kit.BeaconManagerListener;
import com.sensoro.cloud.SensoroManager;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.PatrolDetailBean;
import com.mellarex.cylcproperty.presenter.PatrolDetailPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.view.IPatrolDetailView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PatrolDetailActivity
        extends BaseActivity<PatrolDetailPresenter, IPatrolDetailView>
        implements IPatrolDetailView {

    /**
     * Intent extra keys: the route id is read as an int and the route name as a string.
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "key_name";

    @BindView(R.id.empty_view)
    ImageView mEmptyView;
    @BindView(R.id.base_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.week)
    TextView mWeekTxt;
    @BindView(R.id.time)
    TextView mTimeTxt;
    @BindView(R.id.name)
    TextView mNameTxt;
    @BindView(R.id.point_layout)
    LinearLayout mPointLayout;

    private int mId;
    private String mName;
    /**
     * The checkpoint list last passed to initUI, kept so getPoint can find the next unvisited
     * checkpoint.
     */
    private List<PatrolDetailBean> mList;

    /**
     * Lets onActivityResult recognise the result of the system's enable-Bluetooth request.
     */
    private int REQUEST_CODE_BLUE_TOOTH = 0x100;
    /**
     * A snapshot of the beacons in range, replaced in full on every onUpdateBeacon callback and
     * read when signing.
     */
    private List<Beacon> mDeviceList = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_detail);
        ButterKnife.bind(this);

        // The id is -1 when the extra is missing, and it is still passed to requestDetail.
        mId = getIntent().getIntExtra(KEY_ID, -1);
        mName = getIntent().getStringExtra(KEY_NAME);
        initTitleBar("电子巡更");
        initTime();
        initSensor();

        mPresenter.requestDetail(mId);
    }

    private void initTime() {
        long time = System.currentTimeMillis();
        // "EEEE" gives the full weekday name in the default locale, and the second format gives a
        // date such as 2024.03.05.
        SimpleDateFormat format1 = new SimpleDateFormat("EEEE");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd");
        mWeekTxt.setText(format1.format(time));
        mTimeTxt.setText(format2.format(time));
        mNameTxt.setText(mName);
    }

    private void initSensor() {
        SensoroManager sensoroManager = SensoroManager.getInstance(getApplication());
        // When Bluetooth is off, the system enable dialog is shown instead, and onActivityResult
        // runs this method again only if the user accepts.
        if (sensoroManager.isBluetoothEnabled()) {
            try {
                sensoroManager.startService();
                // The listener is registered after startService, and any exception from either
                // call is reported as a permission problem.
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
                    public void onUpdateBeacon(ArrayList<Beacon> arrayList) {
                        LogUtil.logD("onUpdateBeacon==========" + arrayList.size() + " ====== " + arrayList.toString());
                        if (mDeviceList != null) {
                            // Clearing before adding makes the list equal the latest batch, so
                            // beacons missing from an update drop out.
                            mDeviceList.clear();
                            mDeviceList.addAll(arrayList);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                showToast("蓝牙扫描启动失败，请检查权限");
            }
        } else {
            showToast("请开启蓝牙");
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_CODE_BLUE_TOOTH);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared manager's service that initSensor started.
        SensoroManager.getInstance(getApplication()).stopService();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BLUE_TOOTH) {
            if (resultCode == Activity.RESULT_OK) {
                initSensor();
            }
        }
    }

    @Override
    protected Class<PatrolDetailPresenter> getPresenterClass() {
        return PatrolDetailPresenter.class;
    }

    @Override
    protected Class<IPatrolDetailView> getViewClass() {
        return IPatrolDetailView.class;
    }

    @Override
    public void initUI(List<PatrolDetailBean> list) {
        // Arrival of data swaps the empty placeholder for the content layout.
        mEmptyView.setVisibility(View.GONE);
        mRootLayout.setVisibility(View.VISIBLE);

        mList = list;
        // Old rows are removed so that the reload after signSuccess does not duplicate
        // checkpoints.
        mPointLayout.removeAllViews();
        for (PatrolDetailBean bean : list) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_patrol_detail, null);
            TextView name = (TextView) view.findViewById(R.id.point_name_txt);
            TextView requestTime = (TextView) view.findViewById(R.id.request_time_txt);
            TextView time = (TextView) view.findViewById(R.id.time_txt);
            name.setText("巡更点：" + bean.getName());
            requestTime.setText("要求巡更时间：" + bean.getCheckTime());
            // A true status marks a visited checkpoint, shown with its actual time in the theme
            // colour; otherwise the row is shown in red as not patrolled.
            if (bean.isStatus()) {
                time.setText("实际巡更时间：" + bean.getClickTime());
                time.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            } else {
                time.setText("未巡更");
                time.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            }
            mPointLayout.addView(view);
        }
    }

    @Override
    public void signSuccess() {
        // Tells the calling activity that a sign-in happened, then refreshes the checkpoint
        // statuses.
        setResult(RESULT_OK);
        mPresenter.requestDetail(mId);
    }

    @OnClick(R.id.sign_btn)
    public void sign() {
        PatrolDetailBean startBean = getPoint();
        // A null result means every checkpoint has a true status, or the list is empty, so a
        // dialog is shown and OK closes the screen.
        if (startBean == null) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setContent("您已全部巡更完毕");
            dialog.setListener(new CommonDialog.ClickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onOk() {
                    finish();
                    initFinishActivityAnimation();
                }
            });
            dialog.show();
        } else {
            // Serial numbers of the beacons in range, joined with "@"
            String code = "";
            // Each serial except the last gets a trailing "@". For example, serials A, B and C
            // give "A@B@C", and with no beacons in range the code stays "".
            for (int i = 0; i < mDeviceList.size(); i++) {
                Beacon beacon = mDeviceList.get(i);
                if (i == mDeviceList.size() - 1) {
                    code += beacon.getSerialNumber();
                } else {
                    code += beacon.getSerialNumber() + "@";
                }
            }
            mPresenter.sign(startBean.getId(), code);
        }
    }

    /**
     * Returns the first checkpoint in list order whose status is false, or null if there is none.
     */
    private PatrolDetailBean getPoint() {
        for (PatrolDetailBean bean : mList) {
            if (!bean.isStatus()) {
                return bean;
            }
        }
        return null;
    }
}
