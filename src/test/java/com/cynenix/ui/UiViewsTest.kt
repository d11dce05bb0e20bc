/*
 * Robolectric tests of three custom views, each built with the application context and, where
 * attributes matter, an attribute set made in code as XML inflation would supply it. The checks
 * find child views by id. Banner takes its text and colour from attributes and becomes visible on
 * animateIn. TicketStack turns TicketRows into child rows, shows back tickets and a count badge
 * according to the ticket count, and shows a price. HorizontalTextInputLayout handles password
 * input and its show/hide toggle, replaces its hint rows, and converts its error text size to
 * pixels.
 */
package com.cynenix.ui

import android.app.Application
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cynenix.ui.ticketStack.TicketRow
import com.cynenix.ui.ticketStack.TicketStack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bannerTakesItsTextAndColourFromXml() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.text, "Saved")
            .addAttribute(R.attr.text_color, "#00FF00")
            .build()
        val banner = Banner(context, attrs)
        val message = banner.findViewById<TextView>(R.id.tv_banner_message)

        assertEquals("Saved", message.text.toString())
        // The attribute string #00FF00 parses to opaque green, 0xFF00FF00, which is the value of
        // Color.GREEN.
        assertEquals(Color.GREEN, message.currentTextColor)
        // Hidden until animated in.
        assertEquals(View.GONE, banner.visibility)
        banner.animateIn()
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun ticketStackLaysOutItsTickets() {
        val stack = TicketStack(context)
        fun text(s: String) = TextView(context).apply { text = s }
        stack.setTicketComponents(listOf(
            TicketRow(listOf(text("Adult")), listOf(text("Zone 1"))),
            TicketRow(listOf(text("Day pass")), emptyList())
        ))
        stack.adjustTicketCount(3, false)
        stack.transitionTicketToCartPriceDisplay(R.string.ok, "$5.00")

        val rows = stack.findViewById<android.view.ViewGroup>(R.id.vg_top_container)
        assertEquals(2, rows.childCount)
        val texts = mutableListOf<String>()
        // Depth-first walk in child order that collects only non-empty texts, so empty TextViews
        // in the layouts stay out of the list; the expected list therefore fixes each row's left
        // views before its right ones, and the rows in list order.
        fun walk(v: View) {
            if (v is TextView && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(rows)
        assertEquals(listOf("Adult", "Zone 1", "Day pass"), texts)
        assertEquals(View.VISIBLE, stack.findViewById<View>(R.id.vg_second_ticket).visibility)
        assertEquals(View.VISIBLE, stack.findViewById<View>(R.id.vg_third_ticket).visibility)
        assertEquals("3", stack.findViewById<TextView>(R.id.tv_badge_ticket_bundle_count).text.toString())
        assertEquals("$5.00", stack.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals(View.GONE, stack.findViewById<View>(R.id.tv_expiration_date).visibility)

        // One ticket: nothing behind it and no count.
        stack.adjustTicketCount(1, false)
        assertEquals(View.GONE, stack.findViewById<View>(R.id.vg_second_ticket).visibility)
        assertEquals(View.GONE, stack.findViewById<View>(R.id.tv_badge_ticket_bundle_count).visibility)
    }

    @Test
    fun passwordFieldHidesItsTextAndOffersToShowIt() {
        val field = HorizontalTextInputLayout(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.isPassword, "true").build())
        // TYPE_CLASS_TEXT (1) or TYPE_TEXT_VARIATION_PASSWORD (0x80) gives 0x81, and the assertion
        // needs exactly that value, so any extra flag fails it.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, field.inputField()!!.inputType)
        val toggle = field.findViewById<TextView>(R.id.hide_show_password_image)
        field.setPasswordHideGlyph("hide")
        field.setPasswordShowGlyph("show")
        // The toggle label follows the current state: while the text is hidden it offers show.
        // Setting the glyphs after construction already updates the label.
        assertEquals("show", toggle.text.toString())
        toggle.performClick()
        assertEquals("hide", toggle.text.toString())

        // A new hint list of another length replaces the old rows instead of adding to them.
        field.notifyHintStateChanged(listOf(HintState(false, "8 characters"), HintState(false, "a digit")), null)
        field.notifyHintStateChanged(listOf(HintState(true, "a letter")), null)
        val bottom = field.findViewById<ViewGroup>(R.id.vg_bottom)
        // With one hint row, vg_bottom holds 4 children and the hint row is at index 1; had the
        // two earlier rows stayed, appending would give 6.
        assertEquals(4, bottom.childCount)
        assertEquals("a letter", bottom.getChildAt(1).findViewById<TextView>(R.id.hint_text).text.toString())
    }

    /**
     * Under xxhdpi the density is 3, so 10dp becomes 30px and the default 12sp becomes 36px at the
     * default font scale of 1; a delta of 0 demands these exact values.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun errorTextTakesItsSizeInPixels() {
        val field = HorizontalTextInputLayout(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.error_textSize, "10dp").build())
        assertEquals(30f, field.findViewById<TextView>(R.id.tv_error_message).textSize, 0f)
        // Without the attribute the message keeps its 12sp.
        assertEquals(36f, HorizontalTextInputLayout(context, Robolectric.buildAttributeSet().build())
            .findViewById<TextView>(R.id.tv_error_message).textSize, 0f)
    }
}
