package com.cynenix.ui;

/**
 * A form view whose value can be read and written as a string. Declared in Java since Kotlin
 * implementations take the value as nullable in some views and as non-null in others.
 */
public interface DataAware {

    String getData();

    void setData(String data);
}
