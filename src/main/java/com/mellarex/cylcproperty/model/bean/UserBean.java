/*
 * Holds the logged-in user's identity, token, company and role data in plain fields, each set and
 * read directly with no checks. module is the only field that starts with a value.
 */
package com.mellarex.cylcproperty.model.bean;

/**
 * The logged-in user as the login answer gives it; mode is the login mode chosen on the login
 * screen and module the JSON array of the modules opened for the user.
 */
public class UserBean {
    private int userId;
    private String userName;
    private String userPhone;
    private int status;
    /**
     * accessToken is kept as the exact string set; nothing here checks its content or expiry.
     */
    private String accessToken;
    private String mac;
    private String headImgUrl;
    /**
     * regionId is a String while companyId, role and weid are ints, so an unset regionId reads
     * null but the int fields read 0.
     */
    private String regionId;
    /**
     * pwd is held as a String field and is returned unchanged by getPwd.
     */
    private String pwd;
    private String pushId;
    private int companyId;
    private String companyName;
    private String trueName;
    /**
     * role and mode are raw int codes; their values get meaning only from callers.
     */
    private int role;
    private int weid;
    private int mode;
    /**
     * module starts as "-1" rather than null, so getModule returns "-1" until setModule is called.
     * Code reading it must treat "-1" as the not-yet-set value instead of checking for null, and
     * passing null to setModule makes getModule return null.
     */
    private String module = "-1";

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getWeid() {
        return weid;
    }

    public void setWeid(int weid) {
        this.weid = weid;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
