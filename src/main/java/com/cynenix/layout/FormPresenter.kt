/*
 * Drives a multi-screen form by keeping every row indexed by id and the current value of each row,
 * then revalidating the visible screen after loading, each edit, focus loss and navigation. The
 * next button is enabled only when every row on that screen passes its checks and at least one
 * value differs from its default. onFormReady must run before anything else, because most methods
 * dereference form with !!. The action button advances screenIndex, after asynchronous server
 * checks if the screen has any, and submits formData from the last screen.
 */
package com.cynenix.layout

import android.text.TextUtils
import com.cynenix.configuration.model.Form
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Style
import com.cynenix.configuration.model.Validation
import com.cynenix.configuration.model.ValidationError
import com.cynenix.layout.validation.ServerValidationDelegate
import com.cynenix.layout.validation.ValidationItem
import com.cynenix.layout.validation.ValidationType
import com.cynenix.layout.validation.Validator
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import javax.inject.Inject
import timber.log.Timber

open class FormPresenter @Inject constructor(
    private val validator: Validator
) : CynenixBasePresenter<FormView>(), DisposableHandler by DisposingDisposableHandler() {

    private var form: Form? = null

    /**
     * Zero-based index into form.screens of the screen on display; only navigateToNextScreenOrEnd
     * and onBackPressed move it.
     */
    private var screenIndex: Int = 0

    /**
     * Rows from all screens keyed by id; if two rows share an id, the later one replaces the
     * earlier.
     */
    private val rows = HashMap<String, Row>()
    /**
     * Seeded with each row's default, or an empty string when it has none, and then overwritten by
     * user input.
     */
    protected val formData: MutableMap<String, String?> = HashMap()

    var formDataOnAddEditSelectionListener: FormDataOnAddEditSelectionListener? = null

    var formDataOnSubmitListener: FormDataOnSubmitListener? = null

    var serverValidationDelegate: ServerValidationDelegate? = null

    /**
     * Rewritten by every validateScreen call to say whether any row on the current screen differs
     * from its default.
     */
    var hasChangedValue: Boolean = false

    /**
     * The order matters: form must be stored first, because validateScreen uses form!!, and
     * defaults must be in formData before validation compares against them.
     */
    fun onFormReady(form: Form, style: Style, validations: List<Validation>) {
        updateLayoutData(form)
        validator.setValidations(validations)
        view?.loadForm(form, style)
        setActionButtonInToolbar(0)
        initializeFormData()
        validateScreen()
    }

    fun onActionButtonClicked(screenId: String, screenData: Map<String, String>) {
        // Merging before validation lets the screen check see the values the view just sent.
        formData.putAll(screenData)

        if (!validateScreen()) {
            view?.invalidSubmissionAttemptedForPage(screenIndex)
            return
        }

        // Server checks are gathered only after the local checks have passed.
        val validationItems = getServerValidationsForCurrentScreen()

        if (validationItems.isEmpty()) {
            navigateToNextScreenOrEnd(screenId, screenData)
        } else {
            view?.toggleLoadingView(true)

            // Every returned item has its field toggled, and navigation happens only when all of
            // them matched.
            serverValidationDelegate?.validateContent(validationItems) {
                var successfulValidation = true
                it.forEach { (validationItem, matched) ->
                    view?.toggleFieldValidation(validationItem.row.id,
                        validationItem.validation.error, matched)

                    // Plain && on a boolean variable does not stop the loop, so later fields still
                    // get their error or success shown.
                    successfulValidation = successfulValidation && matched
                }

                view?.toggleLoadingView(false)

                if (successfulValidation) {
                    navigateToNextScreenOrEnd(screenId, screenData)
                }
            }
        }
    }

    /**
     * Field validation ids that the validator cannot resolve are skipped, the type is compared
     * without regard to case, and a missing value is sent as an empty string.
     */
    private fun getServerValidationsForCurrentScreen(): List<ValidationItem> {
        val currentScreen = form!!.screens[screenIndex]

        val validations = ArrayList<ValidationItem>()
        currentScreen.sections.forEach {
            it.rows.forEach { row ->
                row.validations?.field?.forEach { validationString ->
                    validator.getValidationById(validationString)?.let { validation ->
                        if (ValidationType.Server.type.equals(validation.type, ignoreCase = true)) {
                            validations += ValidationItem(row,
                                formData[row.id] ?: "",
                                validation)
                        }
                    }
                }
            }
        }

        return validations
    }

    private fun navigateToNextScreenOrEnd(screenId: String, screenData: Map<String, String>) {
        // The last screen is found by comparing the screen id, not by checking screenIndex.
        if (isLastScreen(screenId)) {
            Timber.d("Screen data %s", screenData)
            onSubmit()
        } else {
            // The pre-increment moves the index before the view is told which screen to show, so
            // leaving screen 0 shows screen 1.
            view?.showScreen(++screenIndex, formData)
            validateScreen()
        }
    }

    /**
     * Fires every time a row with the id has a change.
     *
     * @param rowId  the id of the row that changed
     * @param rowValue the new value of the row
     */
    fun onRowChange(rowId: String, rowValue: String?) {
        // Read before the update so the early return below can compare with the old value.
        val previousValue = formData[rowId]
        updateFormData(rowId, rowValue)

        validateScreen()
        // Because initializeFormData stores "" for every known row, this return applies only to
        // ids with no entry or a stored null.
        if (TextUtils.isEmpty(rowValue) && previousValue == null) {
            return
        }

        val row = rows[rowId]

        // Hint results are pushed on every change, whether or not the row has been visited.
        view?.toggleFieldHints(rowId, validator.getValidationErrors(row?.validations?.hints,
            rowValue))

        // Field errors appear only after onRowFocusLoss has marked the row visited with a
        // non-empty value.
        if (row != null && row.hasBeenVisited == true) {
            if (row.validations == null) {
                Timber.d("Validations don't exist")
            } else {
                val allValidationErrors = ArrayList<ValidationError>()
                allValidationErrors.addAll(validator.getValidationErrors(row.validations!!.field,
                    rowValue))

                val validations = allValidationErrors

                // The label shown comes from the first entry returned, while allAreValid checks
                // the flags of all entries.
                if (!validations.isEmpty() && !allAreValid(validations)) {
                    Timber.d("Row is invalid: %s", validations[0].label)
                    view?.toggleFieldValidation(rowId, validations[0].label, false)
                } else {
                    Timber.d("Row if valid!")
                    view?.toggleFieldValidation(rowId, null, true)
                }
            }
        }
    }

    /**
     * The second component of ValidationError is its error flag; a null or empty list counts as
     * valid.
     */
    private fun allAreValid(errorLabels: List<ValidationError>?): Boolean {
        var isValid = true

        errorLabels?.let {
            for ((_, hasError) in it) {
                if (hasError) {
                    isValid = false
                    break
                }
            }
        }

        return isValid
    }

    /**
     * For each row, both field and hint errors count, and a required row also needs a non-empty
     * value. Example: with every row valid but all values still equal to their defaults, isChanged
     * stays false and the method returns false.
     */
    private fun validateScreen(): Boolean {
        val currentScreen = form!!.screens[screenIndex]

        var isValid = true
        var isChanged = false

        val rows = currentScreen.sections.flatMap { s -> s.rows }

        for (row in rows) {
            val validationsMessages: MutableList<ValidationError> = ArrayList()
            val rowValue: String? = formData[row.id]

            // The row's defaultValue is compared as is, while formData was seeded with
            // defaultValue.orEmpty(). A row without a default therefore starts as "" against null
            // and counts as changed.
            if (rowValue != row.defaultValue) {
                isChanged = true
            }

            row.validations?.field?.let { field ->
                validationsMessages.addAll(validator.getValidationErrors(field, rowValue))
            }
            row.validations?.hints?.let { hints ->
                validationsMessages.addAll(validator.getValidationErrors(hints, rowValue))
            }
            var isRowValid = true

            for ((_, hasError) in validationsMessages) {
                if (hasError) {
                    isRowValid = false
                    break
                }
            }

            // The infix and always evaluates every operand.
            isValid = isValid and isRowValid and (!row.isRequired || !TextUtils.isEmpty(rowValue))
        }

        hasChangedValue = isChanged
        isValid = isValid and isChanged

        view?.toggleNextButton(screenIndex, isValid)

        return isValid
    }

    /**
     * Fires when user is exiting a row.
     *
     * @param rowId   the id of the row that fired this event
     * @param rowValue the value in the row
     */
    fun onRowFocusLoss(rowId: String, rowValue: String) {
        // The value is stored and the screen revalidated even when the value is empty; only the
        // visited flag and the field feedback are skipped.
        updateFormData(rowId, rowValue)
        validateScreen()
        if (TextUtils.isEmpty(rowValue)) {
            return
        }

        val row = rows[rowId]
        row?.hasBeenVisited = true

        if (row?.validations == null) {
            Timber.d("Validations don't exist")
        } else {
            val allValidationErrors = ArrayList<ValidationError>()
            val rowValidations = row.validations!!
            allValidationErrors.addAll(validator.getValidationErrors(rowValidations.field,
                rowValue))

            val hintValidationMessages = validator.getValidationErrors(rowValidations.hints,
                rowValue)

            // Field errors take precedence; failing hints show the row's single hintError text
            // instead of a per-validation label.
            if (!allValidationErrors.isEmpty() && !allAreValid(allValidationErrors)) {
                Timber.d("Row is invalid: %s", allValidationErrors[0].label)
                view?.toggleFieldValidation(rowId, allValidationErrors[0].label, false)
            } else if (!hintValidationMessages.isEmpty() &&
                !allAreValid(hintValidationMessages)
            ) {
                view?.toggleFieldValidation(rowId, rowValidations.hintError, false)
            } else {
                Timber.d("Row if valid!")
                view?.toggleFieldValidation(rowId, null, true)
            }
        }
    }

    private fun updateFormData(rowId: String, rowValue: String?) {
        this.formData[rowId] = rowValue
        // The validator receives the whole map after every single-row update.
        validator.updateFormData(formData)
    }

    fun onBackPressed() {
        // On the first screen, back leaves the form; otherwise it steps back one screen and
        // revalidates it.
        if (screenIndex == 0) {
            view?.goBackToPrevious()
        } else {
            view?.showScreen(--screenIndex, formData)
            validateScreen()
        }
    }

    /**
     * Hands the collected form data to the submit listener.
     */
    private fun onSubmit() {
        formDataOnSubmitListener?.onSubmit(formData)
    }

    /**
     * Check if this was the last screen in the form's array of screens.
     *
     * @param firedFromId the id of the screen that fired this event.
     * @return true if this is the last screen in the array of screens or the form has no screens,
     * and false otherwise.
     */
    private fun isLastScreen(firedFromId: String): Boolean {
        if (form!!.screens.isEmpty()) {
            Timber.e("Form with id %s has no screens.", form!!.id)
            return true
        }
        return form!!.screens[form!!.screens.size - 1].id == firedFromId
    }

    /**
     * Stores the form and indexes all of its rows by id.
     *
     * @param form the form to show.
     */
    private fun updateLayoutData(form: Form) {
        this.form = form

        val rows = form.screens
            .flatMap { s -> s.sections }
            .flatMap { s -> s.rows }

        for (row in rows) {
            this.rows[row.id] = row
        }
    }

    private fun initializeFormData() {
        // Values are looked up through the id map, so rows that share an id get the same default.
        val rows = form?.screens?.flatMap { s -> s.sections }?.flatMap { s -> s.rows }

        rows?.forEach {
            formData[it.id] = this.rows[it.id]?.defaultValue.orEmpty()
        }
    }

    private fun setActionButtonInToolbar(index: Int) {
        val action = form?.screens?.get(index)?.action
        if (action == null) {
            view?.showToolbarAction(false)
        } else {
            // A null isEnabled counts as disabled, and only the "top" type shows the toolbar
            // action.
            if (action.isEnabled == true && action.type == "top") {
                view?.showToolbarAction(true)
            } else {
                view?.showToolbarAction(false)
            }
        }
    }

    fun onAddEditRowClicked(customAction: String?) {
        formDataOnAddEditSelectionListener?.onAddEditRowSelected(customAction)
    }
}
