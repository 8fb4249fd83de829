/*
 * Holds one past advertising record: a title, start and end times kept as plain strings, and an
 * integer fee. Values are only stored and returned; nothing here parses the times or checks the
 * fee.
 */
package com.mellarex.cylcproperty.model.bean;

public class AdvertisementHistoryBean {

    private int id;
    private String title;
    private String sTime;
    private String eTime;
    /**
     * fee is an int, so it reads 0 when never set.
     */
    private int fee;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getsTime() {
        return sTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    public String geteTime() {
        return eTime;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }
}
