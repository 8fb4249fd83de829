/*
 * Collects a name, a region chosen from a list the presenter fetches, an area and one picture,
 * then passes them to the presenter's submit. mList is shared by the activity and the inner
 * PictureAdapter: its last entry is a type-0 "add" placeholder, and any type-1 picture entries sit
 * before it. A picture comes either from the camera, written to the path kept in mPath (saved
 * across recreation), or from the gallery, re-encoded as a JPEG file. Each source is gated by a
 * runtime permission check. initBtn re-evaluates whether submit is enabled whenever the text or
 * the pictures change.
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
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.constant.Constant;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.presenter.AddHousePresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IAddHouseView;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddHouseActivity extends BaseActivity<AddHousePresenter, IAddHouseView> implements IAddHouseView {
    @BindView(R.id.layout)
    LinearLayout mLayout;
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
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Created in initGridView; onActivityResult adds new pictures through it.
     */
    private PictureAdapter adapter;
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;

    /**
     * Permission request codes that onRequestPermissionsResult matches to resume the camera or the
     * gallery action.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;

    /**
     * Set only when an item is picked in the region dialog; submit rejects a null value even when
     * the region box has text, because the region id it sends comes from here.
     */
    private KeyValueBean mRegionBean;

    /**
     * Backs the picture grid; a size of 1 means only the placeholder is present, and 2 means one
     * picture plus the placeholder.
     */
    private List<PictureBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path, so a result delivered after the activity was recreated
        // can still find the photo file chosen by shotPhoto.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        setContentView(R.layout.activity_add_house);
        // Binding must follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        initTitleBar("新增仓库");

        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mRegionEdit, mRegionDeleteImg);
        initEditText(mAreaEdit, mAreaDeleteImg);

        // The PictureAdapter constructor inserts the placeholder, so mList has size 1 once this
        // returns.
        initGridView();

    }

    /**
     * Shows the delete icon only while the field is focused and non-empty; tapping the icon clears
     * the text, and the watcher then hides the icon and re-runs initBtn.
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
                // afterTextChanged also fires for text set in code, such as a region picked in the
                // dialog or a clear from the delete icon, so initBtn stays current in those cases
                // too.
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
                edit.setText("");
            }
        });
    }


    /**
     * The check mList.size() <= 1 means no picture has been added yet. For example, with all three
     * fields filled but mList holding only the placeholder, the button stays disabled; after one
     * photo is added the size becomes 2 and the button is enabled.
     */
    private void initBtn() {
        if (StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mRegionEdit.getText().toString())
                || StringUtil.isNull(mAreaEdit.getText().toString()) || mList.size() <= 1) {
            mSubmitTxt.setClickable(false);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
        } else {
            mSubmitTxt.setClickable(true);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
        }

    }

    private void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Class<AddHousePresenter> getPresenterClass() {
        return AddHousePresenter.class;
    }

    @Override
    protected Class<IAddHouseView> getViewClass() {
        return IAddHouseView.class;
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        // Presenter callback for requestRegionList: opens a picker over the returned list, and the
        // choice fills the region box (which re-runs initBtn through the watcher) and stores the
        // bean for submit.
        KeyValueDialog keyValueDialog = new KeyValueDialog(this, list);
        keyValueDialog.setTitle("请选择小区");
        keyValueDialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean keyValueBean) {
                mRegionEdit.setText(keyValueBean.getTypeName());
                mRegionBean = keyValueBean;
            }
        });
        keyValueDialog.show();
    }

    @Override
    public void submitSuccess() {
        showToast("添加成功");
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // Tapping the background layout hides the soft keyboard for this window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.region_layout)
    public void selectRegion() {
        // Fetches a fresh region list on every tap; the dialog opens only when the presenter calls
        // requestRegionListSuccess.
        mPresenter.requestRegionList();
    }

    @OnClick(R.id.region_edit)
    public void selectRegion2() {
        mPresenter.requestRegionList();
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Checks run in order and show a toast for the first missing input only. The picture test
        // mirrors initBtn, and get(0) is the single picture because the placeholder is kept last
        // and the picker allows only one picture.
        if (StringUtil.isNull(mNameEdit.getText().toString())) {
            showToast("请输入仓库名称");
        } else if (StringUtil.isNull(mRegionEdit.getText().toString()) || mRegionBean == null) {
            showToast("请选择所属小区");
        } else if (StringUtil.isNull(mAreaEdit.getText().toString())) {
            showToast("请输入仓库面积");
        } else if (mList.size() < 2) {
            showToast("请上传仓库图片");
        } else {
            mPresenter.submit(mRegionBean.getTypeName(), mNameEdit.getText().toString(), mRegionBean.getId(),
                    mAreaEdit.getText().toString(), mList.get(0).getPath());
        }
    }

    /**
     * Uses two row types taken from PictureBean.getType(): 0 for the add tile and 1 for a picture.
     * Because getViewTypeCount returns 2, a recycled view always has the same type as its
     * position, which keeps the holder casts in getView valid.
     */
    class PictureAdapter extends BaseAdapter {

        /**
         * Seeds mList with the add placeholder; nothing else in this code removes it.
         */
        public PictureAdapter() {
            PictureBean pictureBean = new PictureBean();
            pictureBean.setType(0);
            mList.add(pictureBean);
        }

        public void addPicture(PictureBean bean) {
            // Inserts just before the last index so the placeholder stays at the end; for example
            // [add] becomes [pic, add].
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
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

        /**
         * The item is rebound on every call, recycled views included, so listeners always capture
         * the position currently shown.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                if (getItemViewType(position) == 0) {
                    view = LayoutInflater.from(AddHouseActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder holder = new AddHolder(view);
                    view.setTag(holder);
                    initAddItem(holder, position);
                } else {
                    view = LayoutInflater.from(AddHouseActivity.this).inflate(R.layout.view_pic, null);
                    PicHolder holder = new PicHolder(view);
                    view.setTag(holder);
                    initItem(holder, position);
                }
            } else {
                if (getItemViewType(position) == 0) {
                    AddHolder holder = (AddHolder) view.getTag();
                    initAddItem(holder, position);
                } else {
                    PicHolder holder = (PicHolder) view.getTag();
                    initItem(holder, position);
                }
            }
            return view;
        }

        private void initAddItem(AddHolder holder, int position) {
            holder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A size of 2 means one picture plus the placeholder, which limits the form to
                    // a single picture.
                    if (mList.size() == 2) {
                        showToast("只能上传一张图片");
                        return;
                    }


                    final CameraDialog cameraDialog = new CameraDialog(AddHouseActivity.this);
                    cameraDialog.setListener(new CameraDialog.ShotHeadIconListener() {
                        @Override
                        public void onShot() {
                            //判断权限
                            boolean hasCameraPermission = ContextCompat.checkSelfPermission(
                                    AddHouseActivity.this, Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED;
                            boolean hasSdcardPermission = ContextCompat.checkSelfPermission(
                                    AddHouseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED;

                            // The camera path needs storage permission as well, because the photo
                            // is written under Constant.SDCARD_PATH.
                            if (hasCameraPermission && hasSdcardPermission) {
                                shotPhoto();
                            } else {
                                ActivityCompat.requestPermissions(AddHouseActivity.this,
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSION_CAMERA
                                );
                            }

                            // The dialog closes in both branches; when permission had to be
                            // requested, onRequestPermissionsResult continues the action.
                            cameraDialog.cancel();
                        }

                        @Override
                        public void onGallery() {

                            //判断权限
                            boolean hasSdcardPermission = ContextCompat.checkSelfPermission(
                                    AddHouseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED;
                            if (hasSdcardPermission) {
                                selectPhotoFromGallery();
                            } else {
                                ActivityCompat.requestPermissions(AddHouseActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSION_GALLERY
                                );
                            }


                            cameraDialog.cancel();
                        }
                    });
                    cameraDialog.show();
                }
            });
        }

        /**
         * The delete listener removes the entry at the captured position; since getView rebinds
         * after each notifyDataSetChanged, that position matches the current list.
         */
        private void initItem(PicHolder holder, final int position) {
            Glide.with(AddHouseActivity.this).load(mList.get(position).getPath()).fitCenter().into(holder.picImg);
            holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mList.remove(position);
                    notifyDataSetChanged();

                    // Removing the only picture leaves just the placeholder, which disables
                    // submit.
                    initBtn();
                }
            });
        }


    }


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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera path, so the restore in onCreate can recover it after the
        // activity is recreated.
        outState.putString("mPath", mPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decodes the picked content Uri to a bitmap and writes it as a JPEG at quality 100 under
        // a millisecond-timestamp name, so the stored path is a local file that Glide and the
        // presenter read directly. A read or write failure shows a toast and adds nothing.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == Activity.RESULT_OK) {
            File file = new File(Constant.SDCARD_PATH);
            if (!file.exists()) {
                file.mkdirs();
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
                e.printStackTrace();
                showToast("图片读取失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            PictureBean bean = new PictureBean();
            bean.setType(1);
            bean.setPath(mPath);
            adapter.addPicture(bean);
        }

        // Runs for every result, including cancelled ones, so the button state matches mList
        // afterwards.
        initBtn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA) {
            // The camera request asked for two permissions, camera first and storage second, so
            // both results must be granted.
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
     * Path of the file handed to the camera; it is set before the launch so onActivityResult can
     * add it.
     */
    private String mPath;

    //拍摄图片
    private void shotPhoto() {
        // Creates the picture folder if it is missing, so the camera has somewhere to write.
        File file = new File(Constant.SDCARD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(path);
        // The file Uri is passed as EXTRA_OUTPUT, telling the camera app where to save the
        // full-size image.
        Uri imageUri = Uri.fromFile(imgFile);
        mPath = path;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    //从相册选择照片
    private void selectPhotoFromGallery() {
        // ACTION_GET_CONTENT with an image MIME type lets the user pick from any image provider;
        // the returned content Uri is handled in onActivityResult.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }
}
