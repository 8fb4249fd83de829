/*
 * Rebuilds patrol-point records from a text file named equipment.txt in external storage and shows
 * the record whose id matches. readfile reads the file line by line and splits each line with
 * several string delimiters. Each line becomes a PatrolPointInfoListBean with its on-site points,
 * each point's device, and a target list with options. The records are gathered into a
 * DeviceListBean, and every entry with a matching id is passed to the EquipmentDetailView. Any I/O
 * or parse exception stops the read; it is printed and nothing more reaches the view.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;
import android.os.Environment;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.bean.DeviceListBean;
import com.mellarex.cylcproperty.view.EquipmentDetailView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EquipmentDetailPresenter implements IBasePresenter{

    private EquipmentDetailView mView;

    public EquipmentDetailPresenter(EquipmentDetailView view){
        mView = view;
    }

    @Override
    public void clear() {

    }

    /**
     * Parsing runs on the calling thread, and the whole file is read and parsed before any id is
     * compared.
     */
    public void readfile(Context context,int id){

        File sdCardDir = Environment.getExternalStorageDirectory();
        File saveFile = new File(sdCardDir, "equipment.txt");
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(saveFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            DeviceListBean deviceListBean = new DeviceListBean();
            List<DeviceListBean.PatrolPointInfoListBean> mPatrolPointInfoListBean = new ArrayList<>();
            String line=null;
            while((line = reader.readLine()) != null) {
                DeviceListBean.PatrolPointInfoListBean patrolPointInfoListBean = new DeviceListBean.PatrolPointInfoListBean();
                // Each line has the form "patrol fields#%#%on-site points". The patrol fields are
                // split on "&&" into eight values: id, theme, number, status, start, end, dateline
                // and status text. Id and status are parsed as integers. For example,
                // "3&&a&&b&&0&&s&&e&&d&&m" contains no "#%#%", so it yields patrol point 3 with an
                // empty on-site list.
                String[] mPatrolPointInfos = line.split("#%#%");
                String[] split = mPatrolPointInfos[0].split("&&");//点巡检测信息

                // Integer.valueOf throws NumberFormatException on non-numeric text, and a short
                // line throws ArrayIndexOutOfBoundsException. Either one ends the whole read in
                // the catch below, so one bad line stops all later lines and the match.
                patrolPointInfoListBean.setId(Integer.valueOf(split[0]));
                patrolPointInfoListBean.setTheme(split[1]);
                patrolPointInfoListBean.setNumber(split[2]);
                patrolPointInfoListBean.setStatus(Integer.valueOf(split[3]));
                patrolPointInfoListBean.setStimeMsg(split[4]);
                patrolPointInfoListBean.setEtimeMsg(split[5]);
                patrolPointInfoListBean.setDatelineMsg(split[6]);
                patrolPointInfoListBean.setStatusMsg(split[7]);

                List<DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean> onSitePointListBean2 = new ArrayList<>();
                // On-site points are separated by "#&#&". Because split drops trailing empty
                // strings, "x#%#%" gives a one-element array, and the point list stays empty.
                String[] onSitePointListBean = mPatrolPointInfos.length > 1 ? mPatrolPointInfos[1].split("#&#&") : new String[0];//设备
                for (int i=0;i<onSitePointListBean.length;i++ ){
                    if(onSitePointListBean[i] != null){
                        // Fields 0 to 5 fill the on-site point (id, address, status, theme,
                        // mission id, time text), and fields 6 to 16 fill its device. Field 17,
                        // when present, holds the target list, so at least 17 fields are needed
                        // before the optional one.
                        String[] split1 = onSitePointListBean[i].split("&&");
                        DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean onSitePointListBean1 = new DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean();
                        DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean.DeviceBean device = new DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean.DeviceBean();
                        onSitePointListBean1.setId(Integer.valueOf(split1[0]));
                        onSitePointListBean1.setAddress(split1[1]);
                        onSitePointListBean1.setStatus(Integer.valueOf(split1[2]));
                        onSitePointListBean1.setTheme(split1[3]);
                        onSitePointListBean1.setOnSiteMissonId(Integer.valueOf(split1[4]));
                        onSitePointListBean1.setOnsitetimeMsg(split1[5]);
                        device.setId(Integer.valueOf(split1[6]));
                        device.setDevice_name(split1[7]);
                        device.setQr_code(split1[8]);
                        device.setAddress(split1[9]);
                        device.setStatus(Integer.valueOf(split1[10]));
                        device.setStatusMsg(split1[11]);
                        device.setStarttime(Integer.valueOf(split1[12]));
                        device.setEndtime(Integer.valueOf(split1[13]));
                        device.setType_name(split1[14]);
                        device.setBuilding(split1[15]);
                        device.setPeriod(split1[16]);
                        onSitePointListBean1.setDevice(device);
                        List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean> goodTargetListBean = new ArrayList<>();
                        // Targets are separated by "##". Each target is split on "%&%&": the first
                        // piece is the title, and each later piece is an option written as
                        // "value%%flag". For example, "Clean%&%&yes%%1%&%&no%%0" gives the title
                        // Clean with options yes (1) and no (0).
                        String[] split2 = split1.length > 17 ? split1[17].split("##") : new String[0];
                        for (int i1=0;i1<split2.length;i1++){
                            if(split2[i1] != null){
                                DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean goodTargetListBean1 = new DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean();
                                String[] split3 = split2[i1].split("%&%&");
                                List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean> optionBeans = new ArrayList<>();
                                for (int i2=0;i2<split3.length;i2++){
                                    if (i2 == 0){
                                        goodTargetListBean1.setTitle(split3[i2]);
                                    }else {
                                        DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean optionBean = new DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean();
                                        String[] split4 = split3[i2].split("%%");
                                        optionBean.setValue(split4[0]);
                                        optionBean.setIschecked(Integer.valueOf(split4[1]));
                                        optionBeans.add(optionBean);
                                    }
                                }
                                goodTargetListBean1.setOption(optionBeans);
                                goodTargetListBean.add(goodTargetListBean1);
                            }
                        }
                        onSitePointListBean1.setGoodTargetList(goodTargetListBean);
                        onSitePointListBean2.add(onSitePointListBean1);
                    }

                }
                patrolPointInfoListBean.setOnSitePointList(onSitePointListBean2);
                mPatrolPointInfoListBean.add(patrolPointInfoListBean);
            }
            deviceListBean.setPatrolPointInfoList(mPatrolPointInfoListBean);
            // Every entry whose id equals the requested id goes to setview, so duplicate ids
            // produce several calls and no match produces none.
            for (DeviceListBean.PatrolPointInfoListBean item : deviceListBean.getPatrolPointInfoList()){
                if (item.getId() == id){
                    mView.setview(item);
                }
            }
            reader.close();//关闭BufferedReader输入流;
            inputStream.close();//关闭FileInputStream输入流
        }  catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after both success and failure, so the stream is released even when parsing
            // throws before the close above.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }


    }
}
