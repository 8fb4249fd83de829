package com.mellarex.cylcproperty.model.bean;

/**
 * A module opened for the user, read by Gson from the login answer's data array.
 */
public class Module {

    private String name;

    public String getName() {
        return name;
    }
}
