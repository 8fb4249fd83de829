package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * An id and a name to pick from (regions, types, goods, warehouses...); extra1 to extra3 carry
 * more text for some lists. Lists of it are passed in Intents.
 */
public class KeyValueBean implements Serializable {

    private int id;
    private String typeName;
    private String extra1;
    private String extra2;
    private String extra3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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
}
