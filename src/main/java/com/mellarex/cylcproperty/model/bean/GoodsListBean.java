/*
 * Holds one goods row: id, name, number, size and count, stored and returned as given.
 */
package com.mellarex.cylcproperty.model.bean;

public class GoodsListBean {

    private int id;
    private String goodsName;
    private String goodsNo;
    private String goodsSize;
    /**
     * goodsCount is a string, so a count like "12" stays text; summing it needs parsing, and
     * sorting it as text puts "12" before "9".
     */
    private String goodsCount;

    public int getId() {
        return id;
    }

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

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }
}
