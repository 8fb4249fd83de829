/*
 * Carries one key application: its id, the applying user's id and name, region, phone, time text,
 * unit and an integer status. Every field is an int or a String, which keeps the whole bean
 * writable by Java serialization for the Intent hand-off.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * A key (door access) application; passed whole to its detail screen in an Intent.
 */
public class KeyListBean implements Serializable {

    private int id;
    /**
     * userId is kept apart from id, which names the application; both read 0 if never set.
     */
    private int userId;
    private String userName;
    private String region;
    private String phone;
    private String time;
    private String unit;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
