/*
 * Toolbar that inflates its own layout with back button, title, subtitle and action button, and
 * applies most appearance properties through setters that write straight to those child views.
 * Construction reads styled attributes, wires click handlers once and seeds the title. Title and
 * subtitle each keep a separate announced text that becomes the view's content description, and
 * each draw pass speaks the announced title when it changed since the last announcement.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.cynenix.ui.databinding.CustomViewStyledToolbarBinding
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType

class CustomToolbar : Toolbar {
    private val binding: CustomViewStyledToolbarBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : super(context, attrs, defStyleAttr) {

        // Inflated first because setters used below, such as showBackButton, write to these child
        // views; property initializers run before this body but set fields without calling
        // setters.
        binding = CustomViewStyledToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        var actionButtonTextSize = 0
        var title = ""
        attrs?.let {

            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomToolbar, defStyleAttr, 0)
            try {
                showBackButton = a.getBoolean(R.styleable.CustomToolbar_back_enabled, true)
                // The value arrives already in pixels, which is why it is applied with
                // COMPLEX_UNIT_PX.
                actionButtonTextSize = a.getDimensionPixelSize(R.styleable.CustomToolbar_actionButtonTextSize, 0)
                title = a.getString(R.styleable.CustomToolbar_ct_title) ?: ""
            } finally {
                a.recycle()
            }
        }

        // Applies back-button visibility here as well, covering a null attrs where the setter
        // never ran.
        enableBackButtonClick()

        // Passing "" seeds announcedTitle with an empty value, so a later non-empty call such as
        // setTitle("Orders") still becomes the announced title.
        setTitle(title)

        // Zero means the attribute was absent or zero, so the layout's size is kept.
        if (actionButtonTextSize > 0) {
            binding.tvNavigationActionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, actionButtonTextSize.toFloat())
        }
    }

    var showBackButton: Boolean = true
        set(value) {
            field = value
            binding.tvNavigationBackButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    var onBackSelectedListener: OnBackSelectedListener? = null

    /**
     * The back icon is text: the icon's default value is drawn in the provider's glyph typeface,
     * and a null provider keeps the text but resets the typeface.
     */
    var fontProvider: FontProvider? = null
        set(value) {
            field = value
            binding.tvNavigationBackButton.text = IconType.BACK_MD.defaultValue
            binding.tvNavigationBackButton.typeface = value?.glyphTypeface
        }

    var titleTypeface: Typeface? = null
        set(value) {
            field = value
            binding.tvNavigationTitle.typeface = value
        }

    override fun setTitle(title: CharSequence?) {
        title?.let {
            binding.tvNavigationTitle.text = it
            // Only the first non-empty title seeds the announcement; later titles change the
            // visible text but are not announced unless announcedTitle is set again.
            if (announcedTitle.isNullOrEmpty()) this.announcedTitle = title
        }
    }

    // The base toolbar's title is not set, so the title is read back from the custom title view.
    override fun getTitle(): CharSequence? = binding.tvNavigationTitle.text

    interface OnBackSelectedListener {
        fun onBackSelected()
    }

    /**
     * Also used as the title's content description; null leaves the previous description in place.
     */
    var announcedTitle: CharSequence? = null
        set(value) {
            field = value
            value?.let { binding.tvNavigationTitle.contentDescription = it }
        }

    var announcedSubTitle: String? = null
        set(value) {
            field = value
            value?.let { binding.tvNavigationSubtitle.contentDescription = it }
        }

    /**
     * Null leaves the current color unchanged, as with the other nullable color setters below.
     */
    var mvTitleTextColor: Int? = Color.BLACK
        set(value) {
            field = value
            value?.let { binding.tvNavigationTitle.setTextColor(it) }
        }

    var subtitle: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                binding.tvNavigationSubtitle.text = value
                binding.tvNavigationSubtitle.visibility = View.VISIBLE
                // Unlike the title, seeding happens only while announcedSubTitle is null, so an
                // empty one blocks it; a null or empty subtitle hides the view but keeps its old
                // text.
                if (announcedSubTitle == null) announcedSubTitle = value
            } else {
                binding.tvNavigationSubtitle.visibility = View.GONE
            }
        }

    var subtitleTextColor: Int? = Color.BLACK
        set(value) {
            field = value
            value?.let { binding.tvNavigationSubtitle.setTextColor(it) }
        }

    var backButtonColor: Int? = Color.BLACK
        set(value) {
            field = value
            value?.let { binding.tvNavigationBackButton.setTextColor(it) }
        }

    var backButtonContentDescription: String? = null
        set(value) {
            field = value
            value?.let { binding.tvNavigationBackButton.contentDescription = it }
        }

    var showActionButton: Boolean = false
        set(value) {
            field = value
            binding.tvNavigationActionButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    var actionButtonContentDescription: String? = null
        set(value) {
            field = value
            value?.let { binding.tvNavigationActionButton.contentDescription = it }
        }

    /**
     * Read only when actionButtonEnabled is set or simulateActionButtonEnabledWithAlpha runs, so
     * set the colors first; later changes do not repaint the button.
     */
    var actionButtonEnabledColor: Int = Color.BLACK

    var actionButtonDisabledColor: Int = Color.BLACK

    var actionButtonEnabledText: String = ""

    var actionButtonDisabledText: String = ""

    var actionButtonEnabled: Boolean = false
        set(value) {
            field = value
            // False makes the button ignore clicks and show actionButtonDisabledColor.
            binding.tvNavigationActionButton.isEnabled = value
            binding.tvNavigationActionButton.setTextColor(
                when {
                    value -> actionButtonEnabledColor
                    else -> actionButtonDisabledColor
                }
            )
        }

    var actionButtonTypeface: Typeface? = null
        set(value) {
            field = value
            binding.tvNavigationActionButton.typeface = value
        }

    var actionButtonText: String = ""
        set(value) {
            field = value
            binding.tvNavigationActionButton.text = value
        }

    var actionButtonTextSize: Float = 0f
        set(value) {
            field = value
            binding.tvNavigationActionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    var onActionSelectedListener: View.OnClickListener? = null

    /**
     * Starts null, so after construction (announcedTitle "") the first draw calls announceTitle,
     * which then skips the empty text.
     */
    private var lastAnnouncedTitle: CharSequence? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs on every draw pass, but announces only when the title differs from the last one
        // announced.
        if (announcedTitle != lastAnnouncedTitle) {
            lastAnnouncedTitle = announcedTitle
            announceTitle()
        }
    }

    /**
     * Only text color and content description change; isEnabled and actionButtonEnabled keep their
     * values, so clicks behave as before.
     */
    fun simulateActionButtonEnabledWithAlpha(enabled: Boolean) {
        binding.tvNavigationActionButton.setTextColor(
            when {
                enabled -> actionButtonEnabledColor
                else -> actionButtonDisabledColor
            }
        )
        binding.tvNavigationActionButton.contentDescription = when {
            enabled -> actionButtonEnabledText
            else -> actionButtonDisabledText
        }
    }

    private fun enableBackButtonClick() {
        // Listeners are read at click time, so assigning them after construction needs no
        // rewiring; a null listener makes the click do nothing.
        binding.tvNavigationBackButton.setOnClickListener { onBackSelectedListener?.onBackSelected() }
        binding.tvNavigationBackButton.visibility = if (showBackButton) View.VISIBLE else View.GONE
        binding.tvNavigationActionButton.setOnClickListener { onActionSelectedListener?.onClick(it) }
    }

    var onSubtitleClickedListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.tvNavigationSubtitle.setOnClickListener(value)
        }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // The title view gets the same color so its background matches the toolbar.
        binding.tvNavigationTitle.setBackgroundColor(color)
    }

    fun announceSubtitle() {
        // No draw pass calls this; it speaks only a non-empty announced subtitle.
        announcedSubTitle?.takeIf { !TextUtils.isEmpty(it) }?.let { subtitle ->
            performAccessibilityAnnouncementIfEnabled(subtitle, this, context)
        }
    }

    fun announceTitle() {
        // Called from onDraw on a change and callable directly to repeat; null or empty titles are
        // skipped.
        announcedTitle?.takeIf { !TextUtils.isEmpty(it) }?.let { title ->
            performAccessibilityAnnouncementIfEnabled(title.toString(), this, context)
        }
    }
}
