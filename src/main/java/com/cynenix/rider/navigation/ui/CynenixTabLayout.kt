/*
 * Extends TabLayout to build one tab per NavigationItem, each with a custom view that holds a
 * label TextView and a glyph TextView. It listens to its own selection changes to recolor those
 * views, swap the glyph between the selected and unselected icon, and report tab positions through
 * the two callback lambdas. setItems builds tabs only on the first call that finds no items
 * stored, and later calls only re-report the current position. The colors and fontProvider are
 * read when tabs are configured, so they take effect on existing tabs only where a later selection
 * change recolors them.
 */
package com.cynenix.rider.navigation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.tabs.TabLayout
import com.cynenix.rider.R
import com.cynenix.rider.databinding.CustomViewCynenixTabBinding
import com.cynenix.rider.navigation.model.NavigationItem
import com.cynenix.ui.font.FontProvider

class CynenixTabLayout
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = -1)
    : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {
    // Receives the tab position on each selection, and once more from every setItems call. With an
    // empty list no tab exists, selectedTabPosition is -1, and that value is what gets passed.
    var onTabSelected: ((Int) -> Unit)? = null
    var onTabReselected: ((Int) -> Unit)? = null
    // Read only in configureTab, so assigning it after setItems leaves the glyph typeface of
    // existing tabs unchanged.
    var fontProvider: FontProvider? = null

    private var selectedColor = Color.BLACK
    private var unselectedColor = Color.GRAY
    // Indexed by tab position in the selection handlers, so it must stay in the same order and
    // size as the tabs.
    var navigationItems: List<NavigationItem> = emptyList()

    override fun onTabReselected(tab: Tab?) {
        tab?.run {
            onTabReselected?.invoke(position)
        }
    }

    override fun onTabUnselected(tab: Tab?) {
        tab?.run {
            val tvLabel = customView?.findViewById<TextView>(R.id.tab_text)
            val tvGlyph = customView?.findViewById<TextView>(R.id.tab_glyph)

            setTextViewColor(tvLabel, false)
            setTextViewColor(tvGlyph, false)

            tvGlyph?.text = navigationItems[position].unSelectedIcon
        }
    }

    override fun onTabSelected(tab: Tab?) {
        tab?.run {
            onTabSelected?.invoke(tab.position)

            val tvLabel = customView?.findViewById<TextView>(R.id.tab_text)
            val tvGlyph = customView?.findViewById<TextView>(R.id.tab_glyph)

            setTextViewColor(tvLabel, true)
            setTextViewColor(tvGlyph, true)

            tvGlyph?.text = navigationItems[position].selectedIcon
        }
    }

    // The indicator color changes at once, but label and glyph colors pick up the new value only
    // on the next selection change of each tab.
    fun setSelectedColor(@ColorInt color: Int) {
        selectedColor = color
        setSelectedTabIndicatorColor(color)
    }

    fun getSelectedColor(): Int {
        return selectedColor
    }

    fun setUnselectedColor(color: Int) {
        unselectedColor = color
    }

    fun getUnselectedColor(): Int {
        return unselectedColor
    }

    fun hasItems() : Boolean {
        return !navigationItems.isEmpty()
    }

    fun setItems(items: List<NavigationItem>) {
        // Once items are stored, the incoming list is ignored entirely and only the current
        // position is reported again.
        if (hasItems()) {
            refreshCurrentTab()
        } else {
            // toList stores a copy, so later changes to the caller's list do not shift the
            // position-to-item lookups.
            this.navigationItems = items.toList()

            navigationItems.forEach { navItem ->
                val tab = newTab().setText(navItem.label)
                addTab(tab)
            }

            items.forEachIndexed { i, navItem ->
                configureTab(i, navItem)
            }

            // TabLayout selects the first tab when it is added, which happens before this listener
            // is registered, so the callback would miss that selection without the explicit invoke
            // below.
            addOnTabSelectedListener(this)

            onTabSelected?.invoke(selectedTabPosition)
        }
    }

    private fun refreshCurrentTab() {
        onTabSelected?.invoke(selectedTabPosition)
    }

    private fun configureTab(tabIndex: Int, navItem: NavigationItem) {
        // A fresh binding is inflated for each tab and becomes that tab's custom view.
        val binding = CustomViewCynenixTabBinding.inflate(LayoutInflater.from(context))
        val displayText = context.getString(navItem.label)

        // isSelected is already true for the first tab here, so it gets the selected color and
        // icon from the start.
        getTabAt(tabIndex)?.run {
            setTextViewColor(binding.tabText, isSelected)
            binding.tabText.text = displayText

            fontProvider?.run {
                binding.tabGlyph.typeface = glyphTypeface
            }

            setTextViewColor(binding.tabGlyph, isSelected)
            binding.tabGlyph.text = if (this.isSelected) navItem.selectedIcon else navItem.unSelectedIcon

            customView = binding.root
            text = displayText
        }
    }

    // Returns the entry of the given list at the selected tab's index. For example, with four
    // items and tab 2 selected, it returns items[2]. It returns null when no tab is selected or
    // the list is shorter than that index.
    fun getCurrentNavigationItem(items: List<NavigationItem>): NavigationItem? {
        val currentNavItems = mutableListOf<NavigationItem>()

        items.forEachIndexed { tabIndex, navItem ->
            getTabAt(tabIndex)?.run {
                if (isSelected) {
                    currentNavItems.add(navItem)
                }
            }
        }
        return currentNavItems.firstOrNull()
    }

    private fun setTextViewColor(tv: TextView?, isTabSelected: Boolean) {
        tv?.setTextColor(if (isTabSelected) selectedColor else unselectedColor)
    }
}
