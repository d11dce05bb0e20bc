/*
 * Holds a copy string and its target string as an immutable pair.
 */
package com.cynenix.ui

data class ClickTarget(val copy: String, val target: String)
