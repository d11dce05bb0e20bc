package com.cynenix.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.cynenix.ui.databinding.CustomViewSystemDialogBinding
import com.cynenix.ui.performAccessibilityAnnouncementIfEnabled

/**
 * A dialog that uses a custom view rather than a [android.support.v7.app.AlertDialog] as it contains a list of buttons as well as the option to have other small customisations.
 * The background of the dialog is transparent.
 */
class SystemDialog : DialogFragment() {

    private var _binding: CustomViewSystemDialogBinding? = null
    private val binding
        get() = _binding!!
    /**
     * Held only in this field, not in the arguments bundle; filled through the public setButtons.
     */
    private var dialogButtons: List<DialogButton>? = null
    private var bodyText: String? = null

    /**
     * REturns this dialog as a dialog
     * @param savedInstanceState the saved instance state
     * @returns a safety dialog that is completely transparent
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment calls onCreateDialog before onCreateView, so the binding exists by the
        // time onCreateView returns its root.
        _binding = CustomViewSystemDialogBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext()).apply {
            // Must run before the content view is set, which DialogFragment does after this method
            // returns.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Transparent window background, so only the custom layout's own drawing is visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Returns the binding as a view
     * @param inflater The layout inflator used to draw the view
     * @param savedInstanceState the saved instance state
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Ensures the view inside is customised from the fields and uses the params that are passed in
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        customizeView()
    }

    /**
     * Sets all of the views on the dialog box based on the information available
     * Removes any unnecessary images, text if these are falsy.
     */
    private fun customizeView() {
        // Read into the field first because setBodyTextOrHide and the announcement both read
        // bodyText. Blank text is dropped, leaving it null.
        arguments?.let { bundle ->
            bundle.getString(PARAM_BODY_TEXT)?.takeIf { it.isNotBlank() }?.let {
                bodyText = it
            }
        }
        setBadgeOrHide()
        setTitleTextOrHide()
        setBodyTextOrHide()
        setButtons()
        // Must follow setTitleTextOrHide so the title view already holds the bundle title. A
        // missing key yields NO_RESOURCE_PROVIDED, which skips the prefix.
        arguments?.let { bundle ->
            val a11yText = bundle.getInt(PARAM_ACCESSIBILITY_TEXT, NO_RESOURCE_PROVIDED)
            announceDialogForAccessibility(a11yText, binding.textTitle.text.toString())
        }
    }

    /**
     * Stores the buttons and renders them if the dialog is visible or [evenIfNotVisible] is set
     * @param dialogButtons contains the information on the buttons that are being rendered
     */
    @JvmOverloads
    fun setButtons(dialogButtons: List<DialogButton>, evenIfNotVisible: Boolean = false) {
        this.dialogButtons = dialogButtons
        // When not visible and not forced, the buttons are only stored and get rendered by
        // customizeView in onViewCreated. Forcing needs the binding, so it fails before
        // onCreateDialog or after onDestroyView. Each render replaces the existing button views.
        if (evenIfNotVisible || this.isVisible) {
            setButtons()
        }
    }

    private fun setTitleTextStyle(typefaceStyle: Int) {
        binding.textTitle.setTypeface(Typeface.DEFAULT, typefaceStyle)
    }

    private fun setButtons() {
        binding.vgButtons.removeAllViews()
        dialogButtons?.forEach { dialogButton ->
            val button = takeIf { dialogButton.labelText?.isNotBlank() == true }?.let {
                ListButton(
                    context, dialogButton.labelText, dialogButton.buttonStyle, dialogButton.buttonTextColor
                )
            }
            button?.let { binding.vgButtons.addView(it) }
            button?.setOnClickListener {
                dialogButton.onClickListener.onClick(it)
            }
        }
    }

    /**
     * Sets the badge to be shown next to the dialog box based on the integer resource passed into [badgeResource].
     * Should only show a badge if this makes sense to the user.
     * Only show a single badge on each dialog.
     * Otherwise we will remove the view altogether.
     */
    private fun setBadgeOrHide() {
        arguments?.let { bundle ->
            val badgeImage = bundle.getInt(PARAM_BADGE_RESOURCE, -1)
            // Only -1 hides the badge container; any other value, including the newInstance
            // default 0, is set as the image.
            if (badgeImage == -1) {
                binding.vgBadge.visibility = View.GONE
            } else {
                binding.ivBadgeImage.setImageResource(badgeImage)
            }
        }
    }

    /**
     * This is where we set the title of the dialog. We will add the title if it is provided and make it bold and hide it if its falsey.
     * The title text is a snippet of text that adds context to the dialog.
     */
    private fun setTitleTextOrHide() {
        arguments?.let { bundle ->
            val title = bundle.getString(PARAM_TITLE_TEXT)
            if (title.isNullOrEmpty()) {
                binding.textTitle.visibility = View.GONE
            } else {
                binding.textTitle.text = title
                // parseColor throws IllegalArgumentException on an unparseable value such as
                // "000000" without '#'. The colour is applied only when a title is shown.
                binding.textTitle.setTextColor(Color.parseColor(bundle.getString(PARAM_TEXT_COLOR, "#000000")))
            }
            // Applied even when the title is hidden.
            setTitleTextStyle(Typeface.BOLD)
        }
    }

    /**
     * This is where we give the dialog a text body defined by the bundle and style (coloured based on a defined constant)
     * If there is a text body defined then we set the text for that body with a passed in string and make the view visible otherwise we remove it entirely from the view
     * The body text is a snippet of text that goes into further context about the dialog.
     */
    private fun setBodyTextOrHide() {
        arguments?.let { bundle ->
            binding.textBody.setTextColor(Color.parseColor(bundle.getString(PARAM_TEXT_COLOR, "#000000")))
            bodyText?.takeIf { it.isNotBlank() }?.let { body ->
                binding.textBody.text = body
            } ?: run {
                binding.textBody.visibility = View.GONE
            }
        }
    }

    /**
     * Enable the dialog box to be read properly by accessibility features
     * This will be assistiev technology and will rely on this announcement being a combination of all text on the screen for it ot be remotely useful
     * This is then used to announce the dialog box so that the user understands an action is being prompted. This should be announced to the user.
     */
    private fun announceDialogForAccessibility(dialogOpenA11yResource: Int, titleString: String) {
        fun getOptionalBodyText() = bodyText?.let { listOf(it) } ?: emptyList()
        fun getOptionalTitleText() = listOf(titleString).takeIf { titleString.isNotBlank() } ?: emptyList()
        val dialogTextSegments = getOptionalTitleText() + getOptionalBodyText()
        // Example: prefix "Dialog opened", title "Expired", body "Renew" gives "Dialog opened
        // Expired.Renew"; segments are joined with "." and no space.
        val a11yPhrase = with(StringBuilder()) {
            if (dialogOpenA11yResource != NO_RESOURCE_PROVIDED) append("${getString(dialogOpenA11yResource)} ")
            append(dialogTextSegments.joinToString("."))
        }
        performAccessibilityAnnouncementIfEnabled(a11yPhrase.toString(), activity?.window?.decorView, context)
    }

    companion object {
        private const val PARAM_TITLE_TEXT = "title_text"
        private const val PARAM_BODY_TEXT = "body_override"

        private const val PARAM_ACCESSIBILITY_TEXT = "accessibility_text"
        private const val NO_RESOURCE_PROVIDED = -1
        const val PARAM_TEXT_COLOR = "text_color"
        const val PARAM_BADGE_RESOURCE = "badge_resource"

        /**
         * Here is where we create a new instance of our transparent safety dialog box.
         * This uses the passed in values in order to create a dialog box in the view.
         * @param dialogOpenA11yResource - Obtain the string that will be used in order to describe the dialog box and build on that from there. FOr more information go to [announceDialogForAccessibility]
         * @param textColor - Sets the color of the text of the dialog box
         * @param badgeResource - Gets the image resource that will be shown in the safety modal view
         * @param titleText - An optional peice of text used to describe the action
         */
        fun newInstance(
            @DrawableRes badgeResource: Int = 0,
            titleText: String? = null,
            dialogOpenA11yResource: Int? = null,
            bodyText: String? = null,
            textColor: String
        ): SystemDialog {
            val dialogBox = SystemDialog()
            Bundle().apply {
                putString(PARAM_TEXT_COLOR, textColor)
                putInt(PARAM_BADGE_RESOURCE, badgeResource)
                titleText?.let { putString(PARAM_TITLE_TEXT, it) }
                bodyText?.let { putString(PARAM_BODY_TEXT, it) }
                // Null values are simply not stored, so the readers fall back to their defaults;
                // passing -1 has the same effect as null.
                dialogOpenA11yResource?.let { putInt(PARAM_ACCESSIBILITY_TEXT, it) }
            }.also { dialogBox.arguments = it }
            return dialogBox
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views must not outlive the view lifecycle; any binding access after this throws.
        _binding = null
    }
}
