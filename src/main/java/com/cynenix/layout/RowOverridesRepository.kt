package com.cynenix.layout

import com.cynenix.configuration.model.Row

/**
 * Looks up the override, if any, for a row of a form.
 */
interface RowOverridesRepository {
    fun getRowOverride(row: Row): RowOverride?
}

/**
 * Holds overrides by row id.
 */
class DefaultRowOverridesRepository(
    private val rowOverrides: Map<String, RowOverride> = emptyMap()
) : RowOverridesRepository {

    override fun getRowOverride(row: Row): RowOverride? = rowOverrides[row.id]
}
