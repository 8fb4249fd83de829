/*
 * Shows one large-parcel pickup record found by a scanned code, and lets staff confirm the pickup.
 * onCreate reads the code from the launching intent and asks the presenter for details. initUI is
 * the view callback that fills the form and a thumbnail grid. takeSuccess is the callback that
 * closes the screen after a pickup. The qrCode field feeds both the detail request and the take
 * request, so it is set before either presenter call. Tapping a thumbnail opens a full picture
 * viewer at that picture's position.
 */
package com.mellarex.cylcproperty.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.base.ShowPicListActivity;
import com.mellarex.cylcproperty.model.bean.ExpressDetailBean;
import com.mellarex.cylcproperty.presenter.ExpressTakePresenter;
import com.mellarex.cylcproperty.view.IExpressTakeView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;

import java.util.ArrayList;

/**
 * 大件快递
 */
public class ExpressTakeActivity extends BaseActivity<ExpressTakePresenter, IExpressTakeView> implements IExpressTakeView {

    /**
     * Intent extra key under which the caller passes the parcel code that onCreate reads.
     */
    public static final String KEY_CODE = "key_code";

    @BindView(R.id.layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.express_no_edit)
    EditText mExpressNoEdit;
    @BindView(R.id.express_name_edit)
    EditText mExpressNameEdit;
    @BindView(R.id.express_phone_edit)
    EditText mExpressPhoneEdit;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.about_edit)
    EditText mAboutEdit;
    @BindView(R.id.grid_layout)
    GridLayout mPicLayout;

    /**
     * Code taken from the launching intent; it is shown as the parcel number and sent with both
     * the detail and the take request, and it stays null if the extra is absent.
     */
    private String qrCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_take);
        // Binding has to follow setContentView, because the bindings look views up in the inflated
        // layout and throw if a required one is missing.
        ButterKnife.bind(this);
        initTitleBar("大件快递");

        qrCode = getIntent().getStringExtra(KEY_CODE);

        // Only asks for the record; the result is rendered when the presenter calls initUI through
        // the view interface.
        mPresenter.requestDetail(qrCode);
    }

    @Override
    protected Class<ExpressTakePresenter> getPresenterClass() {
        return ExpressTakePresenter.class;
    }

    @Override
    protected Class<IExpressTakeView> getViewClass() {
        return IExpressTakeView.class;
    }

    @Override
    public void takeSuccess() {
        // Closes the screen first, then applies the base class's exit animation.
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void initUI(ExpressDetailBean bean) {
        // Hides the empty placeholder and shows the form once a record has arrived.
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);

        // The number field shows the scanned code itself rather than a value from the bean.
        mExpressNoEdit.setText(qrCode);
        mExpressNameEdit.setText(bean.getExpressName());
        mExpressPhoneEdit.setText(bean.getExpressPhone());

        mNameEdit.setText(bean.getName());
        mPhoneEdit.setText(bean.getPhone());
        mAboutEdit.setText(bean.getAbout());

        // Clearing first keeps a repeated initUI call from stacking duplicate thumbnails.
        mPicLayout.removeAllViews();
        for (int i = 0; i < bean.getPicList().size(); i++) {
            String s = bean.getPicList().get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
            ImageView imageView = view.findViewById(R.id.img);
            Glide.with(this).load(s).into(imageView);
            mPicLayout.addView(view);

            // The anonymous listener can only capture a final copy of the loop index; for example,
            // the third thumbnail passes index 2.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public void onClick(View v) {
                    Intent intent = new Intent(ExpressTakeActivity.this, ShowPicListActivity.class);
                    // The cast requires getPicList to return an ArrayList at run time; otherwise
                    // the click throws ClassCastException.
                    intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) bean.getPicList());
                    intent.putExtra("key_index", finalI);
                    // On Lollipop and newer, the tapped image animates into the viewer as a shared
                    // element named "shareName"; older versions open the viewer without the
                    // transition.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent,
                                ActivityOptions.makeSceneTransitionAnimation(ExpressTakeActivity.this, v, "shareName").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Bound to the submit button. The take request is sent only when the user presses OK in the
     * confirmation dialog, and cancelling does nothing.
     */
    @OnClick(R.id.submit_txt)
    public void take() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认取件？");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                mPresenter.take(qrCode);
            }
        });
        dialog.show();
    }
}
