/*
 * Describes one row of an examination list: an id, a title, an address, a name, a boolean status,
 * two time stamps as text, a type name and a qrCode string.
 */
package com.mellarex.cylcproperty.model.bean;

public class QualityExamineListBean {

    private int id;
    private String title;
    private String address;
    private String name;
    /**
     * status is a boolean read with isStatus, and it is false until set.
     */
    private boolean status;
    /**
     * createTime and inspectionTime are independent strings. No order between them is checked, and
     * either can be null.
     */
    private String createTime;
    private String inspectionTime;
    private String typeName;
    /**
     * qrCode is held as a string exactly as set; nothing here decodes or validates it.
     */
    private String qrCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
