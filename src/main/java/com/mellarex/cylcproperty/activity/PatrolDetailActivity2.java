/*
 * Shows the patrol points of one route, picked by the id passed in the intent, and marks a point
 * as patrolled when a scanned NFC tag id matches that point's SN code. On create it reads
 * patroldata.txt, finds the line whose route id equals mId, and parses that line's point records
 * into mNlist, which the adapter renders. Tags arrive through the phone's NFC foreground dispatch
 * in onNewIntent or, when the phone has no NFC adapter, through the external reader callback; both
 * paths call dealnfccode. Each accepted scan rewrites the route's line in patroldata.txt through
 * update and appends a record to codesb, which onDestroy merges into patroldatacommit.txt.
 */
package com.mellarex.cylcproperty.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.PatroListAllBean;
import com.mellarex.cylcproperty.model.bean.PatrolDetailBean;
import com.mellarex.cylcproperty.nfclink.bleNfc.LinkNFCEquipment;
import com.mellarex.cylcproperty.presenter.PatrolDetailPresenter2;
import com.mellarex.cylcproperty.view.IPatrolDetailView2;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 电子巡更详情页面
 *
 * 拆分成内外部两个文件
 * 获取扫描到的nfc  检查是否存在于nfc列表中  若存在 根据规则标记
 * 需要标记 状态  包括未巡更 未按规则巡更  全部巡更完成
 * 数据结构 1-1：内容##1-2：内容%%1-3内容%%\n2-1：内容##
 */

public class PatrolDetailActivity2 extends BaseActivity<PatrolDetailPresenter2, IPatrolDetailView2> implements IPatrolDetailView2 {

    /**
     * Intent extra keys read in onCreate for the route id and the name shown in the header.
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "key_name";
    /**
     * Route id from the intent, -1 when the extra is absent; it selects the line in both data
     * files.
     */
    private int mId;
    private String mName;
    @BindView(R.id.week)
    TextView mWeekTxt;
    @BindView(R.id.time)
    TextView mTimeTxt;
    @BindView(R.id.name)
    TextView mNameTxt;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.devicelink)
    TextView mLinkTxt;
    private PatrolDetailAdapter mAdapter;
    /**
     * Filled only by setList from the presenter; the adapter counts and draws mNlist instead.
     */
    private List<PatrolDetailBean> mList=new ArrayList<>();
    /**
     * Point records of this route in file order; getPoint takes the first unpatrolled one, so this
     * order is the required sequence in ordered mode.
     */
    private ArrayList<PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean> mNlist=new ArrayList<>();
    /**
     * One "sn&*&*seconds&*&*pointId&#&#" record per accepted scan in this session, written out
     * only in onDestroy.
     */
    private StringBuffer codesb=new StringBuffer();


    //巡更方式  为空时不按顺序巡更 有值时按顺序巡更 记录顺序
    private String InspectionWay="ss";
   //父状态 0 未开始 1 全部完成 2 部分完成
    private int parentStatus=0;

    //待写入提交文件的内容
    private StringBuffer linesb=new StringBuffer();

    /**
     * Stays true until onDestroy finds an existing line for mId in the commit file; only then is
     * no new line added.
     */
    private boolean isIdMissing=true;

    /**
     * Set only when onResume starts the external reader, so onDestroy unbinds it only in that
     * case.
     */
    private boolean isBind=false;

    //内部nfc
    private NfcAdapter mNfcAdapter;
    /**
     * Relaunches this activity class; foreground dispatch sends discovered tags to it, and they
     * are read in onNewIntent.
     */
    private PendingIntent mPendingIntent;
    //外部nfc读卡器
    private LinkNFCEquipment mEquipment;


    /**
     * Order matters: views are bound before initTime writes to them, and initListView creates
     * mAdapter before initdata calls setnewList, which dereferences it. mEquipment is built here
     * so it exists before onResume may use it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_detail2);
        ButterKnife.bind(this);
        mId = getIntent().getIntExtra(KEY_ID, -1);
        mName = getIntent().getStringExtra(KEY_NAME);
        initTitleBar("电子巡更");
        initTime();

        // 判断手机是否支持nfc功能
        initNFC();

        initListView();


        mEquipment=new LinkNFCEquipment(this);
        // The reader's callbacks go to the same handlers as the internal path, so external scans
        // pass through dealnfccode like internal ones.
        mEquipment.setListener(new LinkNFCEquipment.NfcStatusCallBack() {
            @Override
            public void linkSuccess() {
                linksuccess();
            }

            @Override
            public void linkFail() {
                linkfail();
            }

            @Override
            public void dealNfcCode(String code) {
                dealnfccode(code);
            }
        });

        initdata();
    }

    public void linksuccess(){
        mLinkTxt.setText("外接NFC模块连接成功");
    }

    public void linkfail(){
        mLinkTxt.setText("未连接外接NFC模块");
    }

    /**
     * 初始化
     */
    private void initdata(){
        // Each line reads "routeFields##pointRecords": routeFields are "&&"-separated with the
        // route id first, and pointRecords are "%%"-separated, each with ten "&&" fields. If the
        // file is missing, FileNotFoundException is caught and the list stays empty.
        File file=new File(getFilesDir(),"patroldata.txt");

        try {
            String content="";
            FileInputStream input = new FileInputStream(file);
            BufferedReader bf=new BufferedReader(new InputStreamReader(input));
            while ((content=bf.readLine())!=null){
                String[] sss=content.split("##");

                String[] ssl=sss[0].split("&&");
                int id=Integer.valueOf(ssl[0]);
                if(id==mId){
                    String[] childlist=sss[1].split("%%");
                    mNlist=new ArrayList<>();
                    for(int j=0;j<childlist.length;j++){
                        String ic=childlist[j];
                        if(!TextUtils.isEmpty(ic)){
                            // The limit of -1 keeps trailing empty fields, so a record with an
                            // empty last field still gives ten entries; for example
                            // "5&&false&&A&&B&&0&&&&0&&&&sn&&" gives an empty name.
                            String[] ist=ic.split("&&", -1);
                            PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean bean=new PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean();
                            bean.setPointId(Integer.valueOf(ist[0]));
                            // Any text other than "true", in any case, parses as false, that is,
                            // unpatrolled.
                            bean.setStatus(Boolean.valueOf(ist[1]));
                            bean.setRouteName(ist[2]);
                            bean.setPatrolPointName(ist[3]);
                            bean.setClickTime(Integer.valueOf(ist[4]));
                            bean.setClickTimeStr(ist[5]);
                            bean.setCheckTime(Integer.valueOf(ist[6]));
                            bean.setCheckTimeStr(ist[7]);
                            bean.setSnCode(ist[8]);
                            bean.setName(ist[9]);
                            mNlist.add(bean);
                        }
                    }

                    // mNlist was replaced, but the adapter reads the field on each call, so a
                    // notify is enough; if several lines match mId, the last one wins.
                    setnewList();
                }
            }
            bf.close();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initTime() {
        long time = System.currentTimeMillis();
        // "EEEE" gives the full weekday name in the default locale.
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy.MM.dd");
        mWeekTxt.setText(dayFormat.format(time));
        mTimeTxt.setText(timeFormat.format(time));
        mNameTxt.setText(mName);
    }

    private void initListView() {
        View empty = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(empty);
        // Pull to refresh is turned off, and the listener's callbacks are empty.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mAdapter = new PatrolDetailAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<PatrolDetailPresenter2> getPresenterClass() {
        return PatrolDetailPresenter2.class;
    }

    @Override
    protected Class<IPatrolDetailView2> getViewClass() {
        return IPatrolDetailView2.class;
    }

    @Override
    public void refreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<PatrolDetailBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 及时更新列表数据
     */
    public void setnewList() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the result as OK for the caller once this activity finishes.
     */
    @Override
    public void signSuccess() {
        setResult(RESULT_OK);
    }

    //获取需要点击的位置
    private  PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean getPoint(){
        PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean tabean=null;
        for (PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean bean:mNlist){
            if(!bean.isStatus()){
                tabean=bean;
                break;
            }
        }
        return tabean;
    }


    /**
     * 初始化内部nfc
     */
    private void initNFC() {
        //获取默认的NFC控制器
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a built-in adapter, foreground dispatch with no filters routes any tag seen while
        // this screen is in front here; otherwise the external reader is linked instead.
        if (mNfcAdapter != null) {
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        } else {
            mLinkTxt.setText("正在连接外接NFC模块...");
            mEquipment.initlink(this);
            isBind=true;
        }
    }

    //内部NFC获取数据
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 当前app正在前端界面运行，这个activity已经置于栈顶
        Tag detectedTag = intent
                .getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Hex of the tag id in lower case, e.g. bytes 0x04 0xA1 give "04a1"; SN codes must be
        // stored in this exact form because matching uses equals.
        String code = bytesToHexString(detectedTag.getId());
        dealnfccode(code);
    }

    /**
     * nfc处理
     * @param code
     */
    public void dealnfccode(String code){
        // The same "ID：" prefix is put on each SN code before comparison, so it has no effect on
        // which point matches.
        String ids="ID："+code;
        // An empty InspectionWay means any order; any other value means a fixed order. The field
        // starts as "ss", so ordered patrolling is the default.
        if(InspectionWay.equals("")){
            //不按顺序巡更
            disorderly_patrolling(ids);
        }else{
            //按顺序巡更
            orderly_patrolling(ids);
        }
    }


    /**
     * 不按顺序巡更
     */
    private void disorderly_patrolling(String ids){
        // Gets one character for every point that is still unpatrolled and is not the scanned tag.
        // If it stays empty, all points are done, including the one just scanned, and the
        // completion dialog opens. Example: with three points, two done, scanning the third
        // appends nothing. An empty list also opens the dialog.
        StringBuffer nopetrol_num = new StringBuffer();
        for (PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean bean:mNlist){
            String id="ID："+bean.getSnCode();
            if(bean.isStatus()){
                if(id.equals(ids)){
                    showToast("该巡更点已经巡更");
                }
            }else{
                //未巡更
                if(id.equals(ids)){
                    //存在记录为巡更
                    bean.setStatus(true);

                    //记录点击时间
                    long clickTime = System.currentTimeMillis() / 1000;
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    // Not zero-padded, so 9:05:07 shows as "9:5:7".
                    String clickTimeStr = hour + ":" + minute + ":" +second;
                    bean.setClickTimeStr(clickTimeStr);
                    bean.setClickTime(Integer.valueOf(String.valueOf(clickTime)));
                    codesb.append(bean.getSnCode()+"&*&*"+clickTime+"&*&*"+bean.getPointId()+"&#&#");
                    // Persists before the list refresh, so the file already holds the new status
                    // when the row redraws.
                    update(bean);
                }else{
                    //不存在记录为巡更
                    nopetrol_num.append("s");

                }
            }
        }

        //视图更新
        if(nopetrol_num.toString().length()==0){
            CommonDialog dialog = new CommonDialog(this);
            dialog.setContent("您已全部巡更完毕");
            dialog.setListener(new CommonDialog.ClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onOk() {
                    dialog.dismiss();
                    PatrolDetailActivity2.this.finish();
                    initFinishActivityAnimation();

                }
            });
            dialog.show();
        }
        setnewList();
    }


    /**
     * 按顺序巡更
     */
    private void orderly_patrolling(String ids){
        // The required next point. When none is left, only the completion dialog is shown and
        // nothing is recorded.
        PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean bean=getPoint();
        if(bean==null){
            CommonDialog dialog = new CommonDialog(this);
            dialog.setContent("您已全部巡更完毕");
            dialog.setListener(new CommonDialog.ClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onOk() {
                    dialog.dismiss();
                    PatrolDetailActivity2.this.finish();
                    initFinishActivityAnimation();

                }
            });
            dialog.show();
        }else{
            String id="ID："+bean.getSnCode();
            //若记录的为当前巡更点
            if(id.equals(ids)){
                bean.setStatus(true);

                //记录点击时间
                long clickTime = System.currentTimeMillis() / 1000;
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);
                String clickTimeStr = hour + ":" + minute + ":" +second;
                bean.setClickTimeStr(clickTimeStr);
                bean.setClickTime(Integer.valueOf(String.valueOf(clickTime)));
                codesb.append(bean.getSnCode()+"&*&*"+clickTime+"&*&*"+bean.getPointId()+"&#&#");
                update(bean);

            }else{
                //若记录的并非当前的巡更点 在其他点中能找见   顺序不对
                //若其他点中找不到
                boolean  isexist=false;
                // The early return skips setnewList, which is harmless because nothing changed.
                for (PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean bean1:mNlist){
                    String id1="ID："+bean1.getSnCode();
                    if(id1.equals(ids)){
                        showToast("记录顺序错误");
                        return;
                    }
                }

                // Reaching here means no point on this route has the scanned SN code.
                if(!isexist){
                    //此巡更路线中未包含该巡更点
                    showToast("此巡更路线中未包含该巡更点");
                }
            }
            setnewList();
        }

    }


    /**
     * 更新状态
     */
    private void update(PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean bean){
        // Counts patrolled points to derive the route status: 1 when all are done, 2 when some
        // are, 0 when none are. Example: 2 of 3 gives 2.
        int pali=0;
        for(int m=0;m<mNlist.size();m++){
            PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean bean0=mNlist.get(m);
            if(bean0.isStatus()){
                pali++;
            }
        }
        if(pali==mNlist.size()){
            parentStatus=1;
        }else if(pali==0){
            parentStatus=0;
        }else{
            parentStatus=2;
        }


        // Rebuilds the whole file in memory, changing only the line for mId, then overwrites it.
        // If the read fails, the catch skips the write, so the file is left as it was.
        File file=new File(getFilesDir(),"patroldata.txt");
        StringBuffer sb=new StringBuffer();

        try {
            String content="";
            FileInputStream input = new FileInputStream(file);
            BufferedReader bf=new BufferedReader(new InputStreamReader(input));
            while ((content=bf.readLine())!=null){
                String[] sss=content.split("##");

                String[] ssl=sss[0].split("&&", -1);
                int id=Integer.valueOf(ssl[0]);
                if(id==mId){
                    // With status 0 the header is kept as is. Otherwise its third field is
                    // replaced by the status, and fields 0, 1 and 3 to 6 are kept, which needs at
                    // least seven fields. Example: "12&&R&&0&&a&&b&&c&&d" with status 2 becomes
                    // "12&&R&&2&&a&&b&&c&&d&&##", and fields past index 6 are dropped.
                    if(parentStatus==0){
                        sb.append(sss[0]).append("##");
                    }else if(parentStatus==2){
                        sb.append(ssl[0]+"&&").append(ssl[1]+"&&").append("2&&").append(ssl[3]+"&&").append(ssl[4]+"&&").append(ssl[5]+"&&").append(ssl[6]+"&&").append("##");
                    }else{
                        sb.append(ssl[0]+"&&").append(ssl[1]+"&&").append("1&&").append(ssl[3]+"&&").append(ssl[4]+"&&").append(ssl[5]+"&&").append(ssl[6]+"&&").append("##");
                    }

                    String[] childlist=sss[1].split("%%");
                    for(int j=0;j<childlist.length;j++){
                        String ic=childlist[j];
                        if(!TextUtils.isEmpty(ic)){
                            String[] ist=ic.split("&&", -1);
                            int ids=Integer.valueOf(ist[0]);
                            // The matched point is re-serialised in the same ten-field order
                            // initdata parses, so the next initdata restores its status and times.
                            if(bean.getPointId()==ids){
                                //匹配到巡更点
                                String ss=bean.getPointId()+"&&"+bean.isStatus()+"&&"+bean.getRouteName()+"&&"+bean.getPatrolPointName()+"&&"
                                        +bean.getClickTime()+"&&"+bean.getClickTimeStr()+"&&"+bean.getCheckTime()+"&&"+bean.getCheckTimeStr()+"&&"+bean.getSnCode()+"&&"+bean.getName()+"%%";
                                sb.append(ss);
                            }else{
                                // Other records are copied unchanged; empty records between
                                // separators are dropped.
                                sb.append(ic).append("%%");
                            }
                        }
                    }
                    sb.append("\n");
                }else{
                    //不匹配
                    sb.append(content).append("\n");
                }
            }
            bf.close();
            input.close();
            try {
                file.delete();
                file.createNewFile();
                //覆盖写入
                FileOutputStream output = new FileOutputStream(file);
                BufferedWriter bw2 = new BufferedWriter(new OutputStreamWriter(output));
                bw2.write(sb.toString());
                bw2.close();
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Merges this session's scans into patroldatacommit.txt, whose lines read
     * "routeId##$$records". codesb is appended to the existing line for mId, or, when there is
     * none and codesb is not empty, a new line is added. Example: "12##$$a&*&*1&*&*3&#&#" plus
     * "b&*&*2&*&*4&#&#" become a single line.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        File filea = new File(getFilesDir(),"patroldatacommit.txt");

        try {
            if(!filea.exists()){
                filea.createNewFile();
            }

            FileInputStream inputa = new FileInputStream(filea);
            BufferedReader bf2 = new BufferedReader(new InputStreamReader(inputa));
            String content="";
            while ((content=bf2.readLine())!=null){
                // The dollar signs are escaped because split takes a regular expression.
                String[] sx=content.split("##\\$\\$");
                int ids=Integer.valueOf(sx[0]);
                if(ids==mId){
                    linesb.append(content).append(codesb).append("\n");
                    isIdMissing=false;
                }else{
                    linesb.append(content).append("\n");
                }
            }
            if((isIdMissing)&&(!TextUtils.isEmpty(codesb.toString()))){
                linesb.append(mId+"##$$").append(codesb).append("\n");
            }
            Log.d("sasasa",linesb.toString()+"");

            bf2.close();
            inputa.close();

            //覆盖写入
            filea.delete();
            filea.createNewFile();

            // The whole rebuilt content replaces the file, so every line for other routes is
            // written back as read.
            FileOutputStream output = new FileOutputStream(filea);
            BufferedWriter bw2 = new BufferedWriter(new OutputStreamWriter(output));
            bw2.write(linesb.toString());
            bw2.close();
            output.close();


            // The external reader is unbound only when onResume linked it.
            if(isBind){
                mEquipment.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Convert byte[] to hex string.
     *
     * @param src byte[] data
     * @return hex string
     */
    private String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Returns null for a null or empty id, which onNewIntent then turns into "ID：null".
        if (src == null || src.length <= 0) {
            return null;
        }
        char[] buffer = new char[2];
        for (int i = 0; i < src.length; i++) {
            // Masking after the shift keeps only the high nibble of a sign-extended byte; for
            // example, 0xA1 (-95) gives 'a' then '1'.
            buffer[0] = Character.forDigit((src[i] >>> 4) & 0x0F, 16);
            buffer[1] = Character.forDigit(src[i] & 0x0F, 16);
            stringBuilder.append(buffer);
        }
        return stringBuilder.toString();
    }


    /**
     * Caches the row's child views so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        RelativeLayout layout;
        TextView name;
        TextView requestTime;
        TextView time;
        TextView sign;

        public ViewHolder(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            name = (TextView) view.findViewById(R.id.name_txt);
            requestTime = (TextView) view.findViewById(R.id.request_time_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            sign = (TextView) view.findViewById(R.id.sign_txt);
        }
    }

    /**
     * Backed by mNlist, not mList, so rows reflect the point records parsed from the file and
     * changed by scans.
     */
    class PatrolDetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mNlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mNlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the holder stored in its tag; a new row is inflated and gets a
            // holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(PatrolDetailActivity2.this).inflate(R.layout.list_view_patrol_detail, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        /**
         * Patrolled points show the actual time in the theme colour; others show "未巡更" in red. The
         * click listener does nothing.
         */
        private void initItem(ViewHolder holder, int position) {
            final PatroListAllBean.PatrolPointInfoListBean.PatrolPointListBean bean = mNlist.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            holder.name.setText("地点："+bean.getName());
            holder.requestTime.setText("要求签到时间：" + bean.getCheckTimeStr());
            if (bean.isStatus()) {
                holder.time.setText("实际巡更时间：" + bean.getClickTimeStr());
                holder.time.setTextColor(ContextCompat.getColor(PatrolDetailActivity2.this, R.color.color_theme));
            } else {
                holder.time.setText("未巡更");
                holder.time.setTextColor(ContextCompat.getColor(PatrolDetailActivity2.this, R.color.color_red));
            }
        }
    }
}
