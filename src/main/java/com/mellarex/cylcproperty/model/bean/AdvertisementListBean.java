/*
 * Carries one advertising resource between screens: its id, name, address, an integer status, a
 * deadline text and a rent. Every field is an int or a String, which lets Java serialization write
 * the whole bean into an Intent.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * An advertising resource of the list; passed whole to its detail screen in an Intent.
 */
public class AdvertisementListBean implements Serializable {

    private int id;
    private String resourceName;
    private String resourceAddress;
    /**
     * resourceStatus is a bare int code; the bean gives it no meaning or range check, so any value
     * set is kept as it is, and it reads 0 until set.
     */
    private int resourceStatus;
    private String dateLine;
    private int rent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceAddress() {
        return resourceAddress;
    }

    public void setResourceAddress(String resourceAddress) {
        this.resourceAddress = resourceAddress;
    }

    public int getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(int resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public void setDateLine(String dateLine) {
        this.dateLine = dateLine;
    }

    public int getRent() {
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }
}
