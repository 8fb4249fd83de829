/*
 * Shows patrol routes in a pull-to-refresh list and keeps two files in the app's private storage:
 * patroldata.txt, a line-per-route cache of the last list, and patroldatacommit.txt, pending data
 * to send. At start (once write permission is granted, or at once below API 23), on each
 * pull-down, and on an OK return from the detail screen, upfile uploads pending data through the
 * presenter or, if there is none, asks it for a fresh list. When the presenter delivers a list,
 * setList rewrites the cache and deletes the pending file, and later resumes rebuild the list from
 * that cache. Tapping a route checks both location permissions before opening the detail screen.
 */
package com.mellarex.cylcproperty.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.mellarex.cylcproperty.model.bean.PatroListAllBean;
import com.mellarex.cylcproperty.model.bean.PatroListAllBean.PatrolPointInfoListBean;
import com.mellarex.cylcproperty.model.bean.PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean;
import com.mellarex.cylcproperty.presenter.PatrolListPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.view.IPatrolListView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class PatrolListActivity extends BaseActivity<PatrolListPresenter, IPatrolListView> implements
    IPatrolListView {

  /**
   * Backing list for the adapter; PatrolListAdapter.setList replaces its contents and initItem
   * reads it by position.
   */
  private List<PatroListAllBean.PatrolPointInfoListBean> mList = new ArrayList<>();
  private PatrolListAdapter mAdapter;
  /**
   * Id and name of the last tapped route, kept here so skipToDetail can still use them after the
   * location-permission result comes back.
   */
  private int detailId;
  private String detailName;
  /**
   * True until the first onResume, so that resume skips the cache read while upfile loads data;
   * onRequestPermissionsResult sets it again so the resume after a permission dialog also skips
   * it.
   */
  private boolean isfirst = true;


  @BindView(R.id.patrol_list_view)
  PullToRefreshListView mListView;

    /**
     * PERMISSION_WRITE and PERMISSION_LOCATION are matched in onRequestPermissionsResult,
     * REQUEST_CODE_DETAIL in onActivityResult.
     */
    public static final int PERMISSION_WRITE = 111;
  /**
   * 请求码
   */
  public static final int REQUEST_CODE_DETAIL = 0x1234;
  public static final int PERMISSION_LOCATION = 112;



  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_patrol_list);
    // Binding must follow setContentView, because initListView uses mListView right after.
    ButterKnife.bind(this);
    initTitleBarWithOutFinishAnimation("巡更路线");
    initListView();
    checkrequest();




  }

    private void checkrequest() {
        // Runtime permission checks exist only from API 23; below that the permission is granted
        // at install, so loading starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean Iswrite = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);//写入存储的授权判断 boolean
            if (Iswrite) {//需要向用户申请写入存储卡的授权
                // Loading waits for the answer; upfile runs from onRequestPermissionsResult only
                // if the permission is granted.
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, PERMISSION_WRITE);
            } else {
                upfile();
            }
        }else {
            upfile();
        }
    }

    private void upfile() {
        File dir = getFilesDir();
        File file = new File(dir, "patroldatacommit.txt");//得到这个文件的输入流
        FileInputStream fis;
        StringBuffer buffer = new StringBuffer();
        try {
            // A missing file throws here. The exception is caught and the buffer stays empty,
            // which leads to a fresh list request below.
            fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String lineTxt;//读取出来的行放入这个字符串变量
            while ((lineTxt = reader.readLine())!=null){
                // The separator is appended after every line, including the last, so lines a and b
                // are sent as a%%%%b%%%%.
                buffer.append(lineTxt).append("%%%%");
                }
            reader.close();
            fis.close();
                } catch (Exception e) {
            e.printStackTrace();
            }
        // An absent or empty pending file means a plain reload; otherwise the joined text is
        // uploaded.
        if (TextUtils.isEmpty(buffer.toString())){
            mPresenter.requestList(true);
        }else {
            mPresenter.upload(buffer.toString());
        }
    }

    private void initListView() {
    View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
    mListView.setEmptyView(emptyView);
    // Only pull-down is enabled, so onPullUpToRefresh is not expected to fire.
    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // A pull reruns the same upload-or-reload step, so pending data is sent before any
            // reload.
            upfile();
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

      }


    });
    mAdapter = new PatrolListAdapter();
    mListView.setAdapter(mAdapter);
  }

  @Override
  protected Class<PatrolListPresenter> getPresenterClass() {
    return PatrolListPresenter.class;
  }

  @Override
  protected Class<IPatrolListView> getViewClass() {
    return IPatrolListView.class;
  }

  @Override
  public void onRefreshComplete() {
    // View-interface callback that stops the pull-to-refresh indicator.
    mListView.onRefreshComplete();
  }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, such as the return from the detail screen, redraw from the cache file
        // without a network call.
        if (!isfirst) {
            readlocaldata();
        }
        isfirst =false;

    }

    @Override
    public void readlocaldata() {
        File dir = getFilesDir();
        File file = new File(dir, "patroldata.txt");//得到这个文件的输入流
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String lineTxt;//读取出来的行放入这个字符串变量
            List<String> readLoaclData = new ArrayList<>();
            PatroListAllBean patrolData = new PatroListAllBean();
            patrolData.setCode(0);
            patrolData.setDescription("success");
            List<PatrolPointInfoListBean> patrolPointInfoList = new ArrayList<>();
            while ((lineTxt = reader.readLine())!=null){
                PatrolPointInfoListBean PatrolPointInfoList = new PatrolPointInfoListBean();
                // The -1 limit keeps trailing empty fields, so a route with no points still yields
                // patrolPointItem[1], as an empty string.
                String[] patrolPointItem = lineTxt.split("##", -1);
                String[] tijiaoItemProperty = patrolPointItem[0].split("&&", -1);
                // Integer.valueOf throws on a non-numeric field; the catch below then stops
                // reading, while rows from earlier lines are already shown.
                PatrolPointInfoList.setPatrolId(Integer.valueOf(tijiaoItemProperty [0]));
                PatrolPointInfoList.setRouteName(tijiaoItemProperty [1]);
                PatrolPointInfoList.setStatus( Integer.valueOf( tijiaoItemProperty [2]));
                PatrolPointInfoList.setSTime( Integer.valueOf( tijiaoItemProperty [3]));
                PatrolPointInfoList.setSTimeStr(tijiaoItemProperty [4]);
                PatrolPointInfoList.setETime( Integer.valueOf( tijiaoItemProperty [5]));
                PatrolPointInfoList.setETimeStr(tijiaoItemProperty [6]);
                String tijiaoItemPoint = patrolPointItem[1];
                // Without a limit, split drops trailing empty strings, so the %% after the last
                // point adds no element; the empty check below skips the single blank piece of a
                // route with no points.
                String[] pointItem = tijiaoItemPoint.split("%%");
                List<PatrolPointListBean> patrolPointList = new ArrayList<>();//生成巡更点列表
                for (int x =0; x<pointItem.length;x++){
                    if (!TextUtils.isEmpty(pointItem[x])){
                        String pointItemContent = pointItem[x];
                        String[] pointNumz =pointItemContent.split("&&", -1);
                        if (pointNumz[0] != null){
                            PatrolPointListBean patrolListBean= new PatrolPointListBean();
                            patrolListBean.setPointId(Integer.valueOf(pointNumz[0]));
                            // Boolean.valueOf yields true only for "true" in any letter case,
                            // which matches what isStatus writes.
                            patrolListBean.setStatus(Boolean.valueOf(pointNumz[1]));
                            patrolListBean.setRouteName(pointNumz[2]);
                            patrolListBean.setPatrolPointName(pointNumz[3]);
                            patrolListBean.setClickTime(Integer.valueOf(pointNumz[4]));
                            patrolListBean.setClickTimeStr(pointNumz[5]);
                            patrolListBean.setCheckTime(Integer.valueOf(pointNumz[6]));
                            patrolListBean.setCheckTimeStr(pointNumz[7]);
                            patrolListBean.setSnCode(pointNumz[8]);
                            patrolListBean.setName(pointNumz[9]);
                            patrolPointList.add(patrolListBean);
                        }

                    }

                }
                PatrolPointInfoList.setPatrolPointList(patrolPointList);
                patrolPointInfoList.add(PatrolPointInfoList);
                patrolData.setPatrolPointInfoList(patrolPointInfoList);
                // The adapter is refreshed after each parsed line with the growing list, so the
                // final call shows every route read.
                mAdapter.setList(patrolData);
                }
            reader.close();
            fis.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // The stream is closed here as well as in the try; closing a FileInputStream again has
            // no effect.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result from the detail screen triggers the upload-or-reload step; a cancel leaves
    // the list as shown.
    if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK){
        upfile();//DetailActivity传回RESULT_OK拿到服务器更新的数据更新UI
    }
  }

  @Override
  public void setList(PatroListAllBean list) {
      // The cache is written before the adapter update, so a later resume reads back exactly this
      // list.
      savedata(list);
    mAdapter.setList(list);
  }

    /**
     * Writes the list to patroldata.txt in the format readlocaldata parses and deletes
     * patroldatacommit.txt, so pending data is dropped once a new list arrives.
     */
    private void savedata(PatroListAllBean saveData) {
        File dir1 = getFilesDir();
        File file1 = new File(dir1, "patroldata.txt");//得到巡更页面数据
        File file2 = new File(dir1, "patroldatacommit.txt");//得到巡更页面输入数据
        BufferedWriter bfw;
        FileOutputStream fos;
        List<PatrolPointInfoListBean> patrolPointInfoList = saveData.getPatrolPointInfoList();
        try{
            if (file1.exists()){
                file1.delete();}
            if (file2.exists()){
                file2.delete();
            }
            // If createNewFile returns false, nothing is written and no cache file exists.
            boolean b = file1.createNewFile();//重新创建巡更页面数据文件
            if (b) {
                fos = new FileOutputStream(file1);
                bfw = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"));
                for (PatrolPointInfoListBean patrolItem : patrolPointInfoList ) {
                    StringBuffer listBuffer = new StringBuffer();
                    // Values are joined with +, so a null text field is written as the word null.
                    // Fields must not contain &&, ## or %%, because readlocaldata splits on those.
                    listBuffer.append(patrolItem.getPatrolId()+"&&"+patrolItem.getRouteName()+"&&"
                            +patrolItem.getStatus()+"&&"+patrolItem.getSTime()+"&&"+patrolItem.getSTimeStr()+"&&"+patrolItem.getETime()+"&&"+patrolItem.getETimeStr()+"##");
                    // A route without a point list still gets a line ending in ##, which reads
                    // back as an empty point list.
                    List<PatrolPointListBean> PatroLlist = patrolItem.getPatrolPointList();
                    if (PatroLlist != null){
                        for (PatrolPointListBean paitem : PatroLlist) {
                            listBuffer.append(paitem.getPointId()+"&&"+paitem.isStatus()+"&&"+paitem.getRouteName()+"&&"
                                    +paitem.getPatrolPointName()+"&&"+paitem.getClickTime()+"&&"+paitem.getClickTimeStr()+"&&"+paitem.getCheckTime()+"&&"+paitem.getCheckTimeStr()+"&&"+paitem.getSnCode()+"&&"+paitem.getName()+"%%");
                        }
                    }
                    // One route per line, as readLine in readlocaldata expects.
                    bfw.write(listBuffer.toString()+"\n");
                }
                bfw.close();
                fos.close();
            }
        }catch (IOException e){
            e.printStackTrace();
        }

    }

    @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Set before the result is handled, so the onResume after the system dialog does not read the
    // cache.
    isfirst =true;//下一次onResume不读取本地数据
      switch (requestCode) {
          case PERMISSION_LOCATION:
              // An empty grantResults array counts as denied. Only the first entry is checked,
              // which for the location request is coarse location.
              if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                  skipToDetail();
              } else {
                  showToast(getString(R.string.no_permission));
              }
              break;
          case PERMISSION_WRITE:
              if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                  upfile();
              } else {
                  showToast(getString(R.string.no_permission));
              }
              break;


      }
  }

  /**
   * 进入巡更详情
   */
  private void skipToDetail() {
    // The route id and name travel under key_id and key_name, and the result returns to
    // onActivityResult with REQUEST_CODE_DETAIL.
    Intent intent = new Intent(PatrolListActivity.this, PatrolDetailActivity2.class);
    intent.putExtra("key_id", detailId);
    intent.putExtra("key_name", detailName);
    startActivityForResult(intent, REQUEST_CODE_DETAIL);
  }

  private void initItem(ViewHolder holder, int position) {
    final PatroListAllBean.PatrolPointInfoListBean bean = mList.get(position);
    // Status 1 and 0 each get their own icon, text and background; any other value uses the icon
    // and background of 0 with a third text.
    if (bean.getStatus() == 1) {
      holder.statusImg.setImageResource(R.mipmap.icon_rhombus);
      holder.statusTxt.setText("已巡更");
      holder.statusTxt.setBackgroundResource(R.drawable.patrol_list_is_clear_shape);
    } else if (bean.getStatus() == 0) {
      holder.statusImg.setImageResource(R.mipmap.icon_rhombus2);
      holder.statusTxt.setText("未巡更");
      holder.statusTxt.setBackgroundResource(R.drawable.patrol_list_not_clear_shape);
    } else {
      holder.statusImg.setImageResource(R.mipmap.icon_rhombus2);
      holder.statusTxt.setText("巡更中");
      holder.statusTxt.setBackgroundResource(R.drawable.patrol_list_not_clear_shape);
    }
    holder.nameTxt.setText(bean.getRouteName());
    holder.timeTxt.setText("巡更时间："+ bean.getSTimeStr() + " ~ " + bean.getETimeStr());
    // The listener is set again on each bind because rows are recycled; it captures the bean at
    // this position.
    holder.layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        detailId = bean.getPatrolId();
        detailName = bean.getRouteName();
        boolean permission2;//获取定位权限
        if (ContextCompat.checkSelfPermission(PatrolListActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            permission2 = true;
        } else {
            permission2 = false;
        }
        boolean permission3;//获取定位权限
        if (ContextCompat.checkSelfPermission(PatrolListActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            permission3 = true;
        } else {
            permission3 = false;
        }
        // Both coarse and fine location must be granted; otherwise both are requested together,
        // and the detail screen opens from onRequestPermissionsResult if the first is granted.
        if (permission2 && permission3) {
          skipToDetail();
        } else {
            // The rationale checks only write a log line; the request below is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(PatrolListActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                LogUtil.logD("多次申请定位权限========================================================");
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(PatrolListActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                LogUtil.logD("多次申请定位权限========================================================");

            }
            ActivityCompat
                    .requestPermissions(PatrolListActivity.this, new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION}
                            , PERMISSION_LOCATION);
        }
      }
    });
  }

  class PatrolListAdapter extends BaseAdapter {

    private int prePosition = -1;

    /**
     * Replaces all rows with the bean's route list; a null list would make addAll throw
     * NullPointerException.
     */
    public void setList(PatroListAllBean patroListAllBean) {
      mList.clear();
      mList.addAll(patroListAllBean.getPatrolPointInfoList());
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
      // The position doubles as the item id, so ids can change after each setList.
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      // A row is inflated only when none is recycled; the ViewHolder is stored as the view's tag
      // so reuse skips findViewById.
      if (convertView == null) {
        convertView = LayoutInflater.from(PatrolListActivity.this)
            .inflate(R.layout.list_view_patrol_list, null);
        viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }
      initItem(viewHolder, position);
      return convertView;
    }
  }

  /**
   * Holds a row's child views; getView creates one for each newly inflated row.
   */
  class ViewHolder {

    LinearLayout layout;
    ImageView statusImg;
    TextView timeTxt;
    TextView nameTxt;
    TextView statusTxt;

    public ViewHolder(View view) {
      layout = (LinearLayout) view.findViewById(R.id.layout);
      statusImg = (ImageView) view.findViewById(R.id.is_clear_img);
      nameTxt = (TextView) view.findViewById(R.id.name_txt);
      timeTxt = (TextView) view.findViewById(R.id.time_txt);
      statusTxt = (TextView) view.findViewById(R.id.is_clear_txt);
    }
  }
}
