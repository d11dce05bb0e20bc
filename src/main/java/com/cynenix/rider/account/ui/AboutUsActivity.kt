/*
 * Shows the About screen: a toolbar, a list of device-detail label and value rows, and a button
 * that opens AttributionsActivity. The presenter pushes data in through applyStyle and
 * showDetails; binding is only assigned in onCreate, so both rely on onCreate having run first.
 * Each showDetails call replaces the list's adapter rather than updating the old one.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.configuration.model.Style
import com.cynenix.models.DeviceDetail
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.ActivityAboutUsBinding
import com.cynenix.rider.databinding.CellAboutUsDetailsBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import dagger.android.AndroidInjection

class AboutUsActivity : CynenixBaseActivity<AboutUsView, AboutUsPresenter>(), AboutUsView {

    companion object {
        fun buildIntent(context: Context?): Intent {
            return Intent(context, AboutUsActivity::class.java)
        }
    }

    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected fields are set before the base
        // activity's own setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.mtToolbar)

        // The layout manager is set up front because a RecyclerView lays out nothing without one;
        // the adapter only arrives later through showDetails.
        binding.vgAboutDetails.layoutManager = LinearLayoutManager(this)
        binding.attributionsButton.setOnClickListener {
            startActivity(AttributionsActivity.buildIntent(this))
        }
    }

    override fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        // executePendingBindings applies the style immediately instead of waiting for the next
        // frame.
        binding.executePendingBindings()
    }

    override fun showDetails(details: List<DeviceDetail>) {
        binding.vgAboutDetails.adapter = DetailsAdapter(details)
    }

    /**
     * Shows one row per DeviceDetail, in list order.
     */
    class DetailsAdapter(val details: List<DeviceDetail>) :
        RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindDetail(details: DeviceDetail, binding: CellAboutUsDetailsBinding) {
                binding.tvAboutUsDetailsLabel.text = details.label
                binding.tvAboutUsDetailsData.text = details.detail
            }
        }

        /**
         * Overwritten on every inflation, so it only ever refers to the newest row.
         */
        private lateinit var itemBinding: CellAboutUsDetailsBinding

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val detail = details[position]
            // The binding kept on holder.itemView targets this holder's own row rather than the
            // last one inflated (binding the bound view again would fail: its tags are cleared).
            holder.bindDetail(detail, DataBindingUtil.getBinding<CellAboutUsDetailsBinding>(holder.itemView)!!)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            itemBinding = CellAboutUsDetailsBinding.inflate(inflater, parent, false)
            val view: View = itemBinding.root
            return ViewHolder(view)
        }

        override fun getItemCount() = details.size
    }
}
