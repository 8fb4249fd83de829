/*
 * Holds the detail of one delivery: the express code, name and phone, a second name and phone, a
 * note, and a list of picture addresses. Values are only stored and returned.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.List;

public class ExpressDetailBean {

    private String expressCode;
    private String expressName;
    private String expressPhone;
    private String name;
    private String phone;
    private String about;
    /**
     * setPicList stores the caller's list itself and getPicList hands back that same reference, so
     * changes made through either side show in the bean; it stays null until set.
     */
    private List<String> picList;

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressPhone() {
        return expressPhone;
    }

    public void setExpressPhone(String expressPhone) {
        this.expressPhone = expressPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
