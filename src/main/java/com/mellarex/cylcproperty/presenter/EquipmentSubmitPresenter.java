/*
 * Records a device submission (mission, device id, time, hint, status, content and picture paths)
 * in suggestsubmit.txt on external storage, then marks the matching patrol point done in
 * equipment.txt. submitdata keeps one line per device id in the first file and then calls
 * updatedata. updatedata parses every line of equipment.txt into a DeviceListBean tree and passes
 * it to rewrite. rewrite changes the point and its mission status in memory, and sava writes the
 * whole tree back in the same separator layout that updatedata reads. Both files are replaced by
 * deleting and recreating them rather than edited in place.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.bean.DeviceListBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.view.IEquipmentSubmitView;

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

@SuppressWarnings("ALL")
public class EquipmentSubmitPresenter implements IBasePresenter {

    private final IEquipmentSubmitView view;

    public EquipmentSubmitPresenter(IEquipmentSubmitView view) {
        this.view = view;
    }

    @Override
    public void clear() {

    }

    /**
     * Returns true once suggestsubmit.txt has been rewritten. updatedata catches its own
     * exceptions, so true says nothing about whether equipment.txt changed. Any exception here,
     * such as a stored line without "&&" making ss[1] throw, is printed and gives false; if it
     * happens while reading, the file has not yet been deleted.
     */
    public  boolean submitdata(Context context,List<PictureBean> datas,int deviceID,int mission,String time,String  hint,int deviceStatus,String content){
        Log.d("sasasa",deviceID+":"+mission);
        StringBuffer sb=null;
        File file = Environment.getExternalStorageDirectory();
        File data = new File(file, "suggestsubmit.txt");

        try {
            // A missing file is created empty, so on the first submission the read loop finds no
            // lines.
            if (!data.exists()){
                data.createNewFile();
            }
            FileInputStream fis = new FileInputStream(data);
            InputStreamReader is = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(is);
            String str=null;
            sb=new StringBuffer();
            try {
                // keep every saved record except the one for this device
                while ((str=br.readLine())!=null){
                    String[] ss=str.split("&&");
                    // Matching uses the device id alone, so a new submission for the same device
                    // under another mission still replaces the old line.
                    if (!ss[1].equals(String.valueOf(deviceID))){
                        sb.append(str).append("\n");
                    }
                }
            } finally {
                br.close();
            }

            // The kept lines plus the new record become the whole new content, so this device's
            // record always ends up last.
            if (data.exists()){
                data.delete();
            }
            data.createNewFile();
            FileOutputStream fos=new FileOutputStream(data);
            BufferedWriter bw=new BufferedWriter(new OutputStreamWriter(fos));
            // Example: mission 5, device 12, time "t", hint "h", status 0, content "c" and paths a
            // and b give 5&&12&&t&&h&&0&&c&&a@b&&. Field 1 is what the filter above compares
            // against.
            sb.append(mission).append("&&").append(deviceID).append("&&").append(time).append("&&").append(hint).append("&&").append(deviceStatus).append("&&").append(content).append("&&");
            // Paths are joined with "@" and only the last gets the closing "&&". With an empty
            // list the line ends right after content&&.
            for (int i=0;i<datas.size();i++){
                String path=datas.get(i).getPath();
                if (i==datas.size()-1){
                    sb.append(path).append("&&");
                }else {
                    sb.append(path).append("@");
                }
            }
            sb.append("\n");
            try {
                bw.write(sb.toString());
            } finally {
                bw.close();
            }
            fos.close();
            fis.close();
            // equipment.txt is touched only after suggestsubmit.txt is written; time becomes the
            // point's on-site time there.
            updatedata(context,deviceID,mission,time);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * If equipment.txt is missing or any line fails to parse (too few fields, a non-numeric id or
     * status), the exception is printed, rewrite is never reached, and the file keeps its old
     * content.
     */
    private void updatedata(Context context,int deviceId,int mission,String time){
        File files= Environment.getExternalStorageDirectory();
        File file=new File(files,"equipment.txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader reader = new BufferedReader(isr);
            String str = null;
            DeviceListBean deviceListBeans=new DeviceListBean();
            List<DeviceListBean.PatrolPointInfoListBean> infoListBeans =new ArrayList<>();
            try {
            while ((str=reader.readLine())!=null){
                DeviceListBean.PatrolPointInfoListBean infoListBean=new DeviceListBean.PatrolPointInfoListBean();
                String[] s=str.split("#%#%");
                // Mission fields in order: id, theme, number, status, start time, end time,
                // dateline, status message; id and status must be integers.
                String[] item=s[0].split("&&");
                infoListBean.setId(Integer.valueOf(item[0]));
                infoListBean.setTheme(item[1]);
                infoListBean.setNumber(item[2]);
                infoListBean.setStatus(Integer.valueOf(item[3]));
                infoListBean.setStimeMsg(item[4]);
                infoListBean.setEtimeMsg(item[5]);
                infoListBean.setDatelineMsg(item[6]);
                infoListBean.setStatusMsg(item[7]);
                //onsites
                List<DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean> onSitePointListBeans=new ArrayList<>();
                // A mission saved with no points ends in "#%#%". split drops the trailing empty
                // piece, so s has length 1 and the point list stays empty.
                String[] ss=s.length>1?s[1].split("#&#&"):new String[0];
                for (int i=0;i<ss.length;i++){
                    if (ss[i]!=null){
                        // A point has 17 "&&" fields: six of its own (id, address, status, theme,
                        // mission id, on-site time) and eleven of its device. Fields 0, 2, 4, 6,
                        // 10, 12 and 13 must parse as integers.
                        String[] oo=ss[i].split("&&");
                        DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean onSitePointListBean=new DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean();
                        DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean.DeviceBean deviceBean=new DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean.DeviceBean();
                        onSitePointListBean.setId(Integer.valueOf(oo[0]));
                        onSitePointListBean.setAddress(oo[1]);
                        onSitePointListBean.setStatus(Integer.valueOf(oo[2]));
                        onSitePointListBean.setTheme(oo[3]);
                        onSitePointListBean.setOnSiteMissonId(Integer.valueOf(oo[4]));
                        onSitePointListBean.setOnsitetimeMsg(oo[5]);
                        deviceBean.setId(Integer.valueOf(oo[6]));
                        deviceBean.setDevice_name(oo[7]);
                        deviceBean.setQr_code(oo[8]);
                        deviceBean.setAddress(oo[9]);
                        deviceBean.setStatus(Integer.valueOf(oo[10]));
                        deviceBean.setStatusMsg(oo[11]);
                        deviceBean.setStarttime(Integer.valueOf(oo[12]));
                        deviceBean.setEndtime(Integer.valueOf(oo[13]));
                        deviceBean.setType_name(oo[14]);
                        deviceBean.setBuilding(oo[15]);
                        deviceBean.setPeriod(oo[16]);
                        onSitePointListBean.setDevice(deviceBean);
                        //goodTarget
                        List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean> goodTargetListBeans=new ArrayList<>();
                        // Field 17 holds the good-target text. A point without targets ends in
                        // "period&&", split leaves 17 entries, and the list stays empty.
                        String[] ooo=oo.length>17?oo[17].split("##"):new String[0];
                        for (int j=0;j<ooo.length;j++){
                            if (ooo[j]!=null){
                                DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean goodTargetListBean=new DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean();
                                // Piece 0 is the title and each later piece is one option.
                                // Example: "T%&%&yes%%1%&%&no%%0" gives title T with options yes/1
                                // and no/0.
                                String[] op=ooo[j].split("%&%&");
                                List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean> optionBeans=new ArrayList<>();
                                for (int k=0;k<op.length;k++){
                                    if (k==0){
                                        goodTargetListBean.setTitle(op[k]);
                                    }else {
                                        DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean optionBean=new DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean();
                                        // An option without "%%" or with a non-integer flag throws
                                        // here, which aborts the whole parse.
                                        String[] opm = op[k].split("%%");
                                        optionBean.setValue(opm[0]);
                                        optionBean.setIschecked(Integer.valueOf(opm[1]));
                                        optionBeans.add(optionBean);
                                    }
                                }
                                goodTargetListBean.setOption(optionBeans);
                                goodTargetListBeans.add(goodTargetListBean);
                            }
                        }
                        onSitePointListBean.setGoodTargetList(goodTargetListBeans);
                        onSitePointListBeans.add(onSitePointListBean);
                    }

                }
                infoListBean.setOnSitePointList(onSitePointListBeans);
                infoListBeans.add(infoListBean);
            }
            } finally {
                reader.close();
            }
            deviceListBeans.setPatrolPointInfoList(infoListBeans);
            // Only a complete parse reaches rewrite, so the file is never rewritten from a partial
            // list.
            rewrite(context,deviceListBeans,deviceId,mission,time);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Saves the tree through sava even when no mission id matches missionID; in that case the file
     * is rewritten with unchanged data.
     */
    private void rewrite(Context context,DeviceListBean deviceListBeans,int deviceID,int missionID,String onsitetimemsg) {
        File files= Environment.getExternalStorageDirectory();
        File file=new File(files,"equipment.txt");
        List<DeviceListBean.PatrolPointInfoListBean> infoListBeans= deviceListBeans.getPatrolPointInfoList();
        for (DeviceListBean.PatrolPointInfoListBean infoListBean:infoListBeans){
            int id=infoListBean.getId();
            if (id==missionID){
                List<DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean> onSitePointListBeans= infoListBean.getOnSitePointList();
                for (DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean point:onSitePointListBeans){
                    // deviceID is compared with the point's own id, not the nested device bean's
                    // id. Only the first matching point is marked done (status 1) and given the
                    // on-site time.
                    if (point.getId()==deviceID){
                        point.setStatus(1);
                        point.setOnsitetimeMsg(onsitetimemsg);
                        break;
                    }
                }
                // Recomputed even if no point matched. Only status 0 counts as pending: points [1,
                // 0] give mission status 2, while [1, 1] or no points give status 1, each with its
                // paired message.
                boolean hasPendingPoint=false;
                for (DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean point:onSitePointListBeans){
                    int status=point.getStatus();
                    if (status==0){
                        hasPendingPoint=true;
                        break;
                    }
                }
                if (hasPendingPoint){
                    infoListBean.setStatus(2);
                    infoListBean.setStatusMsg("巡检中");
                }else {
                    infoListBean.setStatus(1);
                    infoListBean.setStatusMsg("巡检完");
                }
            }
        }
        sava(deviceListBeans);
    }

    /**
     * Writes one UTF-8 line per mission in exactly the layout updatedata parses. Values are not
     * escaped, so they must not contain any separator such as "&&" or "#&#&".
     */
    private void sava(DeviceListBean deviceListBeans){
        File files= Environment.getExternalStorageDirectory();
        File file=new File(files,"equipment.txt");
        try {
            if (file.exists()){
                file.delete();
            }

            // Content is written only when createNewFile reports that it made a new file;
            // otherwise the method returns without writing.
            boolean flag=file.createNewFile();
            if (flag){
                FileOutputStream fos=new FileOutputStream(file);
                BufferedWriter bw=new BufferedWriter(new OutputStreamWriter(fos,"UTF-8"));
                List<DeviceListBean.PatrolPointInfoListBean> patrolPointInfoListBeans=deviceListBeans.getPatrolPointInfoList();
                for (DeviceListBean.PatrolPointInfoListBean item:patrolPointInfoListBeans){
                    StringBuffer sb=new StringBuffer();
                    // The eight mission fields are joined by "&&" and end with "#%#%", with no
                    // "&&" before it.
                    sb.append(item.getId()).append("&&").append(item.getTheme()).
                            append("&&").append(item.getNumber()).append("&&").append(item.getStatus())
                            .append("&&").append(item.getStimeMsg()).append("&&").append(item.getEtimeMsg()).
                            append("&&").append(item.getDatelineMsg()).append("&&").append(item.getStatusMsg()).append("#%#%");
                    List<DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean> onSitePointListBeans = item.getOnSitePointList();
                    for (DeviceListBean.PatrolPointInfoListBean.OnSitePointListBean onSitePoint:onSitePointListBeans){
                        // Every field, including the last, is followed by "&&", so the target text
                        // that follows becomes field 17 on read.
                        sb.append(onSitePoint.getId()).append("&&").append(onSitePoint.getAddress()).append("&&")
                                .append(onSitePoint.getStatus()).append("&&").append(onSitePoint.getTheme()).append("&&")
                                .append(onSitePoint.getOnSiteMissonId()).append("&&").append(onSitePoint.getOnsitetimeMsg()).append("&&")
                                .append(onSitePoint.getDevice().getId()).append("&&").append(onSitePoint.getDevice().getDevice_name()).append("&&")
                                .append(onSitePoint.getDevice().getQr_code()).append("&&").append(onSitePoint.getDevice().getAddress()).append("&&")
                                .append(onSitePoint.getDevice().getStatus()).append("&&").append(onSitePoint.getDevice().getStatusMsg()).append("&&")
                                .append(onSitePoint.getDevice().getStarttime()).append("&&").append(onSitePoint.getDevice().getEndtime()).append("&&")
                                .append(onSitePoint.getDevice().getType_name()).append("&&").append(onSitePoint.getDevice().getBuilding()).append("&&")
                                .append(onSitePoint.getDevice().getPeriod()).append("&&");
                        List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean> goodTargetListBeans=onSitePoint.getGoodTargetList();
                        // Each target is title%&%&, then value%%checked options separated by
                        // "%&%&"; the last option ends in "##", which separates targets on read.
                        for (int i=0;i<goodTargetListBeans.size();i++){
                            sb.append(goodTargetListBeans.get(i).getTitle()).append("%&%&");
                            List<DeviceListBean.PatrolPointInfoListBean.GoodTargetListBean.OptionBean> optionBeans=goodTargetListBeans.get(i).getOption();
                            for (int j=0;j<optionBeans.size();j++){
                                if (j==optionBeans.size()-1){
                                    sb.append(optionBeans.get(j).getValue()).append("%%").append(optionBeans.get(j).getIschecked()).append("##");
                                }else {
                                    sb.append(optionBeans.get(j).getValue()).append("%%").append(optionBeans.get(j).getIschecked()).append("%&%&");
                                }
                            }
                        }
                        // "#&#&" closes every point, including the last; on read, split drops the
                        // trailing empty piece.
                        sb.append("#&#&");
                    }
                    sb.append("\n");
                    bw.write(sb.toString());
                }
                bw.close();
                fos.close();
            }

        }catch (IOException e){
            e.printStackTrace();
        }
    }


}
