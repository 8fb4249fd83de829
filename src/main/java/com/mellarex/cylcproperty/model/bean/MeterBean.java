/*
 * Holds one meter's context: a name and phone, building, unit and door texts, an integer type,
 * plus the lastName, lastNo and lastTime texts, all stored and returned as given.
 */
package com.mellarex.cylcproperty.model.bean;

public class MeterBean {

    private String name;
    private String phone;
    /**
     * building, unit and door are kept apart as three strings; nothing here joins or validates
     * them.
     */
    private String building;
    private String unit;
    private String door;
    /**
     * type is an int code that reads 0 when never set.
     */
    private int type;
    private String lastName;
    /**
     * lastNo is a string, so it is kept exactly as written, leading zeros included, and must be
     * parsed before any arithmetic.
     */
    private String lastNo;
    private String lastTime;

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

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastNo() {
        return lastNo;
    }

    public void setLastNo(String lastNo) {
        this.lastNo = lastNo;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
