/*
 * Lays out a list of TscBasicLayout components two to a row. Each row is a RelativeLayout added to
 * vgTscComponents, with the first component on the left and the second oriented right. Assigning
 * components clears the old rows and rebuilds them at once. Each row that is followed by another
 * row gets 8dp of vertical padding. Text-view cells are added but hidden.
 */
package com.cynenix.ticketing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cynenix.ticketing.databinding.CustomTscComponentViewgroupBinding
import com.cynenix.ui.ticketStack.TicketStack.Companion.AvailableCell
import com.cynenix.ui.ticketStack.TscBasicLayout
import com.cynenix.ui.ticketStack.TscTextViewCell
import com.cynenix.ui.util.UiTopLevelFunctions

class TscComponentViewGroup : LinearLayout {

    private lateinit var binding: CustomTscComponentViewgroupBinding
    private  var nextAvailableCell: RelativeLayout? = null
    /**
     * Alternates LEFT, RIGHT, LEFT as components are placed, and decides whether the next
     * component opens a new row.
     */
    private  var nextAvailableCellGravity = AvailableCell.LEFT

    public var components: List<TscBasicLayout> = listOf()
        set(newComponentList) {
            field = newComponentList
            notifyDataSetChanged()
        }

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    private fun init() {
        binding = CustomTscComponentViewgroupBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Runs after the new list has been assigned, so it detaches the incoming components from
     * whatever parent they had, not the outgoing ones.
     */
    private fun removeViews() {
        binding.vgTscComponents.removeAllViews()
        // break the views loose from any previous parents in case we're reusing components
        // after a recycling.  we also need to make sure we don't RTE by the views having a parent
        // when they're trying to be added to a new parent later down the line.
        components.forEach {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeViewInLayout(it)
            }
        }
    }

    public fun notifyDataSetChanged() {
        removeViews()
        // Resets the alternation, so the first component of the new list always starts a fresh row
        // on the left.
        nextAvailableCellGravity = AvailableCell.LEFT
        components.forEach(::addComponentToNextAvailableCell)
    }

    private fun addComponentToNextAvailableCell(cellToAdd: TscBasicLayout?) {
        // A null argument becomes a new TscTextViewCell, which the check below then hides.
        val cellToAdd = cellToAdd ?: TscTextViewCell(context)
        if (nextAvailableCellGravity == AvailableCell.RIGHT) {
            cellToAdd.orientRight()
        }
        val container = getNextAvailableCell()
        cellToAdd.containingView = container
        // Read before addView, so the left component gets 0 and the right one gets 1.
        cellToAdd.indexInContainer = container.childCount
        container.addView(cellToAdd)
        // For TSCTextView set visibility gone to disable partial empty space on Ticket
        if (cellToAdd is TscTextViewCell) {
            cellToAdd.visibility = View.GONE
        } else {
            cellToAdd.visibility = View.VISIBLE
        }
    }

    private fun getNextAvailableCell(): ViewGroup {

        // The row being left behind gets its padding only when a new row starts, so with three
        // components the first row is padded and the last row is not.
        nextAvailableCell?.let{
            if (nextAvailableCellGravity == AvailableCell.LEFT) {
                val margin = UiTopLevelFunctions.dpToPixels(context.resources, 8f).toInt()
                it.setPadding(0, margin, 0, margin)
            }
        }

        // LEFT opens and appends a new row and switches to RIGHT; RIGHT reuses the current row and
        // switches back to LEFT.
        if (nextAvailableCellGravity == AvailableCell.LEFT) {
            nextAvailableCell = RelativeLayout(context)
            binding.vgTscComponents.addView(nextAvailableCell)
            nextAvailableCellGravity = AvailableCell.RIGHT
        } else {
            nextAvailableCellGravity = AvailableCell.LEFT
        }
        return nextAvailableCell ?: RelativeLayout(context)
    }

    /**
     * Each direct child is cast to ViewGroup, as every row is a RelativeLayout; only
     * TscBasicLayout children inside a row are recoloured.
     */
    public fun updateAllComponentsTextColor(textColor: Int) {
        for (childIndex in 0..binding.vgTscComponents.childCount - 1) {
            val cell: ViewGroup = binding.vgTscComponents.getChildAt(childIndex) as ViewGroup
            for (cellIndex in 0..cell.childCount - 1) {
                val tsc: View? = cell.getChildAt(cellIndex)
                if (tsc is TscBasicLayout) {
                    (tsc as TscBasicLayout).setTscTextColor(textColor)
                }
            }
        }
    }
}
