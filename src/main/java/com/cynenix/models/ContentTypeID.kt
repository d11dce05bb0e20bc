/*
 * Number codes for the two kinds of content, tickets and transit accounts.
 */
package com.cynenix.models

enum class ContentTypeID(val type: Int) {
    TICKET(1),
    TRANSIT_ACCOUNT(2)
}
