/*
 * A header bar that switches between a title state and a filter-input state. It starts in the
 * title state: the input is transparent and disabled, and cancel and the separator are
 * transparent. A one-time layout listener moves the glass icon onto the cancel position. Tapping
 * glass runs toggleTitle(false), which enables and focuses the input, shows the keyboard, slides
 * glass back and fades the title out and then the input in. Typing is forwarded to
 * onFilterChangedListener only while the filter is showing. Cancel returns to the title, clears
 * the text and reports onFilterCanceled. Glass and cancel are disabled while each toggle animation
 * runs.
 */
package com.cynenix.ticketing.selection.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.cynenix.configuration.model.Colors
import com.cynenix.ticketing.databinding.CustomSelectionFilterViewBinding
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.uiColors

class TicketSelectionFilterView : FrameLayout {

    private val itemBinding: CustomSelectionFilterViewBinding

    /**
     * Receives onTextChanged only while the filter input is showing, and receives onFilterCanceled
     * when cancel is tapped.
     */
    public var onFilterChangedListener: OnFilterChanged? = null
    public var titleText: String? = null
        set(value) {
            field = value
            itemBinding.tvTitle.text = field
        }

    public var subTitleText: String? = null
        set(value) {
            field = value
            // Null hides the subtitle and blanks it, while an empty string still leaves it visible
            // with no text.
            if (field == null) {
                itemBinding.viewSubtextView.tvCustomSelectionTitleSubtext.visibility = View.GONE
                itemBinding.viewSubtextView.tvCustomSelectionTitleSubtext.text = ""
            } else {
                itemBinding.viewSubtextView.tvCustomSelectionTitleSubtext.visibility = View.VISIBLE
                itemBinding.viewSubtextView.tvCustomSelectionTitleSubtext.text = field
            }
        }

    /**
     * The getter ignores the backing field and reads the live input text. So after setting null it
     * returns "", and it reflects whatever the user typed.
     */
    public var filterText: String? = null
        get() {
            return itemBinding.etFilter.text.toString()
        }
        set(value) {
            field = value
            itemBinding.etFilter.setText(field)
            // Puts the cursor at the end, or at 0 for null. The setText above also fires the
            // TextWatcher, so the listener hears it if the filter is showing.
            itemBinding.etFilter.setSelection(field?.length ?: 0)
        }

    public var cancelText: String? = null
        set(value) {
            field = value
            itemBinding.tvCancel.text = field
        }

    public var cancelTextContentDescription: String? = null
        set(value) {
            field = value
            itemBinding.tvCancel.contentDescription = field
        }

    public var glassText: String? = null
        set(value) {
            field = value
            itemBinding.tvGlass.text = field
        }

    public var glassTextContentDescription: String? = null
        set (value) {
            field = value
            itemBinding.tvGlass.contentDescription = field
        }

    /**
     * These resolve a string resource and go through the property setters, so the text lands on
     * the matching view.
     */
    public fun setCancelContentDescription(@StringRes res: Int) {
        this.cancelTextContentDescription = this.context.getString(res)
    }

    public fun setGlassContentDescription(@StringRes res: Int) {
        this.glassTextContentDescription = this.context.getString(res)
    }

    public fun setFilterContentDescription(@StringRes res: Int) {
        this.filterContentDescription = this.context.getString(res)
    }

    public var filterContentDescription: String? = null
        set (value) {
            field = value
            itemBinding.etFilter.contentDescription = field
        }

    public var colors: Colors? = null
        set(value) {
            field = value
            // Null keeps whatever colors the views already have.
            if (field != null) {
                val uiColors = field!!.uiColors()
                this.setBackgroundColor(uiColors.whiteColor)
                itemBinding.tvGlass.setTextColor(uiColors.primaryColor)
                itemBinding.tvCancel.setTextColor(uiColors.midGrayColor)
                itemBinding.tvTitle.setTextColor(uiColors.blackColor)
                itemBinding.etFilter.setTextColor(uiColors.blackColor)
            }
        }

    /**
     * Starts true to match the hidden, disabled input set up in the constructor.
     */
    private var titleShowing = true

    public constructor(context: Context, fontProvider: FontProvider) : this(context, null, fontProvider)
    /**
     * Passes 0 as the default style attribute.
     */
    public constructor(context: Context, attrs: AttributeSet? = null, fontProvider: FontProvider) : super(context, attrs, 0) {
        val inflater: LayoutInflater = LayoutInflater.from(context)

        // Passing this as the parent attaches the inflated layout directly to this FrameLayout.
        itemBinding = CustomSelectionFilterViewBinding.inflate(inflater, this)

        val glyphTypeface = fontProvider.glyphTypeface
        itemBinding.tvGlass.typeface = glyphTypeface
        itemBinding.tvCancel.typeface = glyphTypeface
        val typeface = fontProvider.default()
        itemBinding.tvTitle.typeface = typeface
        itemBinding.tvTitle.typeface = typeface
        itemBinding.etFilter.typeface = typeface

        itemBinding.etFilter.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun afterTextChanged(s: Editable?) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Drops changes made while the title shows. This includes the setText(null) in the
                // cancel handler, because toggleTitle(true) has already set titleShowing to true.
                if (!titleShowing) {
                    this@TicketSelectionFilterView.onFilterChangedListener?.onTextChanged(s?.toString() ?: "")
                }
            }
        })

        itemBinding.tvGlass.setOnClickListener { toggleTitle(false) }
        itemBinding.etFilter.alpha = 0f
        itemBinding.etFilter.isEnabled = false
        itemBinding.etFilter.inputType = InputType.TYPE_CLASS_TEXT
        // Toggling first means the cleared text is not reported as a filter change; only
        // onFilterCanceled is sent.
        itemBinding.tvCancel.setOnClickListener {
            toggleTitle(showTitle = true)
            itemBinding.etFilter.setText(null)
            this@TicketSelectionFilterView.onFilterChangedListener?.onFilterCanceled()
        }
        itemBinding.viewGradientSeparator.vSeparator.alpha = 0f
        itemBinding.tvCancel.alpha = 0f

        // Waits for the first layout, because x positions are 0 before it. For example, with
        // cancel at x 300 and glass at x 40, glass gets translationX 260 and sits over cancel. The
        // listener removes itself so later layouts don't reset the translation.
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                this@TicketSelectionFilterView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                itemBinding.tvGlass.translationX = itemBinding.tvCancel.x - itemBinding.tvGlass.x
            }
        })


        itemBinding.viewSubtextView.tvCustomSelectionTitleSubtext.visibility = View.GONE
    }

    // switches between title and filter input, showing the keyboard when the filter is shown
    private fun toggleTitle(showTitle: Boolean) {
        // Set before the animations so text events are routed correctly at once.
        this.titleShowing = showTitle

        // The shared listener disables glass and cancel when the set starts and re-enables them on
        // end or cancel, so taps can't start an overlapping toggle.
        val keyboardAnimations = AnimatorSet().apply {
            addListener(glassCancelAnimationListener)
        }

        if (showTitle) {
            this.hideKeyboard()
            // INVISIBLE keeps cancel's layout space, so its x stays valid as the glass slide
            // target computed below.
            itemBinding.tvCancel.visibility = View.INVISIBLE
            TopLevelFunctions.toggleContentDescription(itemBinding.tvGlass, glassTextContentDescription, true)
            itemBinding.etFilter.isEnabled = false
            itemBinding.etFilter.clearFocus()

            // All five run together. The glass target is worked out from the current positions
            // when this is called.
            keyboardAnimations.playTogether(
                    ObjectAnimator.ofFloat(itemBinding.viewGradientSeparator.vSeparator, View.ALPHA, 0f),
                    ObjectAnimator.ofFloat(itemBinding.tvCancel, View.ALPHA, 0f),
                    ObjectAnimator.ofFloat(itemBinding.etFilter, View.ALPHA, 0f),
                    ObjectAnimator.ofFloat(itemBinding.tvTitle, View.ALPHA, 1f),
                    ObjectAnimator.ofFloat(itemBinding.tvGlass, View.TRANSLATION_X, this.itemBinding.tvCancel.x - itemBinding.tvGlass.x)
            )
        } else {
            // Cancel becomes visible before it fades in from alpha 0.
            itemBinding.tvCancel.visibility = View.VISIBLE
            TopLevelFunctions.toggleContentDescription(itemBinding.tvGlass, null, false)
            itemBinding.etFilter.isEnabled = true
            itemBinding.etFilter.requestFocus()
            this.showKeyboard()

            // The first four animators run together, and the filter input fades in only after they
            // finish.
            keyboardAnimations.play(ObjectAnimator.ofFloat(itemBinding.viewGradientSeparator.vSeparator, View.ALPHA, 1f))
                    .with(ObjectAnimator.ofFloat(itemBinding.tvCancel, View.ALPHA, 1f))
                    .with(ObjectAnimator.ofFloat(itemBinding.tvTitle, View.ALPHA, 0f))
                    .with(ObjectAnimator.ofFloat(itemBinding.tvGlass, View.TRANSLATION_X, 0f))
                    .before(ObjectAnimator.ofFloat(itemBinding.etFilter, View.ALPHA, 1f))
        }

        keyboardAnimations.start()
    }

    private val glassCancelAnimationListener : Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            this@TicketSelectionFilterView.disableGlassAndCancel()
        }

        override fun onAnimationEnd(animation: Animator) {
            this@TicketSelectionFilterView.enableGlassAndCancel()
        }

        override fun onAnimationCancel(animation: Animator) {
            this@TicketSelectionFilterView.enableGlassAndCancel()
        }

        override fun onAnimationRepeat(animation: Animator) { }
    }

    private fun enableGlassAndCancel() {
        this.itemBinding.tvGlass.isEnabled = true
        this.itemBinding.tvCancel.isEnabled = true
    }

    private fun disableGlassAndCancel() {
        this.itemBinding.tvGlass.isEnabled = false
        this.itemBinding.tvCancel.isEnabled = false
    }

    private fun showKeyboard() {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // On API 30 and later the soft input is requested for the filter input. Older versions
        // toggle it with SHOW_FORCED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val next = 2
            imm.showSoftInput(itemBinding.etFilter, next)
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    private fun hideKeyboard() {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token, so it needs the view to be attached to a window.
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}
