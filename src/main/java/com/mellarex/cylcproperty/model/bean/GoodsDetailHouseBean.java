/*
 * Pairs a name with an amount; the amount is kept as text, so no arithmetic or number check
 * happens here.
 */
package com.mellarex.cylcproperty.model.bean;

public class GoodsDetailHouseBean {

    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
