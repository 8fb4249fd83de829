/*
 * Decodes the picture in two passes: the first reads only its bounds to choose a downsampling
 * factor, the second reads the pixels. The centre square is kept in mBitmap for display and
 * upload. An upload writes that square as a JPEG under Constant.SDCARD_PATH and passes the file
 * path to CutHeadImgModel. The model's listener callbacks show or hide a progress dialog and
 * report errors as toasts. onDestroy cancels any pending request and dismisses the dialog.
 */
package com.mellarex.cylcproperty.widget.cutHeadImg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.constant.Constant;
import com.mellarex.cylcproperty.model.CutHeadImgModel;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picked (TYPE_GALLERY: a content address) or shot (TYPE_CAMERA: a file path) picture
 * to its centre square. OK saves the square and uploads it as the new avatar; the model stores
 * the new address, and the screen closes with RESULT_OK.
 */
public class CutHeadImageActivity extends Activity {

    public static final String TYPE_KEY = "type_key";
    /**
     * Extra holding either a content address or a file path, read according to the TYPE_KEY extra.
     */
    public static final String CHOICE_ICON_URI_KEY = "choice_icon_uri_key";
    public static final int TYPE_GALLERY = 1;
    public static final int TYPE_CAMERA = 2;

    private CutHeadImgModel mModel = new CutHeadImgModel();
    private Bitmap mBitmap;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_head_img);
        ((TextView) findViewById(R.id.title_bar_txt)).setText("裁剪头像");
        findViewById(R.id.title_bar_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no type extra, the source is treated as a gallery content address.
        int type = getIntent().getIntExtra(TYPE_KEY, TYPE_GALLERY);
        String source = getIntent().getStringExtra(CHOICE_ICON_URI_KEY);
        try {
            // An IOException leaves mBitmap null; an undecodable image also ends up null, since
            // cropSquare passes null through.
            mBitmap = cropSquare(decode(type, source));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Covers both a failed read and undecodable data, and closes the screen before anything
        // uses mBitmap.
        if (mBitmap == null) {
            Toast.makeText(this, "图片读取失败！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.cut_head_img)).setImageBitmap(mBitmap);
        findViewById(R.id.cut_head_ok_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
    }

    /**
     * Camera sources are plain file paths; any other type is parsed as a Uri and opened through
     * the content resolver.
     */
    private InputStream open(int type, String source) throws IOException {
        if (type == TYPE_CAMERA) {
            return new FileInputStream(source);
        }
        return getContentResolver().openInputStream(Uri.parse(source));
    }

    private Bitmap decode(int type, String source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds pass consumes this stream, so the pixel pass below opens a fresh one.
        InputStream in = open(type, source);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        // The factor comes from the measured size compared with a 960 by 1600 target.
        options.inSampleSize = CutHeadImgModel.calculateInSampleSize(options, 960, 1600);
        options.inJustDecodeBounds = false;
        in = open(type, source);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }

    private static Bitmap cropSquare(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // An 800x600 image gives size 600, an x offset of 100 and a y offset of 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }

    private void upload() {
        File dir = new File(Constant.SDCARD_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The timestamp in the name gives each save its own file.
        File file = new File(dir, "head_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a failed save nothing is uploaded and the screen stays open.
            Toast.makeText(this, "图片保存失败！", Toast.LENGTH_SHORT).show();
            return;
        }
        mModel.uploadHeadIcon(this, file.getPath(), new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                // The dialog is created for each request; onPostExecute and onDestroy read this
                // field.
                mLoadingDialog = new ProgressDialog(CutHeadImageActivity.this);
                mLoadingDialog.setMessage("上传中...");
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.show();
            }

            @Override
            public void onPostExecute() {
                // Relies on onPerExecute having run first for this request, since that is where
                // the dialog is created.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onResponseError(int code, String msg) {
                Toast.makeText(CutHeadImageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTokenError(int code, String msg) {
                Toast.makeText(CutHeadImageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkError() {
                Toast.makeText(CutHeadImageActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponseSuccess(int type, String items) {
                // The caller only gets RESULT_OK, with no data intent.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Any request still pending through the model is cancelled before the screen is torn down.
        mModel.cancelRequest();
        // A dialog still showing is dismissed so its window does not outlive the activity.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
