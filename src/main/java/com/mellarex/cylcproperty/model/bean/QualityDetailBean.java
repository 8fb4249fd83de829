/*
 * Holds one quality record's detail entirely as strings, each set and read directly. One of them,
 * jsonString, carries structured content as unparsed text.
 */
package com.mellarex.cylcproperty.model.bean;

public class QualityDetailBean {

    private String title;
    private String building;
    private String location;
    private String time;
    /**
     * type is a String here, not an int code, so comparisons on it must use equals rather than ==.
     */
    private String type;
    private String name;
    /**
     * jsonString is stored as raw text and is null until set. This class never parses it, so
     * malformed content only shows up wherever it is parsed.
     */
    private String jsonString;
    /**
     * userName, userPone and name are separate strings; none is filled from another.
     */
    private String userName;
    private String userPone;
    private String region;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPone() {
        return userPone;
    }

    public void setUserPone(String userPone) {
        this.userPone = userPone;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
