package com.mellarex.cylcproperty.base;

/**
 * Models send their requests under tags; cancelRequest drops the callbacks of those tags.
 */
public abstract class BaseModel {
    public abstract void cancelRequest();
}
