/*
 * Holds one owner authentication request: name, village, address, phone, integer type and status,
 * and registration time. Every field type is serializable, which the Intent hand-off depends on.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * An owner authentication request; passed whole to its detail screen in an Intent.
 */
public class AuthListBean implements Serializable {

    private int id;
    private String name;
    private String village;
    private String address;
    /**
     * mobile is a long because any 11-digit value is above the int maximum of 2147483647; stored
     * as a number it keeps no leading zeros, spaces or separators.
     */
    private long mobile;
    private int type;
    private int status;
    /**
     * registeTime is kept as text exactly as given; nothing here parses it.
     */
    private String registeTime;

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

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getMobile() {
        return mobile;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRegisteTime() {
        return registeTime;
    }

    public void setRegisteTime(String registeTime) {
        this.registeTime = registeTime;
    }
}
