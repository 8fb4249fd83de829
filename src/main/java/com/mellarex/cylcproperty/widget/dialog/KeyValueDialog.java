/*
 * The constructor builds everything: the window settings come before setContentView, because
 * requestWindowFeature has to run before content is added. Each bean's getTypeName text is then
 * listed in mList order, so a tapped position maps straight back to its bean. The title goes into
 * the layout's own text view, and the width is set to 78% of the screen once the window attaches.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of the given KeyValueBeans; tapping one hands that bean to the listener and
 * closes the dialog.
 */
public class KeyValueDialog extends Dialog {

    /**
     * Set in initDialog during construction; setTitle writes here, since the window's own title
     * bar is removed.
     */
    private TextView mTitleTxt;
    private ListView mListView;
    /**
     * Listed in this order, so adapter position i is mList.get(i); changing the list after
     * construction breaks that match.
     */
    private List<KeyValueBean> mList;
    /**
     * Null until setListener; it must be set before any tap arrives, or the click handler has
     * nothing to call.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(KeyValueBean bean);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public KeyValueDialog(@NonNull Context context, List<KeyValueBean> list) {
        super(context);
        this.mList = list;
        setDialogTheme();
        getWindow().setWindowAnimations(R.style.dialog_common);
        initDialog();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Works only after construction has found mTitleTxt; with FEATURE_NO_TITLE this text view
        // is the only visible title.
        mTitleTxt.setText(title);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A 720-pixel-wide screen gives 561 pixels (561.6 truncated).
        lp.width = (int) (dm.widthPixels * 0.78f);
        dialogWindow.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A tap outside the dialog cancels it without a selection.
        setCanceledOnTouchOutside(true);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_key_value);
        mTitleTxt = (TextView) findViewById(R.id.key_value_title_txt);
        mListView = (ListView) findViewById(R.id.key_value_list_view);
        List<String> names = new ArrayList<>();
        for (KeyValueBean bean : mList) {
            // The type name is the shown text; the whole bean, key included, is what the listener
            // later receives.
            names.add(bean.getTypeName());
        }
        mListView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.list_view_dialog_item, names));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mListener.onItemClick(mList.get(position));
                // Closes the dialog right after handing over the choice; cancel also runs any
                // cancel listener set on the dialog.
                cancel();
            }
        });
    }
}
