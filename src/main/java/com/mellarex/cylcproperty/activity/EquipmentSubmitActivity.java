/*
 * Shows one on-site inspection point passed in the launching Intent and collects an inspection
 * report for it: a one-to-five star score, one chosen answer per check item, up to nine photos and
 * a suggestion text. The photo list mList is shared by the activity and the inner PictureAdapter;
 * the adapter puts a type-0 add tile in it, and each photo, from the camera or the gallery, is
 * inserted before that tile. Photo capture goes through a chooser dialog, runtime permission
 * checks, then startActivityForResult, and onActivityResult turns each result into a type-1
 * PictureBean. initUI builds the check items into optionList, whose checked flags the option rows
 * change and getJSONString serialises when submittxt hands everything to the presenter.
 */
package com.mellarex.cylcproperty.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.constant.Constant;
import com.mellarex.cylcproperty.model.bean.DeviceListBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.model.bean.QualityDetailOptionBean;
import com.mellarex.cylcproperty.presenter.EquipmentSubmitPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IEquipmentSubmitView;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter and view types handed to BaseActivity come from getPresenterClass and getViewClass
 * below.
 */
public class EquipmentSubmitActivity extends BaseActivity<EquipmentSubmitPresenter, IEquipmentSubmitView> implements IEquipmentSubmitView {

    @BindView(R.id.equipmentsubmit_base_layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.equipmentsubmit_title_txt)
    TextView mTitleTxt;
    @BindView(R.id.equipmentsubmit_building_txt)
    TextView mBuildingTxt;
    @BindView(R.id.equipmentsubmit_location_txt)
    TextView mLocationTxt;
    @BindView(R.id.equipmentsubmit_time_txt)
    TextView mTimeTxt;
    @BindView(R.id.equipmentsubmit_type_txt)
    TextView mTypeTxt;
    @BindView(R.id.equipmentsubmit_name_txt)
    TextView mNameTxt;
    @BindView(R.id.equipmentsubmit_user_name_txt)
    TextView mUserNameTxt;
    @BindView(R.id.equipmentsubmit_user_region_txt)
    TextView mRegionTxt;
    @BindView(R.id.equipmentsubmit_options_layout)
    LinearLayout mOptionLayout;
    @BindView(R.id.equipmentsubmit_stars_1)
    ImageView mImg1;
    @BindView(R.id.equipmentsubmit_stars_2)
    ImageView mImg2;
    @BindView(R.id.equipmentsubmit_stars_3)
    ImageView mImg3;
    @BindView(R.id.equipmentsubmit_stars_4)
    ImageView mImg4;
    @BindView(R.id.equipmentsubmit_stars_5)
    ImageView mImg5;
    /**
     * Created once in initGridView; its constructor seeds mList with the add tile.
     */
    private PictureAdapter adapter;
    @BindView(R.id.equipmentsubmit_grid_view)
    GridView mGridView;
    @BindView(R.id.equipmentsubmit_suggest_edit)
    EditText mSuggestEdit;
    @BindView(R.id.equipmentsubmit_submit_txt)
    TextView mSubmitTxt;
    @BindView(R.id.equipmentsubmit_root_layout)
    LinearLayout mRootLayout;
    /**
     * Request codes for ActivityCompat.requestPermissions, matched again in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell a camera shot
     * from a gallery pick.
     */
    private final int REQUEST_CODE_CAMERA = 2;
    private final int REQUEST_CODE_GALLERY = 1;
    // 文件路径
    private String mPath;
    /**
     * Ids of the inspection point and its mission, read from the Intent bean and sent with the
     * submission.
     */
    private int mId, mMissonId;
    /**
     * Holds the add tile plus the picked photos; type 0 marks the add tile, type 1 a photo with a
     * file path.
     */
    private List<PictureBean> mList = new ArrayList<>();
    /**
     * Gates submittxt; it stays false until the suggestion text has changed at least once.
     */
    private boolean Issubmit = false;
    /**
     * Starts at 1, so a report sent without tapping any star carries score 1.
     */
    private int mScore = 1;
    /**
     * One entry per check item, each with its options and their checked flags, filled by initUI
     * and read by getJSONString.
     */
    private List<QualityDetailOptionBean> optionList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app writes to mPath, and onActivityResult reads it back; restoring it here
        // keeps the path if the activity was recreated while the camera was open.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        setContentView(R.layout.activity_equipmentsubmit);
        // The launching Intent must carry this bean under "data"; without extras or with another
        // type, this line throws before anything is shown.
        DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean data = (DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean) getIntent().getExtras().get("data");
        mId = data.getId();
        mMissonId = data.getOnSiteMissonId();
        // Views must be bound before initGridView, initEdit and initUI touch them.
        ButterKnife.bind(this);

        initTitleBar("巡检详情");
        initGridView();
        initEdit();
        initUI(data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate so a pending camera path outlives recreation.
        outState.putString("mPath", mPath);
    }

    private void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    private void initEdit() {
        mSuggestEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When StringUtil.isNull rejects the text, the submit button becomes clickable
                // with the normal background; otherwise it becomes unclickable with the disabled
                // shape.
                if (!StringUtil.isNull(mSuggestEdit.getText().toString())) {
                    Issubmit = true;
                    mSubmitTxt.setClickable(true);
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
                } else {
                    Issubmit = true;
                    mSubmitTxt.setClickable(false);
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
                }
            }
        });
    }

    @Override
    protected Class<EquipmentSubmitPresenter> getPresenterClass() {
        return EquipmentSubmitPresenter.class;
    }

    /**
     * Stamps the report with the current local time in "yyyy-MM-dd HH:mm:ss" form, then passes the
     * photo list, ids, check-item JSON, score and suggestion to the presenter. Result code 44 and
     * finish happen only when the presenter returns true; a JSONException from getJSONString is
     * printed and the screen stays open.
     */
    @OnClick(R.id.equipmentsubmit_submit_txt)
    public void submittxt() {
        if (Issubmit) {
            try {
                long currentTime = System.currentTimeMillis();
                Date date = new Date(currentTime);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = formatter.format(date);
                boolean submitdata = mPresenter.submitdata(this, mList, mId, mMissonId, time, getJSONString(), mScore, mSuggestEdit.getText().toString());
                if (submitdata) {
                    setResult(44);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected Class<IEquipmentSubmitView> getViewClass() {
        return IEquipmentSubmitView.class;
    }

    /**
     * Each star handler fills the first N stars with icon_stars2, shows icon_stars for the rest,
     * and sets mScore to N; for example stars3 fills stars one to three and sets mScore to 3.
     */
    @OnClick(R.id.equipmentsubmit_stars_1)
    public void stars1() {
        mImg1.setImageResource(R.mipmap.icon_stars2);
        mImg2.setImageResource(R.mipmap.icon_stars);
        mImg3.setImageResource(R.mipmap.icon_stars);
        mImg4.setImageResource(R.mipmap.icon_stars);
        mImg5.setImageResource(R.mipmap.icon_stars);
        mScore = 1;
    }

    @OnClick(R.id.equipmentsubmit_stars_2)
    public void stars2() {
        mImg1.setImageResource(R.mipmap.icon_stars2);
        mImg2.setImageResource(R.mipmap.icon_stars2);
        mImg3.setImageResource(R.mipmap.icon_stars);
        mImg4.setImageResource(R.mipmap.icon_stars);
        mImg5.setImageResource(R.mipmap.icon_stars);
        mScore = 2;
    }

    @OnClick(R.id.equipmentsubmit_stars_3)
    public void stars3() {
        mImg1.setImageResource(R.mipmap.icon_stars2);
        mImg2.setImageResource(R.mipmap.icon_stars2);
        mImg3.setImageResource(R.mipmap.icon_stars2);
        mImg4.setImageResource(R.mipmap.icon_stars);
        mImg5.setImageResource(R.mipmap.icon_stars);
        mScore = 3;
    }

    @OnClick(R.id.equipmentsubmit_stars_4)
    public void stars4() {
        mImg1.setImageResource(R.mipmap.icon_stars2);
        mImg2.setImageResource(R.mipmap.icon_stars2);
        mImg3.setImageResource(R.mipmap.icon_stars2);
        mImg4.setImageResource(R.mipmap.icon_stars2);
        mImg5.setImageResource(R.mipmap.icon_stars);
        mScore = 4;
    }

    @OnClick(R.id.equipmentsubmit_stars_5)
    public void stars5() {
        mImg1.setImageResource(R.mipmap.icon_stars2);
        mImg2.setImageResource(R.mipmap.icon_stars2);
        mImg3.setImageResource(R.mipmap.icon_stars2);
        mImg4.setImageResource(R.mipmap.icon_stars2);
        mImg5.setImageResource(R.mipmap.icon_stars2);
        mScore = 5;
    }

    /**
     * Tapping the root layout hides the soft keyboard opened by the suggestion field.
     */
    @OnClick(R.id.equipmentsubmit_root_layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRootLayout.getWindowToken(), 0);
    }

    // 拍摄
    private void shotPhoto() {
        // Creates the photo directory first, because the camera app needs an existing folder for
        // EXTRA_OUTPUT.
        File file = new File(Constant.SDCARD_PATH);
        if (!file.exists())
            file.mkdirs();// 创建照片的存储目录
        // The file name is the current time in milliseconds plus ".jpg", so each shot gets its own
        // file.
        String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis()
                + ".jpg";
        File imgFile = new File(path);
        Uri imgUri = Uri.fromFile(imgFile);
        // Saved before launching the camera, because the capture result carries no path and
        // onActivityResult uses this one.
        mPath = path;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    // 从相册选择
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick is decoded to a Bitmap and re-encoded as a JPEG at quality 100 into a new
        // time-named file, so each photo entry points at a local file, like camera shots. On
        // IOException the user sees a toast and no entry is added.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            File file = new File(Constant.SDCARD_PATH);
            if (!file.exists())
                file.mkdirs();
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = new FileOutputStream(new File(path));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                PictureBean picBean = new PictureBean();
                picBean.setType(1);
                picBean.setPath(path);
                adapter.addPicture(picBean);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片读取失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // For a camera shot the image is already at mPath, written by the camera app, so only
            // a list entry is made.
            PictureBean picBean = new PictureBean();
            picBean.setType(1);
            picBean.setPath(mPath);
            adapter.addPicture(picBean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The camera request asks for CAMERA then WRITE_EXTERNAL_STORAGE, in that order, so
        // grantResults[0] and grantResults[1] refer to those two; the photo is taken only when
        // both are granted.
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                shotPhoto();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else {
            if (requestCode == PERMISSION_GALLERY) {
                // The gallery request asks only for storage, so only grantResults[0] is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhotoFromGallery();
                } else {
                    showToast(getString(R.string.no_permission));
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Fills the header texts from the point bean and its device, and the user line with name and
     * phone from AppInfo.getUserBean. Then it builds the check items in two passes: first the data
     * in optionList, then one inflated block per item.
     */
    public void initUI(DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean bean) {
        mBaseLayout.setVisibility(View.VISIBLE);
        mTitleTxt.setText("巡检标题：" + bean.getTheme());
        mBuildingTxt.setText("楼宇楼层：" + bean.getDevice().getBuilding());
        mLocationTxt.setText("巡检位置：" + bean.getDevice().getAddress());
        mTimeTxt.setText("巡检周期：" + bean.getDevice().getPeriod());
        mTypeTxt.setText("设备类型：" + bean.getDevice().getType_name());
        mNameTxt.setText("设备名称：" + bean.getDevice().getDevice_name());
        mUserNameTxt.setText(AppInfo.getUserBean(this).getTrueName() + "，" + AppInfo.getUserBean(this).getUserPhone());
        mRegionTxt.setText("示例物业");

        try {
            List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean> goodTargetList = bean.getGoodTargetList();

            for (int i = 0; i < goodTargetList.size(); i++) {
                DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean listBean = goodTargetList.get(i);
                QualityDetailOptionBean quality = new QualityDetailOptionBean();
                quality.setTitle(listBean.getTitle());

                List<QualityDetailOptionBean.Option> options = new ArrayList<>();
                List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean> targetOptions = listBean.getOption();
                // The first option of each item starts checked and the others unchecked; for
                // options A, B, C the flags start as 1, 0, 0.
                for (int j = 0; j < targetOptions.size(); j++) {
                    DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean optionBean = targetOptions.get(j);
                    QualityDetailOptionBean.Option option = new QualityDetailOptionBean.Option();
                    option.setName(optionBean.getValue());
                    if (j == 0) {
                        option.setIsChecked(1);
                    } else {
                        option.setIsChecked(0);
                    }
                    options.add(option);
                }
                quality.setOptionList(options);
                optionList.add(quality);
            }

            optionList.size();
            for (int i = 0; i < optionList.size(); i++) {
                QualityDetailOptionBean options = optionList.get(i);
                // Each check item gets a view_quality_options block with its title, and its option
                // rows go into that block's inner layout.
                View baseView = LayoutInflater.from(this).inflate(R.layout.view_quality_options, null);
                TextView title = (TextView) baseView.findViewById(R.id.title);
                LinearLayout layout = (LinearLayout) baseView.findViewById(R.id.layout);
                title.setText(options.getTitle());


                for (int j = 0; j < options.getOptionList().size(); j++) {
                    QualityDetailOptionBean.Option optionBean = options.getOptionList().get(j);
                    View view = LayoutInflater.from(this).inflate(R.layout.view_option, null);
                    // The option keeps its own ImageView and TextView so the click handler can
                    // restyle every sibling without looking views up again.
                    optionBean.setImg((ImageView) view.findViewById(R.id.radio_img));
                    optionBean.setTxt((TextView) view.findViewById(R.id.value));
                    if (optionBean.getIsChecked() == 1) {
                        optionBean.getImg().setImageResource(R.mipmap.icon_radio1);
                        optionBean.getTxt().setText(optionBean.getName());
                        optionBean.getTxt().setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                    } else {
                        optionBean.getImg().setImageResource(R.mipmap.icon_radio2);
                        optionBean.getTxt().setText(optionBean.getName());
                        optionBean.getTxt().setTextColor(ContextCompat.getColor(this, R.color.color_txt_3));
                    }

                    final int finalJ = j;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Acts as a radio group: only the tapped option is styled and flagged
                            // as checked, all others in the same item are cleared. Tapping the
                            // third of three options leaves flags 0, 0, 1, which is what
                            // getJSONString sends.
                            List<QualityDetailOptionBean.Option> oList = options.getOptionList();
                            for (int k = 0; k < oList.size(); k++) {
                                QualityDetailOptionBean.Option o = oList.get(k);
                                if (k == finalJ) {
                                    o.getImg().setImageResource(R.mipmap.icon_radio1);
                                    o.getTxt().setText(o.getName());
                                    o.getTxt().setTextColor(ContextCompat.getColor(EquipmentSubmitActivity.this, R.color.color_theme));
                                    o.setIsChecked(1);
                                } else {
                                    o.getImg().setImageResource(R.mipmap.icon_radio2);
                                    o.getTxt().setText(o.getName());
                                    o.getTxt().setTextColor(ContextCompat.getColor(EquipmentSubmitActivity.this, R.color.color_txt_3));
                                    o.setIsChecked(0);
                                }
                            }
                        }
                    });

                    layout.addView(view);
                }
                mOptionLayout.addView(baseView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid adapter over mList, showing photo tiles with a delete button and an add tile that opens
     * the camera or gallery chooser.
     */
    class PictureAdapter extends BaseAdapter {

        /**
         * Appends the add tile, so mList starts as one type-0 entry before any photo exists.
         */
        public PictureAdapter() {
            PictureBean picBean = new PictureBean();
            picBean.setType(0);
            mList.add(picBean);
        }

        public void addPicture(PictureBean bean) {
            // Inserting at size minus one keeps the add tile last: [add] becomes [p1, add], then
            // [p1, p2, add].
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The bean type is the view type, 0 for the add tile and 1 for a photo;
            // getViewTypeCount returns 2 to match, so a recycled view always has the layout of its
            // type.
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // New views store their holder in the tag; recycled views reuse it, and the matching
            // view type means the tag cast fits.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(EquipmentSubmitActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(convertView);
                    convertView.setTag(addHolder);
                    initAddItem(addHolder, position);
                } else {
                    convertView = LayoutInflater.from(EquipmentSubmitActivity.this).inflate(R.layout.view_pic, null);
                    PicHolder picHolder = new PicHolder(convertView);
                    convertView.setTag(picHolder);
                    initItem(picHolder, position);
                }
            } else {
                if (getItemViewType(position) == 0) {
                    AddHolder addHolder = (AddHolder) convertView.getTag();
                    initAddItem(addHolder, position);
                } else {
                    PicHolder picHolder = (PicHolder) convertView.getTag();
                    initItem(picHolder, position);
                }
            }
            return convertView;
        }

        private void initAddItem(AddHolder addHolder, int position) {
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mList counts the add tile too, so size 10 means nine photos are already
                    // attached.
                    if (mList.size() >= 10) {
                        showToast("提交照片不能超过9张！");
                    } else {
                        final CameraDialog dialog = new CameraDialog(EquipmentSubmitActivity.this);
                        dialog.setListener(new CameraDialog.ShotHeadIconListener() {
                            @Override
                            public void onShot() {
                                // Shooting needs camera and storage permission; if either is
                                // missing, both are requested under PERMISSION_CAMERA and
                                // onRequestPermissionsResult starts the shot on grant. The dialog
                                // closes either way.
                                boolean hasCameraPermission = (ContextCompat.checkSelfPermission(EquipmentSubmitActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                                boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(EquipmentSubmitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                                if (hasCameraPermission && hasSdcardPermission) {
                                    shotPhoto();
                                } else {
                                    ActivityCompat.requestPermissions(EquipmentSubmitActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                                }
                                dialog.cancel();
                            }

                            @Override
                            public void onGallery() {
                                // Picking from the gallery checks only storage permission,
                                // requested under PERMISSION_GALLERY when missing.
                                boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(EquipmentSubmitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                                if (hasSdcardPermission) {
                                    selectPhotoFromGallery();
                                } else {
                                    ActivityCompat.requestPermissions(EquipmentSubmitActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
                                }
                                dialog.cancel();
                            }
                        });
                        dialog.show();
                    }
                }
            });
        }

        private void initItem(PicHolder picHolder, final int position) {
            // Glide loads the local file path into the tile, scaled with fitCenter.
            Glide.with(EquipmentSubmitActivity.this)
                    .load(mList.get(position).getPath())
                    .fitCenter()
                    .into(picHolder.picImg);

            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the position bound when this tile was last set up;
                    // getView binds again on every call, so notifyDataSetChanged refreshes these
                    // positions.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Holder for the add tile layout, holding its single image.
     */
    class AddHolder {
        public ImageView picAddImg;

        public AddHolder(View view) {
            picAddImg = (ImageView) view.findViewById(R.id.img);
        }
    }

    /**
     * Holder for a photo tile, holding the picture and its delete icon.
     */
    class PicHolder {
        public ImageView picImg;
        public ImageView deleteImg;

        public PicHolder(View view) {
            picImg = (ImageView) view.findViewById(R.id.img);
            deleteImg = (ImageView) view.findViewById(R.id.delete_img);
        }
    }

    /**
     * Serialises optionList as an array of objects with "title" and an "option" array of {"value",
     * "ischecked"}, for example
     * [{"title":"T","option":[{"value":"A","ischecked":1},{"value":"B","ischecked":0}]}]. An empty
     * optionList gives "[]".
     */
    public String getJSONString() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (QualityDetailOptionBean bean :
                optionList) {
            JSONObject object = new JSONObject();
            object.put("title", bean.getTitle());

            JSONArray jsonArray1 = new JSONArray();
            for (QualityDetailOptionBean.Option option :
                    bean.getOptionList()) {
                JSONObject object1 = new JSONObject();
                object1.put("value", option.getName());
                object1.put("ischecked", option.getIsChecked());
                jsonArray1.put(object1);
            }
            object.put("option", jsonArray1);
            jsonArray.put(object);
        }
        return jsonArray.toString();
    }

}
