package com.cynenix.ui;

/**
 * A form view whose value can be read and written as a string.
 */
public interface DataAware {

    String getData();

    void setData(String data);
}
