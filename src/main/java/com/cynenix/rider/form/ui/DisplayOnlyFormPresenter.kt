package com.cynenix.rider.form.ui

import com.cynenix.layout.FormDataOnSubmitListener
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.validation.Validator
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tripUtilities.LinkParser

import javax.inject.Inject

/**
 * A configured form shown for reading only (opened from a "moovelform:" link): nothing is sent,
 * and finishing the last screen closes it.
 */
class DisplayOnlyFormPresenter @Inject constructor(
    formValidator: Validator,
    configurationManager: ConfigurationManager,
    phraseManager: PhraseManager,
    linkParser: LinkParser,
    rowOverridesRepository: RowOverridesRepository
) : FullScreenFormPresenter(formValidator, configurationManager, phraseManager, linkParser, rowOverridesRepository) {

    override fun formDataOnSubmitListener(): FormDataOnSubmitListener =
        object : FormDataOnSubmitListener {
            override fun onSubmit(formData: Map<String, String>) {
                view?.onFormComplete()
            }
        }
}
