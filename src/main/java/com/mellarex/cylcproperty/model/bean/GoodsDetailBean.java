/*
 * Describes one goods item: name, number, size, image address, and a list of GoodsDetailHouseBean
 * rows, each a name and an amount.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.List;

public class GoodsDetailBean {

    private String name;
    private String no;
    private String size;
    private String url;
    /**
     * list is stored and returned by reference, not copied, and is null until setList is called,
     * so an item with no rows may hold null or an empty list.
     */
    private List<GoodsDetailHouseBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<GoodsDetailHouseBean> getList() {
        return list;
    }

    public void setList(List<GoodsDetailHouseBean> list) {
        this.list = list;
    }
}
