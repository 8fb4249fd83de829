/*
 * The constructor builds everything: the window settings come before setContentView, because
 * requestWindowFeature has to run before content is added. Engineer names are then listed in mList
 * order, so a tapped position indexes straight back into mList. The width is set to 78% of the
 * screen once the window attaches.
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

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.model.bean.EngBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the engineers an order can be sent to; tapping one hands that engineer to the listener
 * and closes the dialog.
 */
public class EngDialog extends Dialog {

    private ListView mListView;
    /**
     * Listed in this order, so adapter position i is mList.get(i); changing the list after
     * construction breaks that match.
     */
    private List<EngBean> mList;
    /**
     * Null until setListener; it must be set before any tap arrives, or the click handler has
     * nothing to call.
     */
    private OnEngSelectListener mListener;

    public interface OnEngSelectListener {
        void onSelect(EngBean bean);
    }

    public void setListener(OnEngSelectListener listener) {
        mListener = listener;
    }

    public EngDialog(@NonNull Context context, List<EngBean> list) {
        super(context);
        this.mList = list;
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
        // A 1080-pixel-wide screen gives 842 pixels (842.4 truncated).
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
        setContentView(R.layout.dialog_eng);
        mListView = (ListView) findViewById(R.id.eng_list_view);
        List<String> names = new ArrayList<>();
        for (EngBean bean : mList) {
            names.add(bean.getName());
        }
        mListView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.list_view_dialog_item, names));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mListener.onSelect(mList.get(position));
                // Closes the dialog right after handing over the choice; cancel also runs any
                // cancel listener set on the dialog.
                cancel();
            }
        });
    }
}
