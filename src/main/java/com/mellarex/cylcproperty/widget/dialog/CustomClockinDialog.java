/*
 * Lists attendance punch records in a themed dialog, numbering each row and turning its mode code
 * into a status label. The second constructor stores the caller's list and a time label. On first
 * show, onCreate inflates the layout and sets the title. onStart then attaches a RecyclerView with
 * a CustomDecoration and a ClockinAdapter, and show resizes the window. ClockinAdapter reads mList
 * and context on every bind, so the list must be set before the dialog is shown.
 */
package com.mellarex.cylcproperty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.activity.ClockinActivity;
import com.mellarex.cylcproperty.model.bean.AttDetailed;
import com.mellarex.cylcproperty.widget.CustomDecoration;

import java.util.List;

public class CustomClockinDialog extends Dialog {

    /**
     * Held by reference, so the adapter sees the caller's list as it stands at bind time.
     */
    private List<AttDetailed> mList;
    private Context context;
    /**
     * Text that precedes the fixed suffix of the title set in onCreate.
     */
    private String Io_time;

    public CustomClockinDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CustomClockinDialog(ClockinActivity context, List<AttDetailed> time, String io_time) {
        // Chains to the themed constructor with R.style.time_dialog, which also stores the
        // activity as the context used for inflation and the window service.
        this(context, R.style.time_dialog);
        this.mList = time;
        this.Io_time = io_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated in onCreate, which runs before onStart, so the RecyclerView
        // looked up in onStart already exists.
        setContentView(R.layout.dialog_clockin);
        TextView title = (TextView) findViewById(R.id.dialog_clockin_title);
        title.setText(Io_time + "签到记录:");

    }

    @Override
    protected void onStart() {
        super.onStart();
        RecyclerView recy = (RecyclerView) findViewById(R.id.dialog_clockin_recy);

        recy.addItemDecoration(new CustomDecoration(context));
        // The RecyclerView needs a layout manager before it can lay out rows; a vertical
        // LinearLayoutManager stacks them one per line.
        recy.setLayoutManager(new LinearLayoutManager(context));
        ClockinAdapter adapter = new ClockinAdapter();

        recy.setAdapter(adapter);
    }


    @Override
    public void show() {
        super.show();
        // The size is applied after super.show(); on a 1080 x 1920 display this gives 960 wide and
        // 1280 high, with integer division dropping any remainder.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = height * 2 / 3;
        attributes.width = width * 8 / 9;
        getWindow().setAttributes(attributes);
    }

    class ClockinAdapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_view_clockindialog, parent, false);
            ClockinHolder holder = new ClockinHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ClockinHolder) holder).mNum.setText((position + 1) + "");
            ((ClockinHolder) holder).mName.setText(mList.get(position).getPunch_time());
            // Mode codes "0" to "5" each select a fixed status label; any other code sets no
            // status text.
            switch (mList.get(position).getIo_mode()) {
                case "0":
                    ((ClockinHolder) holder).mStatus.setText("上午签到");
                    break;
                case "1":
                    ((ClockinHolder) holder).mStatus.setText("迟到");
                    break;
                case "2":
                    ((ClockinHolder) holder).mStatus.setText("旷工");
                    break;
                case "3":
                    ((ClockinHolder) holder).mStatus.setText("下午签到");
                    break;
                case "4":
                    ((ClockinHolder) holder).mStatus.setText("早退");
                    break;
                case "5":
                    ((ClockinHolder) holder).mStatus.setText("漏签");
            }
        }

        @Override
        public int getItemCount() {
            Log.d("sasasa", mList.size() + "数量");
            // The count follows the current size of the shared list.
            return mList.size();
        }
    }


    /**
     * Holds the number, punch time and status text views of one row.
     */
    class ClockinHolder extends RecyclerView.ViewHolder {

        private TextView mNum;
        private TextView mName;
        private TextView mStatus;

        public ClockinHolder(View itemView) {
            super(itemView);
            mNum = (TextView) itemView.findViewById(R.id.holder_clockin_num);
            mName = (TextView) itemView.findViewById(R.id.holder_clockin_name);
            mStatus = (TextView) itemView.findViewById(R.id.holder_clockin_status);
        }
    }
}
