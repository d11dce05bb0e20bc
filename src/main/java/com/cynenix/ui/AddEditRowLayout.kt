/*
 * A settings-style row with a label, an optional badge and two glyph icons, one for add and one
 * for edit, all held in an inflated binding. Every setter writes straight to one or two child
 * views, and the class keeps no state of its own beyond the two text properties. Edit mode is read
 * back from the edit glyph's visibility, so toggleEditIcon is what switches it. The colour setters
 * take strings and parse them on each call.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cynenix.ui.databinding.CustomViewAddEditLayoutBinding

class AddEditRowLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout, and every child view is reached through this binding.
     */
    private val binding: CustomViewAddEditLayoutBinding = CustomViewAddEditLayoutBinding
            .inflate(LayoutInflater.from(context), this, true)

    var labelText: String? = null
        set(value) {
            // The backing field and the label view are updated together, so reading labelText
            // returns exactly what is on screen.
            field = value
            binding.tvLabel.text = value
        }

    var badgeText: String? = null
        set(value) {
            field = value
            binding.tvBadge.text = value
        }

    fun setTextTypeface(typeface: Typeface) {
        binding.tvLabel.typeface = typeface
        binding.tvBadge.typeface = typeface
    }

    fun setLabelTextColor(color: String) {
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        binding.tvLabel.setTextColor(Color.parseColor(color))
    }

    fun setBadgeTextColor(color: String) {
        binding.tvBadge.setTextColor(Color.parseColor(color))
    }

    fun setBadgeColor(color: String) {
        // The badge background must be a GradientDrawable, or the cast below throws
        // ClassCastException, so a badge drawable defined in XML needs to be a shape.
        val background = binding.tvBadge.background
        (background as GradientDrawable).setColor(Color.parseColor(color))
    }

    fun toggleBadge(show: Boolean) {
        if (show) {
            binding.tvBadge.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden badge also gives up its space in the row.
            binding.tvBadge.visibility = View.GONE
        }
    }

    fun setGlyphTypeface(typeface: Typeface) {
        binding.tvAddGlyph.typeface = typeface
        binding.tvEditGlyph.typeface = typeface
    }

    fun toggleAddIcon(show: Boolean) {
        if (show) {
            binding.tvAddGlyph.visibility = View.VISIBLE
        } else {
            binding.tvAddGlyph.visibility = View.GONE
        }
    }

    fun setAddIconGlyph(glyph: String) {
        binding.tvAddGlyph.text = glyph
    }

    fun setAddIconColor(color: String) {
        binding.tvAddGlyph.setTextColor(Color.parseColor(color))
    }

    /**
     * Edit mode has no flag of its own: it is true only while the edit glyph is VISIBLE, so
     * INVISIBLE and GONE both count as not editing.
     */
    fun isEditMode() = binding.tvEditGlyph.visibility == View.VISIBLE

    fun toggleEditIcon(show: Boolean) {
        if (show) {
            binding.tvEditGlyph.visibility = View.VISIBLE
        } else {
            binding.tvEditGlyph.visibility = View.GONE
        }
    }

    fun setEditIconGlyph(glyph: String) {
        binding.tvEditGlyph.text = glyph
    }

    fun setEditIconColor(color: String) {
        binding.tvEditGlyph.setTextColor(Color.parseColor(color))
    }

    fun setEditIconRotation(rotation: Float) {
        // View.rotation is in degrees around the view's pivot, so 90f turns the glyph a quarter
        // turn clockwise.
        binding.tvEditGlyph.rotation = rotation
    }

    fun setRowClickListener(rowClickListener: View.OnClickListener?) {
        // The listener goes on the inner row view, not on this layout, and passing null removes
        // the current one.
        binding.vgAddEditRow.setOnClickListener(rowClickListener)
    }
}
