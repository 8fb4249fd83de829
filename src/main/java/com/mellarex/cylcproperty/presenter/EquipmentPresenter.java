/*
 * Uploads any pending text kept in suggestsubmit.txt at the external storage root, then loads the
 * patrol and device list and caches it in equipment.txt there. Control runs commitList, then
 * requestDeviceList, then savedate, which hands the fresh list to the view. Any request error,
 * token error or network error calls readfile instead, which rebuilds the list from the cache. The
 * text format written by savedate must match what readfile parses field by field, so the two
 * methods change together. The model's requests can be cancelled through clear.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.mellarex.cylcproperty.activity.EquipmentActivity;
import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.EquipmentModel;
import com.mellarex.cylcproperty.model.bean.DeviceListBean;
import com.mellarex.cylcproperty.view.IEquipmentView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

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

public class EquipmentPresenter implements IBasePresenter {
    /**
     * Does all network work and is created once per presenter in the constructor.
     */
    private EquipmentModel mModel;
    private IEquipmentView mView;

    public EquipmentPresenter(IEquipmentView view) {
        mView = view;
        mModel = new EquipmentModel();
    }

    @Override
    public void clear() {
        // Delegates cancellation to the model; the presenter holds no other resources to release.
        mModel.cancelRequest();
    }

    /**
     * isFirst only decides whether the upload shows a loading dialog, because the follow-up list
     * request after a successful upload always passes true.
     */
    public void commitList(final boolean isFirst, final EquipmentActivity context) {
        File sdDir = null;
        sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        File file = new File(sdDir, "suggestsubmit.txt");
        try {
            try {
                if (file.exists()) {
                    //先提交后台数据，数据提交成功后删除本地存储，再重新获取
                    FileInputStream inputStream = new FileInputStream(file);
                    // Uses the platform default charset, which on Android is UTF-8, the same
                    // charset savedate writes with.
                    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuffer sb = new StringBuffer();
                    String temp = null;
                    while ((temp = br.readLine()) != null) {
                        // Every line, including the last, is followed by the marker, so a file
                        // holding "a" and "b" sends "a%%##%%b%%##%%", and an empty file sends "".
                        sb.append(temp).append("%%##%%");
                    }
                    br.close();
                    inputStream.close();
                    // The local file is left in place until the server accepts it, so a failed
                    // upload is retried on the next call.
                    mModel.commitList(sb.toString(), context, new HttpRequestListener<String>() {


                        @Override
                        public void onPerExecute() {
                            if (isFirst)
                                mView.showLoadingDialog();
                        }

                        @Override
                        public void onPostExecute() {
                            mView.cancelLoadingDialog();
                            mView.onRefreshComplete();
                        }

                        @Override
                        public void onResponseError(int code, String msg) {
                            mView.showToast(msg);
                            // On failure the last cached list is shown, and the pending file is
                            // kept.
                            readfile(context);
                        }

                        @Override
                        public void onTokenError(int code, String msg) {
                            mView.tokenError();
                            readfile(context);
                        }

                        @Override
                        public void onNetworkError() {
                            mView.showNetErrorToast();
                            readfile(context);
                        }

                        @Override
                        public void onResponseSuccess(int code, String json) {
                            File sdDir = null;
                            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
                            File file = new File(sdDir, "suggestsubmit.txt");
                            if(file.exists()){
                            // Deleting only here ensures the pending text is dropped only after a
                            // successful upload.
                            file.delete();}
                            // Reloads the list right after upload so the view reflects what the
                            // server now holds.
                            requestDeviceList(true,context);
                        }
                    });
                } else {
                    // With nothing pending, the list is requested directly and the caller's
                    // isFirst is kept.
                    requestDeviceList(isFirst, context);
                }
            } catch (Exception e) {
                // A read failure means no request was made and no callback will fire, so the cache
                // is shown and the refresh is ended here.
                e.printStackTrace();
                readfile(context);
                mView.onRefreshComplete();
            }
        } finally {
        }
    }

    /**
     * 请求设备列表
     */
    public void requestDeviceList(final boolean isFirst, EquipmentActivity context) {
        // The dialog and refresh handling follow the same pattern as the upload listener, so both
        // paths leave the view in the same state.
        mModel.requestDeviceList(context, new HttpRequestListener<DeviceListBean>() {
            @Override
            public void onPerExecute() {
                if (isFirst)
                    mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int code, String msg) {
                mView.showToast(msg);
                // Any failed fetch falls back to the cached copy, which readfile silently skips if
                // the file is missing or cannot be parsed.
                readfile(context);
            }

            @Override
            public void onTokenError(int code, String msg) {
                mView.tokenError();
                readfile(context);
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
                readfile(context);
            }

            @Override
            public void onResponseSuccess(int code, DeviceListBean result) {
                // The view is updated inside savedate after the cache is written, so a slow disk
                // delays the update.
                savedate(result, context);
            }
        });
    }

    /**
     * 保存数据
     */
    private void savedate(DeviceListBean listBean, EquipmentActivity context) {
        // Writes one line per patrol point: eight header fields joined by "&&" and closed by
        // "#%#%", then each on-site point as 17 fields each followed by "&&", its good targets,
        // and a closing "#&#&".
        File sdDir = null;
        sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        File file = new File(sdDir, "equipment.txt");
        FileOutputStream outputStream = null;
        BufferedWriter bw = null;
        try {
            try {
                // Deleting and recreating the file replaces the old cache rather than appending to
                // it.
                if (file.exists()) {
                    file.delete();
                }
                // If the file cannot be created, nothing is written, but the view still gets the
                // fresh list at the end.
                boolean isok = file.createNewFile();

                if (isok) {
                    outputStream = new FileOutputStream(file);
                    bw = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                    // The patrol list, each on-site list, each device and each target and option
                    // list are dereferenced without checks and must be non-null.
                    List<DeviceListBean.PatrolPointInfoListBean> lists = listBean.getPatrolPointInfoList();
                    for (DeviceListBean.PatrolPointInfoListBean item : lists) {
                        StringBuffer stb = new StringBuffer();
                        stb.append(item.getId()).append("&&");//id
                        stb.append(item.getTheme()).append("&&");//主题
                        stb.append(item.getNumber()).append("&&");//个数
                        stb.append(item.getStatus()).append("&&");//状态
                        stb.append(item.getStimeMsg()).append("&&");//开始规定时间
                        stb.append(item.getEtimeMsg()).append("&&");//结束时间
                        stb.append(item.getDatelineMsg()).append("&&");//最后覆盖时间
                        // The header ends in "#%#%" instead of "&&", which lets readfile split the
                        // header from the on-site points.
                        stb.append(item.getStatusMsg()).append("#%#%");//状态信息
                            List<DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean> onSitePoints = item.getOnSitePointList();
                            for (DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean onSitePoint : onSitePoints) {
                                stb.append(onSitePoint.getId()).append("&&");//任务id
                                stb.append(onSitePoint.getAddress()).append("&&");//地址
                                stb.append(onSitePoint.getStatus()).append("&&");//状态
                                stb.append(onSitePoint.getTheme()).append("&&");//主题
                                stb.append(onSitePoint.getOnSiteMissonId()).append("&&");//到场任务id
                                stb.append(onSitePoint.getOnsitetimeMsg()).append("&&");//到场任务时间
                                stb.append(onSitePoint.getDevice().getId()).append("&&");//设备id
                                stb.append(onSitePoint.getDevice().getDevice_name()).append("&&");//设备名
                                stb.append(onSitePoint.getDevice().getQr_code()).append("&&");//二维码
                                stb.append(onSitePoint.getDevice().getAddress()).append("&&");//地址
                                stb.append(onSitePoint.getDevice().getStatus()).append("&&"); //设备状态int
                                stb.append(onSitePoint.getDevice().getStatusMsg()).append("&&");//设备状态信息
                                stb.append(onSitePoint.getDevice().getStarttime()).append("&&");//开始时间
                                stb.append(onSitePoint.getDevice().getEndtime()).append("&&");//结束时间
                                stb.append(onSitePoint.getDevice().getType_name()).append("&&");//类型名称
                                stb.append(onSitePoint.getDevice().getBuilding()).append("&&");//楼栋
                                stb.append(onSitePoint.getDevice().getPeriod()).append("&&");//周期
                                // Targets are written after the 17th "&&", so readfile finds all
                                // of them in ds[17].
                                List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean> goodTargets = onSitePoint.getGoodTargetList();
                                for (int i = 0; i < goodTargets.size(); i++) {
                                    // A target named "Clean" with options Yes checked (1) and No
                                    // unchecked (0) becomes "Clean%&%&Yes%%1%&%&No%%0##".
                                    stb.append(goodTargets.get(i).getTitle()).append("%&%&");//保存好坏主题但是本地不需要他的index值
                                    List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean> optionBeans = goodTargets.get(i).getOption();
                                    for (int j = 0; j < optionBeans.size(); j++) {
                                        if (j == optionBeans.size() - 1) {
                                            // Only the last option ends in "##", which is what
                                            // readfile splits targets on.
                                            stb.append(optionBeans.get(j).getValue()).append("%%").append(optionBeans.get(j).getIschecked()).append("##");
                                        } else {
                                            stb.append(optionBeans.get(j).getValue()).append("%%").append(optionBeans.get(j).getIschecked()).append("%&%&");
                                        }
                                    }
                                }
                                // Ends one on-site point; readfile splits them on this marker.
                                stb.append("#&#&");
                            }

                        // Field values must not contain newlines or any of the markers, or
                        // readfile will split them in the wrong places.
                        stb.append("\n");
                        bw.write(stb.toString());

                    }

                    // The finally block closes the streams again for the exception path; closing
                    // an already closed stream has no effect.
                    bw.close();
                    outputStream.close();
                }
                // The fresh list is shown whether or not the cache was written.
                mView.setList(listBean);
            } catch (IOException e) {
                e.printStackTrace();
                // A write failure still shows the list received from the server.
                mView.setList(listBean);
            }
        }finally {
            try {
                if (bw != null) bw.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取本地存储的数据
     */
    public void readfile(final Context context) {
        // Rebuilds a DeviceListBean by reversing the format written by savedate. Any exception,
        // whether a missing file, a bad number or a short field array, is caught and the view is
        // left unchanged.
        File sdDir = null;
        sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        File file = new File(sdDir, "equipment.txt");
        FileInputStream inputStream = null;
        BufferedReader br = null;
        try {
            try {
                inputStream = new FileInputStream(file);
                br = new BufferedReader(new InputStreamReader(inputStream));
                DeviceListBean mDeviceListBean = new DeviceListBean();
                List<DeviceListBean.PatrolPointInfoListBean> mPatrolPointInfoList = new ArrayList();
                String temp = null;
                while ((temp = br.readLine()) != null) {
                    // 每一条id，和个体信息
                    DeviceListBean.PatrolPointInfoListBean mItem = new DeviceListBean.PatrolPointInfoListBean();
                    //获取id正文和其下设备的信息
                    String[] bs = temp.split("#%#%");
                    // bs[0] holds the eight header fields in savedate's order, indexes 0 to 7.
                    String[] sb = bs[0].split("&&");
                    // Integer.valueOf throws on text such as "null" written for a missing value,
                    // and that aborts the whole read.
                    mItem.setId(Integer.valueOf(sb[0]));
                    mItem.setTheme(sb[1]);
                    mItem.setNumber(sb[2]);
                    mItem.setStatus(Integer.valueOf(sb[3]));
                    mItem.setStimeMsg(sb[4]);
                    mItem.setEtimeMsg(sb[5]);
                    mItem.setDatelineMsg(sb[6]);
                    mItem.setStatusMsg(sb[7]);
                    //获取每一个这里头的设备
                    List<DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean> onSitePointList = new ArrayList();
                    // A point with no on-site entries was written as header plus "#%#%" only;
                    // split drops the trailing empty string, so bs has length 1 and the list stays
                    // empty.
                    String[] es = bs.length > 1 ? bs[1].split("#&#&") : new String[0];
                    for (int o = 0; o < es.length; o++) {
                        if(es[o]!=null){
                        // Fields 0 to 16 are the point and device values, and ds[17] is the target
                        // text when present.
                        String[] ds = es[o].split("&&");
                        DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean onSitePoint = new DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean();
                        DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean.DeviceBean device = new DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean.DeviceBean();
                        onSitePoint.setId(Integer.valueOf(ds[0]));
                        onSitePoint.setAddress(ds[1]);
                        onSitePoint.setStatus(Integer.valueOf(ds[2]));
                        onSitePoint.setTheme(ds[3]);
                        onSitePoint.setOnSiteMissonId(Integer.valueOf(ds[4]));
                        onSitePoint.setOnsitetimeMsg(ds[5]);
                        device.setId(Integer.valueOf(ds[6]));
                        device.setDevice_name(ds[7]);
                        device.setQr_code(ds[8]);
                        device.setAddress(ds[9]);
                        device.setStatus(Integer.valueOf(ds[10]));
                        device.setStatusMsg(ds[11]);
                        // Start and end times are parsed as integers, so they must have been
                        // written as integers.
                        device.setStarttime(Integer.valueOf(ds[12]));
                        device.setEndtime(Integer.valueOf(ds[13]));
                        device.setType_name(ds[14]);
                        device.setBuilding(ds[15]);
                        device.setPeriod(ds[16]);
                        onSitePoint.setDevice(device);
                        //好坏target
                        List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean> goodTargetList = new ArrayList();
                        // A point with no targets ends in "&&", whose trailing empty piece split
                        // drops, so ds has length 17 and no targets are read.
                        String[] ls = ds.length > 17 ? ds[17].split("##") : new String[0];//不同的好坏
                        for (int j = 0; j < ls.length; j++) {
                            if(ls[j]!=null){
                            DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean goodTarget = new DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean();
                            //好坏及 按钮分割
                            String[] ms = ls[j].split("%&%&");
                            List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean> options = new ArrayList();
                            for (int k = 0; k < ms.length; k++) {
                                // The first piece is always the title; every later piece is an
                                // option.
                                if (k == 0) {
                                    goodTarget.setTitle(ms[k]);
                                } else {
                                    //按钮内容
                                    DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean option = new DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean();
                                    // "Yes%%1" yields value "Yes" and ischecked 1.
                                    String[] de=ms[k].split("%%");
                                    option.setValue(de[0]);
                                    option.setIschecked(Integer.valueOf(de[1]));
                                    options.add(option);
                                }
                            }
                            goodTarget.setOption(options);
                            goodTargetList.add(goodTarget);
                            }
                        }
                        onSitePoint.setGoodTargetList(goodTargetList);
                        //设备信息
                        onSitePointList.add(onSitePoint);
                        }
                    }
                    mItem.setOnSitePointList(onSitePointList);
                    mPatrolPointInfoList.add(mItem);
                }
                mDeviceListBean.setPatrolPointInfoList(mPatrolPointInfoList);
                // The view is updated only after every line parses, so a partly read cache is
                // never shown.
                mView.setList(mDeviceListBean);
                // Logs how many patrol points were restored from the cache.
                Log.d("sasasa", "初始数量" + mDeviceListBean.getPatrolPointInfoList().size());
                br.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();

            }
        } finally {
            try {
                // Repeats the closes for the exception path; streams already closed in the try
                // block are unaffected.
                if (br != null) br.close();
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
