/*
 * Carries one contract between the list and detail screens: its name, the aName and bName texts,
 * status, fee, and sign, start and end times as strings, plus region and type. All fields are int
 * or String, so Java serialization can write the whole bean; any field added later must also be
 * serializable or serializing the bean fails.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * A contract of the list; region and type are set from the list screen's choice before the
 * bean is passed whole to the detail screen in an Intent.
 */
public class AgreementListBean implements Serializable {

    private int id;
    private String agreementName;
    private String aName;
    private String bName;
    private int status;
    private int fee;
    /**
     * The three times are kept as text exactly as set; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String signTime;
    private String startTime;
    private String endTime;
    /**
     * region and type are plain text and stay null until a caller sets them, so a bean passed on
     * before that carries nulls in both.
     */
    private String region;
    private String type;

    public void setId(int id) {
        this.id = id;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getaName() {
        return aName;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }

    public String getbName() {
        return bName;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
