/*
 * Records one stock movement: goods name, number, size and amount, a house name, an int type, a
 * millisecond time, an image address, a manager and a note. All fields are int, long or String, so
 * Java serialization can carry the whole bean to its detail screen.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * One stock movement (type 0 or 1); time is in milliseconds. Passed whole to its detail
 * screen in an Intent.
 */
public class GoodsHistoryListBean implements Serializable {

    private int id;
    private String goodsName;
    private String goodsNo;
    private String goodsSize;
    /**
     * goodsAmount is text, not a number, so any arithmetic on it needs a parse first.
     */
    private String goodsAmount;
    private String houseName;
    /**
     * type is stored unchecked; values other than 0 and 1 are kept just as given.
     */
    private int type;
    /**
     * time must be a long: an int overflows after 2147483647 ms, about 24.8 days past zero, far
     * short of any present epoch time.
     */
    private long time;
    private String url;
    private String manager;
    private String about;

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
