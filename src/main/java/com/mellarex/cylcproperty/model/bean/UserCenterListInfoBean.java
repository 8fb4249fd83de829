/*
 * Holds a generic row of three strings, an int id and an int status code; this class fixes no
 * meaning for the strings.
 */
package com.mellarex.cylcproperty.model.bean;

public class UserCenterListInfoBean {

    private int id;
    private String str1;
    private String str2;
    /**
     * status is an int defaulting to 0, so an unset row reads as status 0.
     */
    private int status;
    private String str3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }
}
