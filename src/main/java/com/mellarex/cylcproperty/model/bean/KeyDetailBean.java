/*
 * Holds one door of a key application with its id, name, status text and a tick flag.
 */
package com.mellarex.cylcproperty.model.bean;

/**
 * A door of a key application; select is the screen's tick for it.
 */
public class KeyDetailBean {

    private int doorId;
    private String doorName;
    private String doorStatus;
    /**
     * select starts false, so each door is unticked until setSelect(true) is called; its getter
     * follows the boolean is-prefix convention.
     */
    private boolean select;

    public int getDoorId() {
        return doorId;
    }

    public void setDoorId(int doorId) {
        this.doorId = doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getDoorStatus() {
        return doorStatus;
    }

    public void setDoorStatus(String doorStatus) {
        this.doorStatus = doorStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
