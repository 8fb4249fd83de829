/*
 * Gathers the payer's details and the billing figures for one payment into string fields. Every
 * value, the numeric ones included, is stored and returned as text without parsing.
 */
package com.mellarex.cylcproperty.model.bean;

public class PayDetailBean {

    private String userHead;
    private String userName;
    private String userPhone;
    private String userAddress;
    /**
     * year and month are kept as separate strings and are not combined or validated here, so a
     * month outside 1 to 12 would be held as given.
     */
    private String year;
    private String month;
    /**
     * monthMoney, onePrice and totalPrice are text, so no relation between them is computed or
     * checked: totalPrice is whatever was set, even if it does not equal onePrice times a count.
     * Any arithmetic on them needs parsing first, and a null or non-numeric value fails to parse.
     */
    private String monthMoney;
    private String onePrice;
    private String totalPrice;

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public String getOnePrice() {
        return onePrice;
    }

    public void setOnePrice(String onePrice) {
        this.onePrice = onePrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
