/*
 * Carries one person's record as a flat set of fields plus two nested collections. attDetaileds is
 * a list of AttDetailedTwo groups, each holding AttDetailed records, and regionId is an array of
 * strings. The class only stores and returns values: int fields that were never set read as 0, and
 * object fields read as null. toString renders the fields, printing the array's contents through
 * Arrays.toString and the list through its elements' own toString methods.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.Arrays;
import java.util.List;

public class AttUser {

    private int userId;
    private int id;
    private String worknumber;
    private String name;
    private int year;
    private String moilde;
    private String department;
    private String time;
    private String card;
    private String position;
    private int state;
    private int fingerprint;
    private int face;
    private String sex;
    private String endtime;
    private String officelocation;
    private String mailbox;

    private int weid;
    /**
     * region_id holds a single string and regionId an array; the two are independent, so setting
     * one leaves the other unchanged.
     */
    private String region_id;
    private int index1;
    private int index2;
    private int index;
    private String department_name;
    private String administrators_name;
    /**
     * This forms a three-level tree: this user holds a list of AttDetailedTwo, and each of those
     * holds its own list of AttDetailed.
     */
    private List<AttDetailedTwo> attDetaileds;
    private int administrators_id;
    private int ma_id;
    private String machine_name;
    private String post_name;
    private String io_time;
    private String regionId [];

    /**
     * Arrays.toString prints the regionId elements, such as [a, b], where printing the array
     * directly would show only a type-and-hash token. A null array prints as null.
     */
    @Override
    public String toString() {
        return "AttUser{" +
                "id=" + id +
                ", worknumber='" + worknumber + '\'' +
                ", name='" + name + '\'' +
                ", year=" + year +
                ", moilde='" + moilde + '\'' +
                ", department='" + department + '\'' +
                ", time='" + time + '\'' +
                ", card='" + card + '\'' +
                ", position='" + position + '\'' +
                ", state=" + state +
                ", fingerprint=" + fingerprint +
                ", face=" + face +
                ", sex='" + sex + '\'' +
                ", endtime='" + endtime + '\'' +
                ", officelocation='" + officelocation + '\'' +
                ", mailbox='" + mailbox + '\'' +
                ", weid=" + weid +
                ", region_id='" + region_id + '\'' +
                ", index1=" + index1 +
                ", index2=" + index2 +
                ", index=" + index +
                ", department_name='" + department_name + '\'' +
                ", administrators_name='" + administrators_name + '\'' +
                ", attDetaileds=" + attDetaileds +
                ", administrators_id=" + administrators_id +
                ", ma_id=" + ma_id +
                ", machine_name='" + machine_name + '\'' +
                ", post_name='" + post_name + '\'' +
                ", io_time='" + io_time + '\'' +
                ", userId=" + userId +
                ", regionId=" + Arrays.toString(regionId) +
                '}';
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getIo_time() {
        return io_time;
    }

    public void setIo_time(String io_time) {
        this.io_time = io_time;
    }

    public String getPost_name() {
        return post_name;
    }

    public void setPost_name(String post_name) {
        this.post_name = post_name;
    }

    public String getMachine_name() {
        return machine_name;
    }

    public void setMachine_name(String machine_name) {
        this.machine_name = machine_name;
    }

    public int getMa_id() {
        return ma_id;
    }

    public void setMa_id(int ma_id) {
        this.ma_id = ma_id;
    }

    public String getAdministrators_name() {
        return administrators_name;
    }

    public void setAdministrators_name(String administrators_name) {
        this.administrators_name = administrators_name;
    }

    public int getAdministrators_id() {
        return administrators_id;
    }

    public void setAdministrators_id(int administrators_id) {
        this.administrators_id = administrators_id;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this object's regionId.
     */
    public String[] getRegionId() {
        return regionId;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * here.
     */
    public void setRegionId(String[] regionId) {
        this.regionId = regionId;
    }

    /**
     * Like the array getter, this returns the stored list, so adding to or removing from it
     * changes this user's nested data.
     */
    public List<AttDetailedTwo> getAttDetaileds() {
        return attDetaileds;
    }

    /**
     * Stores the list reference as given; a null list prints as attDetaileds=null in toString.
     */
    public void setAttDetaileds(List<AttDetailedTwo> attDetaileds) {
        this.attDetaileds = attDetaileds;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public int getWeid() {
        return weid;
    }

    public void setWeid(int weid) {
        this.weid = weid;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getOfficelocation() {
        return officelocation;
    }

    public void setOfficelocation(String officelocation) {
        this.officelocation = officelocation;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    /**
     * index, index1 and index2 are three separate ints that each default to 0; none of them is
     * derived from the others.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex1() {
        return index1;
    }

    public void setIndex1(int index1) {
        this.index1 = index1;
    }

    public int getIndex2() {
        return index2;
    }

    public void setIndex2(int index2) {
        this.index2 = index2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWorknumber() {
        return worknumber;
    }

    public void setWorknumber(String worknumber) {
        this.worknumber = worknumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getMoilde() {
        return moilde;
    }

    public void setMoilde(String moilde) {
        this.moilde = moilde;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * time, endtime and io_time are three independent strings, with no parsing or order check
     * between them.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * state, fingerprint and face accept any int value, with no range check.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(int fingerprint) {
        this.fingerprint = fingerprint;
    }

    public int getFace() {
        return face;
    }

    public void setFace(int face) {
        this.face = face;
    }
}
