package com.mellarex.cylcproperty.model.bean;

/**
 * A picture tile of a form: type 0 is the add tile, type 1 a picture at path.
 */
public class PictureBean {

    private String path;
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
