/*
 * Centred two-option dialog: the constructor styles the window with the common animation and binds
 * the two rows of R.layout.dialog_pic, and onAttachedToWindow narrows it to 78 percent of screen
 * width. A tap on a row only forwards to onClick1 or onClick2; nothing here calls cancel on a tap,
 * so the dialog stays up until the listener or a tap outside closes it.
 */
package com.mellarex.cylcproperty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.View;
import android.widget.LinearLayout;

import com.mellarex.cylcproperty.R;

/**
 * Two choices for event reports: the supervision reports (onClick1) or the event reports
 * (onClick2). The caller closes the dialog after acting on the choice.
 */
public class PicDialog extends Dialog {

    private LinearLayout mItem1Layout;
    private LinearLayout mItem2Layout;
    /**
     * Must be set before a row is tapped; both row handlers call it without a check.
     */
    private OnModelClickListener mListener;

    public interface OnModelClickListener {
        void onClick1();

        void onClick2();
    }

    public void setListener(OnModelClickListener listener) {
        mListener = listener;
    }

    public PicDialog(@NonNull Context context) {
        super(context);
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
        // Example: on a 1080-pixel-wide display the width becomes (int) 842.4 = 842 pixels.
        lp.width = (int) (dm.widthPixels * 0.78f);
        dialogWindow.setAttributes(lp);
    }

    /**
     * requestWindowFeature must come before setContentView, which is why the constructor calls
     * this before initDialog.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_pic);
        mItem1Layout = (LinearLayout) findViewById(R.id.pic_item1_layout);
        mItem2Layout = (LinearLayout) findViewById(R.id.pic_item2_layout);
        mItem1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick1();
            }
        });
        mItem2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick2();
            }
        });
    }
}
