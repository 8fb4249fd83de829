/*
 * Holds seven int counts in a Serializable class; each getter returns exactly what its setter
 * stored, and counts that were never set read as 0.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field makes instances serialized earlier fail to deserialize with
 * InvalidClassException.
 */
public class DataRegionBean implements Serializable {

    private int regionNum;
    private int buildingNum;
    private int checkNum;
    private int companyNum;
    private int managerNum;
    private int serviceNum;
    private int securityNum;

    public int getRegionNum() {
        return regionNum;
    }

    public void setRegionNum(int regionNum) {
        this.regionNum = regionNum;
    }

    public int getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(int buildingNum) {
        this.buildingNum = buildingNum;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public int getCompanyNum() {
        return companyNum;
    }

    public void setCompanyNum(int companyNum) {
        this.companyNum = companyNum;
    }

    public int getManagerNum() {
        return managerNum;
    }

    public void setManagerNum(int managerNum) {
        this.managerNum = managerNum;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }


    /**
     * No count is derived from another, so any total has to be summed by the caller.
     */
    public int getSecurityNum() {
        return securityNum;
    }

    public void setSecurityNum(int securityNum) {
        this.securityNum = securityNum;
    }
}
