/*
 * Shows a one-to-one JMessage text chat with the user whose id arrives in the intent, and lets the
 * current user send text to that user. On creation it picks an app key from the id, fetches the
 * peer's profile for the title, wires up the input box and the list, asks the presenter for the
 * conversation, and registers for JMessage events. The presenter fills mList through setList or
 * appendList, and the inner adapter renders each Message as a received row or a sent row. Incoming
 * text events and successful sends both call requestList again, so the list is reloaded in full
 * rather than patched.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;
import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.presenter.SpikeDetailPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.ISpikeDetailView;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpikeDetailActivity extends BaseActivity<SpikeDetailPresenter, ISpikeDetailView> implements ISpikeDetailView {

    /**
     * Intent extra key for the target user id; onCreate reads it and calls contains on it, so
     * callers must always supply it.
     */
    public static final String KEY_ID = "key_target_id";

    @BindView(R.id.root_layout)
    LinearLayout mLayout;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.delete_img)
    ImageView mDeleteImg;
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Created in initListView and read by setList, appendList and the list view itself.
     */
    private SpikeDetailAdapter mAdapter;

    /**
     * Adapter data, replaced by setList and extended by appendList; the adapter reads it by
     * position.
     */
    private List<Message> mList = new ArrayList<>();

    private String mTargetId;

    /**
     * Chosen once in onCreate and reused for the title lookup, for creating outgoing messages and
     * for received-row avatars.
     */
    private String mAppkey;

    /**
     * Filled asynchronously by the profile lookup in onCreate; stays null until that lookup
     * succeeds.
     */
    private UserInfo mUserInfo;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventReceiver at the end of onCreate, so that event delivery to this
        // activity stops once it is destroyed.
        JMessageClient.unRegisterEventReceiver(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spike_detail);

        // Must follow setContentView, because binding looks up the ids in the layout that was just
        // inflated.
        ButterKnife.bind(this);

        // 目标id
        mTargetId = getIntent().getStringExtra(KEY_ID);

        mAppkey = "";
        // Any id containing "owner" anywhere, such as "owner_12", gets the owner key; every other
        // id, such as "staff_3", gets the facility key.
        if (mTargetId.contains("owner")){
            mAppkey = "YOUR_OWNER_JMESSAGE_APPKEY";
        } else {
            mAppkey = "YOUR_FACILITY_JMESSAGE_APPKEY";
        }

        JMessageClient.getUserInfo(mTargetId, mAppkey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                // Only a zero result code sets the title; on failure the title bar is left
                // untouched.
                if (i == 0){
                    mUserInfo = userInfo;

                    initTitleBar(mUserInfo.getNickname());
                }
            }
        });

        initEditText(mEdit, mDeleteImg);

        initListView();

        // Initial load; the messages come back through setList.
        mPresenter.requestList(mTargetId);
        // 注册消息分发器
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * 初始化输入框
     *
     * @param edit
     * @param deleteImg
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus shows the clear icon only when there is text, while losing focus
                // always hides it.
                if (b) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the clear icon and the send button in step with the text: typing "a" while
                // focused shows the icon and enables sending, and erasing back to empty hides the
                // icon and disables sending.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }

                initBtn();
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides this icon and disables
                // the send button.
                edit.setText("");
            }
        });
    }

    /**
     * 初始化发送按钮
     */
    private void initBtn() {
        // Called only from afterTextChanged, so before the first edit the send layout keeps
        // whatever state its layout file gives it.
        if (StringUtil.isNull(mEdit.getText().toString())) {
            mSelectLayout.setClickable(false);
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
        } else {
            mSelectLayout.setClickable(true);
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
        }
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        // Pull-to-refresh is turned off and both refresh callbacks are empty, so the list never
        // pages.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new SpikeDetailAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<SpikeDetailPresenter> getPresenterClass() {
        return SpikeDetailPresenter.class;
    }

    @Override
    protected Class<ISpikeDetailView> getViewClass() {
        return ISpikeDetailView.class;
    }

    /**
     * 收到消息
     */
    public void onEventMainThread(final MessageEvent event) {
        // Called for JMessage message events after registration; any incoming text message,
        // whoever sent it, triggers a full reload through the presenter.
        Message msg = event.getMessage();
        switch (msg.getContentType()) {
            case eventNotification:
                //通知类消息
                final EventNotificationContent eventNotificationContent = (EventNotificationContent) msg.getContent();
                switch (eventNotificationContent.getEventNotificationType()) {
                    default:
                        break;
                }
                break;
            case text:
                mPresenter.requestList(mTargetId);
                break;
        }
    }

    /**
     * 点击消息推送
     *
     * @param event
     */
    public void onEvent(NotificationClickEvent event) {

    }

    @Override
    public void setList(List<Message> list) {
        // Replaces the contents instead of merging, so the list always mirrors the presenter's
        // latest result.
        mList.clear();
        mList.addAll(list);

        mAdapter.notifyDataSetInvalidated();

        ListView listView = mListView.getRefreshableView();

        // Scrolls to the newest message: with 12 messages the selection is position 11.
        listView.setSelection(mAdapter.getCount() - 1);

    }

    @Override
    public void appendList(Message list) {
        // Adds at the end and refreshes without scrolling, unlike setList.
        mList.add(list);

        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.select_layout)
    public void sendMsg() {
        // Blank text, as judged by StringUtil.isNull, is never sent.
        if (!StringUtil.isNull(mEdit.getText().toString())){
            Message message = JMessageClient.createSingleTextMessage(mTargetId, mAppkey, mEdit.getText().toString());
            message.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    // On success the keyboard is hidden, the box is cleared (which disables the
                    // button again), and the list is reloaded so the sent message appears; on
                    // failure the text stays in the box.
                    if (i == 0){
                        cancelKeyBoard();
                        mEdit.setText("");
                        mPresenter.requestList(mTargetId);
                    }
                }
            });
            // The completion callback is attached above, before sending, so that it is in place
            // when the send finishes.
            JMessageClient.sendMessage(message);
        }
    }

    /**
     * 收起键盘
     */
    @OnClick(R.id.root_layout)
    public void cancelKeyBoard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the root layout's window token, so whichever soft keyboard is open for this window
        // is closed.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    // 适配器
    class SpikeDetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the position.
            return i;
        }

        @Override
        public int getViewTypeCount() {
            // Two row layouts, one for each message direction, so ListView only hands back a
            // recycled view of the same kind.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Received messages map to 0 and sent ones to 1; any other direction falls back to 0.
            int type = 0;
            switch (mList.get(position).getDirect()) {
                case receive:
                    // 收到的消息
                    type = 0;
                    break;
                case send:
                    // 发送的消息
                    type = 1;
                    break;
            }

            return type;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated for its type and its holder is stored in the tag; a recycled
            // row reuses the holder already in its tag.
            if (view == null) {
                switch (getItemViewType(i)) {
                    case 0:
                        // 收到的消息
                        view = LayoutInflater.from(SpikeDetailActivity.this).inflate(R.layout.list_view_spike_left, null);
                        ViewHolderReceive receiver = new ViewHolderReceive(view);
                        view.setTag(receiver);
                        initReceive(receiver, i);
                        break;
                    case 1:
                        // 发送的消息
                        view = LayoutInflater.from(SpikeDetailActivity.this).inflate(R.layout.list_view_spike_right, null);
                        ViewHolderSender sender = new ViewHolderSender(view);
                        view.setTag(sender);
                        initSender(sender, i);
                        break;
                }
            } else {
                switch (getItemViewType(i)) {
                    case 0:
                        // 收到的消息
                        ViewHolderReceive receiver = (ViewHolderReceive) view.getTag();
                        initReceive(receiver, i);
                        break;
                    case 1:
                        // 发送的消息
                        ViewHolderSender sender = (ViewHolderSender) view.getTag();
                        initSender(sender, i);
                        break;
                }
            }
            return view;
        }

        private void initReceive(final ViewHolderReceive receive, int position) {
            Message message = mList.get(position);

            // Month-day, two spaces, then 24-hour time with seconds.
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd  HH:mm:ss");
            receive.timeTxt.setText(formatter.format(message.getCreateTime()));

            try {
                // The body is read from the content's JSON form; optString returns an empty string
                // when there is no "text" field.
                JSONObject object = new JSONObject(message.getContent().toJson());
                if (object != null){
                    String text = object.optString("text");

                    receive.contentTxt.setText(text);
                }
            } catch (JSONException e){
                e.printStackTrace();
            }

            // Looks up the sender with the activity's key and loads the profile's address field as
            // a circular avatar, showing the default head while loading and on error; the callback
            // fills the holder it was given.
            JMessageClient.getUserInfo(message.getFromID(), mAppkey, new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    if (i == 0){
                        // 加载头像
                        Glide.with(SpikeDetailActivity.this).load(userInfo.getAddress())
                                .transform(new GlideCircleTransform(SpikeDetailActivity.this))
                                .placeholder(R.mipmap.base_head_default_big)
                                .error(R.mipmap.base_head_default_big)
                                .into(receive.headImg);
                    }
                }
            });
        }

        private void initSender(final ViewHolderSender sender, int position) {
            Message message = mList.get(position);

            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd  HH:mm:ss");
            sender.timeTxt.setText(formatter.format(message.getCreateTime()));

            try {
                JSONObject object = new JSONObject(message.getContent().toJson());
                if (object != null){
                    String text = object.optString("text");

                    sender.contentTxt.setText(text);
                }
            } catch (JSONException e){
                e.printStackTrace();
            }

            // Same as for received rows, except that the sender lookup always uses the facility
            // key instead of mAppkey.
            JMessageClient.getUserInfo(message.getFromID(), "YOUR_FACILITY_JMESSAGE_APPKEY", new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    if (i == 0){
                        // 加载头像
                        Glide.with(SpikeDetailActivity.this).load(userInfo.getAddress())
                                .transform(new GlideCircleTransform(SpikeDetailActivity.this))
                                .placeholder(R.mipmap.base_head_default_big)
                                .error(R.mipmap.base_head_default_big)
                                .into(sender.headImg);
                    }
                }
            });
        }
    }

    /**
     * 收到的消息VH
     */
    class ViewHolderReceive {
        /**
         * Caches the four child views of a received row so that rebinding does not repeat
         * findViewById.
         */
        LinearLayout layout;
        TextView timeTxt;
        ImageView headImg;
        TextView contentTxt;

        public ViewHolderReceive(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
        }
    }

    class ViewHolderSender {
        /**
         * Same views as the received holder, but for a row inflated from the sent-message layout.
         */
        LinearLayout layout;
        TextView timeTxt;
        ImageView headImg;
        TextView contentTxt;

        public ViewHolderSender(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
        }
    }

}
