package com.cynenix.layout;

import androidx.annotation.StringRes;

import com.cynenix.configuration.model.Form;
import com.cynenix.configuration.model.Label;
import com.cynenix.configuration.model.Style;
import com.cynenix.configuration.model.ValidationError;
import com.cynenix.mvp.CynenixBaseView;

import java.util.List;
import java.util.Map;

/**
 * The view a {@link FormPresenter} drives: a form of screens shown one at a time. Declared in Java
 * since the presenter passes its form data with nullable values and the views take non-null ones.
 */
public interface FormView extends CynenixBaseView {

    void loadForm(Form form, Style style);

    void applyStyle(Style style);

    void showToolbarAction(boolean shouldDisplayInActionBar);

    void toggleFieldValidation(String rowId, Label label, boolean isValid);

    void toggleFieldHints(String rowId, List<ValidationError> enabledValidations);

    void invalidSubmissionAttemptedForPage(int index);

    void showScreen(int index, Map<String, String> formData);

    void toggleNextButton(int screenIndex, boolean isValid);

    void goBackToPrevious();

    void onFormComplete();

    void navigateToViewLink(String title, String url);

    void toggleLoadingView(boolean shouldDisplay);

    void showGlobalError(String message);

    void showGlobalError(@StringRes int resId);

    void showSuccessBanner(String message);
}
