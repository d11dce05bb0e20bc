/*
 * Runs the forgot_password form from the shipped configuration under Robolectric. The real
 * FormViewPagerAdapter builds the first screen's views, and a FormPresenter validates with the
 * local validators. A recording view notes what the presenter asks for and passes field validation
 * on to the adapter, so the built row's error text really changes. The phrase service always
 * fails. The test takes the email field from empty through a bad and a good address to a submit.
 */
package com.cynenix.layout

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cynenix.configuration.model.Configuration
import com.cynenix.configuration.model.Form
import com.cynenix.configuration.model.Label
import com.cynenix.configuration.model.Style
import com.cynenix.configuration.model.ValidationError
import com.cynenix.layout.ui.FormViewPagerAdapter
import com.cynenix.layout.ui.ScreenLayout
import com.cynenix.layout.validation.Validator
import com.cynenix.network.graphql.ContentResponse
import com.cynenix.network.graphql.DataResponse
import com.cynenix.phrase.DefaultPhraseManager
import com.cynenix.phrase.network.PhraseRequest
import com.cynenix.phrase.network.PhraseResponse
import com.cynenix.phrase.network.PhraseService
import com.cynenix.phrase.repository.FileSystemPhraseRepository
import com.cynenix.ui.HorizontalTextInputLayout
import com.cynenix.ui.font.DefaultFontProvider
import com.google.gson.Gson
import io.reactivex.Single
import java.io.File
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A form from the layouts of the default configuration, shown and validated through its presenter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormLayoutTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The path is relative to the working directory, and the !! below fails at construction if the
     * configuration has no layouts.
     */
    private val config = Gson().fromJson(File("src/main/assets/json/config.json").readText(), Configuration::class.java)
    private val layouts = config.riderApp.layouts!!
    private val style = config.riderApp.style
    /**
     * Every locale request fails with IOException, so no phrase can come from the service.
     */
    private val offline = object : PhraseService {
        override fun getLocales(request: PhraseRequest) =
            Single.error<DataResponse<ContentResponse<PhraseResponse>>>(IOException("offline"))
    }
    private val phrases = DefaultPhraseManager(context, FileSystemPhraseRepository(offline, Gson(), context, "json/copy.json"))

    /** Records what the presenter tells the view and forwards it to the real screen layout. */
    private inner class RecordingView(val adapter: FormViewPagerAdapter) : FormView {
        // Verdicts are kept in order, so last() is the newest one for the row just checked.
        val validations = mutableListOf<Pair<String, Boolean>>()
        var nextEnabled = false
        var invalidAttempts = 0
        override fun loadForm(form: Form, style: Style) {}
        override fun applyStyle(style: Style) {}
        override fun showToolbarAction(shouldDisplayInActionBar: Boolean) {}
        override fun toggleFieldValidation(rowId: String, label: Label?, isValid: Boolean) {
            validations += rowId to isValid
            // Page 0 is the only page built below, so forwarding to index 0 updates the row the
            // test inspects.
            adapter.toggleFieldValidation(0, rowId, label, isValid)
        }
        override fun toggleFieldHints(rowId: String, enabledValidations: List<ValidationError>) {}
        override fun invalidSubmissionAttemptedForPage(index: Int) { invalidAttempts++ }
        override fun showScreen(index: Int, formData: Map<String, String>) {}
        // Keeps only the latest value; it starts false, so an early false also holds when the
        // presenter never called it.
        override fun toggleNextButton(screenIndex: Int, isValid: Boolean) { nextEnabled = isValid }
        override fun goBackToPrevious() {}
        override fun onFormComplete() {}
        override fun navigateToViewLink(title: String, url: String) {}
        override fun toggleLoadingView(shouldDisplay: Boolean) {}
        override fun showGlobalError(message: String?) {}
        override fun showGlobalError(resId: Int) {}
        override fun showSuccessBanner(message: String) {}
    }

    @Test
    fun formShowsItsRowsValidatesAndSubmits() {
        val form = layouts.forms!!.first { it.id == "forgot_password" }
        val presenter = FormPresenter(Validator(DefaultLocalValidatorsRepository()))
        val adapter = FormViewPagerAdapter(form, DefaultFontProvider(context), phrases, null, style, DefaultRowOverridesRepository())
        // Builds page 0 into a throwaway FrameLayout; the cast assumes the adapter's page is a
        // ScreenLayout.
        val screen = adapter.instantiateItem(FrameLayout(context), 0) as ScreenLayout
        val view = RecordingView(adapter)
        var submitted: Map<String, String>? = null
        // The listener is set before the view is attached so the final click has somewhere to
        // deliver the form data.
        presenter.formDataOnSubmitListener = object : FormDataOnSubmitListener {
            override fun onSubmit(formData: Map<String, String>) { submitted = formData }
        }
        presenter.attachView(view)
        // The form's rows get their rules from the configuration's shared validations list.
        presenter.onFormReady(form, style, layouts.validations!!)

        // The email row is built as a text input carrying its row, titled with its phrase.
        val row = findRow(screen, "email")
        // The email row is the first row of the first section of the first screen, and its title
        // must equal the phrase for its label slug.
        assertEquals(phrases.get(form.screens[0].sections[0].rows[0].label.slug), findText(row, com.cynenix.ui.R.id.tv_title))

        // Empty required field: the action does not submit.
        assertFalse(view.nextEnabled)
        // With the required email empty, the click counts as one invalid attempt instead of
        // submitting.
        presenter.onActionButtonClicked(form.screens[0].id, mapOf("email" to ""))
        assertEquals(1, view.invalidAttempts)

        // A bad address shows the rule's error on the row; a good one clears it and submits.
        presenter.onRowFocusLoss("email", "not-an-email")
        // Focus loss runs the row's rules at once and reports the verdict for that row id.
        assertEquals("email" to false, view.validations.last())
        assertTrue(findText(row, com.cynenix.ui.R.id.tv_error_message).isNotEmpty())
        // The error text is both filled and shown on the built row, not only reported to the view.
        assertEquals(View.VISIBLE, row.findViewById<TextView>(com.cynenix.ui.R.id.tv_error_message).visibility)

        presenter.onRowFocusLoss("email", "rider@example.com")
        assertEquals("email" to true, view.validations.last())
        // A valid value hides the error view again with GONE.
        assertEquals(View.GONE, row.findViewById<TextView>(com.cynenix.ui.R.id.tv_error_message).visibility)
        // With the only required field valid, the presenter enables the next button.
        assertTrue(view.nextEnabled)
        presenter.onActionButtonClicked(form.screens[0].id, mapOf("email" to "rider@example.com"))
        // The submitted map equals the map passed to the click, with nothing added or dropped.
        assertEquals(mapOf("email" to "rider@example.com"), submitted)
    }

    /**
     * Walks the whole view tree depth first and matches rows by the Row kept in their tag;
     * single() fails when no row, or more than one, has the id.
     */
    private fun findRow(root: View, id: String): HorizontalTextInputLayout {
        val found = mutableListOf<HorizontalTextInputLayout>()
        fun walk(v: View) {
            if (v is HorizontalTextInputLayout && (v.tag as? com.cynenix.configuration.model.Row)?.id == id) found += v
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return found.single()
    }

    /**
     * A missing view makes this throw instead of returning empty text.
     */
    private fun findText(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
}
