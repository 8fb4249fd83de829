/*
 * Shows a form for filing either a repair report or a complaint ticket, chosen by the KEY_TYPE
 * intent extra, with up to nine attached photos, and passes the entries to ReportPublishPresenter
 * for sending. Clicking the region or type field asks the presenter for choices. These come back
 * through requestRegionListSuccess or requestTypeListSuccess, which open a picker dialog that
 * fills the field and stores the chosen bean. Photos come from the camera or the gallery after a
 * permission check, and onActivityResult turns each result into a PictureBean that is added to
 * mList, which PictureAdapter shows in the grid. The submit button becomes clickable once a shared
 * TextWatcher sees every field filled.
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
import com.mellarex.cylcproperty.presenter.ReportPublishPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IReportPublishView;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReportPublishActivity extends BaseActivity<ReportPublishPresenter, IReportPublishView> implements IReportPublishView {
    /**
     * Intent extra read in onCreate. VALUE_REPAIR or VALUE_ADVICE picks the form mode, and repair
     * is the default when the extra is absent.
     */
    public static final String KEY_TYPE = "key_type";
    public static final int VALUE_REPAIR = 0;
    public static final int VALUE_ADVICE = 1;
    /**
     * Request codes for ActivityCompat.requestPermissions, matched in onRequestPermissionsResult.
     * They are separate from the activity-result codes further down.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;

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
     * Created once, in initGridView. Its constructor appends the add tile to mList, so a second
     * instance would leave two tiles in the list.
     */
    private PictureAdapter adapter;

    /**
     * Request codes for startActivityForResult that tell onActivityResult which picker has
     * returned.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;
    private int mType = VALUE_REPAIR;
    /**
     * Path the camera is told to write to. shotPhoto sets it before launching the camera, and it
     * is read back when REQUEST_CODE_CAMERA returns. It is kept in the saved state so it survives
     * the activity being recreated while the camera is in front.
     */
    private String mPath;

    /**
     * Set only by picks in the dialogs. submit reads their ids, so a pick must have happened
     * first. mAdviceTypeBean is read only in advice mode.
     */
    private KeyValueBean mRegionBean, mTypeBean, mAdviceTypeBean;

    /**
     * Shared by the activity and PictureAdapter. It holds photo entries of type 1 followed by one
     * trailing add tile of type 0, so n photos give a size of n + 1.
     */
    private List<PictureBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPath is restored before anything else so that a camera result delivered to a recreated
        // activity still finds its file.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        setContentView(R.layout.activity_report_publish);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_REPAIR);
        // An mType that matches neither case sets no title and leaves the complaint-type row as
        // the layout has it.
        switch (mType){
            case VALUE_REPAIR:
                // In repair mode the complaint-type row is hidden, but its field gets a fixed text
                // so the watcher's all-filled check can still pass.
                initTitleBar("事件上报");
                mAdviceTypeLayout.setVisibility(View.GONE);
                mAdviceTypeEdit.setText("投诉");
                break;
            case VALUE_ADVICE:
                initTitleBar("投诉工单");
                mAdviceTypeLayout.setVisibility(View.VISIBLE);
                break;
        }
        initGridView();
        initEdit();
    }

    private void initGridView(){
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    private void initEdit(){
        // A single watcher is shared by all five fields, so any edit re-checks all of them
        // together.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when none of the five fields is empty according to
                // StringUtil.isNull. Otherwise it is greyed and made non-clickable.
                if (StringUtil.isNull(mRegionEdit.getText().toString())
                        || StringUtil.isNull(mAdviceTypeEdit.getText().toString())
                        || StringUtil.isNull(mTypeEdit.getText().toString())
                        || StringUtil.isNull(mContentEdit.getText().toString())
                        || StringUtil.isNull(mSuggestEdit.getText().toString())){
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
                    mSubmitTxt.setClickable(false);
                }else {
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
                    mSubmitTxt.setClickable(true);
                }
            }
        };
        // The watchers are added after onCreate's fixed setText, so that text does not run the
        // check. The button state first changes on a later edit.
        mAdviceTypeEdit.addTextChangedListener(textWatcher);
        mRegionEdit.addTextChangedListener(textWatcher);
        mTypeEdit.addTextChangedListener(textWatcher);
        mContentEdit.addTextChangedListener(textWatcher);
        mSuggestEdit.addTextChangedListener(textWatcher);
    }

    @Override
    protected Class<ReportPublishPresenter> getPresenterClass() {
        return ReportPublishPresenter.class;
    }

    @Override
    protected Class<IReportPublishView> getViewClass() {
        return IReportPublishView.class;
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择小区");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean keyValueBean) {
                mRegionEdit.setText(keyValueBean.getTypeName());
                mRegionBean = keyValueBean;
            }
        });
        dialog.show();
    }

    @Override
    public void requestTypeListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择类型");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean keyValueBean) {
                mTypeEdit.setText(keyValueBean.getTypeName());
                mTypeBean = keyValueBean;
            }
        });
        dialog.show();
    }

    @Override
    public void submitSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.advice_type_edit)
    public void selectAdviceType(){
        List<KeyValueBean> list = new ArrayList<>();
        KeyValueBean typeBean1 = new KeyValueBean();
        KeyValueBean typeBean2 = new KeyValueBean();
        KeyValueBean typeBean3 = new KeyValueBean();
        typeBean1.setTypeName("业主投诉");
        typeBean1.setId(0);
        typeBean2.setTypeName("社区投诉");
        typeBean2.setId(1);
        typeBean3.setTypeName("街道投诉");
        typeBean3.setId(2);
        list.add(typeBean1);
        list.add(typeBean2);
        list.add(typeBean3);
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择投诉类型");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean keyValueBean) {
                mAdviceTypeEdit.setText(keyValueBean.getTypeName());
                mAdviceTypeBean = keyValueBean;
            }
        });
        dialog.show();
    }

    @OnClick(R.id.region_name_edit)
    public void selectRegion() {
        // The answer arrives in requestRegionListSuccess, which opens the picker.
        mPresenter.requestRegionList();
    }

    @OnClick(R.id.type_edit)
    public void selectType() {
        // Repair mode asks for code 2 and advice mode for code 1, the same codes submit sends for
        // each mode. Any other mType does nothing.
        switch (mType){
            case VALUE_REPAIR:
                mPresenter.requestType(2);
                break;
            case VALUE_ADVICE:
                mPresenter.requestType(1);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // The fields are checked in order, and the first empty one stops submission with a toast.
        // The complaint-type field is not checked here and is covered only by the watcher's
        // clickable state.
        if (StringUtil.isNull(mRegionEdit.getText().toString())) {
            showToast("请选择小区");
            return;
        }
        if (StringUtil.isNull(mTypeEdit.getText().toString())) {
            showToast("请选择类型");
            return;
        }
        if (StringUtil.isNull(mContentEdit.getText().toString())) {
            showToast("请填写内容");
            return;
        }
        if (StringUtil.isNull(mSuggestEdit.getText().toString())) {
            showToast("请填写建议");
            return;
        }
        // Repair mode sends code 2 with VALUE_REPAIR (0) as the last argument. Advice mode sends
        // code 1 with the picked complaint id. mList is passed as it is, trailing add tile
        // included.
        switch (mType){
            case VALUE_REPAIR:
                mPresenter.submitContent(mList,
                        2,
                        mRegionBean.getId(),
                        mTypeBean.getId(),
                        mContentEdit.getText().toString(),
                        mSuggestEdit.getText().toString(),
                        VALUE_REPAIR);
                break;
            case VALUE_ADVICE:
                mPresenter.submitContent(mList,
                        1,
                        mRegionBean.getId(),
                        mTypeBean.getId(),
                        mContentEdit.getText().toString(),
                        mSuggestEdit.getText().toString(),
                        mAdviceTypeBean.getId());
                break;
            default:
                break;

        }
    }

    @OnClick(R.id.root_layout)
    public void cancelKeyBoard(){
        // Tapping the blank root layout hides the soft keyboard left open by the text fields.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRootLayout.getWindowToken(), 0);
    }

    /**
     * Shows mList in the grid, using the add-tile layout for type 0 entries and the photo layout
     * with a delete button for type 1 entries.
     */
    class PictureAdapter extends BaseAdapter {

        /**
         * The list starts with only the add tile, so the grid shows one cell before any photo is
         * picked.
         */
        public PictureAdapter() {
            PictureBean pictureBean = new PictureBean();
            pictureBean.setType(0);
            mList.add(pictureBean);
        }

        public void addPicture(PictureBean pictureBean) {
            // Inserting at the last index keeps the add tile at the end. For example, [add]
            // becomes [photo, add], and [p1, add] becomes [p1, p2, add].
            mList.add(mList.size() - 1, pictureBean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The bean's type serves directly as the view type. Only 0 and 1 are ever set, which
            // stays below getViewTypeCount's 2.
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
            // A new view is inflated for its type with its holder stored as the tag. A recycled
            // view reuses that holder, and listeners are bound again on every call because the
            // position may have changed.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(
                            ReportPublishActivity.this).inflate(
                            R.layout.view_pic_add, null);
                    AddHolder holder = new AddHolder(convertView);
                    convertView.setTag(holder);
                    initAddItem(holder, position);
                } else {
                    convertView = LayoutInflater.from(
                            ReportPublishActivity.this).inflate(
                            R.layout.view_pic, null);
                    PicHolder holder = new PicHolder(convertView);
                    convertView.setTag(holder);
                    initItem(holder, position);
                }
            } else {
                if (getItemViewType(position) == 0) {
                    AddHolder holder = (AddHolder) convertView.getTag();
                    initAddItem(holder, position);
                } else {
                    PicHolder holder = (PicHolder) convertView.getTag();
                    initItem(holder, position);
                }
            }
            return convertView;
        }

        private void initAddItem(final AddHolder addHolder, final int position) {
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The size includes the add tile, so a size of 10 means nine photos are
                    // already attached, and a tenth is refused.
                    if (mList.size() >= 10) {

                        showToast("提交照片不能超过9张！");
                        return;
                    }
                    final CameraDialog cameraDialog = new CameraDialog(ReportPublishActivity.this);
                    cameraDialog.setListener(new CameraDialog.ShotHeadIconListener() {
                        @Override
                        public void onShot() {
                            // Taking a photo needs both camera and storage permission because the
                            // image is written under Constant.SDCARD_PATH. If either is missing
                            // both are requested, and onRequestPermissionsResult continues the
                            // flow. The dialog closes either way.
                            boolean cameraPermission = ContextCompat.checkSelfPermission(ReportPublishActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                            boolean galleryPermission = ContextCompat.checkSelfPermission(ReportPublishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                            if (cameraPermission && galleryPermission) {
                                shotPhoto();
                            } else {
                                ActivityCompat.requestPermissions(ReportPublishActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                            }
                            cameraDialog.cancel();
                        }

                        @Override
                        public void onGallery() {
                            // The gallery path needs only storage permission, since the picked
                            // image is copied into a file there.
                            boolean galleryPermission = ContextCompat.checkSelfPermission(ReportPublishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                            if (galleryPermission) {
                                selectPhotoFromGallery();
                            } else {
                                ActivityCompat.requestPermissions(ReportPublishActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
                            }
                            cameraDialog.cancel();
                        }
                    });
                    cameraDialog.show();
                }
            });
        }

        private void initItem(PicHolder holder, final int position) {
            // Loads the saved photo file into the cell.
            Glide.with(ReportPublishActivity.this)
                    .load(mList.get(position).getPath())
                    .fitCenter()
                    .into(holder.picImg);
            // The delete button removes the entry at the position bound in getView and redraws the
            // grid.
            holder.deleteImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Holds the add tile's image, whose click listener is set in initAddItem.
     */
    class AddHolder {
        public ImageView picAddImg;

        public AddHolder(View v) {
            picAddImg = (ImageView) v.findViewById(R.id.img);
        }
    }

    /**
     * Holds a photo cell's image and its delete button.
     */
    class PicHolder {
        public ImageView picImg, deleteImg;

        public PicHolder(View v) {
            picImg = (ImageView) v.findViewById(R.id.img);
            deleteImg = (ImageView) v.findViewById(R.id.delete_img);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves mPath under the same key that onCreate reads it back from.
        outState.putString("mPath", mPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a gallery pick, the content Uri is decoded to a bitmap and written as JPEG at
        // quality 100 to a new file named by the current millisecond. That file's path is then
        // added to the list. On an IOException a toast is shown and nothing is added.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            File file = new File(Constant.SDCARD_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                        getContentResolver(), uri);
                String path = Constant.SDCARD_PATH + "/"
                        + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = new FileOutputStream(
                        new File(path));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                PictureBean pictureBean = new PictureBean();
                pictureBean.setType(1);
                pictureBean.setPath(path);
                adapter.addPicture(pictureBean);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片保存失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // For the camera no intent data is read, because the camera app wrote the photo to the
            // file given by mPath. Results other than RESULT_OK are ignored for both request
            // codes.
            PictureBean pictureBean = new PictureBean();
            pictureBean.setType(1);
            pictureBean.setPath(mPath);
            adapter.addPicture(pictureBean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The camera request asked for two permissions, so both results must be granted. This
        // branch does not reach the super call.
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                shotPhoto();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else {
            if (requestCode == PERMISSION_GALLERY) {
                // The gallery request asked for a single permission, so only the first result is
                // checked.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    selectPhotoFromGallery();
                }else {
                    showToast(getString(R.string.no_permission));
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void shotPhoto() {
        // The directory is created if needed and a timestamped path is built. That path is
        // remembered in mPath before the camera starts so that the result can find it.
        File filePath = new File(Constant.SDCARD_PATH);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis()
                + ".jpg";
        File imgFile = new File(path);
        Uri imgUri = Uri.fromFile(imgFile);
        mPath = path;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A file Uri passed through EXTRA_OUTPUT tells the camera app where to write the full-size
        // image.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void selectPhotoFromGallery() {
        Intent intent = new Intent();

        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }
}
