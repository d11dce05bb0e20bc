package com.cynenix.layout

/**
 * Replaces parts of a row's configuration when the row is built.
 */
interface RowOverride {

    /**
     * The input type to use instead of the row's, or null to keep the row's.
     */
    fun inputType(): String?

    /**
     * Whether [mask] replaces the row's mask.
     */
    fun overrideMask(): Boolean

    fun mask(): String?
}
