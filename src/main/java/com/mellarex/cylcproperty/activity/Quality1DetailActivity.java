/*
 * Shows the assessment items of one project, each with a title, a standard, a maximum value and an
 * editable score. onCreate reads the ids and the mode from the intent. In mode 0 it adds a submit
 * footer, then asks the presenter for the items. setList hands them to the adapter, which copies
 * them into mList and, in mode 0, marks every score as -1 (unscored). A TextWatcher on each row
 * normalises the typed text, checks it against 0..value, and stores it on the bean and in
 * contents. initBtn enables submit only when no bean still has a negative score. Submitting sends
 * getJSONString's payload, and submitSuccess returns RESULT_OK and closes.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.Quality1DetailBean;
import com.mellarex.cylcproperty.presenter.Quality1DetailPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IQuality1DetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目质量考核详情
 */

public class Quality1DetailActivity extends BaseActivity<Quality1DetailPresenter, IQuality1DetailView>
        implements IQuality1DetailView {

    public static final String KEY_INDEX = "key_index";
    @BindView(R.id.base_layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    /**
     * Not bound by Butter Knife; it is set only in initFootView, so it stays null in mode 1, where
     * no watcher that calls initBtn is attached.
     */
    TextView mSubmitTxt;

    private int mTabIndex = 0;
    private Quality1DetailAdapter mAdapter;
    /**
     * Shared by the activity and the adapter: the adapter fills it, while initBtn and
     * getJSONString read it.
     */
    private List<Quality1DetailBean> mList = new ArrayList<>();
    public static final String PROJECT_ID = "project_id";
    public static final String SCORE_LIST_ID = "score_list_id";
    public static final String SUBMIT_ID = "submit_id";
    public static final String SUBMIT_STATUS = "submit_status";
    public static final String KEY_TYPE = "key_type";

    public static final int TYPE_WAIT_PAY = 0;
    public static final int TYPE_APPLYING = 1;
    public static final int TYPE_APPLY_OK = 2;
    public static final int TYPE_APPLY_REFUSE = 3;
    public static final int TYPE_CANCEL = 4;
    public static final int TYPE_GOING = 5;
    public static final int TYPE_OK = 6;


    private int mProjectId;
    private int mScoreListId;
    private int mSubmitId;
    private int mSubmitStatus;//0新建提交，1查看

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality1_detail);
        ButterKnife.bind(this);
        // Missing extras give -1 for the ids and 0 for the status, so the screen opens in
        // new-submission mode by default.
        mProjectId = getIntent().getIntExtra(PROJECT_ID, -1);
        mScoreListId = getIntent().getIntExtra(SCORE_LIST_ID, -1);
        mSubmitId = getIntent().getIntExtra(SUBMIT_ID, -1);
        mSubmitStatus = getIntent().getIntExtra(SUBMIT_STATUS, 0);
        initTitleBar("物业考核详情");
        if (mSubmitStatus == 0) {
            initFootView();
        }
        initListView();
        mPresenter.requestDetail(mScoreListId, mProjectId, mSubmitId);
    }

    /**
     * 初始化提交
     */

    private void initFootView() {
        // The footer is inflated without a parent, so its layout params are set explicitly: -1 and
        // -2 are MATCH_PARENT width and WRAP_CONTENT height.
        View footView = LayoutInflater.from(this).inflate(R.layout.foot_view_submit, null);
        mSubmitTxt = (TextView) footView.findViewById(R.id.submit_txt);
        ListView listView = mListView.getRefreshableView();
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, -2);
        footView.setLayoutParams(layoutParams);
        listView.addFooterView(footView);
        mSubmitTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If building the JSON fails, the error is only logged and nothing is
                    // submitted.
                    mPresenter.submit(mScoreListId, getJSONString(), mSubmitId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // setOnClickListener makes the view clickable, so it is disabled after that call; it stays
        // off until initBtn finds every score set.
        mSubmitTxt.setClickable(false);
    }

    /**
     * Scans mList and stops at the first negative score, e.g. scores [3, -1] leave submit
     * disabled; with an empty list the loop does nothing and submit is enabled.
     */
    private void initBtn() {
        for (int i = 0; i < mList.size(); i++) {
            Quality1DetailBean bean = mList.get(i);
            double score = bean.getScore();
            if (score < 0) {
                mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
                mSubmitTxt.setClickable(false);
                return;
            }
        }
        mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
        mSubmitTxt.setClickable(true);
    }

    private void initListView() {
        // Pulling is disabled, so the empty refresh callbacks are not reached by gestures.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new Quality1DetailAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<Quality1DetailPresenter> getPresenterClass() {
        return Quality1DetailPresenter.class;
    }

    @Override
    protected Class<IQuality1DetailView> getViewClass() {
        return IQuality1DetailView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    /**
     * Hides the empty placeholder and shows the list; the adapter copies the items into mList
     * rather than keeping this list.
     */
    @Override
    public void setList(List<Quality1DetailBean> list) {
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);
        mAdapter.setList(list);
    }

    @Override
    public void submitSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Builds
     * {"scoreArray":[{"assmentPropertyId":mSubmitId,"assmentEmplateDetalsId":id,"nscore":score},...]}
     * with one object per item in mList order; an empty mList gives an empty array.
     */
    public String getJSONString() throws JSONException {
        JSONArray array = new JSONArray();
        JSONObject object = null;
        JSONObject object1 = new JSONObject();
        for (Quality1DetailBean bean : mList) {
            object = new JSONObject();
            object.put("assmentPropertyId", mSubmitId);
            object.put("assmentEmplateDetalsId", bean.getId());
            object.put("nscore", bean.getScore());
            array.put(object);
        }
        object1.put("scoreArray", array);
        return object1.toString();
    }


    class Quality1DetailAdapter extends BaseAdapter {
        /**
         * Raw typed text keyed by row position, so a recycled row can show what was typed for the
         * position it now displays.
         */
        public HashMap<Integer, String> contents = new HashMap<Integer, String>();

        public void clearList() {
            mList.clear();
            notifyDataSetChanged();
        }

        /**
         * In mode 0 every score is reset to -1, which initBtn treats as not yet scored.
         */
        public void setList(List<Quality1DetailBean> list) {
            mList.clear();
            mList.addAll(list);
            if (mSubmitStatus == 0) {
                for (int i = 0; i < mList.size(); i++) {
                    Quality1DetailBean bean = mList.get(i);
                    bean.setScore(-1);
                }
            }
            notifyDataSetChanged();
        }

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
            ViewHolder holder = null;
            if (convertView == null) {
                // A new row is inflated only when no recycled view is offered; otherwise the
                // ViewHolder saved in its tag is reused.
                convertView = LayoutInflater.from(Quality1DetailActivity.this).inflate(R.layout.list_view_quality1_detail, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        private void initItem(final ViewHolder holder, int position) {
            final Quality1DetailBean bean = mList.get(position);
            holder.title.setText(bean.getTitle());
            holder.standard.setText(bean.getStandard());
            holder.value.setText(String.valueOf(bean.getValue()));
            // The position is stored on the EditText so the watcher reads the row's current
            // position, not the one captured when it was created.
            holder.score.setTag(position);

            // A recycled row shows the saved text for this position, or is emptied so the previous
            // row's text does not remain.
            if (!TextUtils.isEmpty(contents.get(position))) {
                holder.score.setText(contents.get(position));
            } else {
                holder.score.getEditableText().clear();
            }

            if (mSubmitStatus == 0) {
                holder.score.setClickable(true);
                // The old watcher is removed first, so a recycled EditText never carries watchers
                // for several rows at once.
                if (holder.watcher != null) {
                    holder.score.removeTextChangedListener(holder.watcher);
                }
                holder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable e) {
                        // Each setText below re-runs this watcher on the corrected text, so the
                        // checks apply again to the result.
                        int tag = (int) holder.score.getTag();
                        Quality1DetailBean tempBean = mList.get(tag);
                        // Non-empty text is normalised and range-checked; empty text goes to the
                        // else branch and marks the item as unscored.
                        if (!StringUtil.isNull(holder.score.getText().toString())) {
                            String s = holder.score.getText().toString();
                            if (s.contains(".")) {
                                // A second dot is dropped with the last character, e.g. "1.5."
                                // becomes "1.5".
                                if (s.lastIndexOf(".") != s.indexOf(".")) {
                                    s = s.substring(0, s.length() - 1);
                                    holder.score.setText(s);
                                    //setCursorLocation
                                    holder.score.setSelection(s.length());
                                }
                                // At most one decimal digit is kept: for "2.34" the dot is at
                                // index 1 and 3 - 1 = 2 > 1, so the text becomes "2.3".
                                if ((s.length() - 1) - s.toString().indexOf(".") > 1) {
                                    s = s.toString().substring(0, s.toString().indexOf(".") + 2);
                                    holder.score.setText(s);
                                    holder.score.setSelection(s.length());
                                }
                            }
                            //只输入"."时，自动补成"0."
                            if (s.toString().trim().substring(0).equals(".")) {
                                s = "0" + s;
                                holder.score.setText(s);
                                holder.score.setSelection(2);
                            }

                            // A leading zero may only be followed by a dot: "05" is cut back to
                            // "0", while "0.5" is parsed.
                            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                                if (!s.toString().substring(1, 2).equals(".")) {
                                    holder.score.setText(s.subSequence(0, 1));
                                    holder.score.setSelection(1);
                                } else {
                                    Double score = Double.parseDouble(holder.score.getText().toString());
                                    // The score must lie in 0..value; e.g. with a value of 10,
                                    // typing "12" shows the toast and clears the field, which
                                    // re-runs the watcher with empty text and sets the score to
                                    // -1.
                                    if (score <= tempBean.getValue() && score >= 0) {
                                        contents.put(tag, e.toString());
                                        tempBean.setScore(score);
                                        initBtn();
                                    } else {
                                        showToast("不能超过总分噢！");
                                        holder.score.setText("");
                                        initBtn();
                                    }
                                }
                            } else {
                                Double score = Double.parseDouble(holder.score.getText().toString());
                                if (score <= tempBean.getValue() && score >= 0) {
                                    contents.put(tag, e.toString());
                                    tempBean.setScore(score);
                                    initBtn();
                                } else {
                                    showToast("不能超过总分噢！");
                                    holder.score.setText("");
                                    initBtn();
                                }
                            }
                        } else {
                            // Clearing the field stores -1, which disables submit again through
                            // initBtn.
                            contents.put(tag, e.toString());
                            tempBean.setScore(-1);
                            initBtn();
                        }
                    }
                };
                holder.score.addTextChangedListener(holder.watcher);
            } else if (mSubmitStatus == 1) {
                holder.score.setText(String.valueOf(bean.getScore()));
                holder.score.setClickable(false);
            }

        }

        /**
         * Caches a row's child views, plus its current watcher so that the watcher can be removed
         * when the row is recycled.
         */
        private class ViewHolder {
            TextView title;
            TextView standard;
            TextView value;
            EditText score;
            TextWatcher watcher;

            public ViewHolder(View view) {
                title = (TextView) view.findViewById(R.id.title_txt);
                standard = (TextView) view.findViewById(R.id.standard_txt);
                value = (TextView) view.findViewById(R.id.value_txt);
                score = (EditText) view.findViewById(R.id.score_edit);
            }
        }
    }


}
