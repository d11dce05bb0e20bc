/*
 * Storage contract for menu nodes: add, delete-all and get-all for each of the six node types. No
 * method reads or removes a single node by key, and none spans types. Clearing or loading a whole
 * menu therefore means calling each type's method in turn. RoomBackedMenuNodeDao_Impl implements
 * it on SQLite.
 */
package com.cynenix.ticketing.persistence

import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeInput
import com.cynenix.ticketing.model.MenuNodeList
import com.cynenix.ticketing.model.MenuNodeMap
import com.cynenix.ticketing.model.MenuNodeOption
import com.cynenix.ticketing.model.MenuNodeProduct

/**
 * Menu nodes, one table per node type. Adding a node with a stored key replaces it.
 */
interface MenuNodeDao {
    fun addMenuNodeGroup(menuNodeGroup: MenuNodeGroup)
    fun addMenuNodeInput(menuNodeInput: MenuNodeInput)
    fun addMenuNodeList(menuNodeList: MenuNodeList)
    fun addMenuNodeMap(menuNodeMap: MenuNodeMap)
    fun addMenuNodeOption(menuNodeOption: MenuNodeOption)
    fun addMenuNodeProduct(menuNodeProduct: MenuNodeProduct)

    /**
     * Each delete-all empties the whole table of its type; the other types' tables are left as
     * they are.
     */
    fun deleteAllMenuNodeGroups()
    fun deleteAllMenuNodeInputs()
    fun deleteAllMenuNodeLists()
    fun deleteAllMenuNodeMaps()
    fun deleteAllMenuNodeOptions()
    fun deleteAllMenuNodeProduct()

    /**
     * Each get-all returns every stored node of its type in no fixed order. An empty table gives
     * an empty list.
     */
    fun getAllMenuNodeGroups(): List<MenuNodeGroup>
    fun getAllMenuNodeInputs(): List<MenuNodeInput>
    fun getAllMenuNodeLists(): List<MenuNodeList>
    fun getAllMenuNodeMaps(): List<MenuNodeMap>
    fun getAllMenuNodeOptions(): List<MenuNodeOption>
    fun getAllMenuNodeProducts(): List<MenuNodeProduct>
}
