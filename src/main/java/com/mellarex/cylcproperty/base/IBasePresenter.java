package com.mellarex.cylcproperty.base;

/**
 * clear() is called when the screen is destroyed; presenters cancel their model's requests there.
 */
public interface IBasePresenter {
    void clear();
}
