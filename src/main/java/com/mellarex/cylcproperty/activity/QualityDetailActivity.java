/*
 * Shows one inspection or device-check record, lets the user fill it in, and sends the result
 * through a presenter. onCreate reads a type and id from the launching intent and asks the
 * presenter for the record; the presenter answers through initUI, which fills the header texts and
 * turns a JSON array of titled groups into rows of single-choice options kept in optionList. The
 * user also picks a one-to-five star score, attaches up to nine photos from camera or gallery into
 * mList, and writes a suggestion. onSubmit serializes optionList again and passes it with mList,
 * the score and the text to the presenter, whose success callback closes the screen with
 * RESULT_OK.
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
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.model.bean.QualityDetailBean;
import com.mellarex.cylcproperty.model.bean.QualityDetailOptionBean;
import com.mellarex.cylcproperty.presenter.QualityDetailPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IQualityDetailView;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * initUI and submitSuccess are overrides from the view interface this activity implements, so they
 * are the presenter's way back into the screen.
 */
public class QualityDetailActivity extends BaseActivity<QualityDetailPresenter,IQualityDetailView> implements IQualityDetailView {

    /**
     * The five star images form the score picker; the stars handlers further down repaint them and
     * set mScore.
     */
    @BindView(R.id.stars_1)
    ImageView mImg1;
    @BindView(R.id.stars_2)
    ImageView mImg2;
    @BindView(R.id.stars_3)
    ImageView mImg3;
    @BindView(R.id.stars_4)
    ImageView mImg4;
    @BindView(R.id.stars_5)
    ImageView mImg5;
    /**
     * initUI hides the empty image and shows this layout once a record arrives.
     */
    @BindView(R.id.base_layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_view)
    ImageView mEmptyImg;
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.quality_title_txt)
    TextView mTitleTxt;
    @BindView(R.id.building_txt)
    TextView mBuildingTxt;
    @BindView(R.id.location_txt)
    TextView mLocationTxt;
    @BindView(R.id.time_txt)
    TextView mTimeTxt;
    @BindView(R.id.type_txt)
    TextView mTypeTxt;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.user_name_txt)
    TextView mUserNameTxt;
    @BindView(R.id.user_region_txt)
    TextView mRegionTxt;
    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.suggest_edit)
    EditText mSuggestEdit;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    /**
     * Container that initUI fills with one inflated group view per option group.
     */
    @BindView(R.id.options_layout)
    LinearLayout mOptionLayout;

    /**
     * Which kind of record is shown, TYPE_QUALITY or TYPE_DEVICE; it selects both the load request
     * in onCreate and the submit call in onSubmit. Any other value from the intent loads and
     * submits nothing.
     */
    private int mType = 1;
    /**
     * Record id from the KEY_ID extra, or -1 when the extra is absent; it is passed unchanged to
     * the presenter.
     */
    private int mId;

    /**
     * Parsed option groups. Each Option also holds its own image and text views, set while rows
     * are built, so click handlers and getJSONString read and update the same objects.
     */
    private List<QualityDetailOptionBean> optionList = new ArrayList<>();

    /**
     * Picture list shared by the activity and PictureAdapter: real pictures of type 1 followed by
     * one add entry of type 0 that the adapter constructor appends. onSubmit passes this whole
     * list, add entry included, to the presenter.
     */
    private List<PictureBean> mList = new ArrayList<>();
    private PictureAdapter adapter;

    /**
     * Star score from 1 to 5, set only by the star handlers; it stays 1 if the user never taps a
     * star.
     */
    private int mScore = 1;
    /**
     * File path chosen for the pending camera shot. It is set before the camera starts and read
     * when the result returns, and it is saved in onSaveInstanceState because the activity can be
     * recreated while the camera app is in front.
     */
    private String mPath;

    /**
     * Request codes for startActivityForResult; onActivityResult tells gallery and camera results
     * apart by them.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;
    /**
     * Request codes for the permission dialogs, matched in onRequestPermissionsResult.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;

    /**
     * Values for the KEY_TYPE extra; with no extra, onCreate falls back to TYPE_QUALITY.
     */
    public static final int TYPE_QUALITY = 1;
    public static final int TYPE_DEVICE = 2;

    /**
     * Intent extra keys a caller uses to pass the record type and id to this screen.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_ID = "key_id";

    /**
     * Tells BaseActivity which presenter class to pair with this screen; mPresenter, used in
     * onCreate and onSubmit, comes from the base class.
     */
    @Override
    protected Class<QualityDetailPresenter> getPresenterClass() {
        return QualityDetailPresenter.class;
    }

    @Override
    protected Class<IQualityDetailView> getViewClass() {
        return IQualityDetailView.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path after recreation so a camera result delivered to the new
        // instance still finds its file.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        setContentView(R.layout.activity_quality_detail);
        // Binding must come after setContentView and before any use of the bound views, including
        // initGridView and initEdit just below.
        ButterKnife.bind(this);
        initTitleBar("巡检详情");
        // Creates the adapter exactly once, since its constructor appends the add entry to mList;
        // a second adapter would append a second entry.
        initGridView();
        initEdit();
        mType = getIntent().getIntExtra(KEY_TYPE,1);
        mId = getIntent().getIntExtra(KEY_ID,-1);
        if (mType == TYPE_QUALITY){
            mPresenter.requestQualityDetail(mId);
        }else if (mType == TYPE_DEVICE){
            mPresenter.requestDeviceDetail(mId);
        }
    }

    private void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    private void initEdit(){
        // Keeps the submit button's look and clickability in step with whether the suggestion has
        // text; onSubmit still checks for empty text itself.
        mSuggestEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isNull(mSuggestEdit.getText().toString())){
                    mSubmitTxt.setClickable(true);
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
                }else {
                    mSubmitTxt.setClickable(false);
                    mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
                }
            }
        });
    }

    /**
     * Presenter callback with the loaded record. It appends to optionList and mOptionLayout
     * without clearing them, so each call adds another full set of groups.
     */
    @Override
    public void initUI(QualityDetailBean bean) {
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);
        mTitleTxt.setText("巡检标题："+bean.getTitle());
        mBuildingTxt.setText("楼宇楼层："+bean.getBuilding());
        mLocationTxt.setText("巡检位置："+bean.getLocation());
        mTimeTxt.setText("巡检周期："+bean.getTime());
        mTypeTxt.setText("设备类型："+bean.getType());
        mNameTxt.setText("设备名称："+bean.getName());
        // The contact line starts with the logged-in user's real name from AppInfo, followed by
        // the record's phone field.
        mUserNameTxt.setText(AppInfo.getUserBean(this).getTrueName() +"，" +bean.getUserPone());
        mRegionTxt.setText("示例公司");
        try {
            // getJsonString must hold a JSON array of objects, each with a title string and an
            // option array whose items carry a value string. If parsing throws partway, groups
            // already added stay in optionList but no rows are built, because row building starts
            // only after the whole array is parsed.
            JSONArray array = new JSONArray(bean.getJsonString());
            for (int i=0;i<array.length();i++){
                JSONObject object = array.getJSONObject(i);
                QualityDetailOptionBean qualityDetailOptionBean = new QualityDetailOptionBean();
                // optString yields an empty string, not null, when the title key is missing.
                qualityDetailOptionBean.setTitle(object.optString("title"));

                List<QualityDetailOptionBean.Option> options = new ArrayList<>();
                // If an item has no "option" array, optJSONArray returns null and the item is kept
                // with an empty option list.
                JSONArray optionArray = object.optJSONArray("option");
                for (int j=0;optionArray != null && j<optionArray.length();j++){
                    JSONObject object1 = optionArray.getJSONObject(j);
                    QualityDetailOptionBean.Option option = new QualityDetailOptionBean.Option();
                    option.setName(object1.optString("value"));
                    // The first option of every group starts checked, so each non-empty group has
                    // exactly one checked option even if the user never touches it.
                    if (j == 0){
                        option.setIsChecked(1);
                    }else{
                        option.setIsChecked(0);
                    }
                    options.add(option);
                }
                qualityDetailOptionBean.setOptionList(options);
                optionList.add(qualityDetailOptionBean);
            }
            int size = optionList.size();

            // Second pass: one group view per parsed group, each holding one row per option.
            for (int i=0;i<optionList.size();i++){
                final QualityDetailOptionBean options = optionList.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.view_quality_options,null);
                TextView title = (TextView) view.findViewById(R.id.title);
                LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
                title.setText(options.getTitle());
                for (int j=0;j<options.getOptionList().size();j++ ){
                    final QualityDetailOptionBean.Option optionBean = options.getOptionList().get(j);
                    View view1 = LayoutInflater.from(this).inflate(R.layout.view_option,null);
                    // The row's views are stored on the Option so a click on any row in the group
                    // can repaint every row of that group.
                    optionBean.setImg((ImageView) view1.findViewById(R.id.radio_img));
                    optionBean.setTxt((TextView) view1.findViewById(R.id.value));

                    // Initial paint follows the checked flag set during parsing, so the first row
                    // of each group shows as selected.
                    if (optionBean.getIsChecked() ==1){
                        optionBean.getImg().setImageResource(R.mipmap.icon_radio1);
                        optionBean.getTxt().setText(optionBean.getName());
                        optionBean.getTxt().setTextColor(ContextCompat.getColor(this,R.color.color_theme));
                    }else{
                        optionBean.getImg().setImageResource(R.mipmap.icon_radio2);
                        optionBean.getTxt().setText(optionBean.getName());
                        optionBean.getTxt().setTextColor(ContextCompat.getColor(this,R.color.color_txt_3));
                    }

                    // Copies the index into a final local so the click listener can compare it
                    // against each row.
                    final int finalJ = j;
                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Radio behaviour within one group: the tapped row becomes the only
                            // checked one and other groups are untouched. Example: tapping the
                            // third row of a four-row group leaves flags 0, 0, 1, 0.
                            List<QualityDetailOptionBean.Option> oList = options.getOptionList();
                            for (int k=0;k<oList.size();k++){
                                QualityDetailOptionBean.Option o = oList.get(k);
                                if (k == finalJ){
                                    o.getImg().setImageResource(R.mipmap.icon_radio1);
                                    o.getTxt().setText(o.getName());
                                    o.getTxt().setTextColor(ContextCompat.getColor(QualityDetailActivity.this,R.color.color_theme));
                                    o.setIsChecked(1);
                                }else {
                                    o.getImg().setImageResource(R.mipmap.icon_radio2);
                                    o.getTxt().setText(o.getName());
                                    o.getTxt().setTextColor(ContextCompat.getColor(QualityDetailActivity.this,R.color.color_txt_3));
                                    o.setIsChecked(0);
                                }
                            }
                        }
                    });
                    layout.addView(view1);
                }
                mOptionLayout.addView(view);
            }
        } catch (Exception e) {
            // Any parse or layout failure is only logged; the screen keeps whatever was built
            // before it.
            e.printStackTrace();
        }

    }

    /**
     * Called by the presenter after a successful submit; RESULT_OK is set before finish so the
     * starting activity receives it.
     */
    @Override
    public void submitSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; without it a recreated activity would have mPath
        // null when the camera result arrives.
        outState.putString("mPath", mPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picked image is decoded and rewritten as a JPEG under
        // Constant.SDCARD_PATH, so both sources leave a local file path in the adapter.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            // Makes sure the target folder exists before writing; mkdirs also creates missing
            // parent folders.
            File file = new File(Constant.SDCARD_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            Uri uri = data.getData();
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // The name is the millisecond clock value plus .jpg, so successive picks get
                // distinct files.
                String filePath = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream outputStream = new FileOutputStream(new File
                        (filePath));
                // Quality 100 is the highest JPEG setting; the stream is flushed and closed before
                // the path reaches the adapter.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                PictureBean picture = new PictureBean();
                picture.setType(1);
                picture.setPath(filePath);
                adapter.addPicture(picture);
            } catch (IOException e) {
                e.printStackTrace();
                // Only IOException is caught here; the failure is reported with a toast and no
                // picture is added.
                showToast("图片读取失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // Camera result: the camera app wrote the photo to the file named in mPath via
            // EXTRA_OUTPUT, so only that path is added.
            PictureBean picture = new PictureBean();
            picture.setType(1);
            picture.setPath(mPath);
            adapter.addPicture(picture);
        }
    }

    /**
     * Continues the action that triggered the permission request once the user answers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA) {
            // The camera request asks for CAMERA and WRITE_EXTERNAL_STORAGE in that order, so
            // indexes 0 and 1 of grantResults match them; both must be granted to shoot.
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
            // Only the non-camera branch forwards the result to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Starts the system camera with a chosen output file and records its path in mPath first,
     * because the camera result itself carries no path.
     */
    private void shotPhoto() {
        File file = new File(Constant.SDCARD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        String filePath = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(filePath);
        Uri imgUri = Uri.fromFile(imgFile);
        mPath = filePath;
        // EXTRA_OUTPUT makes the camera write the full image to imgUri instead of returning a
        // thumbnail.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Opens any app that can return an image; the chosen content Uri comes back in
     * onActivityResult under REQUEST_CODE_GALLERY.
     */
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent,REQUEST_CODE_GALLERY);
    }

    /**
     * Grid adapter working directly on the activity's mList, so activity code and the adapter see
     * the same items.
     */
    class PictureAdapter extends BaseAdapter{

        // The last item is always the "add picture" entry
        public PictureAdapter(){
            PictureBean picture = new PictureBean();
            picture.setType(0);
            mList.add(picture);
        }

        public void addPicture(PictureBean pictureBean){
            // Inserts just before the add entry, keeping it last. Example: with [pic, add] the
            // size is 2, so the new picture goes to index 1, giving [pic, new, add].
            mList.add(mList.size()-1,pictureBean);
            notifyDataSetChanged();
        }

        /**
         * The view type is the picture's type field, 0 for the add entry and 1 for a picture; both
         * lie in the range 0 to getViewTypeCount minus 1 that the framework requires.
         */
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
         * The framework passes back a convertView only of the same view type, so the tag cast
         * matches. Each call rebinds the item so listeners capture the current position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null){
                if(getItemViewType(position)==0){
                    convertView = LayoutInflater.from(QualityDetailActivity.this).inflate(R.layout.view_pic_add,null);
                    AddHolder addHolder = new AddHolder(convertView);
                    convertView.setTag(addHolder);
                    initAddItem(addHolder,position);
                }else{
                    convertView = LayoutInflater.from(QualityDetailActivity.this).inflate(R.layout.view_pic,null);
                    PicHolder holder = new PicHolder(convertView);
                    convertView.setTag(holder);
                    initItem(holder,position);
                }
            }else {
                if (getItemViewType(position) == 0){
                    AddHolder holder = (AddHolder) convertView.getTag();
                    initAddItem(holder,position);
                }else {
                    PicHolder holder = (PicHolder) convertView.getTag();
                    initItem(holder,position);
                }
            }
            return convertView;
        }

        /**
         * Binds the add entry's click. The list holds pictures plus the add entry, so a size of 10
         * means nine pictures, the cap; below that a dialog offers camera or gallery.
         */
        private void initAddItem(AddHolder holder,int position){
            holder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.size() >= 10){
                        showToast("提交照片不能超过9张！");
                    }else{
                        final CameraDialog dialog = new CameraDialog(QualityDetailActivity.this);
                        dialog.setListener(new CameraDialog.ShotHeadIconListener() {
                            @Override
                            public void onShot() {
                                // Capture needs both permissions because the shot is saved as a
                                // file under Constant.SDCARD_PATH; if either is missing both are
                                // requested together and shotPhoto runs later from
                                // onRequestPermissionsResult.
                                boolean hasCameraPermission = ContextCompat.checkSelfPermission(QualityDetailActivity.this,
                                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

                                boolean hasSdcardPermission = ContextCompat.checkSelfPermission(QualityDetailActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                                if (hasCameraPermission && hasSdcardPermission) {
                                    shotPhoto();
                                } else {
                                    ActivityCompat.requestPermissions(QualityDetailActivity.this,
                                            new String[]{Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            PERMISSION_CAMERA
                                    );
                                }
                                // The dialog closes whether the camera started or a permission
                                // request was shown.
                                dialog.cancel();
                            }

                            @Override
                            public void onGallery() {
                                // The gallery route needs only storage write permission, since the
                                // picked image is copied to a new file.
                                boolean hasSdcardPermission = ContextCompat.checkSelfPermission(QualityDetailActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                                if (hasSdcardPermission) {
                                    selectPhotoFromGallery();
                                } else {
                                    ActivityCompat.requestPermissions(QualityDetailActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            PERMISSION_GALLERY
                                    );
                                }
                                dialog.cancel();
                            }
                        });
                        dialog.show();
                    }
                }
            });
        }

        /**
         * Loads the picture from its file path with Glide and wires the delete button to remove
         * this position.
         */
        private void initItem(PicHolder holder,final int position){
            Glide.with(QualityDetailActivity.this)
                    .load(mList.get(position).getPath())
                    .fitCenter()
                    .into(holder.picImg);
            holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at the latest bind; notifyDataSetChanged
                    // rebinds the visible items, so the remaining delete buttons pick up their
                    // shifted positions.
                    mList.remove(position);
                    PictureAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * View holders are cached in each row's tag by getView; both look up R.id.img within their own
     * layouts.
     */
    class PicHolder{
        public ImageView picImg;
        public ImageView deleteImg;

        public PicHolder(View view){
            picImg = (ImageView) view.findViewById(R.id.img);
            deleteImg = (ImageView) view.findViewById(R.id.delete_img);
        }
    }

    class AddHolder{
        public ImageView picAddImg;

        public AddHolder(View view){
            picAddImg = (ImageView) view.findViewById(R.id.img);
        }
    }

    /**
     * Each star handler fills stars 1 to n with icon_stars2, leaves the rest as icon_stars and
     * sets mScore to n; tapping the third star, for example, gives mScore 3.
     */
    @OnClick(R.id.stars_1)
    public void stars1(){
        mImg1.setImageResource(R.mipmap.icon_stars2);
        mImg2.setImageResource(R.mipmap.icon_stars);
        mImg3.setImageResource(R.mipmap.icon_stars);
        mImg4.setImageResource(R.mipmap.icon_stars);
        mImg5.setImageResource(R.mipmap.icon_stars);
        mScore = 1;
    }

    @OnClick(R.id.stars_2)
    public void stars2(){
        mImg1.setImageResource(R.mipmap.icon_stars2);
        mImg2.setImageResource(R.mipmap.icon_stars2);
        mImg3.setImageResource(R.mipmap.icon_stars);
        mImg4.setImageResource(R.mipmap.icon_stars);
        mImg5.setImageResource(R.mipmap.icon_stars);
        mScore = 2;
    }

    @OnClick(R.id.stars_3)
    public void stars3(){
        mImg1.setImageResource(R.mipmap.icon_stars2);
        mImg2.setImageResource(R.mipmap.icon_stars2);
        mImg3.setImageResource(R.mipmap.icon_stars2);
        mImg4.setImageResource(R.mipmap.icon_stars);
        mImg5.setImageResource(R.mipmap.icon_stars);
        mScore = 3;
    }

    @OnClick(R.id.stars_4)
    public void stars4(){
        mImg1.setImageResource(R.mipmap.icon_stars2);
        mImg2.setImageResource(R.mipmap.icon_stars2);
        mImg3.setImageResource(R.mipmap.icon_stars2);
        mImg4.setImageResource(R.mipmap.icon_stars2);
        mImg5.setImageResource(R.mipmap.icon_stars);
        mScore = 4;
    }

    @OnClick(R.id.stars_5)
    public void stars5(){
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
    @OnClick(R.id.root_layout)
    public void cancelKeyBoard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRootLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.submit_txt)
    public void onSubmit(){
        // Submit is refused with a toast while StringUtil reports the suggestion as empty.
        if (StringUtil.isNull(mSuggestEdit.getText().toString())){
            showToast("请输入巡检建议");
        }else {

            try {
                // getJSONString is built twice, once for the log and once for the request; both
                // read the same optionList, so they match.
                LogUtil.logD(getJSONString());
                if (mType == TYPE_QUALITY){
                    mPresenter.submitQualityContent(mList,mId,getJSONString(),mScore,
                            mSuggestEdit.getText().toString());
                }else if (mType == TYPE_DEVICE){
                    mPresenter.submitDeviceContent(mList,mId,getJSONString(),mScore,
                            mSuggestEdit.getText().toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the parsed structure from optionList with each option's current state: an array of
     * objects with a title and an option array of value and ischecked pairs. Example: a group with
     * rows A and B where B was tapped yields ischecked 0 for A and 1 for B.
     */
    public String getJSONString() throws JSONException {
        JSONArray array = new JSONArray();
        for (QualityDetailOptionBean bean : optionList){
            JSONObject object = new JSONObject();
            object.put("title",bean.getTitle());
            JSONArray optionArray = new JSONArray();
            for (QualityDetailOptionBean.Option option : bean.getOptionList()){
                JSONObject optionObject = new JSONObject();
                optionObject.put("value",option.getName());
                optionObject.put("ischecked",option.getIsChecked());
                optionArray.put(optionObject);
            }
            object.put("option",optionArray);
            array.put(object);
        }
        // An empty optionList yields the string [].
        return array.toString();
    }
}
