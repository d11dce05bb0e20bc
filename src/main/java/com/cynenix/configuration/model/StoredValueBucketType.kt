/*
 * Three bucket kinds, each with a server name equal to its constant name.
 */
package com.cynenix.configuration.model

enum class StoredValueBucketType(val serverName: String) {
  PRE_TAX(serverName = "PRE_TAX"),
  POST_TAX(serverName = "POST_TAX"),
  BONUS(serverName = "BONUS")
}
