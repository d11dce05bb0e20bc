/*
 * A dialog fragment that shows a full-screen background layout on a transparent window; its view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.cynenix.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cynenix.ui.databinding.FragmentFullScreenModalBackgroundDialogBinding

class InActiveModalFragment: DialogFragment() {
    private var _binding: FragmentFullScreenModalBackgroundDialogBinding? = null
    /**
     * Throws if read outside that view lifecycle window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFullScreenModalBackgroundDialogBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }
}
