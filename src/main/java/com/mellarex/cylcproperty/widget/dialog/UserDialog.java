/*
 * Dialog that shows groups and their members in an ExpandableListView fed by the inner
 * UserAdapter, which reads straight from the list given to the constructor. initDialog sets the
 * adapter, expands every group and turns a member tap into a listener call followed by cancel.
 * Group rows show getGroupName and member rows show getName. The list is held by reference, so the
 * adapter sees it as it is whenever the view asks; it must not be null, as initDialog calls size()
 * on it at once.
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
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.model.bean.OAMemberBean;

import java.util.List;

/**
 * Approvers by department: each group lists its members, all groups open. Tapping a member hands
 * it to the listener and closes the dialog.
 */
public class UserDialog extends Dialog {

    private ExpandableListView mListView;
    /**
     * Each entry is one group; its getMembers() list gives the child rows, and the positions in
     * both lists are the positions the ExpandableListView reports.
     */
    private List<OAGroupBean> mList;
    private OnMemberSelectListener mListener;

    public interface OnMemberSelectListener {
        void onMemberSelect(OAMemberBean bean);
    }

    public void setListener(OnMemberSelectListener listener) {
        mListener = listener;
    }

    public UserDialog(@NonNull Context context, List<OAGroupBean> list) {
        super(context);
        // Stored before initDialog runs, since initDialog and the adapter read mList straight
        // away.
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
        lp.width = (int) (dm.widthPixels * 0.78f);
        dialogWindow.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_user);
        mListView = (ExpandableListView) findViewById(R.id.user_list_view);
        mListView.setAdapter(new UserAdapter());
        // Runs after setAdapter, as expandGroup needs the adapter's groups; every index from 0 to
        // size - 1 is expanded, so no group starts folded.
        for (int i = 0; i < mList.size(); i++) {
            mListView.expandGroup(i);
        }
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition and childPosition index mList and that group's members, the same
                // lookup getChild does; returning true marks the click as handled.
                mListener.onMemberSelect(mList.get(groupPosition).getMembers().get(childPosition));
                cancel();
                return true;
            }
        });
    }

    class UserAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return mList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return mList.get(groupPosition).getMembers().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mList.get(groupPosition).getMembers().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds is false, so the list does not rely on them
            // to keep rows across data changes; child ids repeat from group to group, each group's
            // first member having id 0.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A recycled convertView is reused and only its text replaced; the cast needs the root
            // of list_view_user_group to be a TextView.
            TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(getContext())
                    .inflate(R.layout.list_view_user_group, parent, false));
            view.setText(mList.get(groupPosition).getGroupName());
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Same reuse as the group row; the root of list_view_dialog_item must be a TextView.
            TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(getContext())
                    .inflate(R.layout.list_view_dialog_item, parent, false));
            view.setText(mList.get(groupPosition).getMembers().get(childPosition).getName());
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Must stay true, or the ExpandableListView would not deliver member taps to the child
            // click listener.
            return true;
        }
    }
}
