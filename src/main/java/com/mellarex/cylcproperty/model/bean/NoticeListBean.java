/*
 * Carries one notice: id, int type, title, content, region as both an int id and a name, int
 * status, start and end time texts, editor and creation time. All fields are int or String, so
 * Java serialization can write the whole bean into an Intent.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * A notice; passed whole to its detail screen in an Intent.
 */
public class NoticeListBean implements Serializable {

    private int id;
    /**
     * noticeType and status are bare int codes that read 0 when unset.
     */
    private int noticeType;
    private String title;
    private String content;
    /**
     * regionId and region are set independently, so nothing here guarantees the name matches the
     * id.
     */
    private int regionId;
    private String region;
    private int status;
    /**
     * startTime and endTime are unparsed text; nothing checks that the start comes before the end.
     */
    private String startTime;
    private String endTime;
    private String editor;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
