/*
 * Presents a dialog anchored to the bottom of the screen with three choices: take a shot, pick
 * from the gallery, or cancel. The constructor sets the gravity and animation, applies the theme
 * and wires the click handlers, and onAttachedToWindow then stretches the window to the full
 * screen width. The first two choices report to an optional ShotHeadIconListener and then close
 * the dialog, while cancel only closes it.
 */
package com.mellarex.cylcproperty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.mellarex.cylcproperty.R;

public class CameraDialog extends Dialog {

    private LinearLayout mShotLayout;
    private LinearLayout mGalleryLayout;
    private LinearLayout mCancelLayout;
    private Context mContext;

    /**
     * Callback supplied through setListener; it can be set any time after construction because the
     * handlers read mListener only when clicked.
     */
    public interface ShotHeadIconListener {
        void onShot();

        void onGallery();
    }

    private ShotHeadIconListener mListener;

    public void setListener(ShotHeadIconListener listener) {
        mListener = listener;
    }

    public CameraDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // The theme comes first because requestWindowFeature has to run before setContentView in
        // initDialog.
        setDialogTheme();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_bottom);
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
        // Only the width is overridden, so the height stays whatever the layout asks for.
        lp.width = dm.widthPixels;//设置宽度
        dialogWindow.setAttributes(lp);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_camera);
        mShotLayout = (LinearLayout) findViewById(R.id.shot_layout);
        mGalleryLayout = (LinearLayout) findViewById(R.id.galley_layout);
        mCancelLayout = (LinearLayout) findViewById(R.id.cancel_layout);
        mShotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener is tolerated; the dialog still closes after the click.
                if (mListener != null) {
                    mListener.onShot();
                }
                cancel();
            }
        });
        mGalleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onGallery();
                }
                cancel();
            }
        });
        mCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel choice closes the dialog without calling the listener.
                cancel();
            }
        });

    }

}
