/*
 * Bottom sheet built on Dialog: the constructor styles the window, slides it up from the bottom
 * and wires five tappable rows from R.layout.dialog_pay_method, and onAttachedToWindow stretches
 * it to full screen width. Each of the four payment rows closes the dialog and then calls its own
 * listener method; the cancel row only closes it. setListener must be called before any payment
 * row is tapped, since every payment handler calls mListener without a check.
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

/**
 * How a bill is paid: offline by card or cash, or online by scanning a WeChat or Alipay code.
 * A choice closes the dialog and goes to the listener.
 */
public class PayMethodDialog extends Dialog {

    /**
     * Receives the chosen method; set through setListener and read on every payment tap.
     */
    private PayMethodListener mListener;

    public interface PayMethodListener {
        void onCardSelect();

        void onCashSelect();

        void onWechatSelect();

        void onAlipaySelect();
    }

    public void setListener(PayMethodListener listener) {
        mListener = listener;
    }

    /**
     * setDialogTheme has to run before initDialog, because requestWindowFeature is only accepted
     * before setContentView adds the content.
     */
    public PayMethodDialog(@NonNull Context context) {
        super(context);
        setDialogTheme();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_bottom);
        initDialog();
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dims the screen behind the sheet; with setCanceledOnTouchOutside, a tap on that dimmed
        // area cancels the dialog without calling the listener.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_pay_method);
        LinearLayout cardLayout = (LinearLayout) findViewById(R.id.pay_card_layout);
        LinearLayout cashLayout = (LinearLayout) findViewById(R.id.pay_cash_layout);
        LinearLayout wechatLayout = (LinearLayout) findViewById(R.id.pay_wechat_layout);
        LinearLayout alipayLayout = (LinearLayout) findViewById(R.id.pay_alipay_layout);
        LinearLayout cancelLayout = (LinearLayout) findViewById(R.id.cancel_layout);
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled first, so whatever the listener opens next appears with
                // this sheet already gone.
                cancel();
                mListener.onCardSelect();
            }
        });
        cashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                mListener.onCashSelect();
            }
        });
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                mListener.onWechatSelect();
            }
        });
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                mListener.onAlipaySelect();
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel row: closes the sheet and reports nothing to the listener.
                cancel();
            }
        });
    }
}
