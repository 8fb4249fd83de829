/*
 * Holds one order's detail as plain mutable state: numeric type and status codes, the user's name
 * and image, seven free text slots, and two lists of members and history entries. Each field is
 * written by its setter and read back by its getter with no checks or conversion.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.List;

public class OADoOrderDetailBean {

    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    /**
     * orderType and orderStatus are raw int codes kept as given. Any meaning of their values lies
     * with the callers, and both read 0 before being set.
     */
    private int orderType;
    private int orderStatus;
    private String userImg;
    private String userName;
    /**
     * The seven extraN slots are independent strings with no relation enforced between them; each
     * stays null until its own setter runs.
     */
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    private String extra5;
    private String extra6;
    private String extra7;
    /**
     * Both lists are stored by reference: setMember and setHistory keep the caller's list object,
     * and the getters hand back that same object, so a change made on either side is seen by the
     * other. Both are null, not empty, until set.
     */
    private List<OAMemberBean> member;
    private List<OAOrderHistoryBean> history;

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public String getExtra5() {
        return extra5;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public String getExtra6() {
        return extra6;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public String getExtra7() {
        return extra7;
    }

    public void setExtra7(String extra7) {
        this.extra7 = extra7;
    }

    public List<OAMemberBean> getMember() {
        return member;
    }

    public void setMember(List<OAMemberBean> member) {
        this.member = member;
    }

    public List<OAOrderHistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<OAOrderHistoryBean> history) {
        this.history = history;
    }
}
