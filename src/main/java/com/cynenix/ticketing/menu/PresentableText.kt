/*
 * Holds the resolved strings a menu node displays, as built by DisplayItemCache.
 */
package com.cynenix.ticketing.menu

data class PresentableText(
  val alert: String,
  val alertDescription: String,
  val breadcrumb: String,
  val icon: String,
  val iconColor: String,
  val name: String,
  val subtitle: String,
  val titleSubtext: String,
  val title: String
)
