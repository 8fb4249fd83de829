/*
 * Records one sign entry as an int type code and its time as text, both read and written directly.
 */
package com.mellarex.cylcproperty.model.bean;

public class SignListBean {

    private int type;
    private String time;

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
