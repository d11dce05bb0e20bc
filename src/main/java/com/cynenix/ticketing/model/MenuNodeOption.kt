/*
 * Leaf menu node holding one optional metaValue beside the common fields.
 */
package com.cynenix.ticketing.model

class MenuNodeOption(
    override val type: String,
    override val key: String,
    override val displayItem: String?,
    val metaValue: String?) : MenuNode
