/*
 * Describes an engineer that can receive an order: id, name, head image address, phone and an
 * integer user status.
 */
package com.mellarex.cylcproperty.model.bean;

/**
 * An engineer an order can be sent to.
 */
public class EngBean {

    private int id;
    private String name;
    private String headUrl;
    private String phone;
    /**
     * userStatus is a bare int code with no range check; it reads 0 when not set.
     */
    private int userStatus;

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

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
