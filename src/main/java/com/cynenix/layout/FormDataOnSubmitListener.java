package com.cynenix.layout;

import java.util.Map;

/**
 * Receives the values of every row, by row id, when the last screen of a form is submitted. Declared
 * in Java since the presenter passes nullable values and the listeners take non-null ones.
 */
public interface FormDataOnSubmitListener {

    void onSubmit(Map<String, String> formData);
}
