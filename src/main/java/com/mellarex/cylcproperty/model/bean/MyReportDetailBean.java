/*
 * Holds the full detail of one report: a type, an int status with its own text, a name, phone and
 * region, time, content, suggestion, the weid and regionid strings, picture addresses, recall and
 * result texts, and an int commitId. Values are only stored and returned.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.List;

public class MyReportDetailBean {

    private String type;
    private int status;
    /**
     * statusStr is set separately from status, and nothing here keeps the two in step, so a caller
     * changing one must change the other or the text and the code disagree.
     */
    private String statusStr;
    private String userName;
    private String phone;
    private String region;
    private String time;
    private String content;
    private String suggest;
    private String weid;
    private String regionid;
    /**
     * pics is held by reference and is null until setPics is called, so a report with no pictures
     * can carry either null or an empty list.
     */
    private List<String> pics;
    private String recall;
    private String result;
    /**
     * commitId is an int and reads 0 when never set.
     */
    private int commitId;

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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setWeid(String weid) {
        this.weid = weid;
    }

    public void setRegionid(String regionid) {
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

    public int getCommitId() {
        return commitId;
    }

    public void setCommitId(int commitId) {
        this.commitId = commitId;
    }
}
