/*
 * Describes one member as an id, a name, a head image URL string and an int type, all plain fields
 * with matching getters and setters.
 */
package com.mellarex.cylcproperty.model.bean;

public class OAMemberBean {

    private int id;
    private String name;
    private String headUrl;
    /**
     * type is a raw int code stored as given; like id, it reads 0 until set.
     */
    private int type;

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

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
