/*
 * Shows a buy-tickets button that takes its text color and data-bound style from
 * PurchaseCtaViewModel. Tapping the button opens ticket selection and then records a click event,
 * and every resume records a screen view. The view binding exists only between onCreateView and
 * onDestroyView, so any code that touches it must run inside that window.
 */
package com.cynenix.rider.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.FragmentPurchaseCtaBinding
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity

class PurchaseCtaFragment: MvvmFragment<PurchaseCtaViewModel>(PurchaseCtaViewModel::class.java) {
    private var _binding: FragmentPurchaseCtaBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(): PurchaseCtaFragment = PurchaseCtaFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager adds the returned root to the container
        // itself.
        _binding = FragmentPurchaseCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The color is read once per view creation and is not observed, unlike style.
        binding.btnBuyTicketsCta.setTextColor(viewModel.buyBtnColor)

        binding.btnBuyTicketsCta.setOnClickListener {
            navigateToTicketSelection()
            viewModel.trackBuyTicketsClicked()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackView()
    }

    private fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        // Applies the new style right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    private fun navigateToTicketSelection() {
        // When the fragment is detached, activity is null and the tap does nothing.
        activity?.let { activity ->
            activity.startActivity(TicketSelectionActivity.buildIntent(activity))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        _binding = null
    }

    override fun initObservers() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, so
        // applyStyle never runs against a cleared binding.
        viewModel.style.observe(viewLifecycleOwner, Observer {
            applyStyle(it)
        })
    }
}
