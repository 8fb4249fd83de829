/*
 * Form screen for filing either a repair order or a complaint, chosen by an int intent extra. The
 * user picks a community, a type and, for complaints, a complaint category from dialogs, types
 * content and a suggestion, and attaches up to nine photos. Click handlers ask the presenter for
 * option lists, and the presenter answers through requestRegionListSuccess and
 * requestTypeListSuccess, which show a KeyValueDialog and store the chosen bean. submit hands the
 * beans' ids, the texts and a JSON array of encoded images to the presenter, and submitSuccess
 * closes the screen with RESULT_OK. Photos come from the camera or the gallery after runtime
 * permission checks, arrive in onActivityResult and are inserted into mList, the list shared with
 * PictureAdapter, whose last entry is kept as a type-0 "add" placeholder.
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
import com.mellarex.cylcproperty.presenter.RepairPublishPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IRepairPublishView;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 报修、投诉发布界面
 */

public class RepairPublishActivity extends BaseActivity<RepairPublishPresenter, IRepairPublishView>
        implements IRepairPublishView {
    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.advice_type_layout)
    LinearLayout mAdviceTypeLayout;
    @BindView(R.id.advice_type_edit)
    EditText mAdviceTypeEdit;
    @BindView(R.id.region_name_edit)
    EditText mRegionEdit;
    @BindView(R.id.type_edit)
    EditText mTypeEdit;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.advice_edit)
    EditText mSuggestEdit;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Intent extra key read in onCreate to pick the mode; callers put VALUE_REPAIR or VALUE_ADVICE
     * under it.
     */
    public final static String KEY_TYPE = "key_type";
    /**
     * Bundle key under which the pending camera file path survives activity recreation.
     */
    private static final String KEY_PATH = "key_path";

    public final static int VALUE_REPAIR = 0;
    public final static int VALUE_ADVICE = 1;

    /**
     * Beans chosen in the selection dialogs; they stay null until the user picks one, and their
     * ids are what submit sends.
     */
    private KeyValueBean mRegionBean, mTypeBean, mAdviceTypeBean;

    private PictureAdapter adapter;

    /**
     * Request codes tell the camera and gallery results apart in onActivityResult; the PERMISSION_
     * codes do the same in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    public final static int PERMISSION_CAMERA = 110;
    public final static int PERMISSION_GALLERY = 111;
    private final int REQUEST_CODE_CAMERA = 2;
    private int mType = 0;
    /**
     * Target file of the camera capture in progress. It is set before the camera app starts and
     * read in onActivityResult, so it is saved in onSaveInstanceState in case the activity is
     * recreated while the camera is in front.
     */
    private String mPath;
    /**
     * Shared by the activity and PictureAdapter; photo entries come first and the add placeholder
     * is the last element.
     */
    private List<PictureBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_publish);
        ButterKnife.bind(this);
        // Restores the camera path so a capture result that arrives after recreation still has its
        // file.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString(KEY_PATH);
        }

        // Without the extra the screen opens in repair mode; any other value skips both branches,
        // leaving the title unset.
        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_REPAIR);
        switch(mType) {
            case VALUE_REPAIR:
                initTitleBar("报修工单");
                mAdviceTypeLayout.setVisibility(View.GONE);
                // In repair mode the complaint-type row is hidden but given the text "投诉"
                // (complaint), so the watcher's non-empty check on that field passes and the
                // submit button can be enabled.
                mAdviceTypeEdit.setText("投诉");
                break;
            case VALUE_ADVICE:
                initTitleBar("投诉工单");
                mAdviceTypeLayout.setVisibility(View.VISIBLE);
                break;
        }
        // The adapter constructor appends the placeholder to mList, so this must run before any
        // photo is added.
        initGridView();
        initEdit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PATH, mPath);
    }

    private void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    private void initEdit() {
        // A single watcher is shared by all five fields, so an edit in any of them re-checks every
        // field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The submit button is enabled only when all five fields are non-empty. The
                // watcher runs only after a text change, so before the first edit the button keeps
                // the state set in the layout.
                if(StringUtil.isNull(mRegionEdit.getText().toString()) ||
                        StringUtil.isNull(mAdviceTypeEdit.getText().toString()) ||
                        StringUtil.isNull(mTypeEdit.getText().toString()) ||
                        StringUtil.isNull(mContentEdit.getText().toString()) ||
                        StringUtil.isNull(mSuggestEdit.getText().toString())) {
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
                    mSubmitTxt.setClickable(false);
                } else {
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
                    mSubmitTxt.setClickable(true);
                }
            }
        };
        mAdviceTypeEdit.addTextChangedListener(watcher);
        mRegionEdit.addTextChangedListener(watcher);
        mTypeEdit.addTextChangedListener(watcher);
        mContentEdit.addTextChangedListener(watcher);
        mSuggestEdit.addTextChangedListener(watcher);
    }

    @Override
    protected Class<RepairPublishPresenter> getPresenterClass() {
        return RepairPublishPresenter.class;
    }

    @Override
    protected Class<IRepairPublishView> getViewClass() {
        return IRepairPublishView.class;
    }

    /**
     * Presenter callback for requestRegionList. Picking an item shows its name, which fires the
     * watcher, and keeps the bean whose id submit sends as the region.
     */
    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择小区");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mRegionEdit.setText(bean.getTypeName());
                mRegionBean = bean;
            }
        });
        dialog.show();
    }

    /**
     * Presenter callback for requestType; the stored bean's id becomes the type id on submit.
     */
    @Override
    public void requestTypeListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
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
        // RESULT_OK tells the launching screen that the order was filed.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    /**
     * The complaint categories are fixed here with ids 0, 1 and 2; the chosen id is passed to
     * requestType and to submitContent.
     */
    @OnClick(R.id.advice_type_edit)
    public void selectAdviceType() {
        List<KeyValueBean> list = new ArrayList<>();

        KeyValueBean bean1 = new KeyValueBean();
        KeyValueBean bean2 = new KeyValueBean();
        KeyValueBean bean3 = new KeyValueBean();
        bean1.setTypeName("业主投诉");
        bean1.setId(0);
        bean2.setTypeName("社区投诉");
        bean2.setId(1);
        bean3.setTypeName("街道投诉");
        bean3.setId(2);

        list.add(bean1);
        list.add(bean2);
        list.add(bean3);

        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择投诉类型");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                // The type list depends on the category id, so switching to a different category
                // clears the selected type. Picking the same category again, or picking one for
                // the first time, leaves the type as it is.
                if (mAdviceTypeBean != null
                        && !String.valueOf(mAdviceTypeBean.getTypeName()).equals(String.valueOf(bean.getTypeName()))) {
                    mTypeEdit.setText("");
                    mTypeBean = null;
                }
                mAdviceTypeEdit.setText(bean.getTypeName());
                mAdviceTypeBean = bean;
            }
        });
        dialog.show();
    }

    @OnClick(R.id.region_name_edit)
    public void selectRegion() {
        mPresenter.requestRegionList();
    }

    /**
     * Repair mode always asks for the type list with arguments (2, 0); complaint mode asks with
     * (1, categoryId) and needs a category first.
     */
    @OnClick(R.id.type_edit)
    public void selectType() {
        switch(mType) {
            case VALUE_REPAIR:
                mPresenter.requestType(2, 0);
                break;
            case VALUE_ADVICE:
                // 投诉类型未选择时无法请求类型列表
                if (mAdviceTypeBean == null) {
                    showToast("请选择投诉类型");
                    break;
                }
                mPresenter.requestType(1, mAdviceTypeBean.getId());
                break;
        }
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Fields are checked in screen order, and only the first missing one is reported.
        if(StringUtil.isNull(mRegionEdit.getText().toString())) {
            showToast("请选择小区");
        } else if(StringUtil.isNull(mTypeEdit.getText().toString())) {
            showToast("请选择类型");
        } else if(StringUtil.isNull(mContentEdit.getText().toString())) {
            showToast("请填写内容");
        } else if(StringUtil.isNull(mSuggestEdit.getText().toString())) {
            showToast("请填写建议");
        } else {
            //判断是否有图片，有的话取出路径，将图片放入提交
            String img = null;
            // The placeholder is the last element, so a size above 1 means at least one photo, and
            // the loop skips the last index. For example, with two photos the size is 3, indices 0
            // and 1 are encoded through StringUtil.getImageStr, and img becomes a two-element JSON
            // array string. With no photos img stays null.
            if(mList.size() > 1) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < mList.size(); i++) {
                    if (i < mList.size() - 1) {
                        array.put(StringUtil.getImageStr(mList.get(i).getPath()));
                    }
                }
                img = array.toString();
            }
            // Repair orders pass VALUE_REPAIR both as the order kind and in the complaint-category
            // slot; complaints pass the chosen category id there.
            switch(mType) {
                case VALUE_REPAIR:
                    mPresenter.submitContent(mList, VALUE_REPAIR, mRegionBean.getId(),
                            mTypeBean.getId(), mContentEdit.getText().toString(),
                            mSuggestEdit.getText().toString(), VALUE_REPAIR, img);
                    break;
                case VALUE_ADVICE:
                    mPresenter.submitContent(mList, VALUE_ADVICE, mRegionBean.getId(),
                            mTypeBean.getId(), mContentEdit.getText().toString(),
                            mSuggestEdit.getText().toString(), mAdviceTypeBean.getId(), img);
                    break;
            }
        }
    }

    @OnClick(R.id.root_layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRootLayout.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断请求码，区分拍照、相册请求
        if(requestCode == REQUEST_CODE_GALLERY) {
            if(resultCode == RESULT_OK) {
                File fileDir = new File(Constant.SDCARD_PATH);
                // The directory is created on demand because the file is written directly into it.
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }

                Uri uri = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap
                            (getContentResolver(), uri);

                    String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                    FileOutputStream fOut = new FileOutputStream(new File(path));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                    fOut.flush();
                    fOut.close();

                    PictureBean bean = new PictureBean();
                    bean.setType(1);
                    bean.setPath(path);
                    adapter.addPicture(bean);
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("图片读取失败");
                }
            }
        } else if(requestCode == REQUEST_CODE_CAMERA) {
            // The camera app wrote the image to mPath, which was passed through EXTRA_OUTPUT, so
            // only that path needs recording.
            if(resultCode == RESULT_OK) {
                PictureBean bean = new PictureBean();
                bean.setType(1);
                bean.setPath(mPath);
                adapter.addPicture(bean);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The camera flow requests CAMERA and WRITE_EXTERNAL_STORAGE together, so both results are
        // checked before shooting.
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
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
            // The superclass sees only results that are not for the camera request code.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds a timestamp-named JPEG path, records it in mPath before launching the capture, and
     * lets the camera write the full image to that file.
     */
    private void shotPhoto() {
        File fileDir = new File(Constant.SDCARD_PATH);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(path);
        Uri imgUri = Uri.fromFile(imgFile);

        mPath = path;

        //启动拍照，并保存到临时文件
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Opens an image picker through ACTION_GET_CONTENT; the chosen URI comes back in
     * onActivityResult under REQUEST_CODE_GALLERY.
     */
    private void selectPhotoFromGallery() {
        //激活系统图库，选择一张图片
        Intent intent = new Intent();
        // 开启Pictures画面Type设定为image
        intent.setType("image/*");
        // 使用Intent.ACTION_GET_CONTENT这个Action
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // 取得相片后返回本画面
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Grid adapter over mList with two row kinds: type 0 is the add button and type 1 is a
     * picture. Its constructor appends the single placeholder.
     */
    class PictureAdapter extends BaseAdapter {

        public PictureAdapter() {
            PictureBean bean = new PictureBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addPicture(PictureBean bean) {
            // Inserting at size minus one keeps the placeholder last; for example, [add] becomes
            // [p1, add], and then [p1, p2, add].
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            // Two view types let the grid recycle add and picture rows separately, so the holder
            // cast in getView matches the recycled view.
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
            // Holder pattern: views are inflated once and recycled, but the listeners are rebound
            // on every call because positions shift when photos are added or removed.
            if(convertView == null) {
                //判断是添加项还是图片项，然后赋值相应布局
                if(getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(RepairPublishActivity.this)
                            .inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(convertView);
                    convertView.setTag(addHolder);
                    initAddItem(addHolder, position);
                } else {
                    convertView = LayoutInflater.from(RepairPublishActivity.this)
                            .inflate(R.layout.view_pic, null);
                    PicHolder picHolder = new PicHolder(convertView);
                    convertView.setTag(picHolder);
                    initItem(picHolder, position);
                }
            } else {
                if(getItemViewType(position) == 0) {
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
                    // The size includes the placeholder, so a size of 10 means nine photos are
                    // already attached.
                    if(mList.size() >= 10) {
                        showToast("提交照片不能超过9张！");
                    } else {
                        final CameraDialog dialog = new CameraDialog(RepairPublishActivity.this);
                        dialog.setListener(new CameraDialog.ShotHeadIconListener() {
                            @Override
                            public void onShot() {
                                // Shooting needs both camera and storage permission. If either is
                                // missing, both are requested under PERMISSION_CAMERA, and
                                // onRequestPermissionsResult starts the shot once they are
                                // granted. The dialog is closed in both cases.
                                boolean hasPermission = ContextCompat.checkSelfPermission(RepairPublishActivity.this,
                                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                                boolean hasPermission1 = ContextCompat.checkSelfPermission(RepairPublishActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                                if (hasPermission && hasPermission1) {
                                    // 启动拍照
                                    shotPhoto();
                                } else {
                                    ActivityCompat.requestPermissions(RepairPublishActivity.this,
                                            new String[]{Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            PERMISSION_CAMERA);
                                }
                                dialog.cancel();
                            }

                            @Override
                            public void onGallery() {
                                // The gallery needs only storage permission, requested under
                                // PERMISSION_GALLERY if it is missing.
                                boolean hasPermission = ContextCompat.checkSelfPermission(RepairPublishActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                                if (hasPermission) {
                                    // 选择相册
                                    selectPhotoFromGallery();
                                } else {
                                    ActivityCompat.requestPermissions(RepairPublishActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            PERMISSION_GALLERY);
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
            // Glide loads the local file path stored in the bean.
            Glide.with(RepairPublishActivity.this)
                    .load(mList.get(position).getPath())
                    .fitCenter()
                    .into(picHolder.picImg);
            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry at the position captured when the row was bound; the
                    // refresh rebinds the later rows with their new positions.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Caches the image and delete-button views of a picture row.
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
     * Caches the single button view of the add row.
     */
    class AddHolder {
        public ImageView picAddImg;

        public AddHolder(View view) {
            picAddImg = (ImageView) view.findViewById(R.id.img);
        }
    }

}
