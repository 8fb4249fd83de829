/*
 * Holds one order's detail as strings plus two int ids and a list of picture strings. Each field
 * is written by its setter and read back unchanged, and status and type are text, not codes.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.List;

/**
 * One repair/complaint order as its detail screen shows it. weid and regionid are kept as text
 * because the engineer list request sends them as text; pics must be an ArrayList (the screen hands
 * it on as one).
 */
public class RepairDetailBean {

    private String type;
    /**
     * status is the status text itself, not a numeric code, so branching on it means comparing
     * strings with equals. ReportDetailBean, by contrast, keeps an int status beside its text.
     */
    private String status;
    private String userName;
    private String phone;
    private String region;
    private String address;
    private String time;
    private String content;
    private String suggest;
    /**
     * Because weid and regionid are Strings, an unset value reads null, not 0, so code that sends
     * them on must handle null.
     */
    private String weid;
    private String regionid;
    /**
     * commitId and consultationId are ints defaulting to 0, so an unset one cannot be told from an
     * id of 0.
     */
    private int commitId;
    private int consultationId;
    /**
     * pics is declared as List and stored by reference: setPics keeps the caller's list and
     * getPics returns that same object. A caller that casts the result to ArrayList succeeds only
     * if an ArrayList was set, and the field is null until then.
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getWeid() {
        return weid;
    }

    public void setWeid(String weid) {
        this.weid = weid;
    }

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public int getCommitId() {
        return commitId;
    }

    public void setCommitId(int commitId) {
        this.commitId = commitId;
    }

    public int getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(int consultationId) {
        this.consultationId = consultationId;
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
