/*
 * Holds six int counts with plain getters, setters and a toString that prints all six in
 * declaration order; no method computes or checks anything, and each count reads 0 until its
 * setter runs.
 */
package com.mellarex.cylcproperty.model.bean;

public class MainMsgCountBean {

    private int notice;
    private int repair;
    private int advice;
    private int equipment;
    private int quality;
    /**
     * Nothing here computes tol from notice, repair, advice, equipment and quality; it holds only
     * what setTol last stored, so it can differ from their sum.
     */
    private int tol;

    @Override
    public String toString() {
        // Unquoted name=value pairs joined by commas; with no setters called it prints every count
        // as 0.
        return "MainMsgCountBean{" +
                "notice=" + notice +
                ", repair=" + repair +
                ", advice=" + advice +
                ", equipment=" + equipment +
                ", quality=" + quality +
                ", tol=" + tol +
                '}';
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getRepair() {
        return repair;
    }

    public void setRepair(int repair) {
        this.repair = repair;
    }

    public int getAdvice() {
        return advice;
    }

    public void setAdvice(int advice) {
        this.advice = advice;
    }

    public int getEquipment() {
        return equipment;
    }

    public void setEquipment(int equipment) {
        this.equipment = equipment;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getTol() {
        return tol;
    }

    public void setTol(int tol) {
        this.tol = tol;
    }
}
