/*
 * Holds one scored item: an id, a title, an int value, a standard text and a double score.
 */
package com.mellarex.cylcproperty.model.bean;

public class Quality1DetailBean {

    private int id;
    private String title;
    private int value;
    private String standard;
    /**
     * score is a double and value an int, kept independently. Neither is derived from the other or
     * from standard, and both read zero until set.
     */
    private double score;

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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
