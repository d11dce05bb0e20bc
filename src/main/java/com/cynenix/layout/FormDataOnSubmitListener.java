package com.cynenix.layout;

import java.util.Map;

/**
 * Receives the values of every row, by row id, when the last screen of a form is submitted.
 */
public interface FormDataOnSubmitListener {

    void onSubmit(Map<String, String> formData);
}
