/*
 * Describes an app version; only the change-log slug is optional, defaulting to null.
 */
package com.cynenix.configuration.model

data class AppVersion(val minOSVersion : String,
                      val priority : Int,
                      val version : String,
                      val changeLogSlug : String? = null)
