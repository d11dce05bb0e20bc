/*
 * Holds one menu node parsed by Gson, with the JSON field __typename filling type; only type and
 * key are non-null, so any other field may be missing from the data and come back null.
 */
package com.cynenix.ticketing.model

import com.google.gson.annotations.SerializedName

data class MenuNodeResult(
    @SerializedName("__typename")
    val type: String,
    val key: String,
    val next: String?,
    val displayItem: String?,
    val displayItemTitle: String?,
    val metaName: String?,
    val items: List<String>?,
    val itemsRef: String?,
    val menus: List<String>?,
    val unordered: Boolean?,
    val groupAsKey: Boolean?,
    val map: List<List<String>>?,
    val id: String?,
    val metaValue: String?,
    val price: Int?,
    val disabled: Boolean?,
    val collapsible: Boolean? = false,
    val inputKey: String?,
    val displayRules: MenuNodeDisplayRules?
)
