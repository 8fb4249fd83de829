/*
 * Builds the post-login home screen: a grid of colored feature tiles picked from the user's module
 * JSON (or a fixed list for "-1" or an empty parse), filtered by cached mode and role. onCreate
 * builds the grid before onResume requests unread counts, so the badge TextViews saved by the tile
 * builders exist when requestMsgCountSuccess fills them. Tiles with a nonzero badge go into
 * mViewList, which a Timer thread and a main-thread Handler share with mIndex to flip one tile
 * every three seconds. Presenter callbacks drive the update prompt and logout, and a DragLayout
 * drawer holds profile and avatar actions.
 */
package com.mellarex.cylcproperty.activity;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.constant.Constant;
import com.mellarex.cylcproperty.model.bean.AppVersionBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.MainMsgCountBean;
import com.mellarex.cylcproperty.model.bean.Module;
import com.mellarex.cylcproperty.presenter.MainPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IMainView;
import com.mellarex.cylcproperty.widget.cutHeadImg.CutHeadImageActivity;
import com.mellarex.cylcproperty.widget.dialog.CameraDialog;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;
import com.mellarex.cylcproperty.widget.dialog.DownloadDialog;
import com.mellarex.cylcproperty.widget.dialog.PicDialog;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;
import com.mellarex.cylcproperty.widget.pullZoom.PullZoomScrollView;
import com.mellarex.cylcproperty.widget.qqDrag.DragLayout;
import com.mellarex.cylcproperty.widget.rotate3d.Rotate3d;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能介绍：主界面
 */
public class MainActivity extends BaseActivity<MainPresenter, IMainView> implements IMainView {

    // 权限请求码
    public static final int PERMISSION_CAMERA = 110;
    /**
     * With PERMISSION_CAMERA above, these codes go to ActivityCompat.requestPermissions and are
     * matched in onRequestPermissionsResult to pick the follow-up action: shotPhoto, gallery,
     * skipToSign or downloadApk. They must stay distinct from each other.
     */
    public static final int PERMISSION_GALLERY = 111;
    public static final int PERMISSION_LOCATION = 112;
    public static final int PERMISSION_WRITE = 113;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult; gallery and camera
     * results both forward the picked image to CutHeadImageActivity under REQUEST_CODE_CLIP.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;
    private final int REQUEST_CODE_CLIP = 3;

    /**
     * Filled by ButterKnife.bind in onCreate; the init methods and setNameCompanyHeadImg all read
     * these fields, so they must run after the bind call.
     */
    @BindView(R.id.dl_layout)
    DragLayout mDlLayout;
    @BindView(R.id.main_head_img)
    ImageView mMainHeadImg;
    @BindView(R.id.main_company_txt)
    TextView mMainCompanyTxt;
    @BindView(R.id.main_name_txt)
    TextView mMainNameTxt;
    @BindView(R.id.main_grid_layout)
    GridLayout mGridLayout;

    /**
     * initPullZoomScrollView hands mImgLayout to this scroll view as the view it zooms, and
     * mLeftImg inside that layout gets the cropped drawer background.
     */
    @BindView(R.id.scroll_view)
    PullZoomScrollView mScrollView;
    @BindView(R.id.mine_bg_img)
    ImageView mLeftImg;
    @BindView(R.id.img_layout)
    RelativeLayout mImgLayout;

    /**
     * Drawer profile fields, rewritten on every onResume by setNameCompanyHeadImg so they show
     * whatever AppInfo holds each time the screen returns.
     */
    @BindView(R.id.nick_name_txt)
    TextView mLeftNameTxt;
    @BindView(R.id.head_img)
    ImageView mLeftHeadImg;
    @BindView(R.id.left_phone_txt)
    TextView mLeftPhoneTxt;
    @BindView(R.id.left_company_txt)
    TextView mLeftCompanyTxt;
    @BindView(R.id.left_name_txt)
    TextView mLeftAccountTxt;
    @BindView(R.id.left_pwd_txt)
    TextView mLeftPwdTxt;

    /**
     * File path the camera app is asked to write to; set by shotPhoto, saved in
     * onSaveInstanceState and restored in onCreate so it survives the activity being recreated
     * while the camera is in front, then passed on to CutHeadImageActivity.
     */
    private String mPath;
    /**
     * Latest version info from requestVersionSuccess; downloadApk reads its description and
     * download location, including when it runs later from the storage-permission result.
     */
    private AppVersionBean mAppVersionBean;
    /**
     * Recreated in each onResume and cancelled in onPause, so at most one timer ticks while the
     * screen is in the foreground.
     */
    private TimerTask mTask;
    private Timer mTimer;
    /**
     * Mode and role cached once in onCreate and used by most grid-building checks; a few checks
     * read getMode() or getRole() from AppInfo again instead.
     */
    private int mode1;
    private int role1;
    /**
     * 动画
     */
    private Animation mHeadAnimation;
    private Animation mGridAnimation;

    /**
     * Two animation objects shared by every tile: each Handler tick re-centers them on the current
     * tile and chains the second after the first.
     */
    private Rotate3d mRotateAnimation1;
    private Rotate3d mRotateAnimation2;

    /**
     * Badge TextViews taken from the tiles that have one; each stays null when its tile was not
     * added for this user, which is why requestMsgCountSuccess null-checks them.
     */
    private TextView mNoticeCount;
    private TextView mRepairCount;
    private TextView mAdviceCount;
    private TextView mEquipmentCount;
    private TextView mQualityCount;
    private TextView mPatrolCount;
    private TextView mAuthCount;

    /**
     * Root views of tiles, kept so requestMsgCountSuccess can queue them for the flip animation;
     * mSignView also serves as the shared-element anchor after the location-permission result.
     */
    private View mSignView;
    private View mNoticeView;
    private View mRepairView;
    private View mAdviceView;
    private View mEquipmentView;
    private View mQualityView;
    private View mPatrolView;
    private View mAuthView;

    /**
     * Tiles whose badge is nonzero, in the order requestMsgCountSuccess found them; mIndex is the
     * next one to flip. Both are read and written by the Timer thread and by the main thread.
     */
    private List<View> mViewList = new ArrayList<>();
    private int mIndex = 0;
    /**
     * Created during field initialization on the main thread, so it runs on the main looper; the
     * TimerTask posts here so that animations start on the UI thread rather than on the timer
     * thread.
     */
    private Handler mViewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The list can be cleared by requestMsgCountSuccess after the timer posted, so the
            // index is checked again here before it is used.
            if (mIndex >= mViewList.size()) {
                return;
            }
            final View view = mViewList.get(mIndex);
            // Both rotations use half the tile's width as their first center value; getWidth() is
            // 0 until the tile has been laid out.
            mRotateAnimation1.setCenter(mViewList.get(mIndex).getWidth() / 2, 0f, 0f);
            mRotateAnimation1.setDuration(600);
            mRotateAnimation2.setCenter(mViewList.get(mIndex).getWidth() / 2, 0f, -90f);
            mRotateAnimation2.setDuration(600);
            // The listener is replaced on every tick, so when the first half of the flip ends the
            // second half always starts on the tile chosen in this tick.
            mRotateAnimation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.startAnimation(mRotateAnimation2);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            view.startAnimation(mRotateAnimation1);
            // Advancing moves the next flip to the next badged tile; once mIndex reaches the list
            // size the TimerTask resets it to 0 on a later tick.
            mIndex++;
        }
    };

    private int REQUEST_CODE_BLUE_TOOTH = 256;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output path before anything else so onActivityResult can still find
        // the photo after the activity was recreated.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // AppInfo.getUserBean is read anew at each use elsewhere; mode1 and role1 freeze the mode
        // and role at creation for the grid checks.
        mode1 = AppInfo.getUserBean(this).getMode();
        role1 = AppInfo.getUserBean(this).getRole();

        // Order matters: views are bound first, the grid must exist before onResume requests
        // counts, and initAnimation must create the Rotate3d objects before the first timer tick
        // can reach the Handler.
        initDragLayout();
        initPullZoomScrollView();
        initGridLayout();
        initAnimation();
        // Registration and login with JMessageClient complete through callbacks; onCreate does not
        // wait for them.
        JMessageRegister();
        // The presenter answers with requestVersionSuccess, which may start the update prompt.
        mPresenter.checkVersion();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks login and refreshes names, company and both avatars each time the screen comes
        // back.
        setNameCompanyHeadImg();
        // The answer arrives in requestMsgCountSuccess, which rebuilds mViewList and resets
        // mIndex.
        mPresenter.requestMsgCount();

        // A new Timer is needed on every resume because onPause cancels the previous one, and a
        // cancelled Timer cannot schedule again.
        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's thread. While tiles remain it posts what=1 to the Handler;
                // after the last one it spends one tick resetting mIndex. Example with two badged
                // tiles: flips at 3 s and 6 s, reset at 9 s, flips again at 12 s and 15 s.
                if (mIndex < mViewList.size()) {
                    mViewHandler.sendEmptyMessage(1);
                } else {
                    mIndex = 0;
                }
            }
        };
        // First tick 3000 ms after resume, then one every 3000 ms.
        mTimer.schedule(mTask, 3 * 1000, 3 * 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the ticks while the screen is hidden; messages already posted to mViewHandler are
        // not removed here.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the header animation and repeats the timer cleanup; the null checks make the
        // repeat do nothing when onPause already cleared both.
        if (mHeadAnimation != null) {
            mHeadAnimation.cancel();
            mHeadAnimation.reset();
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    @Override
    protected Class<MainPresenter> getPresenterClass() {
        return MainPresenter.class;
    }

    @Override
    protected Class<IMainView> getViewClass() {
        return IMainView.class;
    }

    @Override
    public void requestMsgCountSuccess(MainMsgCountBean data) {
        // Starts from an empty cycle: pending flip messages are dropped, the list cleared and the
        // index reset before badges are rebuilt, so no flip targets the list from the previous
        // count.
        mViewHandler.removeMessages(1);
        mViewList.clear();
        mIndex = 0;
        // Each category follows one rule: a non-null badge with a nonzero count shows the number
        // and queues its tile, a zero count hides the badge. Example: notice 3, repair 0 gives "3"
        // on the notice tile, a hidden repair badge and mViewList = [notice tile].
        if (mNoticeCount != null && data.getNotice() != 0) {
            mNoticeCount.setText(String.valueOf(data.getNotice()));
            mNoticeCount.setVisibility(View.VISIBLE);
            mViewList.add(mNoticeView);
        } else if (mNoticeCount != null) {
            mNoticeCount.setVisibility(View.GONE);
        }
        if (mRepairCount != null && data.getRepair() != 0) {
            mRepairCount.setText(String.valueOf(data.getRepair()));
            mRepairCount.setVisibility(View.VISIBLE);
            mViewList.add(mRepairView);
        } else if (mRepairCount != null) {
            mRepairCount.setVisibility(View.GONE);
        }
        if (mAdviceCount != null && data.getAdvice() != 0) {
            mAdviceCount.setText(String.valueOf(data.getAdvice()));
            mAdviceCount.setVisibility(View.VISIBLE);
            mViewList.add(mAdviceView);
        } else if (mAdviceCount != null) {
            mAdviceCount.setVisibility(View.GONE);
        }
        if (mEquipmentCount != null && data.getEquipment() != 0) {
            mEquipmentCount.setText(String.valueOf(data.getEquipment()));
            mEquipmentCount.setVisibility(View.VISIBLE);
            mViewList.add(mEquipmentView);
        } else if (mEquipmentCount != null) {
            mEquipmentCount.setVisibility(View.GONE);
        }
        if (mQualityCount != null && data.getQuality() != 0) {
            mQualityCount.setText(String.valueOf(data.getQuality()));
            mQualityCount.setVisibility(View.VISIBLE);
            mViewList.add(mQualityView);
        } else if (mQualityCount != null) {
            mQualityCount.setVisibility(View.GONE);
        }
        // The patrol badge takes its number from getTol().
        if (mPatrolCount != null && data.getTol() != 0) {
            mPatrolCount.setText(String.valueOf(data.getTol()));
            mPatrolCount.setVisibility(View.VISIBLE);
            mViewList.add(mPatrolView);
        } else if (mPatrolCount != null) {
            mPatrolCount.setVisibility(View.GONE);
        }
    }

    private void initDragLayout() {
        // The drawer callbacks do nothing; setting() and headClick() open the drawer directly.
        mDlLayout.setDragListener(new DragLayout.DragListener() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onDrag(float percent) {
            }
        });
    }

    private void initPullZoomScrollView() {
        // Direct field assignment tells the scroll view which layout to zoom when pulled.
        mScrollView.mImageView = mImgLayout;

        // The full resource is decoded, then ImageCrop cuts it using the ratio of 250 dp to the
        // screen width before it is shown in the drawer.
        Bitmap localBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.base_mine_bg);
        mLeftImg.setImageBitmap(ImageCrop(localBitmap));
    }

    private void initGridLayout() {
        // Without a logged-in user the screen finishes and opens LoginActivity, and the user-bean
        // reads below are skipped.
        if (!AppInfo.isLogin(this)) {
            finishActivity();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        // The module value decides the layout: "-1" gives the fixed list below, anything else is
        // parsed as a JSON array of Module whose names pick tiles in array order.
        String module = AppInfo.getUserBean(this).getModule();
        // removeAllViews first, so calling the method again replaces the tiles instead of
        // duplicating them.
        if (module.equals("-1")) {
            mGridLayout.removeAllViews();
            //公告
            mGridLayout.addView(getNoticeView());

            // This branch reads mode afresh from AppInfo for some tiles and uses the cached mode1
            // for others; both come from the same getMode().
            int mode = AppInfo.getUserBean(this).getMode();
            //报修
            if (mode == 1) {
                mGridLayout.addView(getRepairView());
            }
            //投诉
            mGridLayout.addView(getAdviceView());

            mGridLayout.addView(getReportEventView());

            //认证
            if (mode1 == 1) {
                // Auth tile: mode 1 needs role 0 or 1, mode 2 needs role 0 or 7; any other mode or
                // role adds nothing. The customer-center tile below uses the same gate.
                switch (role1) {
                    case 0:
                    case 1:
                        mGridLayout.addView(getAuthView());
                        break;
                }
            } else if (mode1 == 2) {
                switch (role1) {
                    case 0:
                    case 7:
                        mGridLayout.addView(getAuthView());
                        break;
                }
            }

            //物业考核
            if (mode == 2) {
                // Quality tile only for mode 2 with role 6, the role that setNameCompanyHeadImg
                // labels 监管中心考核人员.
                if (AppInfo.getUserBean(this).getRole() == 6) {
                    mGridLayout.addView(getQualityView1());
                }
            }

            //客服中心
            if (mode1 == 1) {
                switch (role1) {
                    case 0:
                    case 1:
                        mGridLayout.addView(getUserCenterView());
                        break;
                }
            } else if (mode1 == 2) {
                switch (role1) {
                    case 0:
                    case 7:
                        mGridLayout.addView(getUserCenterView());
                        break;
                }
            }

            //视频监控
            if (mode == 2) {
                // Camera tile only in mode 2, for roles 0 and 7.
                switch (role1) {
                    case 0:
                    case 7:
                        mGridLayout.addView(getCameraView());
                        break;
                }
            }

            //数据分析
            if (mode == 2) {
                // In mode 2, roles 3 and 5 are left out of data analysis, sign-in and the block of
                // eleven tiles further down; every other role gets them.
                switch (role1) {
                    case 3:
                    case 5:
                        break;
                    default:
                        mGridLayout.addView(getDataAnaView());
                }
            }

            //消息
            mGridLayout.addView(getMsgView());

            //上班签到
            if (mode == 1) {
                // Sign-in tile for every mode-1 user and for mode-2 users other than roles 3 and
                // 5. Example: mode 2, role 5 ends up with only the notice, advice, report-event
                // and message tiles.
                mGridLayout.addView(getSignInView());
            } else if (mode == 2) {
                switch (role1) {
                    case 3:
                    case 5:
                        break;
                    default:
                        mGridLayout.addView(getSignInView());
                }
            }

            // The eleven-tile block is added in a fixed order for mode 1 and for mode-2 roles
            // other than 3 and 5.
            if (mode1 == 1) {
                mGridLayout.addView(getDeviceView());
                mGridLayout.addView(getPatrolView());
                mGridLayout.addView(getExpressView());
                mGridLayout.addView(getSpeakView());
                mGridLayout.addView(getStorageView());
                mGridLayout.addView(getAdvertisementView());
                mGridLayout.addView(getServiceView());
                mGridLayout.addView(getDoorView());

                mGridLayout.addView(getProcessView());

                mGridLayout.addView(getHouseView());
                mGridLayout.addView(getClockinView());
            } else if (mode1 == 2) {
                switch (role1) {
                    case 3:
                    case 5:
                        break;
                    default:
                        mGridLayout.addView(getDeviceView());
                        mGridLayout.addView(getPatrolView());
                        mGridLayout.addView(getExpressView());
                        mGridLayout.addView(getSpeakView());
                        mGridLayout.addView(getStorageView());
                        mGridLayout.addView(getAdvertisementView());
                        mGridLayout.addView(getServiceView());
                        mGridLayout.addView(getDoorView());

                        mGridLayout.addView(getProcessView());

                        mGridLayout.addView(getHouseView());
                        mGridLayout.addView(getClockinView());
                }
            }

        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<Module> element type for Gson; a
            // malformed string makes fromJson throw.
            List<Module> modulelist = gson.fromJson(module, new TypeToken<List<Module>>() {
            }.getType());
            mGridLayout.removeAllViews();
            // A null or empty list falls back to the same fixed set as the "-1" branch.
            if (modulelist != null && modulelist.size() > 0) {
                for (Module item : modulelist) {
                    String name = item.getName();
                    // Names matched by no case add nothing, and a repeated name adds a second
                    // tile; for badge tiles the later one then owns the count field, so only it
                    // shows the number. A null name throws NullPointerException in this string
                    // switch.
                    switch (name) {
                        case "公告管理":
                            mGridLayout.addView(getNoticeView());
                            break;
                        case "报修工单":
                            // Even when the module list names it, the repair tile appears only in
                            // mode 1.
                            int mode = AppInfo.getUserBean(this).getMode();
                            if (mode == 1) {
                                mGridLayout.addView(getRepairView());
                            }
                            break;
                        case "投诉工单":
                            mGridLayout.addView(getAdviceView());
                            break;
                        case "事件上报":
                            mGridLayout.addView(getReportEventView());
                            break;
                        case "业主认证":
                            // Each listed module still passes the same mode and role gates as the
                            // fixed list, so the JSON can hide tiles but cannot add one the role
                            // rules exclude.
                            if (mode1 == 1) {
                                switch (role1) {
                                    case 0:
                                    case 1:
                                        mGridLayout.addView(getAuthView());
                                        break;
                                }
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 0:
                                    case 7:
                                        mGridLayout.addView(getAuthView());
                                        break;
                                }
                            }
                            break;
                        case "设备巡检":
                            if (mode1 == 1) {
                                mGridLayout.addView(getDeviceView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getDeviceView());
                                }
                            }
                            break;
                        case "物业考核":
                            // Gate is mode1 == 2 with role 6, the same outcome as the fixed list.
                            if (mode1 == 2) {
                                if (AppInfo.getUserBean(this).getRole() == 6) {
                                    mGridLayout.addView(getQualityView1());
                                }
                            }
                            break;
                        case "客服中心":
                            if (mode1 == 1) {
                                switch (role1) {
                                    case 0:
                                    case 1:
                                        mGridLayout.addView(getUserCenterView());
                                        break;
                                }
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 0:
                                    case 7:
                                        mGridLayout.addView(getUserCenterView());
                                        break;
                                }
                            }
                            break;
                        case "视频监控":
                            // Mode read again from AppInfo; same camera rule as the fixed list.
                            int mode4 = AppInfo.getUserBean(this).getMode();
                            if (mode4 == 2) {
                                switch (role1) {
                                    case 0:
                                    case 7:
                                        mGridLayout.addView(getCameraView());
                                        break;
                                }
                            }
                            break;
                        case "数据分析":
                            if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getDataAnaView());
                                }
                            }
                            break;
                        case "我的消息":
                            mGridLayout.addView(getMsgView());
                            break;
                        case "上班签到":
                            if (mode1 == 1) {
                                mGridLayout.addView(getSignInView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getSignInView());
                                }
                            }
                            break;
                        case "电子巡更":
                            if (mode1 == 1) {
                                mGridLayout.addView(getPatrolView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getPatrolView());
                                }
                            }
                            break;
                        case "大件快递":
                            if (mode1 == 1) {
                                mGridLayout.addView(getExpressView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getExpressView());
                                }
                            }
                            break;
                        case "楼宇管家":
                            if (mode1 == 1) {
                                mGridLayout.addView(getSpeakView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getSpeakView());
                                }
                            }
                            break;
                        case "仓储管理":
                            if (mode1 == 1) {
                                mGridLayout.addView(getStorageView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getStorageView());
                                }
                            }
                            break;
                        case "资源管理":
                            if (mode1 == 1) {
                                mGridLayout.addView(getAdvertisementView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getAdvertisementView());
                                }
                            }
                            break;
                        case "合同管理":
                            if (mode1 == 1) {
                                mGridLayout.addView(getServiceView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getServiceView());
                                }
                            }
                            break;
                        case "门禁管理":
                            if (mode1 == 1) {
                                mGridLayout.addView(getDoorView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getDoorView());
                                }
                            }
                            break;
                        case "流程审批":
                            if (mode1 == 1) {
                                mGridLayout.addView(getProcessView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getProcessView());
                                }
                            }
                            break;
                        case "抄表管理":
                            if (mode1 == 1) {
                                mGridLayout.addView(getHouseView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getHouseView());
                                }
                            }
                            break;
                        case "签到记录":
                            if (mode1 == 1) {
                                mGridLayout.addView(getClockinView());
                            } else if (mode1 == 2) {
                                switch (role1) {
                                    case 3:
                                    case 5:
                                        break;
                                    default:
                                        mGridLayout.addView(getClockinView());
                                }
                            }
                    }
                }

            } else {
                //公告
                mGridLayout.addView(getNoticeView());

                // Fallback layout with the same tiles and order as the "-1" branch; here sign-in
                // tests the cached mode1 instead of the re-read mode.
                int mode = AppInfo.getUserBean(this).getMode();
                //报修
                if (mode == 1) {
                    mGridLayout.addView(getRepairView());
                }

                //投诉
                mGridLayout.addView(getAdviceView());

                //事件上报
                mGridLayout.addView(getReportEventView());

                //业主认证
                if (mode1 == 1) {
                    switch (role1) {
                        case 0:
                        case 1:
                            mGridLayout.addView(getAuthView());
                            break;
                    }
                } else if (mode1 == 2) {
                    switch (role1) {
                        case 0:
                        case 7:
                            mGridLayout.addView(getAuthView());
                            break;
                    }
                }

                //物业考核
                if (mode == 2) {
                    if (AppInfo.getUserBean(this).getRole() == 6) {
                        mGridLayout.addView(getQualityView1());
                    }
                }

                //客服中心
                if (mode1 == 1) {
                    switch (role1) {
                        case 0:
                        case 1:
                            mGridLayout.addView(getUserCenterView());
                            break;
                    }
                } else if (mode1 == 2) {
                    switch (role1) {
                        case 0:
                        case 7:
                            mGridLayout.addView(getUserCenterView());
                            break;
                    }
                }

                //视频监控
                if (mode == 2) {
                    switch (role1) {
                        case 0:
                        case 7:
                            mGridLayout.addView(getCameraView());
                            break;
                    }
                }

                //数据分析
                if (mode == 2) {
                    switch (role1) {
                        case 3:
                        case 5:
                            break;
                        default:
                            mGridLayout.addView(getDataAnaView());
                    }
                }

                //消息
                mGridLayout.addView(getMsgView());

                //上班签到
                if (mode1 == 1) {
                    mGridLayout.addView(getSignInView());
                } else if (mode1 == 2) {
                    switch (role1) {
                        case 3:
                        case 5:
                            break;
                        default:
                            mGridLayout.addView(getSignInView());
                    }
                }

                // Same eleven-tile block and role gate as in the "-1" branch.
                if (mode1 == 1) {
                    mGridLayout.addView(getDeviceView());
                    mGridLayout.addView(getPatrolView());
                    mGridLayout.addView(getExpressView());
                    mGridLayout.addView(getSpeakView());
                    mGridLayout.addView(getStorageView());
                    mGridLayout.addView(getAdvertisementView());
                    mGridLayout.addView(getServiceView());
                    mGridLayout.addView(getDoorView());

                    mGridLayout.addView(getProcessView());

                    mGridLayout.addView(getHouseView());
                    mGridLayout.addView(getClockinView());
                } else if (mode1 == 2) {
                    switch (role1) {
                        case 3:
                        case 5:
                            break;
                        default:
                            mGridLayout.addView(getDeviceView());
                            mGridLayout.addView(getPatrolView());
                            mGridLayout.addView(getExpressView());
                            mGridLayout.addView(getSpeakView());
                            mGridLayout.addView(getStorageView());
                            mGridLayout.addView(getAdvertisementView());
                            mGridLayout.addView(getServiceView());
                            mGridLayout.addView(getDoorView());

                            mGridLayout.addView(getProcessView());

                            mGridLayout.addView(getHouseView());
                            mGridLayout.addView(getClockinView());
                    }
                }
            }
        }
    }

    private void initAnimation() {
        // The Rotate3d objects are created once here and reconfigured by the Handler on every
        // flip.
        mRotateAnimation1 = new Rotate3d();
        mRotateAnimation2 = new Rotate3d();

        // Entry animations from R.anim attached to the header avatar and the grid; onDestroy
        // cancels and resets the header one.
        mHeadAnimation = AnimationUtils.loadAnimation(this, R.anim.main_head);
        mGridAnimation = AnimationUtils.loadAnimation(this, R.anim.main_grid);
        mMainHeadImg.setAnimation(mHeadAnimation);
        mGridLayout.setAnimation(mGridAnimation);
    }

    /**
     * 设置名字、单位、头像
     */
    private void setNameCompanyHeadImg() {
        // Same login guard as initGridLayout; since it runs on every resume, a user for whom
        // isLogin turns false while the screen is paused is sent to LoginActivity on return.
        if (!AppInfo.isLogin(this)) {
            finishActivity();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        mMainCompanyTxt.setText(AppInfo.getUserBean(this).getCompanyName());
        String userName = AppInfo.getUserBean(this).getTrueName();

        // A role label in parentheses is appended to the real name, with separate tables for mode
        // 1 and mode 2. Example: mode 2, role 6 shows the name followed by (监管中心考核人员). A role
        // outside the table, or a mode other than 1 or 2, leaves the name bare.
        int mode = AppInfo.getUserBean(this).getMode();
        if (mode == 1) {
            // In mode 1, roles 1 and 4 both get the label 物业管理员.
            switch (AppInfo.getUserBean(this).getRole()) {
                case 0:
                    userName += "(超级管理员)";
                    break;
                case 1:
                    userName += "(物业管理员)";
                    break;
                case 2:
                    userName += "(客服)";
                    break;
                case 3:
                    userName += "(工程师)";
                    break;
                case 4:
                    userName += "(物业管理员)";
                    break;
                case 5:
                    userName += "(APP管理员)";
                    break;
                case 6:
                    userName += "(设备管理员)";
                    break;
                case 7:
                    userName += "(财务管理)";
                    break;
                case 8:
                    userName += "(保安)";
                    break;

            }
        } else if (mode == 2) {
            // Mode 2 has no label for role 8, unlike mode 1.
            switch (AppInfo.getUserBean(this).getRole()) {
                case 0:
                    userName += "(超级管理员)";
                    break;
                case 1:
                    userName += "(物业管理员)";
                    break;
                case 2:
                    userName += "(社区委员会)";
                    break;
                case 3:
                    userName += "(社区管理员)";
                    break;
                case 4:
                    userName += "(监管中心职工)";
                    break;
                case 5:
                    userName += "(社区职工)";
                    break;
                case 6:
                    userName += "(监管中心考核人员)";
                    break;
                case 7:
                    userName += "(监管中心)";
                    break;
            }
        }

        mMainNameTxt.setText(userName);
        // Glide crops the avatar to a circle and shows the default image while loading and on
        // failure; the same request is repeated for the drawer avatar.
        Glide.with(this)
                .load(AppInfo.getUserBean(this).getHeadImgUrl())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.base_head_default_big)
                .error(R.mipmap.base_head_default_big)
                .into(mMainHeadImg);

        mLeftCompanyTxt.setText(AppInfo.getUserBean(this).getCompanyName());
        mLeftNameTxt.setText(AppInfo.getUserBean(this).getUserName());

        Glide.with(this)
                .load(AppInfo.getUserBean(this).getHeadImgUrl())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.base_head_default_big)
                .error(R.mipmap.base_head_default_big)
                .into(mLeftHeadImg);

        mLeftAccountTxt.setText(AppInfo.getUserBean(this).getUserName());
        // The drawer never shows the real password, only a fixed mask.
        mLeftPwdTxt.setText("******");
        // StringUtil.formatPhone decides how the stored number is displayed.
        mLeftPhoneTxt.setText(StringUtil.formatPhone(AppInfo.getUserBean(this).getUserPhone()));
    }

    private View getSignInView() {
        // Every tile builder follows this pattern: inflate view_main_block without a parent, color
        // its block_layout, set icon and label, and size it from the screen width. Inflating with
        // a null parent drops the root's XML layout params, so explicit params are set afterward.
        mSignView = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) mSignView.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) mSignView.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) mSignView.findViewById(R.id.block_txt);

        // Color.parseColor accepts #RRGGBB strings like this one; an invalid string would throw
        // IllegalArgumentException.
        blockLayout.setBackgroundColor(Color.parseColor("#6CC863"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        // Width is 3/10 of the screen in pixels, dividing first: a 1080 px screen gives 1080 / 10
        // * 3 = 324, and 1085 px also gives 324 because integer division drops the remainder.
        // GridLayout converts these RelativeLayout params into its own when the tile is added,
        // keeping width and height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mSignView.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_sign);
        blockTxt.setText("上班签到");
        // Tapping the sign-in tile only shows a toast; mSignView is kept so
        // onRequestPermissionsResult can pass it to skipToSign as the transition anchor.
        mSignView.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return mSignView;
    }

    /**
     * Opens SignActivity only when both coarse and fine location are granted; otherwise it
     * requests both under PERMISSION_LOCATION, and a granted first result calls this method again,
     * which re-checks both before navigating.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void skipToSign(View v) {
        boolean hasLocation1 = ContextCompat
                .checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean hasLocation2 = ContextCompat
                .checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (hasLocation1 && hasLocation2) {
            Intent intent = new Intent(MainActivity.this, SignActivity.class);
            startActivityWithAnimation(intent, v);
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
            }
            if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
            }
            // The request array order, coarse then fine, fixes the order of grantResults in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSION_LOCATION);
        }
    }

    private View getNoticeView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);
        // Storing the badge TextView, and the tile root below, links this tile to
        // requestMsgCountSuccess and the flip cycle; each call overwrites the previous references.
        mNoticeCount = (TextView) view.findViewById(R.id.block_no_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#7D68C1"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_notice);
        blockTxt.setText("公告管理");
        // Taps go through startActivityWithAnimation so the tile becomes the shared element on API
        // 21 and later.
        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NoticeListActivity.class);
                startActivityWithAnimation(intent, v);
            }
        });
        mNoticeView = view;
        return view;
    }

    private View getRepairView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);
        mRepairCount = (TextView) view.findViewById(R.id.block_no_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#DF974A"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_repair);
        blockTxt.setText("报修管理");
        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, RepairListActivity.class);
                // Repair and advice tiles open the same RepairListActivity and differ only in the
                // KEY_TYPE extra.
                intent.putExtra(RepairListActivity.KEY_TYPE, RepairListActivity.VALUE_REPAIR);
                startActivityWithAnimation(intent, v);
            }
        });
        mRepairView = view;
        return view;
    }

    private View getAdviceView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);
        mAdviceCount = (TextView) view.findViewById(R.id.block_no_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#AFBA06"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_proposal);
        blockTxt.setText("投诉管理");

        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, RepairListActivity.class);
                intent.putExtra(RepairListActivity.KEY_TYPE, RepairListActivity.VALUE_ADVICE);
                startActivityWithAnimation(intent, v);
            }
        });
        mAdviceView = view;
        return view;
    }

    /**
     * No badge or root field is stored here, so this tile never joins the flip cycle.
     */
    private View getReportEventView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#FF749E"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_parkingl);
        blockTxt.setText("事件上报");

        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // The destination depends on mode and role read at tap time: mode 1 opens
                // MyReportListActivity with VALUE_WUYE; mode 2 roles 3 and 5 open it with
                // VALUE_JIANGUAN; other mode-2 roles get a PicDialog choosing between
                // ReportListActivity and MyReportListActivity. Any other mode does nothing.
                int mode = AppInfo.getUserBean(MainActivity.this).getMode();
                if (mode == 1) {
                    Intent intent = new Intent(MainActivity.this, MyReportListActivity.class);
                    intent.putExtra(MyReportListActivity.KEY_TYPE, MyReportListActivity.VALUE_WUYE);
                    startActivityWithAnimation(intent, v);
                } else if (mode == 2) {
                    if (AppInfo.getUserBean(MainActivity.this).getRole() == 3
                            || AppInfo.getUserBean(MainActivity.this).getRole() == 5) {
                        Intent intent = new Intent(MainActivity.this, MyReportListActivity.class);
                        intent.putExtra(MyReportListActivity.KEY_TYPE, MyReportListActivity.VALUE_JIANGUAN);
                        startActivityWithAnimation(intent, v);
                    } else {
                        // The dialog is final so both callbacks can cancel it after starting their
                        // activity.
                        final PicDialog dialog = new PicDialog(MainActivity.this);
                        dialog.setListener(new PicDialog.OnModelClickListener() {
                            @Override
                            public void onClick1() {
                                Intent intent = new Intent(MainActivity.this, ReportListActivity.class);
                                intent.putExtra(ReportListActivity.KEY_TYPE, ReportListActivity.VALUE_JIANGUAN);
                                // Started with plain startActivity, so the dialog choices get no
                                // shared-element transition.
                                startActivity(intent);
                                dialog.cancel();

                            }

                            @Override
                            public void onClick2() {
                                Intent intent = new Intent(MainActivity.this, MyReportListActivity.class);
                                intent.putExtra(MyReportListActivity.KEY_TYPE, MyReportListActivity.VALUE_JIANGUAN);
                                startActivity(intent);
                                dialog.cancel();
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });
        return view;
    }

    private View getAuthView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);
        mAuthCount = (TextView) view.findViewById(R.id.block_no_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#32ACD7"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_agency);
        blockTxt.setText("业主认证");
        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, AuthActivity.class);
                startActivityWithAnimation(intent, v);
            }
        });
        mAuthView = view;
        return view;
    }

    private View getDeviceView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);
        // The device tile carries the equipment badge, so it can join the flip cycle even though a
        // tap only shows a toast.
        mEquipmentCount = (TextView) view.findViewById(R.id.block_no_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#58BBBF"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_equipment);
        blockTxt.setText("设备巡检");
        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        mEquipmentView = view;
        return view;
    }

    private View getQualityView1() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);
        // Carries the quality badge; this tile is only built for mode 2, role 6.
        mQualityCount = (TextView) view.findViewById(R.id.block_no_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#C4978A"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_quality);
        blockTxt.setText("物业考核");

        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Quality1ListActivity.class);
                startActivityWithAnimation(intent, v);
            }
        });
        mQualityView = view;
        return view;
    }

    private View getPatrolView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);
        // The patrol tile holds the badge fed by getTol().
        mPatrolCount = (TextView) view.findViewById(R.id.block_no_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#C0B26F"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_roots);
        blockTxt.setText("电子巡更");

        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        mPatrolView = view;
        return view;
    }

    /**
     * Tiles from here on store no badge or root field, so they never flip; several of them only
     * show a toast on tap.
     */
    private View getExpressView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#D068D6"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_building);
        blockTxt.setText("大件快递");

        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    private View getUserCenterView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#7299FF"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_owner);
        blockTxt.setText("客服中心");
        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, UserCenterActivity.class);
                startActivityWithAnimation(intent, v);
            }
        });
        return view;
    }

    private View getFeeView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#36C3B1"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_pay);
        blockTxt.setText("物业缴费");
        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    private View getCameraView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#FF7268"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_video);
        blockTxt.setText("视频监控");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CameraListActivity.class);
                startActivityWithAnimation(intent, v);
            }
        });
        return view;
    }

    /**
     * Opens the same MessageListActivity as the header's img_msg button, but with the
     * shared-element transition.
     */
    private View getMsgView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#A28BFF"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_mine);
        blockTxt.setText("我的消息");
        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MessageListActivity.class);
                startActivityWithAnimation(intent, v);
            }
        });
        return view;
    }

    private View getSpeakView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#6393C8"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_building);
        blockTxt.setText("楼宇管家");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    private View getStorageView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#CAAF84"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_storage);
        blockTxt.setText("仓储管理");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    private View getAdvertisementView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#FF749E"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_advertisement);
        blockTxt.setText("资源管理");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    private View getServiceView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#CF9180"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_make);
        blockTxt.setText("合同管理");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    private View getDoorView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#36C3B1"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_accessc);
        blockTxt.setText("门禁管理");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    private View getProcessView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#7E74B8"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_process);
        blockTxt.setText("流程审批");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    /**
     * Data analysis tile, added only for mode 2 roles other than 3 and 5.
     */
    private View getDataAnaView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#6ABF84"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_dataa);
        blockTxt.setText("数据分析");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, DataAnaActivity.class);
                startActivityWithAnimation(intent, v);
            }
        });
        return view;
    }

    private View getClockinView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#00F6DE"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_signrecord);
        blockTxt.setText("签到记录");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    private View getHouseView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#B2BB2F"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_house);
        blockTxt.setText("抄表管理");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请申请开通此功能！");
            }
        });
        return view;
    }

    private View getNeedDoView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#32ACD7"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_agency);
        blockTxt.setText("代办事宜");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    private View getCarView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.view_main_block, null);
        RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.block_layout);
        ImageView blockImg = (ImageView) view.findViewById(R.id.block_img);
        TextView blockTxt = (TextView) view.findViewById(R.id.block_txt);

        blockLayout.setBackgroundColor(Color.parseColor("#FF7268"));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width / 10 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        blockImg.setImageResource(R.mipmap.icon_parkingl);
        blockTxt.setText("车位管理");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    /**
     * ActivityOptions.makeSceneTransitionAnimation exists from API 21, so older devices get a
     * plain start. The shared element is matched by the name "shareNames", so the target screen
     * needs a view with that transition name for it to animate.
     */
    private void startActivityWithAnimation(Intent intent, View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(this, view, "shareNames");
            startActivity(intent, activityOptions.toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the camera output path; onCreate restores it.
        outState.putString("mPath", mPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and codes not listed here, are ignored; the clip and
        // bluetooth branches take no action in this method.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, CutHeadImageActivity.class);
            intent.putExtra(CutHeadImageActivity.TYPE_KEY, CutHeadImageActivity.TYPE_GALLERY);
            // The gallery result carries the picked image's URI in data; it is passed on as a
            // string.
            intent.putExtra(CutHeadImageActivity.CHOICE_ICON_URI_KEY, data.getData().toString());
            startActivityForResult(intent, REQUEST_CODE_CLIP);
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, CutHeadImageActivity.class);
            intent.putExtra(CutHeadImageActivity.TYPE_KEY, CutHeadImageActivity.TYPE_CAMERA);
            // The camera was told to write to mPath through EXTRA_OUTPUT, so the saved path, not
            // the result intent, identifies the photo.
            intent.putExtra(CutHeadImageActivity.CHOICE_ICON_URI_KEY, mPath);
            startActivityForResult(intent, REQUEST_CODE_CLIP);
        } else if (requestCode == REQUEST_CODE_CLIP && resultCode == RESULT_OK) {

        } else if (requestCode == REQUEST_CODE_BLUE_TOOTH && resultCode == RESULT_OK) {

        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each branch runs its follow-up action on grant and a no_permission toast otherwise; an
        // empty grantResults array counts as denied.
        if (requestCode == PERMISSION_CAMERA) {
            // Camera needs both results in request order: index 0 is CAMERA and index 1 is
            // WRITE_EXTERNAL_STORAGE.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                shotPhoto();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else if (requestCode == PERMISSION_GALLERY) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gallery();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else if (requestCode == PERMISSION_LOCATION) {
            // Only the first (coarse) result is tested here; skipToSign itself re-checks both
            // location permissions.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                skipToSign(mSignView);
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else if (requestCode == PERMISSION_WRITE) {
            // Storage granted after an update prompt resumes with downloadApk, using the
            // mAppVersionBean stored earlier.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadApk();
            } else {
                showToast(getString(R.string.no_permission));
            }
        }
    }

    /**
     * The menu icon and the header avatar both open the side drawer.
     */
    @OnClick(R.id.img_line)
    public void setting() {
        mDlLayout.open();
    }

    @OnClick(R.id.img_msg)
    public void msg() {
        Intent intent = new Intent(this, MessageListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.main_head_img)
    public void headClick() {
        mDlLayout.open();
    }

    @OnClick(R.id.head_img)
    public void setHeadImg() {
        // CameraDialog offers camera or gallery; each choice checks its permissions and either
        // proceeds at once or requests them, with the result routed back through
        // onRequestPermissionsResult.
        final CameraDialog dialog = new CameraDialog(this);
        dialog.setListener(new CameraDialog.ShotHeadIconListener() {
            @Override
            public void onShot() {
                // Shooting needs CAMERA plus WRITE_EXTERNAL_STORAGE, since the photo is written
                // under Constant.SDCARD_PATH.
                boolean hasCamera = ContextCompat
                        .checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
                boolean hasSdcard = ContextCompat
                        .checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
                if (hasCamera && hasSdcard) {
                    shotPhoto();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                            Manifest.permission.CAMERA)) {
                    }
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    }
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSION_CAMERA);
                }
            }

            @Override
            public void onGallery() {
                // The gallery path only needs storage access.
                boolean hasSdcard = ContextCompat
                        .checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
                if (hasSdcard) {
                    gallery();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    }
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSION_GALLERY);
                }
            }
        });
        dialog.show();
    }

    @OnClick(R.id.rl_item1)
    public void setName() {
        Intent intent = new Intent(this, SetAccountActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_item2)
    public void resetPwd() {
        Intent intent = new Intent(this, SetPwdActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_item3)
    public void resetPhone() {
        Intent intent = new Intent(this, SetPhoneActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_item4)
    public void nfc() {
        Intent intent = new Intent(this, NFCActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_item9)
    public void about() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    /**
     * Both logout triggers, txt_setting_opr and rl_item10, go through the same confirmation
     * dialog.
     */
    @OnClick(R.id.txt_setting_opr)
    public void logout() {
        logout2();
    }

    @OnClick(R.id.rl_item10)
    public void logout2() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认退出登录");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onOk() {
                // Confirming starts upfile, which chooses between uploading pending data and a
                // plain logout; cancel does nothing.
                upfile();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    private void upfile() {
        // Reads patroldatacommit.txt from the app's internal files directory. Each line is
        // appended followed by %%%%, so lines a and b become a%%%%b%%%%. A missing or unreadable
        // file is caught and logged, leaving the buffer with whatever was read so far.
        File dir = getFilesDir();//获取该应用的内部存储空间，data/data/PACKAGE_NAME/files
        File file = new File(dir, "patroldatacommit.txt");
        StringBuffer sb = new StringBuffer();
        try {
            InputStream instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            //分行读取
            while ((line = buffreader.readLine()) != null) {
                sb.append(line).append("%%%%");
            }
            buffreader.close();
            instream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty content means nothing to send, so the presenter logs out directly; otherwise it
        // receives the joined text for upload.
        if (TextUtils.isEmpty(sb.toString())) {
            mPresenter.logout(this);
        } else {
            mPresenter.upload(sb.toString(), this);
        }
    }

    /**
     * 拍照
     */
    private void shotPhoto() {
        // mkdirs creates the whole photo directory path when it is absent.
        File dirFile = new File(Constant.SDCARD_PATH);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // The millisecond timestamp gives each shot its own file name.
        mPath = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        final File imgFile = new File(mPath);
        final Uri imgUri = Uri.fromFile(imgFile);
        // 为拍摄的图片指定一个存储的路径
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full image to this file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 相册获取
     */
    private void gallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Time of the last back press that showed the exit hint; 0 until then, so the first press
     * always shows it.
     */
    private long firstTime = 0;//记录第一次的时间点(毫秒级别)

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();//获得第二次的按键时间
                // Two back presses within 2000 ms exit. Example: a press at time 10000 shows the
                // hint and stores 10000; a press at 11500 is 1500 ms later and finishes the
                // activity; a press at 12500 instead would show the hint again.
                if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2000毫秒，则提示再按一次退出程序
                    showToast("再按一次退出程序");
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else {
                    // After finish() the call still falls through to super.onKeyUp.
                    finish();
                }
        }
        // Keys other than back go straight to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void logoutSuccess() {
        // After the presenter confirms logout, LoginActivity starts and this screen finishes so
        // back does not return to it.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 按屏幕比例裁剪背景图片的高度
     */
    public Bitmap ImageCrop(Bitmap bitmap) {
        // Crops the bitmap around its center using ratio = 250 dp in pixels / screen width.
        // Example: a 1080 px screen at 480 dpi gives 750 / 1080 ≈ 0.694; a 1080×1920 image gives
        // height 1333, and since 1920 > 1333 a strip 1080 wide and 1333 high starting at y = 293
        // is kept.
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        int retX, retY;


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float ratio = (float) dp2px(250, MainActivity.this) / metrics.widthPixels;

        int height = (int) (ratio * h);
        int wh;
        if (h > height) {
            wh = height;
            retX = 0;
            retY = (h - wh) / 2;
        } else {
            // Reached only when ratio ≥ 1, and then the width is cut instead: ratio 1.25 on a
            // 1000×800 image gives wh = 800, retX = 100 and an 800×800 result.
            wh = (int) (w / ratio);
            retX = (w - wh) / 2;
            retY = 0;
            height = h;
        }

        // With a null matrix createBitmap copies just the chosen region of the source.
        return Bitmap.createBitmap(bitmap, retX, retY, w - 2 * retX, height, null, false);
    }

    public int dp2px(float dpValue, Context context) {
        final float scale = context.getResources()
                .getDisplayMetrics().densityDpi;// 屏幕每英寸的像素点数
        // densityDpi / 160 is the dp-to-pixel factor, and adding 0.5 before the int cast rounds to
        // nearest. Example: 250 dp at 480 dpi gives 750.5, returned as 750.
        return (int) (dpValue / 160.f * scale + 0.5f);
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> data, View view) {
        Intent intent = new Intent(this, KeyListActivity.class);
        // The cast to Serializable requires the runtime list to implement it; otherwise a
        // ClassCastException is thrown.
        intent.putExtra("key_list", (Serializable) data);
        startActivityWithAnimation(intent, view);
    }

    @Override
    public void requestVersionSuccess(AppVersionBean appVersionBean) {
        // Stored first so downloadApk can read it now or after the storage-permission result.
        mAppVersionBean = appVersionBean;
        int versionCode = StringUtil.getAppVersionCode(this);
        // Only a higher server versionCode prompts; an equal or lower one does nothing.
        if (versionCode < appVersionBean.getVersionCode()) {
            boolean hasSdcard = ContextCompat
                    .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
            if (hasSdcard) {
                downloadApk();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                }
                // Storage is requested before prompting; on grant onRequestPermissionsResult calls
                // downloadApk.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_WRITE);
            }
        }
    }

    private void downloadApk() {
        CommonDialog dialog = new CommonDialog(this);
        // The confirm dialog shows the version description; OK opens a DownloadDialog for the app
        // location from the same bean, and cancel just closes it.
        dialog.setContent(mAppVersionBean.getVersionDesc());
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                DownloadDialog downloadDialog = new DownloadDialog(MainActivity.this, mAppVersionBean.getAppLocation());
                downloadDialog.show();
            }
        });
        dialog.show();
    }

    private void JMessageRegister() {
        // The JMessage user name is a fixed prefix followed by the user id, built the same way in
        // JMessageLogin1; both must match for the login to reach the registered account.
        String name = "appuser123456" + AppInfo.getUserBean(this).getUserId();
        RegisterOptionalUserInfo registerOptionalUserInfo = new RegisterOptionalUserInfo();
        registerOptionalUserInfo.setNickname(AppInfo.getUserBean(this).getTrueName());
        // The avatar URL is carried in the IM profile's address field.
        registerOptionalUserInfo.setAddress(AppInfo.getUserBean(this).getHeadImgUrl());
        JMessageClient.register(name, "YOUR_JMESSAGE_PASSWORD", registerOptionalUserInfo, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // Result 0 and result 898001 both lead to login; any other code ends the chain
                // without notice.
                if (i == 0) {
                    JMessageLogin1();
                } else if (i == 898001) {
                    JMessageLogin1();
                }

            }
        });
    }

    private void JMessageLogin1() {
        String name = "appuser123456" + AppInfo.getUserBean(this).getUserId();
        // On login success the IM profile is refreshed so its nickname and address follow the
        // current user data.
        JMessageClient.login(name, "YOUR_JMESSAGE_PASSWORD", new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                if (i == 0) {
                    updateInfo();
                }
            }
        });
    }

    private void updateInfo() {
        // Each field is sent in its own updateMyInfo call, and neither result is inspected.
        UserInfo userInfo = JMessageClient.getMyInfo();
        userInfo.setAddress(AppInfo.getUserBean(this).getHeadImgUrl());
        userInfo.setNickname(AppInfo.getUserBean(this).getTrueName());
        JMessageClient.updateMyInfo(UserInfo.Field.address, userInfo, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {

            }
        });
        JMessageClient.updateMyInfo(UserInfo.Field.nickname, userInfo, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {

            }
        });
    }

}
