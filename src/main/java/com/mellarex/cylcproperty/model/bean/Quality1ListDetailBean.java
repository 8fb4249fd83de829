/*
 * Holds one entry under a quality list item: a submitId, its own id, a title and an int status.
 */
package com.mellarex.cylcproperty.model.bean;

public class Quality1ListDetailBean {

    /**
     * submitId and id are separate ints, each 0 until its setter runs.
     */
    private int submitId;
    private int id;
    private String title;
    private int status;

    public void setSubmitId(int submitId) {
        this.submitId = submitId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
