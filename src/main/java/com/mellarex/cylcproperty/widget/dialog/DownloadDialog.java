/*
 * Downloads an update package from a URL on a background thread while a non-cancelable dialog
 * shows the progress, then asks the system to install the saved file. The constructor starts the
 * download through initDialog, so creating the dialog already begins the transfer. The worker
 * thread never touches views. Instead it posts integer messages to mHandler, whose what field
 * carries either a percent or DOWNLOAD_FAILED. The handler updates the bar and label, and it
 * closes the dialog at 100 percent or on failure.
 */
package com.mellarex.cylcproperty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.constant.Constant;
import com.mellarex.cylcproperty.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadDialog extends Dialog {


    private DownloadProgressView mProgressView;
    private String mDownloadUrl;
    private Context mContext;
    private TextView mProgressTxt;
    /** The message for a failed download; the others carry the progress in percent. */
    private static final int DOWNLOAD_FAILED = -1;

    /**
     * Created without a looper argument, so it delivers on the thread that constructs the dialog,
     * normally the main thread, where the views may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Failure is checked first, since -1 can never be a percent from the read loop.
            if (msg.what == DOWNLOAD_FAILED) {
                cancel();
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            mProgressView.setProgress(msg.what);
            mProgressTxt.setText(msg.what + "%");
            // Reaching exactly 100 closes the dialog; the installer is started separately by the
            // worker once the stream ends.
            if (msg.what == 100) {
                cancel();
            }
        }
    };

    public DownloadDialog(@NonNull Context context, String downloadUrl) {
        super(context);
        this.mDownloadUrl = downloadUrl;
        this.mContext = context;
        setDialogTheme();
        // The back key cannot dismiss the dialog while the download runs.
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.dialog_common2);
        initDialog();
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On a 1080 pixel wide screen this is 820 pixels, the cast truncating 820.8.
        lp.width = (int) (dm.widthPixels * 0.76);//设置宽度
        dialogWindow.setAttributes(lp);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_download);
        mProgressView = (DownloadProgressView) findViewById(R.id.progress_view);
        mProgressTxt = (TextView) findViewById(R.id.progress_txt);

        // The network read runs off the main thread, as Android refuses network access on it.
        new Thread() {
            @Override
            public void run() {
                super.run();
                downLoadApk();
            }
        }.start();
    }

    /**
     * 下载
     */
    private void downLoadApk() {
        // The target directory is created if needed, and any old _update.apk is removed so the
        // download starts from an empty file.
        File dirFile = new File(Constant.SDCARD_PATH);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File apkFile = new File(Constant.SDCARD_PATH + "/_update.apk");
        if (apkFile.exists()) {
            apkFile.delete();
        }

        try {
            URL url = new URL(mDownloadUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            // Any status below 400 counts as success; 400 and above sends the failure message.
            if (conn.getResponseCode() < 400) {// 判断响应码
                InputStream is = conn.getInputStream();// 返回一个输入流
                FileOutputStream fos = new FileOutputStream(apkFile);// 获得文件输出流
                int len;// 读取长度
                byte[] b = new byte[1024];// 读取长度缓存区
                double totalSize;// 总大小
                double hasReadSize = 0;// 已读取大小
                totalSize = conn.getContentLength();
                LogUtil.logD("文件大小 == " + totalSize);
                LogUtil.logD("开始读写");
                while ((len = is.read(b)) != -1) {// 读取到末尾为－1
                    fos.write(b, 0, len);// 写
                    hasReadSize += len;// 累加已读大小
                    // The percent is recomputed after every chunk of up to 1024 bytes; for
                    // example, 512 KB read of a 2048 KB file sends 25. Many chunks repeat the same
                    // percent, and the handler just redraws it.
                    mHandler.sendEmptyMessage((int) (hasReadSize / totalSize * 100));
                }
                is.close();
                fos.close();
                // Installation starts only after both streams are closed, so the file is fully
                // written.
                openFile(apkFile);
            } else {
                mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
            }
        } catch (MalformedURLException e) {
            LogUtil.logD("MalformedURLException");
            e.printStackTrace();
            mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
        }
    }

    /**
     * 安装apk文件
     */
    private void openFile(File file) {
        Intent intent = new Intent();
        // NEW_TASK is needed to start an activity from a context that may not be an activity, and
        // this call runs on the worker thread.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The package-archive MIME type makes the system route the file to the package installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive"); // 设置Uri和类型
        mContext.startActivity(intent);
    }
}
