/*
 * Holds one resident's detail as an int id and eleven strings: contact data, an ID card number,
 * building, unit and door numbers, house text and two area values.
 */
package com.mellarex.cylcproperty.model.bean;

public class UserCenterDetailBean {

    private int id;
    private String avatar;
    private String name;
    private String phone;
    /**
     * sex is a String, not a code; its content is whatever was set.
     */
    private String sex;
    private String idCard;
    /**
     * buildNo, unitNo and doorNo are separate strings and are never joined here, so a display of
     * the full address has to combine them itself.
     */
    private String buildNo;
    private String unitNo;
    private String doorNo;
    private String house;
    /**
     * area and feeArea are both text and independent: feeArea is not derived from area, so the two
     * can differ, and any arithmetic on them needs parsing first.
     */
    private String area;
    private String feeArea;

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFeeArea() {
        return feeArea;
    }

    public void setFeeArea(String feeArea) {
        this.feeArea = feeArea;
    }
}
