/*
 * Prepares a configured form for display: setForm applies the app style, picks the form by id and
 * fills its rows with default values before handing it to onFormReady with the style and
 * validation rules. Default values are masked per row, copied into add/edit label parameters and
 * used to set expiry badges, all by changing the Row objects the form holds. Subclasses supply
 * submit, add/edit selection and server validation handlers by overriding the three factory
 * methods, which the init block calls once. Deep links open either as given or after being
 * rewritten by the link parser.
 */
package com.cynenix.rider.form.ui

import com.cynenix.configuration.model.Form
import com.cynenix.configuration.model.LabelFormat
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Screen
import com.cynenix.configuration.model.Section
import com.cynenix.layout.FormDataOnAddEditSelectionListener
import com.cynenix.layout.FormDataOnSubmitListener
import com.cynenix.layout.FormPresenter
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.validation.ServerValidationDelegate
import com.cynenix.layout.validation.Validator
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.isExpiringWithinMonths
import com.cynenix.phrase.common.toIsoInstant
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.ui.util.MaskUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber

open class FullScreenFormPresenter(
    validator: Validator,
    val configurationManager: ConfigurationManager,
    val phraseManager: PhraseManager,
    val linkParser: LinkParser,
    private val rowOverridesRepository: RowOverridesRepository
) : FormPresenter(validator) {

    init {
        // The three factory methods are called during construction, so the handlers are fixed once
        // per presenter; the base versions leave all three null.
        this.serverValidationDelegate = serverValidationDelegate()
        this.formDataOnSubmitListener = formDataOnSubmitListener()
        this.formDataOnAddEditSelectionListener = formDataOnAddEditSelectionListener()
    }

    /**
     * Null until setForm finds a matching id; updateFormWithDefaultValues does nothing but return
     * while it is null.
     */
    private var form: Form? = null

    fun setForm(formId: String) {
        val config = configurationManager.get()

        view?.applyStyle(config.riderApp.style)

        // The id match ignores case, so "Payment" finds a form with id "payment"; if none matches,
        // form becomes null and onFormReady is not called.
        form = config.riderApp.layouts?.forms?.firstOrNull { it.id.equals(formId, ignoreCase = true) }

        // An empty map resets every row default to an empty string and sets add/edit params and
        // badge rule values to null.
        updateFormWithDefaultValues(emptyMap())
    }

    /**
     * These return null here; they are read only from the init block, so a subclass override takes
     * effect at construction.
     */
    open fun formDataOnSubmitListener(): FormDataOnSubmitListener? {
        return null
    }

    open fun formDataOnAddEditSelectionListener(): FormDataOnAddEditSelectionListener? {
        return null
    }

    open fun serverValidationDelegate(): ServerValidationDelegate? {
        return null
    }

    /**
     * Rows are gathered from every section of every screen, and each gets its default from
     * defaultValues by row id, while "<rowId>_expiration" keys feed badges and label params.
     * Values are written onto the Row objects themselves, so a later call overwrites earlier ones.
     */
    protected fun updateFormWithDefaultValues(defaultValues: Map<String, String?>) {
        val form = form
        form?.screens?.let { screens: List<Screen> ->
            val sections = mutableListOf<Section>()
            screens.flatMapTo(sections) { it.sections }

            val rows = mutableListOf<Row>()
            sections.flatMapTo(rows) { it.rows }

            rows.forEach {
                // Apply default mask, or mask override if it exists
                val rowOverride = rowOverridesRepository.getRowOverride(it)

                // A row override replaces the row's own mask only when overrideMask() is true;
                // otherwise the row mask, which may be null, is used.
                val mask = if (rowOverride?.overrideMask() == true)
                    rowOverride.mask()
                else
                    it.mask

                val defaultValue = defaultValues[it.id]
                // Masking needs both a mask and a value; a missing value becomes an empty string,
                // so no row is left with a null default.
                val defaultMaskedValue = if (mask != null && defaultValue != null)
                    MaskUtils.applyMask(mask, defaultValue).toString()
                else
                    defaultValue ?: ""

                it.defaultValue = defaultMaskedValue

                //Handle badging and params for add_edit ui type
                val addEdit = it.addEdit
                if (addEdit != null) {
                    //Params
                    setParamsDefaultValues(addEdit.addMode.labelFormat, it.id, defaultValues)
                    // Both add and edit label formats get their params filled, whichever mode is
                    // shown later.
                    setParamsDefaultValues(addEdit.editMode.labelFormat, it.id, defaultValues)

                    addEdit.badge?.let { badge ->
                        //Clear the rule's default value before evaluating it
                        badge.rule.defaultValue = null

                        when (badge.rule.ruleType) {
                            "expiration_warning" -> {
                                try {
                                    // Only a value under "<rowId>_expiration" starts the check;
                                    // without that key the badge rule stays null.
                                    defaultValues["${it.id}_expiration"]?.let { expirationDate ->
                                        val convertedDate = try {
                                            expirationDate.toIsoInstant()
                                        } catch (e: DateTimeParseException) {
                                            Instant.ofEpochMilli(expirationDate.toLong())
                                        }
                                        // Year and month are taken in the device time zone, so an
                                        // instant near a month boundary can land in another month
                                        // than in UTC.
                                        val zonedDateTime = convertedDate.atZone(ZoneId.systemDefault())

                                        val config = configurationManager.get().riderApp.features?.config
                                        // With no configured warning window, 0 months is passed to
                                        // isExpiringWithinMonths.
                                        val monthsWarning = config?.payment?.warnMonthsToExpire ?: 0

                                        val isExpiringSoon = isExpiringWithinMonths(
                                            zonedDateTime.year,
                                            zonedDateTime.monthValue,
                                            monthsWarning
                                        )

                                        if (isExpiringSoon) {
                                            // "fail" is the only value set here; when the date is
                                            // not expiring soon the rule keeps its null.
                                            badge.rule.defaultValue = "fail"

                                            badge.rule.fail?.let { ruleLabel ->
                                                setParamsDefaultValues(ruleLabel.labelFormat, it.id, defaultValues)

                                                val styles = configurationManager.get().riderApp.style
                                                // The fail label's colour is resolved from the
                                                // current style's colour key each time this runs.
                                                ruleLabel.colorValue = styles.colors.getColorFromKey(ruleLabel.colorLookup)
                                            }
                                        }
                                    }

                                } catch (exception: Exception) {
                                    // A failure only logs and leaves this row's badge rule
                                    // cleared; the remaining rows are still processed.
                                    Timber.tag("REPORT_TAG").e("Failed to apply expiration rule on add_edit row: %s", it.id)
                                }
                            }
                            else -> {
                                Timber.d("Unknown badge rule %s on add_edit row %s", badge.rule, it.id)
                            }
                        }
                    }
                }
            }
        }

        // onFormReady runs whenever a form is set, even one with no screens, with the validations
        // list defaulting to empty.
        form?.let {
            val config = configurationManager.get()
            val style = config.riderApp.style
            val validations = config.riderApp.layouts?.validations ?: emptyList()
            onFormReady(it, style, validations)
        }
    }

    private fun setParamsDefaultValues(labelFormat: LabelFormat?,
                                       rowId: String,
                                       defaultValues: Map<String, String?>) {
        labelFormat?.params?.forEach {
            // Each param is filled by its lookup key: for row "card", "reducedFare.expires" reads
            // "card_expiration" and "reducedFare.id" reads "card"; any other lookup is set to
            // null.
            it.defaultValue = when (it.paramValueLookup) {
                "reducedFare.expires" ->  defaultValues["${rowId}_expiration"]
                "reducedFare.id" ->  defaultValues[rowId]
                else -> null
            }
        }
    }

    fun onDeepLinkRequested(title: String, deepLink: String) {
        // Cases are tried in order, so a link matching the simple pattern opens the terms and
        // conditions URL even if it also matches the phrase pattern.
        when {
            linkParser.supportSimpleRegularExp(deepLink) -> {
                // The link variables are refreshed off the main thread, then the link opens on it.
                // If the refresh fails, the values already held are used.
                linkParser.updateLinkParserVariables()
                    .onErrorComplete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { view?.navigateToViewLink(title, linkParser.getTermsAndConditionsLinkParserUrl()) }
            }
            linkParser.supportPhraseRegularExp(deepLink) -> {
                // A phrase link is rewritten by the parser before opening, with no refresh of the
                // link variables.
                view?.navigateToViewLink(title, linkParser.getPhraseLinkParserUrl(deepLink))
            }
            else -> {
                view?.navigateToViewLink(title, deepLink)
            }
        }
    }

}
