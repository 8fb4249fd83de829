/*
 * Shows a fixed list of advertisement history entries in a centered, dimmed, untitled dialog that
 * is sized to the screen once it is attached. The constructor copies the given beans into mList,
 * applies the window theme and then inflates the layout. That layout fills in a total count and
 * binds an adapter over the same list. MyAdapter reads mList for every row and uses ViewHolder to
 * skip repeated view lookups when a row view is recycled. Nothing in the dialog changes mList
 * after the constructor, so the count and rows match the list as it was passed in.
 */
package com.mellarex.cylcproperty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.model.bean.AdvertisementHistoryBean;
import com.mellarex.cylcproperty.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementHistoryDialog extends Dialog {


    /**
     * The dialog's own list, filled once in the constructor; because the items are added into this
     * new ArrayList, later adds or removes on the caller's list object do not change the rows.
     */
    private List<AdvertisementHistoryBean> mList = new ArrayList<>();
    private Context mContext;
    private TextView mTotalTxt;
    private PullToRefreshListView mListView;

    public AdvertisementHistoryDialog(@NonNull Context context, List<AdvertisementHistoryBean> list) {
        super(context);
        this.mContext = context;
        this.mList.addAll(list);
        // The theme must be applied before initDialog, because requestWindowFeature only works
        // before setContentView is called.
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
        // Sizing waits until the window is attached; on a 1080 x 1920 screen this gives 928 x 1536
        // pixels, since the cast truncates 928.8 down to 928.
        lp.width = (int) (dm.widthPixels * 0.86f);//设置宽度
        lp.height = (int) (dm.heightPixels * 0.8f);//设置高度
        dialogWindow.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_advertisement_history);

        mTotalTxt = (TextView) findViewById(R.id.total_txt);
        // The count comes from the copied list, so an empty list shows zero and the empty view set
        // below takes the list's place.
        mTotalTxt.setText("共" + mList.size() + "条");

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Mode DISABLED is set so the list does not offer pull-to-refresh and only scrolls.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);

        MyAdapter adapter = new MyAdapter();
        mListView.setAdapter(adapter);
    }


    /**
     * Adapter over mList; positions map directly to list indices and also serve as item ids.
     */
    class MyAdapter extends BaseAdapter {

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh row is inflated only when no recycled view is offered; its ViewHolder is
            // stored in the tag so later reuse can fetch the child views without searching again.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_view_advertisement_history, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Binding runs for both new and recycled rows and overwrites every text field, so no
            // values from a row's previous position remain.
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, final int position) {
            final AdvertisementHistoryBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.mTitleTxt.setText("广告主题：" + bean.getTitle());
            // The time line joins the start and end values with a tilde.
            holder.mTimeTxt.setText("广告时间：" + bean.getsTime() + " ~ " + bean.geteTime());
            holder.mFeeTxt.setText(StringUtil.formatMoney(bean.getFee()));
        }

    }

    /**
     * Caches the four views of one row layout; one instance is created per inflated row.
     */
    class ViewHolder {
        LinearLayout layout;
        private TextView mTitleTxt;
        private TextView mTimeTxt;
        private TextView mFeeTxt;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            mTitleTxt = (TextView) view.findViewById(R.id.title);
            mTimeTxt = (TextView) view.findViewById(R.id.time);
            mFeeTxt = (TextView) view.findViewById(R.id.fee);
        }
    }


}
