/*
 * Implements a form row whose title starts at the beginning of the row while the field is empty
 * and slides to the end when the field gains focus, above an expandable bottom pane that holds
 * password hints and description text. The constructor reads styled attributes, and
 * initializeAfterStyling pushes them onto the inflated views. Focus changes drive the title
 * animation together with the inherited expand and collapse. Every text edit passes through one
 * internal watcher, which can rewrite the text with a mask before forwarding it to the registered
 * watchers. Validation results toggle an animated error bubble and pass on to the hint rows, which
 * notifyHintStateChanged either updates in place or rebuilds inside the bottom pane.
 */
package com.cynenix.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes

import com.cynenix.ui.databinding.CustomViewDescriptionLayoutBinding
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding
import com.cynenix.ui.databinding.CustomViewHorizontalTextInputLayoutBinding
import com.cynenix.ui.databinding.CustomViewPasswordHintSectionHeaderBinding
import com.cynenix.ui.databinding.CustomViewSubdescriptionLayoutBinding
import com.cynenix.ui.util.CurrencyUtils
import com.cynenix.ui.util.MaskUtils
import com.cynenix.ui.util.MobilityAnimationUtils

import kotlin.math.roundToInt

/**
 * Implements DataAware through the raw field text, ValidationAware through the error bubble and
 * HintAware through the hint rows in the bottom pane; the panes it reports to the base class are
 * vg_top and vg_bottom.
 */
@Suppress("TooManyFunctions")
class HorizontalTextInputLayout : AccordionBaseView,
    DataAware,
    ValidationAware,
    HintAware {

    /**
     * Assigned in initializeViews; initializeAfterStyling reads binding.vSeparator, so
     * initializeViews has to run first or the lateinit access throws.
     */
    private lateinit var binding: CustomViewHorizontalTextInputLayoutBinding
    private var titleTextView: TextView? = null
    /**
     * Second copy of the title and the only view the animators translate; it is shown while the
     * title sits at the start, and titleTextView takes over once the slide to the end completes.
     */
    private var titleTextViewPlaceholder: TextView? = null
    private var inputEditText: EditText? = null
    private var errorBubble: View? = null
    private var errorTextView: TextView? = null
    /**
     * The single running title animation; each translate call cancels it before starting a new
     * one, and the end callbacks reset it to null.
     */
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Kept apart from errorTextView because toggleError announces it and the accessibility
     * delegate speaks it.
     */
    private var errorText: String? = null
    private var hintColor: Int = 0
    /**
     * The separator tint, white unless the attribute overrides it.
     */
    private var tintColor = Color.WHITE
    private var errorColor: Int = 0
    /**
     * Pixel size; 0 leaves the layout's own error text size untouched.
     */
    private var errorSize: Int = 0
    private var inputColor: Int = 0
    private var passwordHideShowTextView: TextView? = null
    /**
     * Set as soon as toggleError runs, unlike isError, which waits for the bubble's fade-in to
     * reach full alpha.
     */
    private var isErrorShown: Boolean = false
    /**
     * Setting true switches the field to masked password input and wires the toggle; setting false
     * returns early in initPassword and leaves both as they were.
     */
    var isPassword: Boolean = false
        set(isPassword) {
            field = isPassword
            initPassword()
        }
    /**
     * Whether the toggle currently reveals the text; it decides which of the hide and show glyphs
     * the toggle displays.
     */
    private var showPassword: Boolean = false
    /**
     * A non-empty value makes the internal watcher rewrite each edit through MaskUtils.applyMask.
     */
    var mask: String? = null
    /**
     * Receives the inner EditText's focus changes, because setOnFocusChangeListener stores the
     * listener here instead of attaching it to this layout.
     */
    private var onFocusChangedListener: View.OnFocusChangeListener? = null
    // Accessibility String variables
    private var accessibilityString: String? = null
    private var passwordHideGlyph: String? = null
    private var passwordShowGlyph: String? = null
    private var isEditingEnabled = true

    /**
     * Header text for the hint section, read only when setCurrentHintStatus builds that section.
     */
    var hintHeadline: String? = null
    /**
     * Parallel to hintStateList by index: entry i shows state i, which notifyHintStateChanged
     * relies on when it updates rows in place.
     */
    private val hintViews = ArrayList<HintView>()
    private var hintStateList: List<HintState> = emptyList()
    /**
     * Copied into each HintView only when the row is built, so changing it later leaves existing
     * rows alone.
     */
    private var hintGlyph = "⬤"
    private var glyphTypeface: Typeface? = null
    private var textTypeface: Typeface? = null

    /**
     * Passed to each HintView when it is built; changing these later leaves existing rows as they
     * were.
     */
    var passwordHintSatisfiedColorCode: Int = 0
    var passwordHintUnsatisfiedColorCode: Int = 0
    var passwordHintErrorColorCode: Int = 0

    private var titleText: String? = null
    private var titleColor: Int = 0
    var descriptionText: String? = null
    var descriptionColor: Int = 0
    var subdescriptionText: String? = null
    var subdescriptionColor: Int = 0

    /**
     * A set, so adding the same watcher twice registers it once; the order in which watchers are
     * called is not defined.
     */
    private val textWatchers = HashSet<TextWatcher>()

    var hintText: String? = null

    private var bottomView: ViewGroup? = null

    /**
     * Consulted after the bottom pane finishes expanding; while it is null, that step does
     * nothing.
     */
    internal var focusChangeHandler: OnFocusChangeHandler? = null

    /**
     * getCurrentViewBounds supplies the visible area, and ensureAllViewsAreVisible receives the
     * hint rows that lie fully outside it.
     */
    interface OnFocusChangeHandler {
        fun ensureAllViewsAreVisible(outOfViews: List<View>)
        fun getCurrentViewBounds(): Rect?
    }

    /**
     * Finishes the move to the end: the real title replaces the placeholder, the input hint comes
     * back and, for passwords, the toggle appears.
     */
    inner class TranslateTitleToEndListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        private fun animationDone() {
            titleTextViewPlaceholder?.alpha = 0f
            titleTextView?.alpha = 1f
            titleTextView?.visibility = View.VISIBLE
            inputEditText?.hint = hintText
            if (isPassword) {
                passwordHideShowTextView?.visibility = View.VISIBLE
            }
        }

        /**
         * Only a completed run sets the placeholder to GONE; a cancelled run leaves it in layout
         * at alpha 0.
         */
        override fun onAnimationEnd(animation: Animator) {
            animationDone()
            titleTextViewPlaceholder?.visibility = View.GONE
            objectAnimator = null
        }

        override fun onAnimationCancel(animation: Animator) {
            animationDone()
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    /**
     * As soon as the slide back starts, this hides the real title, shows the placeholder and
     * clears the input hint while the title occupies the start.
     */
    inner class TranslateTitleToStartListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            titleTextViewPlaceholder?.alpha = 1f
            titleTextView?.alpha = 0f
            titleTextView?.visibility = View.GONE
            titleTextViewPlaceholder?.visibility = View.VISIBLE
            inputEditText?.hint = null
        }

        /**
         * Both end and cancel hide the toggle, so it disappears whether or not the slide
         * completes.
         */
        override fun onAnimationEnd(animation: Animator) {
            objectAnimator = null
            passwordHideShowTextView?.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
            passwordHideShowTextView?.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Horizontal space used by the elements that share the row with the sliding placeholder: the
     * title and error bubble widths, the bubble's side margins and, for passwords, the toggle. It
     * is subtracted from the layout width to find where the placeholder stops, so it only means
     * something after layout.
     */
    private val allOtherElementsMargins: Int
        get() {
            var totalMargins = 0
            val errorMarginParams = errorBubble?.layoutParams as ViewGroup.MarginLayoutParams
            totalMargins += errorMarginParams.leftMargin + errorMarginParams.rightMargin
            if (isPassword) {
                val passwordHideParams = passwordHideShowTextView?.layoutParams as ViewGroup.MarginLayoutParams
                totalMargins += passwordHideShowTextView?.width
                        ?: passwordHideParams.leftMargin + passwordHideParams.rightMargin
            }
            totalMargins += errorBubble?.width ?: 0
            totalMargins += titleTextView?.width ?: 0
            return totalMargins
        }

    /**
     * True only once the bubble's alpha is exactly 1, so it still reads false during the fade-in
     * started by toggleError(true); bounceErrorMessage depends on this.
     */
    val isError: Boolean
        get() = errorBubble?.alpha == 1f

    /**
     * Strips everything except digits, minus and dot, then scales by 100 and rounds, so
     * "$1,234.56" becomes "1234.56" and then 123456. Empty input, or leftovers such as "1.2.3" or
     * "-", fail to parse and give 0.
     */
    val textAsCents: Int
        get() {
            // A null field turns into the string "null", which the regex strips to empty.
            val input = inputField()?.text.toString().replace("[^0-9-.]".toRegex(), "")
            return try {
                (100 * input.toDouble()).roundToInt()
            } catch (e: NumberFormatException) {
                0
            }
        }

    /**
     * Reads four attribute groups (this layout's own, Title, Description and Subdescription) and
     * recycles each TypedArray in finally, even if a read throws. initializeAfterStyling then
     * applies the values, and it runs even when attrs is null.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.HorizontalTextInputLayout, 0, 0
            )

            try {
                isEditingEnabled = a.getBoolean(R.styleable.HorizontalTextInputLayout_isEditingEnabled, true)
                hintText = a.getString(R.styleable.HorizontalTextInputLayout_hint_text)
                hintColor = a.getColor(R.styleable.HorizontalTextInputLayout_hint_textColor, DEFAULT_TEXT_COLOR)
                tintColor = a.getColor(R.styleable.HorizontalTextInputLayout_separatorTint, Color.WHITE)
                errorText = a.getString(R.styleable.HorizontalTextInputLayout_error_text)
                errorColor = a.getColor(R.styleable.HorizontalTextInputLayout_error_textColor, DEFAULT_ERROR_COLOR)
                // The default is 12sp converted to pixels; with a scaled density of 2 that is
                // 24px.
                errorSize = a.getDimensionPixelSize(R.styleable.HorizontalTextInputLayout_error_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE.toFloat(), resources.displayMetrics).roundToInt())
                errorColor = a.getColor(R.styleable.HorizontalTextInputLayout_error_textColor, DEFAULT_ERROR_COLOR)
                inputColor = a.getColor(R.styleable.HorizontalTextInputLayout_input_textColor, DEFAULT_TEXT_COLOR)
                // Goes through the isPassword setter, so initPassword runs here as well as in
                // initializeAfterStyling.
                isPassword = a.getBoolean(R.styleable.HorizontalTextInputLayout_isPassword, false)
                // The setter converts the string with convertToImeOption and applies the result to
                // the EditText.
                imeOptions = a.getString(R.styleable.HorizontalTextInputLayout_ime_options)

            } finally {
                a.recycle()
            }

            val titleAttrs = context.theme.obtainStyledAttributes(
                attrs, R.styleable.Title, 0, 0
            )

            try {
                titleText = titleAttrs.getString(R.styleable.Title_title_text)
                titleColor = titleAttrs.getColor(R.styleable.Title_title_textColor, DEFAULT_TEXT_COLOR)
            } finally {
                titleAttrs.recycle()
            }

            val descriptionAttrs = context.theme.obtainStyledAttributes(
                attrs, R.styleable.Description, 0, 0
            )

            try {
                descriptionText = descriptionAttrs.getString(R.styleable.Description_description_text)
                descriptionColor = descriptionAttrs.getColor(R.styleable.Description_description_textColor, DEFAULT_TEXT_COLOR)
            } finally {
                descriptionAttrs.recycle()
            }

            val subdescriptionAttrs = context.theme.obtainStyledAttributes(
                attrs, R.styleable.Subdescription, 0, 0
            )

            try {
                subdescriptionText = subdescriptionAttrs.getString(R.styleable.Subdescription_subdescription_text)
                subdescriptionColor = subdescriptionAttrs.getColor(R.styleable.Subdescription_subdescription_textColor, DEFAULT_TEXT_COLOR)
            } finally {
                subdescriptionAttrs.recycle()
            }
        }
        initializeAfterStyling()
    }

    /**
     * A null value is stored without touching the EditText, so the field keeps its current IME
     * action.
     */
    private var imeOptions: String? = null
        set(options) {
            field = options
            if (field != null) {
                inputEditText?.imeOptions = convertToImeOption(imeOptions)
            }
        }

    /**
     * Maps XML-style action names to EditorInfo constants; null or any unlisted name gives
     * IME_ACTION_UNSPECIFIED.
     */
    private fun convertToImeOption(imeOption: String?): Int {
        return when (imeOption) {
            "actionSearch" -> EditorInfo.IME_ACTION_SEARCH
            "actionSend" -> EditorInfo.IME_ACTION_SEND
            "actionNext" -> EditorInfo.IME_ACTION_NEXT
            "actionDone" -> EditorInfo.IME_ACTION_DONE
            "actionGo" -> EditorInfo.IME_ACTION_GO
            "actionPrevious" -> EditorInfo.IME_ACTION_PREVIOUS
            "actionNone" -> EditorInfo.IME_ACTION_NONE
            else -> EditorInfo.IME_ACTION_UNSPECIFIED
        }
    }

    /**
     * Inflates the layout into this view and caches its children in the nullable fields that every
     * other method goes through.
     */
    override fun initializeViews() {
        binding = CustomViewHorizontalTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

        titleTextView = binding.tvTitle
        titleTextViewPlaceholder = binding.tvTitlePlaceholder
        inputEditText = binding.etText
        errorBubble = binding.vErrorBubble
        errorTextView = binding.tvErrorMessage
        passwordHideShowTextView = binding.hideShowPasswordImage
        bottomView = binding.vgBottom

        // Forward text changes to the registered watchers, applying the mask if one is set
        addMaskTextWatcher()
        // Tapping anywhere in the top pane focuses the field and opens the soft keyboard, which
        // also sets off the focus listener's expand path.
        binding.vgTop.setOnClickListener {
            inputEditText?.requestFocusFromTouch()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(inputEditText, 0)
        }

        // Runs once, after the first layout, when width is known and the start translation can be
        // computed; removing itself first stops later layouts from collapsing the row again.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Without hint and input, move the title to the start and collapse
                if (TextUtils.isEmpty(this@HorizontalTextInputLayout.hintText)) {
                    if (TextUtils.isEmpty(inputEditText?.text)) {
                        translateTitleToStartOfView()
                        collapse()
                    }
                }
            }
        })
    }

    /**
     * Shows the title placeholder only while the input is empty.
     */
    fun finishedAdaptingRow() {
        initForAda()
    }

    private fun initForAda() {
        titleTextViewPlaceholder?.visibility = if (TextUtils.isEmpty(inputEditText?.text)) View.VISIBLE else View.GONE
    }

    fun inputField(): EditText? = inputEditText

    /**
     * With a mask, each user edit arrives twice. The first afterTextChanged sets maskApplied and
     * calls setText with the masked value, which re-enters this watcher. On that nested pass,
     * before and on are forwarded, and afterTextChanged clears the flag, forwards and moves the
     * cursor to the end, so registered watchers only see masked text. Without a mask, every
     * callback is forwarded directly.
     */
    private fun addMaskTextWatcher() {
        inputEditText?.addTextChangedListener(object : TextWatcher {
            private var maskApplied = false

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                if (TextUtils.isEmpty(mask) || maskApplied) {
                    textWatchers.forEach { it.beforeTextChanged(charSequence, start, count, after) }
                }
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                if (TextUtils.isEmpty(mask) || maskApplied) {
                    textWatchers.forEach { it.onTextChanged(charSequence, start, count, after) }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(mask)) {
                    textWatchers.forEach { it.afterTextChanged(editable) }
                } else {
                    if (maskApplied) {
                        maskApplied = false
                        textWatchers.forEach { it.afterTextChanged(editable) }
                        inputEditText?.setSelection(editable.length)
                    } else {
                        maskApplied = true
                        inputEditText?.setText(MaskUtils.applyMask(mask, editable.toString()))
                    }
                }
            }
        })
    }

    /**
     * Supplies the base class with the id of the top pane; getBottomPaneResourceId does the same
     * for the bottom pane.
     */
    override fun getTopPaneResourceId(): Int {
        return R.id.vg_top
    }

    override fun getBottomPaneResourceId(): Int {
        return R.id.vg_bottom
    }

    @Suppress("MagicNumber")
    private fun initializeAfterStyling() {
        titleTextView?.text = titleText
        titleTextView?.setTextColor(titleColor)
        titleTextViewPlaceholder?.text = titleText
        titleTextViewPlaceholder?.setTextColor(titleColor)
        inputEditText?.setTextColor(inputColor)
        inputEditText?.hint = hintText
        inputEditText?.setHintTextColor(hintColor)
        inputEditText?.isSelected = true
        inputEditText?.isEnabled = isEditingEnabled
        // On focus, the placeholder slides to the end and the bottom pane expands; once expansion
        // ends, the hint rows outside the bounds from focusChangeHandler are handed back to it. On
        // focus loss, the title returns to the start only when the field is empty, and the pane
        // always collapses.
        inputEditText?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    translateTitleToEndOfView()

                    expand(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            focusChangeHandler?.ensureAllViewsAreVisible(
                                getOutOfViewHints(focusChangeHandler?.getCurrentViewBounds())
                            )
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                } else {
                    if (TextUtils.isEmpty(inputEditText?.text)) {
                        translateTitleToStartOfView()
                    }
                    collapse()
                }

                // Forwarded last, after this layout has started its own animations.
                onFocusChangedListener?.onFocusChange(view, hasFocus)
            }
        errorTextView?.text = errorText
        // Skipped for 0, the value left when no attributes were read.
        if (errorSize > 0) {
            errorTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize.toFloat())
        }
        errorTextView?.setTextColor(errorColor)

        initPassword()
        binding.vSeparator.root.backgroundTintList = ColorStateList.valueOf(tintColor)
    }

    /**
     * Acts only when isPassword is true. It sets masked password input and a toggle click listener
     * that flips showPassword, swaps the glyph and switches between hidden and plain text.
     */
    private fun initPassword() {
        if (!isPassword) {
            return
        }
        inputEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        inputEditText?.transformationMethod = PasswordTransformationMethod.getInstance()

        passwordHideShowTextView?.setOnClickListener {
            showPassword = !showPassword
            if (showPassword) {
                passwordHideShowTextView?.text = passwordHideGlyph
                inputEditText?.transformationMethod = null
            } else {
                passwordHideShowTextView?.text = passwordShowGlyph
                inputEditText?.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back after the last character once the transformation has changed.
            setSelectionToEnd()
        }
    }

    fun setSelectionToEnd() {
        inputEditText?.let {
            it.setSelection(it.text.length)
        }
    }

    /**
     * Any layout direction other than LTR counts as right to left.
     */
    private val isRightToLeft: Boolean
        get() = resources.configuration.layoutDirection != View.LAYOUT_DIRECTION_LTR

    /**
     * Placeholder offset at the end of the row. In LTR this is width minus the other elements, so
     * 1000px wide with 300px taken gives 700. In RTL the roles swap: the end is 0 and the start
     * gets the computed offset.
     */
    private val endOfViewTranslation: Float
        get() = if (isRightToLeft) 0f else width * 1f - allOtherElementsMargins

    private val startOfViewTranslation: Float
        get() = if (isRightToLeft) width * 1f - allOtherElementsMargins else 0f

    /**
     * Cancelling first matters: the old animator's listener sets objectAnimator to null in its end
     * callback, so the new animator has to be assigned after the cancel.
     */
    private fun translateTitleToEndOfView() {
        objectAnimator?.cancel()

        objectAnimator = ObjectAnimator.ofFloat(titleTextViewPlaceholder, View.TRANSLATION_X, endOfViewTranslation)
        objectAnimator?.addListener(TranslateTitleToEndListener())
        objectAnimator?.start()
    }

    private fun translateTitleToStartOfView() {
        objectAnimator?.cancel()

        objectAnimator = ObjectAnimator.ofFloat(titleTextViewPlaceholder, View.TRANSLATION_X, startOfViewTranslation)
        objectAnimator?.addListener(TranslateTitleToStartListener())
        objectAnimator?.start()
    }

    /**
     * @param isInError toggle if widget is in error
     */
    fun toggleError(isInError: Boolean) {
        isErrorShown = isInError
        if (isInError) {
            errorTextView?.visibility = View.VISIBLE
            errorTextView?.animate()?.alpha(1f)?.start()
            errorBubble?.animate()?.alpha(1f)?.start()
            TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(errorText, this, context)
        } else {
            errorTextView?.visibility = View.GONE
            errorBubble?.animate()?.alpha(0f)?.start()
            errorTextView?.animate()?.alpha(0f)?.start()
        }
        hintViews.forEach { hintView -> hintView.toggleError(isInError) }
    }

    /**
     * Set input hint
     *
     * @param hintResId int value of desired resId
     */
    fun setHintText(hintResId: Int) {
        this.hintText = context.getString(hintResId)
    }

    /**
     * Change the hint text color to something different
     *
     * @param newHintColor int value of desired resId
     */
    fun setHintColor(newHintColor: Int) {
        hintColor = newHintColor
        inputField()?.setHintTextColor(newHintColor)
    }

    /**
     * Set title string
     *
     * @param newTitleText String title
     */
    fun setTitleText(newTitleText: String?) {
        this.titleText = newTitleText
        titleTextViewPlaceholder?.text = newTitleText
        titleTextView?.text = titleText
    }

    /**
     * Set title
     *
     * @param titleResId int value of desired resId
     */
    fun setTitleText(titleResId: Int) {
        setTitleText(context.getString(titleResId))
    }

    /**
     * Set header color
     *
     * @param newTitleColor int value of desired title color
     */
    fun setTitleColor(newTitleColor: Int) {
        titleColor = newTitleColor
        titleTextView?.setTextColor(titleColor)
        passwordHideShowTextView?.setTextColor(titleColor)
        titleTextViewPlaceholder?.setTextColor(titleColor)
    }

    /**
     * Set error text programmatically instead of using an attribute
     *
     * @param errorResId to use
     */
    fun setErrorText(@StringRes errorResId: Int) {
        this.errorText = context.getString(errorResId)
        this.errorTextView?.text = errorText
    }

    /**
     * @param newErrorText to use
     */
    fun setErrorText(newErrorText: String?) {
        errorText = newErrorText
        errorTextView?.text = newErrorText
    }

    /**
     * @param newErrorColor differ error color
     */
    fun setErrorColor(newErrorColor: Int) {
        errorColor = newErrorColor
        errorTextView?.setTextColor(newErrorColor)
    }

    /**
     * Does nothing until the bubble is fully shown, as isError reports.
     */
    fun bounceErrorMessage() {
        if (isError) errorTextView?.let { MobilityAnimationUtils.getBounceAnimatorSetFor(it).start() }
    }

    /**
     * Change the edit text color to something different
     *
     * @param color int value of desired resId
     */
    fun setEditColor(color: Int) {
        inputField()?.setTextColor(color)
    }

    /**
     * Returns the raw text, including any mask characters; a missing field yields "null".
     */
    override fun getData(): String {
        return inputField()?.text.toString()
    }

    /**
     * A non-empty value puts the views straight into the title-at-end state, mirroring
     * TranslateTitleToEndListener without animating; an empty or null value only replaces the
     * text. setText passes through the mask watcher, so the stored text is masked when a mask is
     * set.
     */
    override fun setData(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            titleTextViewPlaceholder?.alpha = 0f
            titleTextView?.alpha = 1f
            titleTextView?.visibility = View.VISIBLE
            inputField()?.hint = hintText
            if (isPassword) {
                passwordHideShowTextView?.visibility = View.VISIBLE
            }
        }
        inputField()?.setText(value)
    }

    /**
     * Does not call super, so the listener is never attached to this layout; the EditText's focus
     * listener invokes it instead.
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        onFocusChangedListener = l
    }

    /**
     * Wraps the lambda in a watcher that forwards only onTextChanged; no reference to the wrapper
     * is returned, so it cannot be removed later.
     */
    fun setOnTextChangedListener(listener: (CharSequence) -> Unit) {
        setTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener(s)
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
        })
    }

    /**
     * Watchers added here are driven by the internal mask watcher rather than attached to the
     * EditText directly.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        textWatchers.add(textWatcher)
    }

    fun removeTextWatcher(textWatcher: TextWatcher?) {
        if (textWatcher != null) {
            textWatchers.remove(textWatcher)
        }
    }

    /**
     * Sets the message and its spoken description before toggleError, so the announcement uses the
     * new text.
     */
    override fun notifyValidationFailed(errorMessage: String, errorMessageContentDescription: String?) {
        errorText = errorMessage
        errorTextView?.text = errorMessage
        errorTextView?.contentDescription = errorMessageContentDescription
        toggleError(true)
    }

    override fun notifyValidationPassed() {
        toggleError(false)
    }

    fun setHintGlyph(hintGlyph: String) {
        this.hintGlyph = hintGlyph
    }

    /**
     * With the same count, only rows whose satisfied flag changed are updated, and the rows now
     * outside viewBounds are returned. A first call, with an empty old list and a non-empty new
     * one, takes the rebuild path. Going from 3 to 4 states removes 6 children, starting at the
     * header just before the first row, and builds 7.
     */
    override fun notifyHintStateChanged(newHintStates: List<HintState>, viewBounds: Rect?): List<View> {
        if (hintStateList.size == newHintStates.size) {
            newHintStates.indices.forEach { index ->
                if (hintStateList[index].isSatisfied != newHintStates[index].isSatisfied) {
                    hintViews[index].updateValidation(newHintStates[index].isSatisfied)
                }
            }
            hintStateList = newHintStates
            return getOutOfViewHints(viewBounds)
        } else {
            // A different count replaces the hint section (header, rows, spacer and separator)
            // with one built from the new list; this path returns no views.
            hintViews.firstOrNull()?.let { first ->
                bottomView?.let { it.removeViews(it.indexOfChild(first) - 1, hintViews.size + 3) }
            }
            hintViews.clear()
            hintStateList = newHintStates
            setCurrentHintStatus(viewBounds)
            return emptyList()
        }
    }

    /**
     * Applies at once to the toggle and to existing rows, and is kept for rows built later.
     */
    fun setGlyphFont(glyphs: Typeface?) {
        glyphTypeface = glyphs
        passwordHideShowTextView?.typeface = glyphTypeface
        hintViews.forEach { hintView -> hintView.setGlyphFont(glyphTypeface) }
    }

    /**
     * The hide glyph labels the toggle while the text is visible, so it is applied immediately
     * only in that state; otherwise the toggle's click listener uses it on the next tap.
     */
    fun setPasswordHideGlyph(passwordHideGlyph: String?) {
        this.passwordHideGlyph = passwordHideGlyph
        if (showPassword) this.passwordHideShowTextView?.text = passwordHideGlyph
    }

    /**
     * Prefers accessibilityCopy when it is non-empty. The delegate rebuilds the spoken text each
     * time node info is requested, from the label, the current input and, while isErrorShown, the
     * error. The label "Email", input "a@b" and error "Invalid" give "Email, a@b ,Invalid".
     */
    fun setAccessibilityString(copy: String?, accessibilityCopy: String?) {
        accessibilityString = if (!TextUtils.isEmpty(accessibilityCopy)) {
            accessibilityCopy
        } else {
            copy
        }
        inputEditText?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val inputString = inputField()?.text.toString()
                // Each request also moves the cursor to the end of the text.
                inputEditText?.setSelection(inputString.length)
                if (!TextUtils.isEmpty(inputString)) {
                    if (isErrorShown) {
                        info.text = (accessibilityString + ACCESSIBILITY_TEXT_DELIMITER
                                + inputString + " ," + errorText)
                    } else {
                        info.text = (accessibilityString + ACCESSIBILITY_TEXT_DELIMITER + inputString)
                    }
                } else {
                    if (isErrorShown) {
                        info.text = (accessibilityString + ACCESSIBILITY_TEXT_DELIMITER + errorText)
                    } else {
                        info.text = (accessibilityString)
                    }
                }
            }
        }
    }

    fun setPasswordShowGlyph(passwordShowGlyph: String?) {
        this.passwordShowGlyph = passwordShowGlyph
        if (!showPassword) this.passwordHideShowTextView?.text = passwordShowGlyph
    }

    fun setIsEditingEnabled(enableEditing: Boolean) {
        this.isEditingEnabled = enableEditing
        inputEditText?.isEnabled = enableEditing
    }

    /**
     * Replaces the input type set by initPassword, so a password field loses the password
     * variation unless the new type includes it.
     */
    fun setInputType(type: Int) {
        inputEditText?.inputType = type
    }

    fun setKeyListener(listener: KeyListener) {
        inputEditText?.keyListener = listener
    }

    /**
     * Replaces any filters on the field with one that accepts an edit only when the resulting full
     * text matches the currency pattern. With "12.3" in the field and "4" typed at the end,
     * "12.34" is tested; returning null keeps the edit and "" discards it.
     */
    fun setInputFilterForCurrency() {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter { source, start, end, dest, dstart, dend ->
            // Build the value the edit would produce and accept it only if it is a valid amount.
            val newVal = dest.toString().replaceRange(dstart, dend, source.subSequence(start, end).toString())
            if (newVal.matches(Regex(CurrencyUtils.simpleTwoDecimalPlaceCurrencyFormat))) null else ""
        }
        inputEditText?.filters = filters
    }

    fun setPasswordGlyphColor(passwordGlyphColor: Int) {
        passwordHideShowTextView?.setTextColor(passwordGlyphColor)
    }

    fun registerFocusChangeHandler(handler: OnFocusChangeHandler) {
        focusChangeHandler = handler
    }

    /**
     * Null bounds means nothing can be measured, so no rows are reported; otherwise the rows with
     * no visible part are returned.
     */
    internal fun getOutOfViewHints(viewBounds: Rect?): List<View> =
        viewBounds?.let {
            hintViews.filter { !it.getLocalVisibleRect(viewBounds) }
        } ?: emptyList()

    /**
     * Appends, in order, a header holding hintHeadline, one HintView per state, a spacer of
     * common_layout_margin height and a gradient separator. notifyHintStateChanged removes exactly
     * hintViews.size + 3 children, so this order and count must stay in step.
     */
    private fun setCurrentHintStatus(viewBounds: Rect?): List<View> {
        // An empty list builds nothing, not even the header.
        if (hintStateList.isEmpty()) return emptyList()
        val outOfViewHints = ArrayList<View>()
        val headerSection = CustomViewPasswordHintSectionHeaderBinding.inflate(LayoutInflater.from(context), bottomView, false).root
        headerSection.text = hintHeadline
        bottomView?.addView(headerSection)
        hintStateList.forEach { hintState ->
            val hintView = HintView(context, hintState.isSatisfied, hintState.copy, passwordHintSatisfiedColorCode,
                passwordHintUnsatisfiedColorCode, passwordHintErrorColorCode)
            hintView.setGlyphFont(glyphTypeface)
            hintView.hintGlyph = hintGlyph
            hintView.setHintTypeface(textTypeface)
            bottomView?.addView(hintView)
            hintViews.add(hintView)
            if (viewBounds != null) {
                if (!hintView.getLocalVisibleRect(viewBounds)) {
                    outOfViewHints.add(hintView)
                }
            }
        }
        bottomView?.addView(View(context), ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.common_layout_margin))
        CustomViewGradientSeparatorBinding.inflate(LayoutInflater.from(context), bottomView, true)
        return outOfViewHints
    }

    /**
     * Appends the description and the subdescription, each only when non-empty, followed by a
     * spacer and a separator. Each call appends another block, and nothing is added when both
     * texts are empty.
     */
    fun notifyDescriptionBodyChanged() {
        if (TextUtils.isEmpty(descriptionText) && TextUtils.isEmpty(subdescriptionText)) return
        if (!TextUtils.isEmpty(descriptionText)) {
            val title = CustomViewDescriptionLayoutBinding.inflate(LayoutInflater.from(context), bottomView, false)
            title.root.text = descriptionText
            title.root.setTextColor(descriptionColor)
            bottomView?.addView(title.root)
        }
        if (!TextUtils.isEmpty(subdescriptionText)) {
            val subtext = CustomViewSubdescriptionLayoutBinding.inflate(LayoutInflater.from(context), bottomView, false)
            subtext.root.text = subdescriptionText
            subtext.root.setTextColor(subdescriptionColor)
            bottomView?.addView(subtext.root)
        }
        bottomView?.addView(View(context), ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.common_layout_margin))
        CustomViewGradientSeparatorBinding.inflate(LayoutInflater.from(context), bottomView, true)
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE = 12
        private const val DEFAULT_TEXT_COLOR = Color.BLACK
        private const val DEFAULT_ERROR_COLOR = Color.RED
        private const val ACCESSIBILITY_TEXT_DELIMITER = ", "
        /**
         * Keeps only digits and plus signs, so "+1 (23) 45-6" becomes "+123456".
         */
        fun stripOutUnsupportedPhoneDigits(input: String): String {
            return input.replace("[^+0-9]".toRegex(), "")
        }
    }
}
