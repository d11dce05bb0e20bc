package com.cynenix.ui.configurableRow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.ui.R

/**
 * Constructs a [ConfigurableCellRow]
 *  View that serves as a component to lay out elements
 *  on a row horizontally by containing a [RecyclerView]
 *  view internally, and populating it with a specialized
 *  [SearchResultRowAdapter].
 */
class ConfigurableCellRow @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0)
  : FrameLayout(context, attrs, defStyleAttr) {

  private var adapter: SearchResultRowAdapter? = null

  private var rowRecyclerView: RecyclerView? = null

  init {

    attrs?.let {
      context.theme.obtainStyledAttributes(
          attrs, R.styleable.ConfigurableCellRow, 0, 0).apply {
        recycle()
      }
    }
    init()
  }

  /**
   * Each call inflates the layout into this frame again and creates a new, empty adapter.
   */
  fun init() {
    inflate(context, R.layout.custom_view_configurable_row, this)
    val context = context
    adapter = SearchResultRowAdapter(context)

    // rootView is the top of the attached hierarchy, so this lookup is not limited to this row's
    // own children.
    rowRecyclerView = rootView.findViewById(R.id.nta_recycler_view_result)
    rowRecyclerView?.let {
      it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
  }

  /**
   * This function accepts a [List] of [CellRowView] objects and updates
   * the recyclerView adapter to populate the recyclerView with said list.
   */
  fun setCellRowView(componentViews: List<CellRowView>?) {
    componentViews?.let {
      // Rows are appended to the existing list, so repeated calls accumulate rows. A null list
      // leaves the row unchanged.
      adapter?.adapterDataList?.addAll(it)
      rowRecyclerView?.adapter = adapter
      adapter?.notifyDataSetChanged()
    }
  }

  /**
   * This function accepts a [LineNameCellRowView] and assigns the RecyclerView
   * its adapter with a single [CellRowView] built from it.
   *
   * @param lineNameCellRowComponents [LineNameCellRowView] The cell row view that is for Line Name and Destination properties used
   * to create a [CellRowView] object from.
   *
   */
  fun setLineCellRowView(lineNameCellRowComponents: LineNameCellRowView){

      val cellRowView = CellRowView(lineNameCellRowComponents.leftViews,
          lineNameCellRowComponents.rightViews.map {it.view})
      // Replaces any previous rows with exactly one row.
      adapter?.adapterDataList = mutableListOf(cellRowView)
      rowRecyclerView?.adapter = adapter
    }

  /**
   * Adapter to populate a list of [View]s as elements to be displayed in the [BasicLayout].
   */
  class ElementAdapter : RecyclerView.Adapter<ElementAdapter.ElementViewHolder>() {
    var elements: List<View> = listOf()
      set(value) {
        field = value
        // Any assignment refreshes every item.
        notifyDataSetChanged()
      }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder =
        ElementViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.custom_view_element_cell, parent, false))

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
      val element = elements[position]
      holder.view.findViewById<BasicLayout>(R.id.element).showOnly(element)
    }

    class ElementViewHolder(val view: View) : RecyclerView.ViewHolder(view)
  }
}
