/*
 * Shows a confirmation dialog with a message and cancel and OK buttons, and vibrates briefly each
 * time it is shown. The constructor applies the theme and inflates the layout, so setContent and
 * setListener can be called any time after construction. Clicks on either button are forwarded to
 * the ClickListener, and the dialog is cancelled after the callback returns.
 */
package com.mellarex.cylcproperty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;

public class CommonDialog extends Dialog {

    private TextView mContentTxt;
    private LinearLayout mCancelLayout;
    private LinearLayout mOkLayout;
    private ClickListener mListener;
    private Context mContext;

    public interface ClickListener {
        void onCancel();

        void onOk();
    }

    public void setListener(ClickListener listener) {
        mListener = listener;
    }

    /**
     * The null check only matters before initDialog has run; once the constructor finishes, the
     * text view has already been looked up.
     */
    public void setContent(String content) {
        if (mContentTxt != null) {
            mContentTxt.setText(content);
        }
    }

    public CommonDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // Theme before layout, because requestWindowFeature must precede setContentView.
        setDialogTheme();
        getWindow().setWindowAnimations(R.style.dialog_common);
        initDialog();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On a 1080 pixel wide screen this sets 842 pixels, the cast dropping the .4 of 842.4; the
        // height is left to the layout.
        lp.width = (int) (dm.widthPixels * 0.78f);//设置宽度
        dialogWindow.setAttributes(lp);
    }


    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // Vibration follows super.show(), so it fires as the dialog appears, lasting 100
        // milliseconds.
        Vibrator vibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100L);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_common);
        mCancelLayout = (LinearLayout) findViewById(R.id.cancel_layout);
        mOkLayout = (LinearLayout) findViewById(R.id.ok_layout);
        mContentTxt = (TextView) findViewById(R.id.content_txt);
        mCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button acts only when a listener is set: the callback runs first, then the
                // dialog is cancelled.
                if (mListener != null) {
                    mListener.onCancel();
                    cancel();
                }
            }
        });
        mOkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onOk();
                    cancel();
                }
            }
        });
    }

}
