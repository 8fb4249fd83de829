/*
 * Holds one resident list row: an int id, a name, a phone, an ID card number, a single building
 * info string and a head icon string.
 */
package com.mellarex.cylcproperty.model.bean;

public class UserCenterListBean {

    private int id;
    private String name;
    private String phone;
    private String idCard;
    /**
     * buildingInfo is one string, unlike UserCenterDetailBean's separate buildNo, unitNo and
     * doorNo, so a row carries the location already joined as text.
     */
    private String buildingInfo;
    private String headIcon;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBuildingInfo() {
        return buildingInfo;
    }

    public void setBuildingInfo(String buildingInfo) {
        this.buildingInfo = buildingInfo;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }
}
