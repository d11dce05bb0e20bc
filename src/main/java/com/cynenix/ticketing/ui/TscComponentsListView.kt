/*
 * Hosts a vertical RecyclerView of component groups with counts. Each call to updateViewData
 * replaces the adapter with a new ComponentListAdapter built from the given maps.
 */
package com.cynenix.ticketing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynenix.ticketing.databinding.CustomTscCompontsWithCountListviewBinding
import com.cynenix.ui.ticketStack.TscBasicLayout

class TscComponentsListView : LinearLayout {

    private lateinit var binding: CustomTscCompontsWithCountListviewBinding
    /**
     * The adapter keeps the listener it was given, so assign this before updateViewData for taps
     * to reach it.
     */
    public var onItemSelectedListener: OnItemSelectedListener? = null

    public interface OnItemSelectedListener {
        fun onItemSelected(componentWithCountId: String)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        binding = CustomTscCompontsWithCountListviewBinding.inflate(LayoutInflater.from(context), this)
        // Vertical and not reversed, so rows appear top to bottom in the adapter's key order.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.tscComponentsListview.layoutManager = layoutManager
    }

    public fun updateViewData(components: Map<String, List<TscBasicLayout>>,
                              counts: Map<String, Int>,
                              accessibilityDescriptions: Map<String, String>) {
        binding.tscComponentsListview.adapter = ComponentListAdapter(components, counts, onItemSelectedListener, accessibilityDescriptions)
    }
}
