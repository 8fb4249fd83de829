/*
 * A form for adding an item. The user picks the item and the residential area from
 * presenter-supplied lists, types a specification, attaches one picture by camera or gallery, and
 * submits through the presenter. Pictures live in mList, which PictureAdapter shows in the grid;
 * the list keeps a type-0 add tile at its end, so one real picture makes size 2. initBtn
 * re-evaluates the submit button after text edits, picture results and deletions. The camera path
 * is kept in mPath and saved across recreation, and permission results resume shotPhoto or
 * selectPhotoFromGallery.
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
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.constant.Constant;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.presenter.AddGoodsPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IAddGoodsView;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增物品
 */
public class AddGoodsActivity extends BaseActivity<AddGoodsPresenter, IAddGoodsView> implements IAddGoodsView{

    @BindView(R.id.layout)
    LinearLayout mLayout;

    @BindView(R.id.grid_view)
    MyGridView mGridView;

    @BindView(R.id.name_edit)
    EditText mNameEdit;

    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;

    @BindView(R.id.region_edit)
    EditText mRegionEdit;

    @BindView(R.id.region_delete_img)
    ImageView mRegionDeleteImg;

    @BindView(R.id.area_edit)
    EditText mAreaEdit;

    @BindView(R.id.area_delete_img)
    ImageView mAreaDeleteImg;

    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Grid adapter; it also reads and writes mList directly.
     */
    private PictureAdapter adapter;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera shot.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;
    /**
     * Permission request codes; PERMISSION_CAMERA covers two permissions, while PERMISSION_GALLERY
     * covers one.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;

    /**
     * Target file for the camera shot. It is set in shotPhoto before launching, read in
     * onActivityResult, and saved in onSaveInstanceState because the activity may be recreated
     * while the camera app runs.
     */
    private String mPath;

    /**
     * Beans chosen in the selection dialogs; submit requires both to be non-null in addition to
     * the visible text.
     */
    private KeyValueBean mGoodsBean;
    private KeyValueBean mRegionBean;

    /**
     * Backing list for the grid. The adapter constructor adds a type-0 add tile, and real pictures
     * (type 1) are inserted before it, so size > 1 means at least one picture.
     */
    private List<PictureBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path so a shot finishing after recreation can still be added.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        initTitleBar("新增物品");
        initEditText(mNameEdit,mNameDeleteImg);
        initEditText(mRegionEdit,mRegionDeleteImg);
        initEditText(mAreaEdit,mAreaDeleteImg);
        initGridView();
    }

    /**
     * The clear icon shows only while the field is focused and non-empty. Every text change also
     * recomputes the submit button through initBtn.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg){
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    if (!StringUtil.isNull(edit.getText().toString())){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else {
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
                // Non-empty text shows the icon only on the focused field, so text set from a
                // dialog on an unfocused field leaves it hidden; empty text always hides it.
                if (!StringUtil.isNull(edit.getText().toString())){
                    if (edit.isFocused()){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else {
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing triggers afterTextChanged, which hides the icon and re-runs initBtn.
                edit.setText("");
            }
        });
    }

    /**
     * Enabled only when all three fields are non-empty and mList holds a picture besides the add
     * tile (size > 1); otherwise it is made unclickable and given the disabled background.
     */
    private void initBtn(){
        if (!StringUtil.isNull(mNameEdit.getText().toString()) && !StringUtil.isNull(mRegionEdit.getText().toString())
                && !StringUtil.isNull(mAreaEdit.getText().toString()) && mList.size() > 1){
            mSubmitTxt.setClickable(true);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
        }else {
            mSubmitTxt.setClickable(false);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
        }
    }

    private void initGridView(){
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    @Override
    protected Class<AddGoodsPresenter> getPresenterClass() {
        return AddGoodsPresenter.class;
    }

    @Override
    protected Class<IAddGoodsView> getViewClass() {
        return IAddGoodsView.class;
    }

    @Override
    public void requestGoodsListSuccess(List<KeyValueBean> list) {
        // The picked bean's name fills the field, and that setText triggers afterTextChanged and
        // initBtn.
        KeyValueDialog dialog = new KeyValueDialog(this,list);
        dialog.setTitle("请选择物品");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mNameEdit.setText(bean.getTypeName());
                mGoodsBean = bean;
            }
        });
        dialog.show();
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this,list);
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

    @Override
    public void submitSuccess() {
        showToast("添加成功");
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.cancel_txt)
    public void cancelKeyBoard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(),0);
    }

    @OnClick({R.id.name_edit,R.id.name_img})
    public void selectGoods(){
        mPresenter.requestGoodsList();
    }

    @OnClick({R.id.region_edit,R.id.region_img})
    public void selectRegion(){
        mPresenter.requestRegionList();
    }

    @OnClick(R.id.submit_txt)
    public void submit(){
        // Checks run in order and the first failure shows its toast. The name needs both non-empty
        // text and a picked bean, and the same applies to the region.
        if (StringUtil.isNull(mNameEdit.getText().toString()) || mGoodsBean == null){
            showToast("请选择物品");
        }else if (StringUtil.isNull(mRegionEdit.getText().toString()) || mRegionBean == null){
            showToast("请选择小区");
        }else if (StringUtil.isNull(mAreaEdit.getText().toString())){
            showToast("请输入规格型号");
        }else if (mList.size() < 2){
            showToast("请上传仓库图片");
        }else {
            // Only mList.get(0) is sent: with the one-picture limit and the add tile kept last,
            // index 0 is the picture.
            mPresenter.submit(mGoodsBean.getId(),mGoodsBean.getTypeName(),mRegionBean.getId(),mAreaEdit.getText().toString(),mList.get(0).getPath());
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
        // A gallery pick is re-encoded as JPEG at quality 100 into Constant.SDCARD_PATH under a
        // millisecond timestamp name, so gallery pictures are local file paths like camera shots.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK){
            File dir = new File(Constant.SDCARD_PATH);
            if(!dir.exists()){
                dir.mkdirs();
            }
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                String path = Constant.SDCARD_PATH +"/"+ System.currentTimeMillis()+".jpg";
                FileOutputStream fos = new FileOutputStream(new File(path));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                PictureBean bean = new PictureBean();
                bean.setType(1);
                bean.setPath(path);
                adapter.addPicture(bean);
            } catch (IOException e) {
                // On a read or write failure no picture is added and the user sees a toast.
                e.printStackTrace();
                showToast("图片读取失败");
            }
        }else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK){
            // The camera app wrote the image to mPath, so only that path is recorded.
            PictureBean bean = new PictureBean();
            bean.setType(1);
            bean.setPath(mPath);
            adapter.addPicture(bean);
        }
        // Runs after every result, including cancelled ones, so the button state follows mList.
        initBtn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA){
            // The camera request asks for CAMERA and WRITE_EXTERNAL_STORAGE, so both the first and
            // second results must be granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                shotPhoto();
            } else {
                showToast(getString(R.string.no_permission));
            }
        }else {
            // The gallery request asks for one permission, so only grantResults[0] is checked.
            if (requestCode == PERMISSION_GALLERY){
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
     * 直接拍照获取图片
     */
    private void shotPhoto(){
        File dir = new File(Constant.SDCARD_PATH);
        if(!dir.exists()){
            dir.mkdirs();
        }
        // Each shot gets a new file named by System.currentTimeMillis() under
        // Constant.SDCARD_PATH.
        String path = Constant.SDCARD_PATH +"/"+ System.currentTimeMillis()+".jpg";
        File imgFile = new File(path);
        Uri imgUri = Uri.fromFile(imgFile);
        // Set before launching so onActivityResult knows where the full image was written; the
        // result intent's data is not used for camera shots.
        mPath = path;

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // EXTRA_OUTPUT makes the camera app write the full-size image to this file URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 去相册选择图片
     */
    private void selectPhotoFromGallery(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * View holder for the add tile, which is item type 0.
     */
    class AddHolder{

        public ImageView picAddImg;

        public AddHolder(View v) {
            this.picAddImg = (ImageView) v.findViewById(R.id.img);
        }
    }

    /**
     * View holder for a picture tile, which is item type 1, with its delete button.
     */
    class PicHolder {
        public ImageView picImg;

        public ImageView deleteImg;

        public PicHolder(View v) {
            this.picImg = (ImageView) v.findViewById(R.id.img);
            this.deleteImg = (ImageView) v.findViewById(R.id.delete_img);
        }
    }

    /**
     * Reads and changes the activity's mList directly, so list changes and initBtn stay in step.
     */
    class PictureAdapter extends BaseAdapter{

        /**
         * Seeds the list with the add tile, which addPicture keeps last.
         */
        public PictureAdapter(){
            PictureBean bean = new PictureBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addPicture(PictureBean bean){
            // Inserts before the last element so the add tile stays at the end; for example, [add]
            // becomes [pic, add].
            mList.add(mList.size() - 1,bean);
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the add tile and type 1 is a picture, matching the two types declared by
            // getViewTypeCount.
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            // Must cover both types 0 and 1, so recycled views only come back for their own type
            // and the holder casts below hold.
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
        public View getView(int position, View view, ViewGroup viewGroup) {
            // New views are inflated for their type and store their holder in the tag. Recycled
            // views reuse the holder but are bound again, because positions shift after a delete.
            if (view == null) {
                if(getItemViewType(position) == 0){
                    view = LayoutInflater.from(AddGoodsActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder holder = new AddHolder(view);
                    view.setTag(holder);
                    initAddItem(holder,position);
                }else {
                    view = LayoutInflater.from(AddGoodsActivity.this).inflate(R.layout.view_pic, null);
                    PicHolder holder = new PicHolder(view);
                    view.setTag(holder);
                    initItem(holder, position);
                }
            } else {
                if(getItemViewType(position) == 0){
                    AddHolder holder = (AddHolder) view.getTag();
                    initAddItem(holder,position);
                }else {
                    PicHolder holder = (PicHolder) view.getTag();
                    initItem(holder, position);
                }
            }
            return view;
        }

        private void initAddItem(AddHolder holder,int position){
            holder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A size of 2 means one picture plus the add tile, so only one picture can be
                    // attached.
                    if (mList.size() == 2){
                        showToast("只能上传一张图片");
                    }else {
                        final CameraDialog dialog = new CameraDialog(AddGoodsActivity.this);
                        dialog.setListener(new CameraDialog.ShotHeadIconListener() {
                            @Override
                            public void onShot() {
                                // Shooting needs CAMERA and also WRITE_EXTERNAL_STORAGE, because
                                // the photo is written under Constant.SDCARD_PATH.
                                boolean hasCameraPermission = (ContextCompat.checkSelfPermission(AddGoodsActivity.this, Manifest.permission.CAMERA)
                                        == PackageManager.PERMISSION_GRANTED);
                                boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(AddGoodsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED);
                                //有权限没有通过，需要申请
                                if (hasCameraPermission && hasSdcardPermission) {
                                    shotPhoto();
                                } else {
                                    // The answer comes back under PERMISSION_CAMERA, which calls
                                    // shotPhoto if both are granted.
                                    ActivityCompat.requestPermissions(AddGoodsActivity.this, new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                                }
                                // The chooser dialog closes whether the shot starts now or waits
                                // for permission.
                                dialog.cancel();
                            }

                            @Override
                            public void onGallery() {
                                //判断是否有sd卡写权限
                                boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(AddGoodsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED);
                                //有权限没有通过，需要申请
                                if (hasSdcardPermission) {
                                    selectPhotoFromGallery();
                                } else {
                                    // Gallery picks also need write access, because the chosen
                                    // image is copied into Constant.SDCARD_PATH.
                                    ActivityCompat.requestPermissions(AddGoodsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
                                }
                                dialog.cancel();
                            }
                        });
                        dialog.show();
                    }
                }
            });
        }

        private void initItem(PicHolder holder,final int position){
            // Glide loads the local file path into the tile and scales it with fitCenter.
            Glide.with(AddGoodsActivity.this).load(mList.get(position).getPath()).fitCenter().into(holder.picImg);
            holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the position captured at bind time, then redraws the grid.
                    // initBtn disables submit once only the add tile remains.
                    mList.remove(position);
                    notifyDataSetChanged();
                    initBtn();
                }
            });
        }
    }
}
