/*
 * Describes one row of a quality list: its own id, a separate assmentId, a title, an int status,
 * the creation time as text and a region title.
 */
package com.mellarex.cylcproperty.model.bean;

public class Quality1ListBean {

    private int id;
    /**
     * assmentId is a second id distinct from id. Both are plain ints defaulting to 0, so an unset
     * one cannot be told apart from a real id of 0.
     */
    private int assmentId;
    private String title;
    private int status;
    /**
     * createTime is text as given and is not parsed here.
     */
    private String createTime;
    private String regionTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAssmentId() {
        return assmentId;
    }

    public void setAssmentId(int assmentId) {
        this.assmentId = assmentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRegionTitle() {
        return regionTitle;
    }

    public void setRegionTitle(String regionTitle) {
        this.regionTitle = regionTitle;
    }
}
