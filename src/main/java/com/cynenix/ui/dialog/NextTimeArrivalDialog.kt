/*
 * Shows a modal with an optional badge, colored title, linkified body and a list of
 * caller-supplied buttons. newInstance packs the content into the arguments bundle; onCreateDialog
 * inflates the binding and builds an untitled transparent window, and onCreateView returns that
 * binding's root. onViewCreated then reads the arguments to fill or hide each section and
 * announces the content for accessibility. Buttons are not in the bundle: setButtons stores them
 * and renders at once only when visible or forced, otherwise onViewCreated renders them.
 */
package com.cynenix.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.databinding.CustomViewNextTimeArrivalDialogBinding

/**
 * A dialog showing an optional badge, title and body text, followed by a list of buttons
 */
class NextTimeArrivalDialog: DialogFragment() {
    private var _binding: CustomViewNextTimeArrivalDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Held in memory only, not saved in the arguments, so they are lost if the fragment is
     * recreated.
     */
    private var dialogButtons: List<DialogButton>? = null
    /**
     * Set from the arguments in customizeView and later reused by the accessibility announcement.
     */
    private var bodyText: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here rather than in onCreateView, since onCreateView only returns the root and
        // relies on this having run first.
        _binding = CustomViewNextTimeArrivalDialogBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.apply {
                // disable default background
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        customizeView()
    }

    private fun customizeView() {
        /** optional additional body text */
        arguments?.getString(PARAM_BODY_TEXT)?.let {
            // A blank body override leaves bodyText null, which hides the body view.
            if (it.isNotBlank()) bodyText = it
        }
        setBadgeOrHide()
        setTitleTextOrHide()
        setBodyTextOrHide()

        // Runs after the body text is set, since Linkify scans the text currently in the view.
        setBodyTextMovementAndMoreInfoLinking()

        setButtons()

        arguments?.let {
            // NO_RESOURCE_PROVIDED is the default, so a missing accessibility resource adds no
            // opening phrase.
            announceDialogForAccessibility(
                it.getInt(PARAM_ACCESSIBILITY_TEXT, NO_RESOURCE_PROVIDED),
                binding.alertTextTitle.text.toString()
            )
        }
    }

    fun setButtons(dialogButtons: List<DialogButton>) {
        this.dialogButtons = dialogButtons
        if (isVisible) setButtons() // if not visible it will happen later in onViewCreated
    }

    /** Applies the buttons right away when [evenIfNotVisible] is set, even if the dialog is not visible */
    fun setButtons(dialogButtons: List<DialogButton>, evenIfNotVisible: Boolean) {
        this.dialogButtons = dialogButtons
        if (evenIfNotVisible || isVisible) setButtons() // if not visible it will happen later in onViewCreated
    }

    private fun setTitleTextStyle(textStyle: Int) {
        binding.alertTextTitle.apply {
            setTypeface(Typeface.DEFAULT, textStyle)
        }
    }

    private fun setButtons() {
        // Clearing first makes repeated calls replace the buttons instead of appending duplicates.
        binding.alertVgButtons.removeAllViews()
        dialogButtons?.forEach {
            // Entries with a null or blank label produce no view and are skipped, so their
            // listener is never attached.
            val lb: ListButton? = it.labelText?.let { label ->
                if (label.isNotBlank()) {
                    ListButton(context, label, it.buttonStyle, it.buttonTextColor)
                } else {
                    null
                }
            }

            lb?.let { button -> binding.alertVgButtons.addView(button) }
            // The listener receives the ListButton itself as the clicked view.
            lb?.apply { setOnClickListener { view -> it.onClickListener.onClick(view) } }
        }
    }

    private fun setBadgeOrHide() {
        arguments?.let {
            val badgeResource = it.getInt(PARAM_BADGE_RESOURCE, NO_RESOURCE_PROVIDED)

            when (badgeResource) {
                // Only -1, the getInt default when the key is absent, hides the badge group; any
                // other value is set as the image.
                NO_RESOURCE_PROVIDED -> binding.alertVgBadge.visibility = View.GONE
                else -> binding.alertIvBadgeImage.setImageResource(badgeResource)
            }
        }
    }

    private fun setTitleTextOrHide() {
        arguments?.let {
            val titleText = it.getString(PARAM_TITLE_TEXT)
            when {
                titleText.isNullOrEmpty() -> binding.alertTextTitle.visibility = View.GONE
                else -> {
                    binding.alertTextTitle.text = titleText

                    // Falls back to #000000 only when the key is absent; newInstance always stores
                    // a color, and parseColor throws on an invalid string.
                    binding.alertTextTitle.setTextColor(
                        Color.parseColor(
                            it.getString(
                                PARAM_TEXT_COLOR,
                                "#000000"
                            )
                        )
                    )
                }
            }
            // Applied even when the title is hidden.
            setTitleTextStyle(Typeface.BOLD)
        }
    }

    private fun setBodyTextMovementAndMoreInfoLinking() {
        // Lets a long body scroll inside its view.
        binding.alertTextBody.movementMethod = ScrollingMovementMethod()
        if (arguments != null) {
            Linkify.addLinks(binding.alertTextBody, Linkify.ALL)
        }
    }

    private fun setBodyTextOrHide() {
        arguments?.let {
            val textColorString = it.getString(PARAM_TEXT_COLOR, "#000000")
            binding.alertTextBody.setTextColor(Color.parseColor(textColorString))

            val text = bodyText
            if (text.isNullOrBlank()) {
                // OK hide it
                binding.alertTextBody.visibility = View.GONE
            } else {
                binding.alertTextBody.text = StringBuilder(text + "\n")
            }
        }
    }

    private fun announceDialogForAccessibility(openedPhrase: Int, titleString: String) {
        // Example: title "Delayed" and body "Wait" give components [Delayed, Wait]; with an
        // opening phrase resource resolving to "Alert", the announcement is "Alert Delayed.Wait".
        val components: List<String> =
                listOf<String>() +
                    when {
                        titleString.isNotBlank() -> listOf(titleString)
                        else -> listOf()
                    } +
                    (bodyText?.let { listOf(it) } ?: listOf())
        val announcement = when (openedPhrase) {
                    NO_RESOURCE_PROVIDED -> ""
                    else -> "${getString(openedPhrase)} "
                } + components.joinToString(".")

        // Passes the activity's decor view, which is null if the fragment is detached.
        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(
            announcement,
            activity?.window?.decorView,
            context
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; the binding must not be read after this until a new dialog is
        // created.
        _binding = null
    }

    companion object {
        /**
         * Sentinel used as the getInt default for absent badge and accessibility resources.
         */
        private const val NO_RESOURCE_PROVIDED = -1
        private const val PARAM_BODY_TEXT = "body_override"
        private const val PARAM_TITLE_TEXT = "title_text"
        const val PARAM_TEXT_COLOR = "text_color"
        private const val PARAM_MORE_INFO_TEXT = "more_info"
        const val PARAM_BADGE_RESOURCE = "badge_resource"
        private const val PARAM_ACCESSIBILITY_TEXT = "accessibility_text"

        /**
         * Badge defaults to 0, the title, body and accessibility entries are stored only when
         * non-null, and the text color is required.
         */
        fun newInstance(
            badgeResource: Int = 0,
            titleText: String? = null,
            dialogOpenA11yResource: Int? = null,
            bodyText: String? = null,
            textColor: String
        ) = NextTimeArrivalDialog().apply {
            arguments = Bundle().apply {
                putString(PARAM_TEXT_COLOR, textColor)
                putInt(PARAM_BADGE_RESOURCE, badgeResource)
                titleText?.let { putString(PARAM_TITLE_TEXT, it) }
                bodyText?.let { putString(PARAM_BODY_TEXT, it) }
                dialogOpenA11yResource?.let { putInt(PARAM_ACCESSIBILITY_TEXT, it) }
            }
        }
    }
}
