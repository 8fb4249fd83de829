/*
 * Carries one history entry of an order: who acted, given as a name and a head image, plus a
 * description, an int type code and the time as text.
 */
package com.mellarex.cylcproperty.model.bean;

public class OAOrderHistoryBean {

    private String headImg;
    private String name;
    private String desc;
    private int type;
    /**
     * time is kept as a String exactly as set. Nothing here parses it, so comparing two entries on
     * this field compares text, not instants.
     */
    private String time;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
