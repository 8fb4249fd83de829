/*
 * Lets the user file an event report with a location kind, a category, content and a suggestion,
 * attach up to nine photos, and hand it all to the presenter. The intent's type value decides
 * which category list the presenter is asked for, and requestTypeListSuccess shows that list in a
 * dialog that fills the category field. Photos come from the camera or the gallery after a
 * permission check. onActivityResult turns each result into a local file path and inserts it into
 * the shared picture list, which the nested adapter draws with a trailing add slot. submit walks
 * that list, skips the add slot, and sends the pictures as a JSON array string.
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
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.constant.Constant;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.presenter.MyReportPublishPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IMyReportPublishView;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 事件上报
 */

public class MyReportPublishActivity extends BaseActivity<MyReportPublishPresenter, IMyReportPublishView> implements IMyReportPublishView {

    /**
     * Intent extra key read in onCreate; its value should be VALUE_JIANGUAN or VALUE_WUYE, and a
     * missing extra falls back to VALUE_WUYE.
     */
    public static final String KEY_TYPE = "key_type";

    /**
     * Report kinds; the same number is passed to the presenter both when requesting categories and
     * as the kind argument of submitContent.
     */
    public static final int VALUE_JIANGUAN = 3;
    public static final int VALUE_WUYE = 4;

    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.street_name_edit)
    EditText mStreetEdit;
    @BindView(R.id.type_edit)
    EditText mTypeEdit;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.advice_edit)
    EditText mSuggestEdit;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera shot.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;

    /**
     * Permission request codes checked in onRequestPermissionsResult to resume the camera or
     * gallery action that asked for them.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;

    private int mType = VALUE_WUYE;

    /**
     * Selected location and category; the location starts at id 0 in onCreate, matching the first
     * choice in selectStreet, while the category is set only when one is picked from the dialog.
     */
    private KeyValueBean mStreetBean;
    private KeyValueBean mTypeBean;

    /**
     * File the camera was told to write to; it is saved in onSaveInstanceState so the camera
     * result can still be matched to its file after the activity is recreated.
     */
    private String mPath;

    /**
     * Pictures shown in the grid; the adapter's constructor appends a type-0 add slot and
     * addPicture inserts before it, so the slot stays at the end.
     */
    private List<PictureBean> mList = new ArrayList<>();

    private PictureAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera path when the activity is rebuilt, for example while the
        // camera app was in front.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        setContentView(R.layout.activity_report_publish_my);
        ButterKnife.bind(this);

        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_WUYE);
        // Both known kinds give the same title; any other value skips initTitleBar and also makes
        // selectType do nothing.
        switch (mType) {
            case VALUE_JIANGUAN:
                initTitleBar("事件上报");
                break;
            case VALUE_WUYE:
                initTitleBar("事件上报");
                break;
            default:
                break;
        }

        // Creating the adapter adds the add slot to mList, so the grid shows an add button from
        // the start.
        initGridView();
        initEdit();

        mStreetBean = new KeyValueBean();
        mStreetBean.setId(0);
    }

    /**
     * 初始化GridView
     */
    private void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    /**
     * 初始化EditView
     */
    private void initEdit() {
        // One watcher is shared by three fields and re-checks the submit button on every edit;
        // only category and content decide the outcome, so typing a suggestion just repeats the
        // check.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Both fields must be non-empty by StringUtil.isNull to enable the button; the
                // category field is filled through setText from the dialog, which also fires this
                // watcher.
                if (!StringUtil.isNull(mTypeEdit.getText().toString()) &&
                        !StringUtil.isNull(mContentEdit.getText().toString())) {
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
                    mSubmitTxt.setClickable(true);
                } else {
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
                    mSubmitTxt.setClickable(false);
                }
            }
        };
        mTypeEdit.addTextChangedListener(watcher);
        mContentEdit.addTextChangedListener(watcher);
        mSuggestEdit.addTextChangedListener(watcher);
    }

    @Override
    protected Class<MyReportPublishPresenter> getPresenterClass() {
        return MyReportPublishPresenter.class;
    }

    @Override
    protected Class<IMyReportPublishView> getViewClass() {
        return IMyReportPublishView.class;
    }

    /**
     * Called by the presenter after requestType; shows the returned categories and, on a pick,
     * shows the name and keeps the bean whose id submit sends.
     */
    @Override
    public void requestTypeListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(MyReportPublishActivity.this, list);
        dialog.setTitle("请选择类型");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTypeEdit.setText(bean.getTypeName());
                mTypeBean = bean;
            }
        });
        dialog.show();
    }

    @Override
    public void submitSuccess() {
        // Reports RESULT_OK to the caller before closing, so the launching screen can tell a
        // report was sent.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.street_name_edit)
    public void selectStreet() {
        // The two location choices are built here rather than fetched, with ids 0 and 1; the
        // picked one replaces mStreetBean, whose id submit sends.
        List<KeyValueBean> list = new ArrayList<>();
        KeyValueBean dishu = new KeyValueBean();
        KeyValueBean community = new KeyValueBean();

        dishu.setTypeName("街道");
        dishu.setId(0);
        community.setTypeName("社区");
        community.setId(1);

        list.add(dishu);
        list.add(community);

        KeyValueDialog dialog = new KeyValueDialog(MyReportPublishActivity.this, list);
        dialog.setTitle("请选择街道或社区");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mStreetEdit.setText(bean.getTypeName());
                mStreetBean = bean;
            }
        });
        dialog.show();
    }

    /**
     * 选择类型
     */
    @OnClick(R.id.type_edit)
    public void selectType() {
        // The numbers passed equal VALUE_JIANGUAN and VALUE_WUYE, so the presenter receives the
        // report kind itself.
        switch (mType) {
            case VALUE_JIANGUAN:
                mPresenter.requestType(3);
                break;
            case VALUE_WUYE:
                mPresenter.requestType(4);
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    @OnClick(R.id.submit_txt)
    public void submit() {
        // Checked again here so that an empty category or content shows a prompt instead of
        // reaching the presenter.
        if (StringUtil.isNull(mTypeEdit.getText().toString())) {
            showToast("请选择类型");
            return;
        }
        if (StringUtil.isNull(mContentEdit.getText().toString())) {
            showToast("请填写内容");
            return;
        }

        String img = null;

        // With only the add slot in mList there are no pictures and img stays null. Otherwise
        // every entry but the last goes through StringUtil.getImageStr: two pictures plus the slot
        // make size 3, indices 0 and 1 are added, index 2 is skipped, and the result is a JSON
        // array of two strings.
        if (mList.size() > 1) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < mList.size(); i++) {
                if (i < mList.size() - 1) {
                    array.put(StringUtil.getImageStr(mList.get(i).getPath()));
                }
            }
            img = array.toString();
        }

        // Argument order: location id, category id, report kind, content text, suggestion text,
        // then the image array string or null.
        mPresenter.submitContent(mStreetBean.getId(), mTypeBean.getId(), mType, mContentEdit.getText().toString(), mSuggestEdit.getText().toString(), img);
    }

    /**
     * 空白区域关闭键盘
     */
    @OnClick(R.id.root_layout)
    public void cancelKeyBoard() {
        // Hides the soft keyboard using the root layout's window token when the blank area is
        // tapped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRootLayout.getWindowToken(), 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key.
        outState.putString("mPath", mPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen gallery image is decoded to a Bitmap and saved again as a full-quality JPEG
        // under Constant.SDCARD_PATH, named by the current millisecond, so pictures from both
        // sources end up as local file paths.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            //文件夹不存在的时候创建
            File dir = new File(Constant.SDCARD_PATH);
            // Creates the folder, including any parents, on first use.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = new FileOutputStream(new File(path));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                PictureBean bean = new PictureBean();
                bean.setType(1);
                bean.setPath(path);

                adapter.addPicture(bean);

            } catch (IOException e) {
                // On an IO failure the picture is not added and a toast says so.
                e.printStackTrace();
                showToast("图片读取失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // The camera wrote straight to mPath, so that path is added as it is and needs no
            // decoding.
            PictureBean bean = new PictureBean();
            bean.setType(1);
            bean.setPath(mPath);

            adapter.addPicture(bean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The camera request asked for two permissions, so both grants are checked; the gallery
        // request asked for one.
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                shotPhoto();
            } else {
                // Permission Denied
                showToast(getString(R.string.no_permission));
            }
        } else {
            if (requestCode == PERMISSION_GALLERY) {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhotoFromGallery();
                } else {
                    // Permission Denied
                    showToast(getString(R.string.no_permission));
                }
            }
            // Only codes other than the camera request are passed on to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 拍照上传图片
     */
    private void shotPhoto() {
        //文件夹不存在的时候创建
        File dir = new File(Constant.SDCARD_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // 创建File对象，用于存储拍照后的图片
        String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File outputImage = new File(path);
        Uri imageUri = Uri.fromFile(outputImage);
        // Stored before launch so that onActivityResult, even after recreation, knows where the
        // photo was written.
        mPath = path;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 打开图库选择图片
     */
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Adapter over the activity's mList; item type 0 is the add button and type 1 is a picture.
     */
    class PictureAdapter extends BaseAdapter {

        public PictureAdapter() {
            PictureBean bean = new PictureBean();
            bean.setType(0);

            mList.add(bean);
        }

        public void addPicture(PictureBean bean) {
            // Inserts at size minus one, just before the add slot; with only the slot present,
            // size 1 puts the picture at index 0.
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            // Two layouts, matching the type values 0 and 1 that getItemViewType returns.
            return 2;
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
            // The position doubles as the id, so ids shift when a picture is removed.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            // Recycled views carry their holder in the tag, and recycling follows the item type,
            // so the tag matches the cast below.
            if (view == null) {
                if (getItemViewType(position) == 0) {
                    view = LayoutInflater.from(MyReportPublishActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(view);
                    view.setTag(addHolder);

                    initAddItem(addHolder, position);
                } else {
                    view = LayoutInflater.from(MyReportPublishActivity.this).inflate(R.layout.view_pic, null);
                    PicHolder picHolder = new PicHolder(view);
                    view.setTag(picHolder);

                    initItem(picHolder, position);
                }
            } else {
                if (getItemViewType(position) == 0) {
                    AddHolder addHolder = (AddHolder) view.getTag();
                    initAddItem(addHolder, position);
                } else {
                    PicHolder picHolder = (PicHolder) view.getTag();
                    initItem(picHolder, position);
                }
            }

            return view;
        }

        private void initAddItem(AddHolder addHolder, int position) {
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list includes the add slot, so 10 entries means nine pictures are
                    // already attached, the stated maximum.
                    if (mList.size() >= 10) {
                        showToast("提交照片不能超过9张！");
                        return;
                    }

                    final CameraDialog dialog = new CameraDialog(MyReportPublishActivity.this);
                    dialog.setListener(new CameraDialog.ShotHeadIconListener() {
                        @Override
                        public void onShot() {
                            // Taking a photo needs camera access and write access to storage for
                            // the output file; if either is missing both are requested, and
                            // shotPhoto runs later from onRequestPermissionsResult.
                            boolean hasCameraPermission = (ContextCompat.checkSelfPermission(MyReportPublishActivity.this,
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                            boolean hasWriteStoragePermission = (ContextCompat.checkSelfPermission(MyReportPublishActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

                            if (hasCameraPermission && hasWriteStoragePermission) {
                                // 有权限启动Camera
                                shotPhoto();
                            } else {
                                // 请求权限
                                ActivityCompat.requestPermissions(MyReportPublishActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                            }
                            // The chooser closes whether the action starts now or waits for the
                            // permission answer.
                            dialog.cancel();
                        }

                        @Override
                        public void onGallery() {
                            // A gallery pick needs only write access to storage, because the
                            // picture is re-saved as a file.
                            boolean hasWriteStoragePermission = (ContextCompat.checkSelfPermission(MyReportPublishActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                            if (hasWriteStoragePermission) {
                                // 有权限打开图库
                                selectPhotoFromGallery();
                            } else {
                                // 请求权限
                                ActivityCompat.requestPermissions(MyReportPublishActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
                            }
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                }
            });
        }

        private void initItem(PicHolder picHolder, final int position) {
            // Glide loads the picture's file path, scaled to fit the image view.
            Glide.with(MyReportPublishActivity.this).load(mList.get(position).getPath()).fitCenter().into(picHolder.picImg);
            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry at the position this view was last bound to, then redraws
                    // the grid.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Holders keep the child views looked up once for each inflated item.
     */
    class AddHolder {
        public ImageView picAddImg;

        public AddHolder(View view) {
            picAddImg = (ImageView) view.findViewById(R.id.img);
        }
    }

    class PicHolder {
        public ImageView picImg;
        public ImageView deleteImg;

        public PicHolder(View view) {
            picImg = (ImageView) view.findViewById(R.id.img);
            deleteImg = (ImageView) view.findViewById(R.id.delete_img);
        }
    }
}
