/*
 * Pairs a report title with an integer count; num reads 0 when never set.
 */
package com.mellarex.cylcproperty.model.bean;

public class DataReportBean {

    private String title;
    private int num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
