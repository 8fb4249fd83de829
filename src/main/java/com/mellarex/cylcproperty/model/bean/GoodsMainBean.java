/*
 * Holds two independent int counters, intAmount and outAmount, each with a getter and setter; both
 * read 0 until set, and nothing relates one to the other.
 */
package com.mellarex.cylcproperty.model.bean;

public class GoodsMainBean {

    private int intAmount;
    private int outAmount;

    public int getIntAmount() {
        return intAmount;
    }

    public void setIntAmount(int intAmount) {
        this.intAmount = intAmount;
    }

    public int getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(int outAmount) {
        this.outAmount = outAmount;
    }
}
