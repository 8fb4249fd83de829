/*
 * Shows a meter-reading form for the serial number passed in the intent: onCreate asks the
 * presenter for that record, and initUI fills the read-only labels and pre-fills the reader's name
 * from the stored user. Three text fields and a one-picture grid all feed initBtn, which enables
 * the submit button only when every field is non-empty and a picture has been chosen. Pictures
 * come either from the camera, which writes to a timestamped file whose path is kept in mPath
 * across recreation, or from the gallery, which is re-encoded as a JPEG in the same folder, each
 * after a permission check. mList is shared by the activity and PictureAdapter and always ends
 * with an add tile.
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
import com.mellarex.cylcproperty.model.bean.MeterBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.presenter.MeterSubmitPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IMeterSubmitView;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MeterSubmitActivity extends BaseActivity<MeterSubmitPresenter, IMeterSubmitView> implements IMeterSubmitView {
    @BindView(R.id.layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.building_txt)
    TextView mBuildingTxt;
    @BindView(R.id.unit_txt)
    TextView mUnitTxt;
    @BindView(R.id.door_txt)
    TextView mDoorTxt;
    @BindView(R.id.last_name_txt)
    TextView mLastNameTxt;
    @BindView(R.id.last_time_txt)
    TextView mLastTimeTxt;
    @BindView(R.id.last_no_txt)
    TextView mLastNoTxt;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.no_edit)
    EditText mNoEdit;
    @BindView(R.id.no_delete_img)
    ImageView mNoDeleteImg;
    @BindView(R.id.desc_edit)
    EditText mDescEdit;
    @BindView(R.id.desc_delete_img)
    ImageView mDescDeleteImg;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    @BindView(R.id.grid_view)
    MyGridView mGridView;

    /**
     * Adapter over the shared mList; it is created in initGridView.
     */
    private PictureAdapter adapter;
    /**
     * Path of the file handed to the camera before launch; onActivityResult reads it back because
     * the capture result carries no path, and it is saved and restored so it survives recreation
     * while the camera is in front.
     */
    private String mPath;
    /**
     * Intent extra holding the serial code that onCreate reads and later passes to requestInfo and
     * submit.
     */
    public final static String KEY_SN = "key_sn";
    /**
     * Request codes that onRequestPermissionsResult uses to tell a camera request from a gallery
     * request.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;

    /**
     * Chosen pictures (type 1) followed by one add tile (type 0), which the adapter constructor
     * appends; size minus one is the picture count, so size > 1 means a picture exists.
     */
    private List<PictureBean> mList = new ArrayList<>();
    private MeterBean mBean;
    private String mSnCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so that a camera result delivered to a recreated activity
        // still finds its path.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        setContentView(R.layout.activity_meter_submit);
        ButterKnife.bind(this);
        initTitleBar("抄表");

        // The grid is set up first so the add tile is already in mList when the text watchers
        // start reading its size.
        initGridView();
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mNoEdit, mNoDeleteImg);
        initEditText(mDescEdit, mDescDeleteImg);

        mSnCode = getIntent().getStringExtra(KEY_SN);
        // The reply arrives through the view callback initUI, which swaps the empty image for the
        // filled form.
        mPresenter.requestInfo(mSnCode);
    }

    private void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    /**
     * Links a field to its clear icon: the icon shows only while the field is focused and
     * non-empty, and every text change re-evaluates the submit button.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field always hides the icon, but a non-empty one shows it only when
                // focused, so a programmatic setText on an unfocused field (as in initUI) leaves
                // it hidden.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which hides the icon and disables
                // submit.
                edit.setText("");
            }
        });
    }

    /**
     * Uses the same condition as submit; for example, with all three fields filled but mList =
     * [tile] (size 1) the button stays disabled, and after one picture (size 2) it is enabled.
     */
    private void initBtn() {
        if (!StringUtil.isNull(mNameEdit.getText().toString()) && !StringUtil.isNull(mNoEdit.getText().toString())
                && !StringUtil.isNull(mDescEdit.getText().toString()) && mList.size() > 1) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    @Override
    protected Class<MeterSubmitPresenter> getPresenterClass() {
        return MeterSubmitPresenter.class;
    }

    @Override
    protected Class<IMeterSubmitView> getViewClass() {
        return IMeterSubmitView.class;
    }

    @Override
    public void initUI(MeterBean bean) {
        // Kept for submit, which sends its type.
        mBean = bean;

        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);

        mNameTxt.setText("用户姓名：" + bean.getName());
        mPhoneTxt.setText("电话号码：" + bean.getPhone());
        mBuildingTxt.setText("楼  栋  号：" + bean.getBuilding() + "栋");
        mUnitTxt.setText("单  元  号：" + bean.getUnit() + "单元");
        mDoorTxt.setText("门  牌  号：" + bean.getDoor());
        mLastNameTxt.setText("抄表人员：" + bean.getLastName());
        mLastTimeTxt.setText("抄表时间：" + bean.getLastTime());
        mLastNoTxt.setText("抄表记录：" + bean.getLastNo());

        // This setText triggers the name field's watcher, so initBtn runs again.
        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());
    }

    @Override
    public void submitSuccess() {
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Rechecks the initBtn condition before sending. Index 0 is the single picture, because
        // the add tile always stays last and size > 1 guarantees one picture before it.
        if (!StringUtil.isNull(mNameEdit.getText().toString()) && !StringUtil.isNull(mNoEdit.getText().toString()) && !StringUtil.isNull(mDescEdit.getText().toString()) && mList.size() > 1) {
            mPresenter.submit(mBean.getType(), mSnCode, mNameEdit.getText().toString(), mNoEdit.getText().toString(), mList.get(0).getPath(), mDescEdit.getText().toString());
        }
    }

    @OnClick(R.id.root_layout)
    public void cancelKeyBoard() {
        // Tapping the root area dismisses the soft keyboard through the form layout's window
        // token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBaseLayout.getWindowToken(), 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate.
        outState.putString("mPath", mPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery image is decoded and re-saved as a JPEG at quality 100 under
        // <SDCARD_PATH>/<millis>.jpg, so the upload uses a local file path just as camera shots
        // do.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            File file = new File(Constant.SDCARD_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            Uri uri = data.getData();
            try {
                Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream stream = new FileOutputStream(new File(path));
                bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                PictureBean bean = new PictureBean();
                bean.setType(1);
                bean.setPath(path);
                adapter.addPicture(bean);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片读取失败，请重新选择");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            PictureBean bean = new PictureBean();
            bean.setType(1);
            bean.setPath(mPath);
            adapter.addPicture(bean);
        }
    }

    /**
     * The camera request asked for CAMERA and then WRITE_EXTERNAL_STORAGE, so both result slots
     * must be granted; on success the blocked action is retried directly.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                shotPhoto();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else {
            if (requestCode == PERMISSION_GALLERY) {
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
     * Ensures the folder exists, then records the target path in mPath before launching, so the
     * result handler can find the file.
     */
    private void shotPhoto() {
        File file = new File(Constant.SDCARD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(path);
        Uri imgUri = Uri.fromFile(imgFile);
        mPath = path;
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        i.putExtra(MediaStore.EXTRA_OUTPUT,imgUri);
        startActivityForResult(i, REQUEST_CODE_CAMERA);
    }

    /**
     * The chosen image comes back through the REQUEST_CODE_GALLERY branch of onActivityResult.
     */
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_GET_CONTENT这个Action */
        intent.setAction(Intent.ACTION_GET_CONTENT);
        /* 取得相片后返回本画面 */
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Grid adapter over mList with two row kinds: type 0 is the add tile and type 1 is a picture
     * preview; getViewTypeCount must match these values so recycled views carry the right holder.
     */
    class PictureAdapter extends BaseAdapter {

        /**
         * Appends the add tile to the shared list, which gives mList its trailing-tile invariant.
         */
        public PictureAdapter() {
            PictureBean bean = new PictureBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addPicture(PictureBean bean) {
            // Inserting at size-1 keeps the tile last: [tile] becomes [pic, tile].
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
            // The picture count changed, so button enablement is re-evaluated.
            initBtn();
        }

        @Override
        public int getItemViewType(int position) {
            // The bean's type doubles as the view type, so it must stay 0 or 1.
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
            // A holder is created once per inflated view and reused via its tag; click listeners
            // are rebound on every call because a recycled view may show a different position.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(MeterSubmitActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(convertView);
                    convertView.setTag(addHolder);
                    initAddItem(addHolder, position);
                } else {
                    convertView = LayoutInflater.from(MeterSubmitActivity.this).inflate(R.layout.view_pic, null);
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

        private void initAddItem(AddHolder addHolder, final int position) {
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Size 2 already means one picture plus the tile, so only one picture is
                    // allowed.
                    if (mList.size() >= 2) {
                        showToast("只能上传一张图片");
                    } else {
                        final CameraDialog dialog = new CameraDialog(MeterSubmitActivity.this);
                        dialog.setListener(new CameraDialog.ShotHeadIconListener() {
                            @Override
                            public void onShot() {
                                // Shooting needs both camera and storage permission; if either is
                                // missing, both are requested under PERMISSION_CAMERA and the
                                // result handler retries.
                                boolean camera = false;
                                boolean sdcard = false;
                                if (ContextCompat.checkSelfPermission(MeterSubmitActivity.this, Manifest.permission.CAMERA) ==
                                        PackageManager.PERMISSION_GRANTED) {
                                    camera = true;
                                }
                                if (ContextCompat.checkSelfPermission(MeterSubmitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                        PackageManager.PERMISSION_GRANTED) {
                                    sdcard = true;
                                }
                                if (camera && sdcard) {
                                    shotPhoto();
                                } else {
                                    ActivityCompat.requestPermissions(MeterSubmitActivity.this, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},PERMISSION_CAMERA);
                                }
                                // The dialog closes whether the photo starts now or waits for
                                // permission.
                                dialog.cancel();
                            }

                            @Override
                            public void onGallery() {
                                // The gallery path needs storage permission only.
                                boolean sdcard = false;
                                if (ContextCompat.checkSelfPermission(MeterSubmitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                        PackageManager.PERMISSION_GRANTED) {
                                    sdcard = true;
                                }
                                if(sdcard) {
                                    selectPhotoFromGallery();
                                } else {
                                    ActivityCompat.requestPermissions(MeterSubmitActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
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
            // The preview is loaded from the local file path stored in the bean.
            Glide.with(MeterSubmitActivity.this).load(mList.get(position).getPath()).fitCenter().into(picHolder.picImg);
            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the picture at the bound position; with one picture the list returns
                    // to [tile], and initBtn disables submit.
                    mList.remove(position);
                    notifyDataSetChanged();
                    initBtn();
                }
            });
        }
    }

    /**
     * Holds the add tile's image, whose click opens the camera/gallery dialog.
     */
    class AddHolder {
        public ImageView picAddImg;

        public AddHolder(View convertView) {
            picAddImg = (ImageView) convertView.findViewById(R.id.img);
        }
    }

    /**
     * Holds a picture row's preview and the delete icon handled in initItem.
     */
    class PicHolder {
        public ImageView picImg;
        public ImageView deleteImg;

        public PicHolder(View convertView) {
            picImg = (ImageView) convertView.findViewById(R.id.img);
            deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
        }
    }
}
