/*
 * A counter view that shows a product count between a decrement glyph and an increment glyph, and
 * it inflates its layout from its own binding. Setting productCount redraws the count and chooses
 * what the decrement slot shows. That is the trash-can glyph in the neutral color when the count
 * is one or less and alwaysShowDecrementGlyph is off, and the decrement glyph in the primary color
 * otherwise. Glyph, color and flag setters read the state current at the moment they run, so set
 * the colors and alwaysShowDecrementGlyph before the glyphs and the count. The view attaches no
 * click listeners itself; binding is public.
 */
package com.cynenix.rider.ticketing.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cynenix.rider.databinding.CustomViewProductCountIncrementerBinding

class ProductCountIncrementer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The value is stored before it is drawn, so the glyph setters, which read productCount, see
     * the new value. With alwaysShowDecrementGlyph off, a count of 1 shows the trash can and a
     * count of 2 shows the decrement glyph.
     */
    var productCount: Int = 0
        set(value) {
            field = value
            updateProductCountDisplay(value)
        }

    var textTypeface: Typeface? = null
        set(value) {
            field = value
            // A null typeface is stored but leaves the view's current typeface in place.
            value?.let {
                binding.tvProductCount.typeface = it
            }
        }

    var glyphTypeface: Typeface? = null
        set(value) {
            field = value
            value?.let {
                binding.tvGlyphIncrement.typeface = it
                binding.tvGlyphDecrement.typeface = it
            }
        }

    /**
     * This color is read only when a glyph or the count is drawn. Changing it does not recolor
     * views already drawn until the next productCount, incrementGlyph or decrementGlyph
     * assignment.
     */
    var primaryColor = Color.BLACK

    var neutralColor = Color.BLACK

    var incrementGlyph: String = ""
        set(value) {
            field = value
            binding.tvGlyphIncrement.text = value
            binding.tvGlyphIncrement.setTextColor(primaryColor)
        }

    var incrementGlyphContentDescription: String? = ""
        set(value) {
            field = value
            binding.tvGlyphIncrement.contentDescription = value
        }

    var decrementGlyphContentDescription: String? = ""
        set(value) {
            field = value
            binding.tvGlyphDecrement.contentDescription = value
        }

    var decrementGlyph: String = ""
        set(value) {
            field = value
            // The view is written only while the decrement slot is in decrement state. Otherwise
            // the value is kept, and the next updateProductCountDisplay that switches to decrement
            // state shows it.
            if (alwaysShowDecrementGlyph || productCount > 1) {
                binding.tvGlyphDecrement.text = value
                binding.tvGlyphDecrement.setTextColor(primaryColor)
            }
        }

    var trashCanGlyph: String = ""
        set(value) {
            field = value
            // This mirrors decrementGlyph and writes the view only while the slot is in trash-can
            // state. The neutral color makes it stand apart from the primary-colored glyphs.
            if (!alwaysShowDecrementGlyph && productCount <= 1) {
                binding.tvGlyphDecrement.text = value
                binding.tvGlyphDecrement.setTextColor(neutralColor)
            }
        }

    var trashCanGlyphContentDescription: String = ""
        set(value) {
            field = value
            updateTrashCanContentDescription(value)
        }

    /**
     * The description is applied only while the decrement view's text equals trashCanGlyph.
     * Otherwise updateProductCountDisplay applies it the next time the slot switches to the trash
     * can.
     */
    private fun updateTrashCanContentDescription(value: String) {
        if (binding.tvGlyphDecrement.text == trashCanGlyph) {
            binding.tvGlyphDecrement.contentDescription = value
        }
    }

    /**
     * Whether the decrement glyph is always shown instead of the trash can glyph when the count is at most one
     */
    var alwaysShowDecrementGlyph: Boolean = false

    /***
     * Whether only a single item is allowed; if so, hides the product count and the increment glyph
     * and shows only the decrement glyph as a trash can
     */
    var isSingleQuantityOnly: Boolean = false
        set(value) {
            field = value
            if (value) {
                // This is cleared before productCount = 1 below because updateProductCountDisplay
                // reads it. If it were still true, a count of 1 would show the decrement glyph
                // instead of the trash can.
                alwaysShowDecrementGlyph = false
                binding.tvProductCount.visibility = View.GONE
                binding.tvGlyphIncrement.visibility = View.GONE
                binding.tvGlyphDecrement.visibility = View.VISIBLE
                productCount = 1
            } else {
                // Turning single-quantity mode off only restores visibility. productCount keeps
                // its current value and alwaysShowDecrementGlyph stays false.
                binding.tvProductCount.visibility = View.VISIBLE
                binding.tvGlyphIncrement.visibility = View.VISIBLE
                binding.tvGlyphDecrement.visibility = View.VISIBLE
            }
        }

    private fun updateProductCountDisplay(count: Int) {
        binding.tvProductCount.text = count.toString()
        binding.tvProductCount.setTextColor(neutralColor)
        if (count <= 1 && !alwaysShowDecrementGlyph) {
            binding.tvGlyphDecrement.text = trashCanGlyph
            binding.tvGlyphDecrement.setTextColor(neutralColor)
            binding.tvGlyphDecrement.contentDescription = trashCanGlyphContentDescription
        } else {
            binding.tvGlyphDecrement.text = decrementGlyph
            binding.tvGlyphDecrement.setTextColor(primaryColor)
            binding.tvGlyphDecrement.contentDescription = decrementGlyphContentDescription
        }
    }

    /**
     * The binding is declared after the properties. Their default initializers write backing
     * fields without running setters, so no setter reaches binding before this inflation attaches
     * the layout to this view.
     */
    val binding: CustomViewProductCountIncrementerBinding = CustomViewProductCountIncrementerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the increment glyph changes here. When disabled it stays visible at 60% opacity; when
     * enabled it returns to full opacity.
     */
    fun toggleIncrementer(enabled: Boolean) {
        binding.tvGlyphIncrement.isEnabled = enabled
        binding.tvGlyphIncrement.alpha = if (enabled) 1.0f else 0.60f
    }
}
