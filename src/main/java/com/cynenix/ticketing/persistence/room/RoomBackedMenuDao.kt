/*
 * Persists one menu at a time in two places. The hash, currency and start node go into the
 * key-value store under fixed keys, and each node goes to the node DAO table for its concrete
 * type. Saving always clears everything first, so update is simply a full replace. Reading
 * rebuilds the node list from every table and returns a menu only when all three stored strings
 * are non-empty.
 */
package com.cynenix.ticketing.persistence.room

import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.ticketing.model.Menu
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeInput
import com.cynenix.ticketing.model.MenuNodeList
import com.cynenix.ticketing.model.MenuNodeMap
import com.cynenix.ticketing.model.MenuNodeOption
import com.cynenix.ticketing.model.MenuNodeProduct
import com.cynenix.ticketing.persistence.MenuDao
import com.cynenix.ticketing.persistence.MenuNodeDao
import timber.log.Timber

class RoomBackedMenuDao(val menuNodeDao: MenuNodeDao,
                        val kvs: KeyValueStore
)
    : MenuDao {

    override fun save(menu: Menu): Menu {
        // Without this clear, nodes from an earlier menu would stay in the tables, and get would
        // return them alongside the new ones.
        delete() // delete previous if saved already
        kvs.put("menu_hash", menu.hash).blockingAwait()
        kvs.put("menu_currency", menu.currency).blockingAwait()
        kvs.put("menu_startnode", menu.startNode).blockingAwait()
        menu.nodes.forEach {
            // Dispatches on node subtype; a node matching none of these six types is not stored.
            when(it) {
                is MenuNodeGroup -> menuNodeDao.addMenuNodeGroup(it)
                is MenuNodeInput -> menuNodeDao.addMenuNodeInput(it)
                is MenuNodeList -> menuNodeDao.addMenuNodeList(it)
                is MenuNodeMap -> menuNodeDao.addMenuNodeMap(it)
                is MenuNodeProduct -> menuNodeDao.addMenuNodeProduct(it)
                is MenuNodeOption -> menuNodeDao.addMenuNodeOption(it)
            }
        }
        return menu
    }

    override fun update(newMenu: Menu): Menu {
        return save(newMenu)
    }

    override fun delete() {
        kvs.clear("menu_hash").blockingAwait()
        kvs.clear("menu_currency").blockingAwait()
        kvs.clear("menu_startnode").blockingAwait()
        menuNodeDao.deleteAllMenuNodeGroups()
        menuNodeDao.deleteAllMenuNodeInputs()
        menuNodeDao.deleteAllMenuNodeLists()
        menuNodeDao.deleteAllMenuNodeMaps()
        menuNodeDao.deleteAllMenuNodeOptions()
        menuNodeDao.deleteAllMenuNodeProduct()
    }

    /**
     * Nodes come back grouped by table in the order groups, inputs, lists, maps, options,
     * products, not in the saved order: a menu saved as [product, group] reads back as [group,
     * product]. Errors from the node DAO are raised outside the try and propagate to the caller.
     */
    override fun get(): Menu? {
        var nodes = mutableListOf<MenuNode>()
        nodes.addAll(menuNodeDao.getAllMenuNodeGroups())
        nodes.addAll(menuNodeDao.getAllMenuNodeInputs())
        nodes.addAll(menuNodeDao.getAllMenuNodeLists())
        nodes.addAll(menuNodeDao.getAllMenuNodeMaps())
        nodes.addAll(menuNodeDao.getAllMenuNodeOptions())
        nodes.addAll(menuNodeDao.getAllMenuNodeProducts())
        return try {
            // A missing key yields the empty default, which the check below treats as no menu.
            val menuHash = kvs.getString("menu_hash").blockingGet("")
            val startnode = kvs.getString("menu_startnode").blockingGet("")
            val currency = kvs.getString("menu_currency").blockingGet("")
            if(menuHash.isNullOrEmpty()
                || startnode.isNullOrEmpty()
                || currency.isNullOrEmpty()) {
                null
            } else {
                Menu(menuHash, startnode, currency, nodes.toList())
            }
        } catch (t : Throwable) {
            Timber.tag("REPORT_TAG").e(t, "Failed reading local MenuDao for menu")
            null
        }
    }

}
