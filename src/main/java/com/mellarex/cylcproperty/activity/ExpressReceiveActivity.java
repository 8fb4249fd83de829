/*
 * Collects a parcel receipt form and hands it to ExpressReceivePresenter. The form holds a waybill
 * number, a recipient name and phone, a handler name and phone, a community picked from a server
 * list, a remark and up to nine photos. onCreate fills the waybill number from the launching
 * intent and the handler fields from the stored user. All seven text fields share the same
 * clear-icon and submit-enabling logic. Photos come from the camera or the gallery after a runtime
 * permission check, are written as JPEG files under Constant.SDCARD_PATH and added to mList, which
 * the grid adapter shows with a trailing add cell. The presenter answers through submitSuccess and
 * requestStoreListSuccess.
 */
package com.mellarex.cylcproperty.activity;

import android.Manifest;
import android.app.Activity;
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
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.presenter.ExpressReceivePresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IExpressReceiveView;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExpressReceiveActivity extends BaseActivity<ExpressReceivePresenter, IExpressReceiveView> implements IExpressReceiveView {
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.express_no_edit)
    EditText mExpressNoEdit;
    @BindView(R.id.express_no_img)
    ImageView mExpressNoImg;
    @BindView(R.id.express_name_edit)
    EditText mExpressNameEdit;
    @BindView(R.id.express_name_img)
    ImageView mExpressNameImg;
    @BindView(R.id.express_phone_edit)
    EditText mExpressPhoneEdit;
    @BindView(R.id.express_phone_img)
    ImageView mExpressPhoneImg;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_img)
    ImageView mNameImg;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_img)
    ImageView mPhoneImg;
    @BindView(R.id.store_edit)
    EditText mStoreEdit;
    @BindView(R.id.store_img)
    ImageView mStoreImg;
    @BindView(R.id.about_edit)
    EditText mAboutEdit;
    @BindView(R.id.about_img)
    ImageView mAboutImg;
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Waybill number passed in by the launcher under KEY_EXPRESS_NO. onCreate reads its length, so
     * the caller must supply this extra.
     */
    private String mExpressNo;

    public static final String KEY_EXPRESS_NO = "key_express_no";

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. They are kept apart
     * from the permission codes below, which come back through onRequestPermissionsResult instead.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;

    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;

    /**
     * Target file of the current camera capture. The camera writes to this path and
     * onActivityResult reads it back, so it is saved in onSaveInstanceState and restored in
     * onCreate. That way it survives the activity being recreated while the camera app is in
     * front.
     */
    private String mPath;

    /**
     * Backing list shared by the adapter and submit: photo entries of type 1 followed by one add
     * cell of type 0 at the end. The list is therefore never empty, and it holds size minus one
     * photos.
     */
    private List<PictureBean> mList = new ArrayList<>();

    private PictureAdapter adapter;

    /**
     * Community picked in the KeyValueDialog. It stays null until a pick is made, and submit
     * refuses to proceed while it is null, even if the store field has text.
     */
    private KeyValueBean mStoreBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending capture path before a camera result can be delivered to
        // onActivityResult.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        setContentView(R.layout.activity_expross_receive);
        ButterKnife.bind(this);

        initTitleBar("大件快递");

        mExpressNo = getIntent().getStringExtra(KEY_EXPRESS_NO);

        // The watchers are attached before the setText calls below, so those calls already run
        // initBtn and leave the submit view in the right enabled state for the prefilled values.
        initEditText(mExpressNoEdit, mExpressNoImg);
        initEditText(mExpressNameEdit, mExpressNameImg);
        initEditText(mExpressPhoneEdit, mExpressPhoneImg);
        initEditText(mNameEdit, mNameImg);
        initEditText(mPhoneEdit, mPhoneImg);
        initEditText(mStoreEdit, mStoreImg);
        initEditText(mAboutEdit, mAboutImg);

        mExpressNoEdit.setText(mExpressNo);
        // Places the cursor after the prefilled waybill number.
        mExpressNoEdit.setSelection(mExpressNo.length());

        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());
        mPhoneEdit.setText(AppInfo.getUserBean(this).getUserPhone());

        initGridView();
    }

    /**
     * Gives one field a clear icon that is visible only while the field has focus and is
     * non-empty. It also re-evaluates the submit view on every text change.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Losing focus always hides the icon, whatever the text.
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // Text set while another field has focus (prefill, community pick) updates
                    // this field without showing its icon.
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
            public void onClick(View v) {
                // Clearing goes through the text watcher, which hides the icon and disables
                // submit.
                edit.setText("");
            }
        });
    }

    /**
     * Enables the submit view only when all seven fields are non-empty. With any empty field it is
     * made unclickable and given the disabled background.
     */
    private void initBtn() {
        if (StringUtil.isNull(mExpressNoEdit.getText().toString())
                || StringUtil.isNull(mExpressNameEdit.getText().toString())
                || StringUtil.isNull(mExpressPhoneEdit.getText().toString())
                || StringUtil.isNull(mNameEdit.getText().toString())
                || StringUtil.isNull(mPhoneEdit.getText().toString())
                || StringUtil.isNull(mStoreEdit.getText().toString())
                || StringUtil.isNull(mAboutEdit.getText().toString())) {
            mSubmitTxt.setClickable(false);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
        } else {
            mSubmitTxt.setClickable(true);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
        }
    }

    /**
     * The adapter constructor appends the add cell to mList, so this must run only once; a second
     * adapter would add a second add cell.
     */
    private void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    @Override
    protected Class<ExpressReceivePresenter> getPresenterClass() {
        return ExpressReceivePresenter.class;
    }

    @Override
    protected Class<IExpressReceiveView> getViewClass() {
        return IExpressReceiveView.class;
    }

    /**
     * Tapping the store field asks the presenter for the community list, whose answer arrives in
     * requestStoreListSuccess.
     */
    @OnClick(R.id.store_edit)
    public void selectStore() {
        mPresenter.requestStoreList();
    }

    /**
     * Checks the fields in screen order and shows a toast for the first empty one, then requires a
     * community pick. Only then does it send mList, the field texts and the picked community's id
     * to the presenter.
     */
    @OnClick(R.id.submit_txt)
    public void submit() {
        if (StringUtil.isNull(mExpressNoEdit.getText().toString())) {
            showToast("请输入运单号码");
        } else if (StringUtil.isNull(mExpressNameEdit.getText().toString())) {
            showToast("请输入收件人姓名");
        } else if (StringUtil.isNull(mExpressPhoneEdit.getText().toString())) {
            showToast("请输入收件人人手机号码");
        } else if (StringUtil.isNull(mNameEdit.getText().toString())) {
            showToast("请输入处理人姓名");
        } else if (StringUtil.isNull(mPhoneEdit.getText().toString())) {
            showToast("请输入处理人手机号码");
        } else if (StringUtil.isNull(mStoreEdit.getText().toString())) {
            showToast("请输入收件小区");
        } else if (StringUtil.isNull(mAboutEdit.getText().toString())) {
            showToast("请填写备注");
        } else if (mStoreBean == null) {
            showToast("请选择收件小区");
        } else {
            mPresenter.submit(mList, mExpressNoEdit.getText().toString(), mExpressNameEdit.getText().toString(), mExpressPhoneEdit.getText().toString(), mNameEdit.getText().toString(), mPhoneEdit.getText().toString(), mStoreBean.getId(),mAboutEdit.getText().toString());
        }
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        // Taps on the background layout hide the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * Grid adapter over mList with two row types, 0 for the add cell and 1 for a photo, each with
     * its own layout and holder.
     */
    class PictureAdapter extends BaseAdapter {
        public PictureAdapter() {
            // the trailing add-picture cell (type 0)
            PictureBean bean = new PictureBean();
            bean.setType(0);
            mList.add(bean);
        }

        /**
         * Inserts before the last entry so the add cell stays last. For example, [add] becomes
         * [photo, add], and a second photo gives [photo, photo, add].
         */
        public void addPicture(PictureBean bean) {
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            // Declaring two types, 0 and 1, lets the grid reuse each layout only for rows of the
            // same type. This keeps the holder casts in getView valid.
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
            // Inflates a layout and holder for a new row, or reuses the holder stored in the tag
            // of a recycled one. In both cases the row is rebound for the current position.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(ExpressReceiveActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(convertView);
                    convertView.setTag(addHolder);
                    initAddItem(addHolder, position);
                } else {
                    convertView = LayoutInflater.from(ExpressReceiveActivity.this).inflate(R.layout.view_pic, null);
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
                    // The add cell is counted, so ten entries mean nine photos, and any further
                    // photo is refused with a toast.
                    if (mList.size() >= 10) {
                        showToast("提交照片不能超过9张！");
                    } else {
                        final CameraDialog dialog = new CameraDialog(ExpressReceiveActivity.this);
                        dialog.setListener(new CameraDialog.ShotHeadIconListener() {
                            @Override
                            public void onShot() {
                                // Capturing needs both camera and storage permission, because the
                                // photo is written to a file under Constant.SDCARD_PATH. If either
                                // is missing, both are requested and the capture resumes in
                                // onRequestPermissionsResult.
                                boolean havePermissionCamera = ContextCompat.checkSelfPermission(ExpressReceiveActivity.this, Manifest.permission.CAMERA) ==
                                        PackageManager.PERMISSION_GRANTED;
                                boolean havePermissionExternalStorage = ContextCompat.checkSelfPermission(ExpressReceiveActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                        PackageManager.PERMISSION_GRANTED;
                                if (havePermissionCamera && havePermissionExternalStorage) {
                                    shotPhoto();
                                } else {
                                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                    ActivityCompat.requestPermissions(ExpressReceiveActivity.this, permissions, PERMISSION_CAMERA);
                                }
                                // The chooser closes in both branches; a permission prompt, if
                                // any, continues on its own.
                                dialog.cancel();
                            }

                            @Override
                            public void onGallery() {
                                boolean havePermissionExternalStorage = ContextCompat.checkSelfPermission(ExpressReceiveActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                        PackageManager.PERMISSION_GRANTED;
                                if (havePermissionExternalStorage) {
                                    selectPhotoFromGallery();
                                } else {
                                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                    ActivityCompat.requestPermissions(ExpressReceiveActivity.this, permissions, PERMISSION_GALLERY);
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
            // Photo entries hold a file path, which Glide loads and fits into the cell.
            Glide.with(ExpressReceiveActivity.this)
                    .load(mList.get(position).getPath())
                    .fitCenter()
                    .into(picHolder.picImg);

            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position bound when the row was last drawn.
                    // notifyDataSetChanged then redraws the grid and rebinds every row with its
                    // new position.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    class AddHolder {
        public ImageView picAddImg;

        public AddHolder(View convertView) {
            picAddImg = (ImageView) convertView.findViewById(R.id.img);
        }
    }

    class PicHolder {
        public ImageView deleteImg;
        public ImageView picImg;

        public PicHolder(View convertView) {
            picImg = (ImageView) convertView.findViewById(R.id.img);
            deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPath", mPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery returns a content Uri, so the image is decoded and re-encoded as a JPEG at
        // quality 100 into a file named with the current time in milliseconds. Photo entries
        // therefore always hold a file path, like camera ones.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == Activity.RESULT_OK) {
            File saveFile = new File(Constant.SDCARD_PATH);
            if (!saveFile.exists()) {
                saveFile.mkdirs();
            }
            Bitmap bitmap;
            Uri uri = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream out = new FileOutputStream(new File(path));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                PictureBean bean = new PictureBean();

                bean.setType(1);
                bean.setPath(path);
                adapter.addPicture(bean);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片读取失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera wrote straight to the file chosen in shotPhoto, so only the remembered
            // mPath is recorded.
            PictureBean bean = new PictureBean();
            bean.setType(1);
            bean.setPath(mPath);
            adapter.addPicture(bean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CAMERA:
                // Results follow the order of the request in onShot, so index 0 is camera and
                // index 1 is storage; both must be granted to continue the capture.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shotPhoto();
                } else {
                    showToast(getString(R.string.no_permission));
                }
                break;
            case PERMISSION_GALLERY:
                // The gallery path needs only the storage permission, requested alone in
                // onGallery.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhotoFromGallery();
                } else {
                    showToast(getString(R.string.no_permission));
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 拍照
     */
    private void shotPhoto() {
        File saveFile = new File(Constant.SDCARD_PATH);
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(path);
        Uri uri = Uri.fromFile(imgFile);
        // Remembered before launching because the camera result carries no path back.
        mPath = path;
        Intent startCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(startCamera, REQUEST_CODE_CAMERA);
    }

    /**
     * 照片库
     */
    private void selectPhotoFromGallery() {
        Intent getAlbum = new Intent();
        getAlbum.setType("image/*");
        getAlbum.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(getAlbum, REQUEST_CODE_GALLERY);
    }

    @Override
    public void submitSuccess() {
        // Called by the presenter after a successful submit; it closes the screen, then applies
        // the exit animation.
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void requestStoreListSuccess(List<KeyValueBean> list) {
        // Picking an item fills the store field, which runs its text watcher and initBtn, and
        // records the bean whose id submit sends.
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择收件小区");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mStoreEdit.setText(bean.getTypeName());
                mStoreBean = bean;
            }
        });
        dialog.show();
    }
}
