/*
 * Describes one row of a payment list: an id, a name, a house number, an amount, the time, a
 * message and an int status code.
 */
package com.mellarex.cylcproperty.model.bean;

public class PayListBean {

    private int id;
    private String name;
    private String houseNo;
    /**
     * money is held as a double defaulting to 0.0. Unlike PayDetailBean's prices, which are
     * strings, it can be used in arithmetic without parsing.
     */
    private double money;
    private String time;
    private String msg;
    /**
     * status is a raw int code and reads 0 until set.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
