/*
 * Shows a no-connection screen whose primary action button is forwarded to the hosting activity,
 * but only if that activity implements OnActionButtonClickedListener. The style is bound once in
 * onViewCreated from the configuration. That step is skipped if the manager was not injected or
 * get returns null. The binding is valid only between onCreateView and onDestroyView.
 */
package com.cynenix.rider.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cynenix.rider.BR
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.databinding.FragmentMyTicketsNoConnectionBinding
import com.cynenix.ui.font.FontProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MyTicketsNoConnectionFragment() : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): MyTicketsNoConnectionFragment {
            return MyTicketsNoConnectionFragment()
        }
    }

    // This property is only valid between onCreateView and
    // view destruction to avoid memory leaks due to
    // uncleared bindings.
    private var _binding: FragmentMyTicketsNoConnectionBinding? = null
    /**
     * Throws a NullPointerException if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    @JvmField @Inject var configurationManager: ConfigurationManager? = null
    @JvmField @Inject var fontProvider: FontProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when later
        // callbacks read them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        _binding = FragmentMyTicketsNoConnectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configurationManager?.get()?.let {
            binding.setVariable(BR.style, it.riderApp.style)
            binding.executePendingBindings()
        }
        with(binding.fsgmvNotConnected) {
            primaryActionButtonClickListener = {
                (this@MyTicketsNoConnectionFragment.activity as? OnActionButtonClickedListener)?.onActionButtonClicked()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * To receive the retry action, the hosting activity must implement this interface.
     */
    interface OnActionButtonClickedListener {
        fun onActionButtonClicked()
    }
}
