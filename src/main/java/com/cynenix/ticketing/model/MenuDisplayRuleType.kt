package com.cynenix.ticketing.model

import android.text.InputType

/**
 * Transforms [MenuDisplayRuleType] type into an [Int] for setting android [android.widget.EditText] keyboard types.
 */
fun MenuDisplayRuleType.toEditTextInputType(): Int? = when (this) {
    // ALPHA and ALPHANUMERIC both get the text keyboard, and no branch returns null.
    MenuDisplayRuleType.ALPHA -> InputType.TYPE_CLASS_TEXT
    MenuDisplayRuleType.ALPHANUMERIC -> InputType.TYPE_CLASS_TEXT
    MenuDisplayRuleType.NUMERIC -> InputType.TYPE_CLASS_NUMBER
}

/**
 * Characters an input node accepts.
 */
enum class MenuDisplayRuleType {
    ALPHA,
    ALPHANUMERIC,
    NUMERIC
}
