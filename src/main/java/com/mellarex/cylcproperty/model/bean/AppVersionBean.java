/*
 * Holds a release description: a version name, an integer version code, change text, a download
 * location and an update time, stored and returned as given.
 */
package com.mellarex.cylcproperty.model.bean;

public class AppVersionBean {

    private String version;
    /**
     * versionCode is an int and reads 0 if never set, so an unfilled bean looks like version code
     * 0 to anything comparing codes.
     */
    private int versionCode;
    private String versionDesc;
    private String appLocation;
    private String updateTime;

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getAppLocation() {
        return appLocation;
    }

    public void setAppLocation(String appLocation) {
        this.appLocation = appLocation;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
