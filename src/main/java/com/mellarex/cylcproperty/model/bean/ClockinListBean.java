package com.mellarex.cylcproperty.model.bean;

import java.util.List;

/**
 * The attendance answer, read whole by Gson: the field name is the JSON key.
 */
public class ClockinListBean {

    private List<AttDetailedTwo> attDetailedList;

    public List<AttDetailedTwo> getAttDetailedList() {
        return attDetailedList;
    }
}
