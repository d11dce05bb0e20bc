package com.cynenix.ticketing.ui

/**
 * A model whose values layout components look up by source and property name.
 */
interface LayoutBindable {
    /**
     * Returns "" when the value is absent.
     */
    fun getModelValue(modelType: LayoutModelType, propertyName: String): String
}
