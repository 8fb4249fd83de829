/*
 * Holds one report's detail: mostly text fields, an int status code alongside a status text, int
 * ids, and a list of picture strings. All are set and read without conversion.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.List;

public class ReportDetailBean {

    private String type;
    /**
     * status and statusStr are stored separately and never synced: setting one leaves the other
     * unchanged, so a caller that changes the state must set both to keep them in agreement.
     */
    private int status;
    private String statusStr;
    private String userName;
    private String phone;
    private String propertyName;
    private String region;
    private String time;
    private String content;
    private String suggest;
    /**
     * Unlike in RepairDetailBean, weid and regionid are ints here, so an unset value reads 0
     * rather than null. Passing them on as text needs a conversion such as String.valueOf.
     */
    private int weid;
    private int regionid;
    /**
     * pics is kept by reference: the getter returns the very list given to setPics, and the field
     * is null until then.
     */
    private List<String> pics;
    /**
     * recall and result are free text, null until set.
     */
    private String recall;
    private String result;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public int getWeid() {
        return weid;
    }

    public void setWeid(int weid) {
        this.weid = weid;
    }

    public int getRegionid() {
        return regionid;
    }

    public void setRegionid(int regionid) {
        this.regionid = regionid;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getRecall() {
        return recall;
    }

    public void setRecall(String recall) {
        this.recall = recall;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
