/*
 * Holds a label paired with its detail text for a device.
 */
package com.cynenix.models

data class DeviceDetail(
    val label: String,
    val detail: String
)
