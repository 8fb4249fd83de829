/*
 * Carries one approval order: id, head image address, title, three free description texts,
 * creation time, and int type and status. All fields are int or String, so the whole bean can be
 * serialized into an Intent.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * An approval order of the list; passed whole to its detail screen in an Intent.
 */
public class OADoListBean implements Serializable {

    private int id;
    private String headUrl;
    private String title;
    /**
     * desc1 to desc3 are generic text slots; this bean gives them no fixed meaning, so what each
     * holds depends on whoever fills it.
     */
    private String desc1;
    private String desc2;
    private String desc3;
    private String createTime;
    /**
     * type and status are int codes without range checks, 0 when never set.
     */
    private int type;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getDesc3() {
        return desc3;
    }

    public void setDesc3(String desc3) {
        this.desc3 = desc3;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
