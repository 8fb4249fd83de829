/*
 * Text-entry dialog: the constructor styles the window, inflates R.layout.dialog_submit_txt, binds
 * the title, the edit box and the cancel and OK rows, then writes the title. onAttachedToWindow
 * sets the width to 78 percent of the screen. OK reads the edit box and hands its text to the
 * listener before closing; cancel closes without calling it.
 */
package com.mellarex.cylcproperty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;

/**
 * Asks for a text under the given title; submit hands the typed text to the listener.
 */
public class SubmitTxtDialog extends Dialog {

    private TextView mTitleTxt;
    private EditText mContentEdit;
    private LinearLayout mCancelLayout;
    private LinearLayout mOkLayout;
    private SubmitTxtListener mListener;

    public interface SubmitTxtListener {
        void onSubmit(String text);
    }

    public void setListener(SubmitTxtListener listener) {
        mListener = listener;
    }

    public SubmitTxtDialog(@NonNull Context context, String title) {
        super(context);
        setDialogTheme();
        getWindow().setWindowAnimations(R.style.dialog_common);
        initDialog();
        // mTitleTxt is only bound inside initDialog, so the title can't be set any earlier.
        mTitleTxt.setText(title);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a 720-pixel-wide screen gives (int) 561.6 = 561 pixels.
        lp.width = (int) (dm.widthPixels * 0.78f);
        dialogWindow.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A tap outside cancels just like the cancel row, and the typed text is dropped.
        setCanceledOnTouchOutside(true);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_submit_txt);
        mTitleTxt = (TextView) findViewById(R.id.submit_txt_title_txt);
        mContentEdit = (EditText) findViewById(R.id.submit_txt_content_edit);
        mCancelLayout = (LinearLayout) findViewById(R.id.cancel_layout);
        mOkLayout = (LinearLayout) findViewById(R.id.ok_layout);
        mCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        mOkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text goes to the listener as typed, untrimmed and possibly empty; the
                // listener runs while the dialog is still showing, and cancel follows after it
                // returns.
                mListener.onSubmit(mContentEdit.getText().toString());
                cancel();
            }
        });
    }
}
