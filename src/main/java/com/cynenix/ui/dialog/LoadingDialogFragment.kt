/*
 * A transparent full-screen loading dialog whose shown state is tracked in a shared companion
 * flag. The flag is cleared here on dismiss or cancel, and is read and set by the activity
 * extension that shows or hides the dialog, so a show request is skipped while the flag is set.
 */
package com.cynenix.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cynenix.ui.databinding.FragmentFullScreenDialogBinding

class LoadingDialogFragment: DialogFragment() {
    private var _binding: FragmentFullScreenDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFullScreenDialogBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting here keeps the flag accurate when the dialog closes without a hide call, for
        // example by a back press when cancelable.
        isShown = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        isShown = false
    }

    companion object {
        /**
         * Shared by every instance and every activity, not kept per tag.
         */
        var isShown = false

        /**
         * Uses the presence of the androidx.test.espresso.Espresso class on the classpath
         * to indicate that we're running a UI test.
         */
        val isRunningUiTest: Boolean by lazy {
            try {
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    }
}
