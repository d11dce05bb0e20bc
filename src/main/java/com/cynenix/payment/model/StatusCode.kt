/*
 * Account status values, each paired with its server name.
 */
package com.cynenix.payment.model

enum class StatusCode(val serverName:String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
}
