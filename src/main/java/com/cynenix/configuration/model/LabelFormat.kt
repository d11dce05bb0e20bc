package com.cynenix.configuration.model

import java.util.ArrayList

/**
 * Null params and an empty list are distinct, unequal states.
 */
data class LabelFormat (val label: Label, val params: ArrayList<LabelFormatParam>?)
