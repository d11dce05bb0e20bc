/*
 * Requires the order list of a NavBar to exist and every entry to be non-empty; for example, an
 * empty string at index 2 fails with "navBar.navBar.order[2] value was null or empty."
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.NavBar

/**
 * Generated code for [NavBar]
 */
internal fun GeneratedValidators.validate(navBar: NavBar, loggingJsonPath: String?) {
  validateOrder(navBar, loggingJsonPath ?: "navBar")
}

private fun GeneratedValidators.validateOrder(navBar: NavBar, loggingJsonPath: String) {  
 if (navBar.order == null) {
  error("$loggingJsonPath.navBar.order value was null.")
}  
 navBar.order.forEachIndexed { _k, item ->
  if (item.isNullOrEmpty()) {
  error("$loggingJsonPath.navBar.order[$_k] value was null or empty.")
}
}}
