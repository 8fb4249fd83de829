/*
 * Holds one patrol point's detail: an id, a boolean status flag, two names, and two time stamps
 * kept as text.
 */
package com.mellarex.cylcproperty.model.bean;

public class PatrolDetailBean {

    private int id;
    /**
     * status is a boolean read through isStatus rather than getStatus, and it is false until set.
     */
    private boolean status;
    private String name;
    private String routeName;
    /**
     * checkTime and clickTime are separate strings with no format or order enforced between them;
     * either is null if never set.
     */
    private String checkTime;
    private String clickTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getClickTime() {
        return clickTime;
    }

    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }
}
