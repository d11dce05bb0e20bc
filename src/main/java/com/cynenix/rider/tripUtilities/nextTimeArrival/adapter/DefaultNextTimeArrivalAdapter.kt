/*
 * Stores the rider's favorite stops and routes as one JSON map in app-private SharedPreferences,
 * mirrored into the saved user's details, and fills arrival rows from layout configuration. Each
 * stop id maps to a JSON list of route ids, and the key FavoriteStopIdList holds a JSON list of
 * stop ids, for example {"FavoriteStopIdList":"[\"A\"]","A":"[\"7\"]"}. All reads decode that map
 * through getLocalUserFavoritesMap. updateSharedPreferences toggles one route and rewrites both
 * copies, and the layout methods hand cell building to NTALayoutConfigParser.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynenix.configuration.model.ArrivalsLayoutConfig
import com.cynenix.rider.common.actions.Actions
import com.cynenix.rider.common.ui.NTALayoutConfigParser
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.NextTimeArrivalAlert
import com.cynenix.ui.configurableRow.BasicLayout
import com.cynenix.ui.configurableRow.CellRowView
import com.cynenix.ui.configurableRow.ConfigurableCellRow
import com.cynenix.user.persistence.UserDao
import java.lang.reflect.Type
import com.cynenix.rider.R

class DefaultNextTimeArrivalAdapter(
    context: Context,
    private val ntaLayoutConfigParser: NTALayoutConfigParser,
    private val nextTimeArrivalDataLookup: NextTimeArrivalDataLookup,
    private val userDao: UserDao
) : NextTimeArrivalAdapter {

    /**
     * clearFavoriteNTASharedPrefs clears this whole file, not just the favorites key.
     */
    private val sharedPreferences = context.getSharedPreferences("cynenix.riderapp.favorites.sharedPrefs", Context.MODE_PRIVATE)
    val gson = Gson()
    /**
     * A TypeToken keeps the generic map type that erasure would otherwise drop, so Gson can decode
     * into Map<String, String>.
     */
    private val mapType: Type = object : TypeToken<MutableMap<String, String>?>() {}.type

    /**
     * Returns an empty map when the key is absent or the stored JSON is the literal null.
     * Malformed JSON is not caught here, so Gson's exception reaches the caller.
     */
    private fun getLocalUserFavoritesMap(): MutableMap<String, String> {
        val jsonStr = sharedPreferences.getString("UserFavoriteMap", null)
        return (if (jsonStr != null) {
             gson.fromJson<MutableMap<String, String>?>(jsonStr, mapType)
        } else null) ?: mutableMapOf()
    }

    override fun getRouteFavoriteList(stopId: String): List<String> {
        val type: Type = object : TypeToken<MutableList<String>?>() {}.type
        val favoritesMap = getLocalUserFavoritesMap()
        val favoritesListStr = favoritesMap[stopId]
        // Values in the map are JSON strings, so the list is decoded a second time. A stop with no
        // entry yields an empty list.
        return (if (favoritesListStr != null) gson.fromJson<List<String>?>(favoritesListStr, type) else null) ?: emptyList()
    }

    override fun getStopFavoriteList(): List<String> {
        val type: Type = object : TypeToken<MutableList<String>?>() {}.type
        val favoritesMap = getLocalUserFavoritesMap()
        // The stop list shares the map with the per-stop entries under this reserved key.
        val favoritesListStr = favoritesMap["FavoriteStopIdList"]
        return (if (favoritesListStr != null) gson.fromJson<List<String>?>(favoritesListStr, type) else null) ?: emptyList()
    }

    // Toggles the route as a favorite for the stop and stores the result locally and in the user details
    override fun updateSharedPreferences(stopData: ArrivalByStopData?, routeId: String, favoriteState: Boolean) {
        val userData = userDao.getUserData()
        // The user details hold the same map as a JSON string, written at the end of this method.
        // When present, that copy is preferred over the local one as the map to update.
        var userFavoritesMap: MutableMap<String, String>? = userData?.details?.toMutableMap()?.get("UserFavoriteMap")?.let { gson.fromJson<MutableMap<String, String>?>(it.toString(), mapType) }
       if (userFavoritesMap == null) userFavoritesMap = getLocalUserFavoritesMap()

        // The toggle decisions below read the route and stop lists from local preferences, even
        // when userFavoritesMap came from the user details. If stopData or its stopId is null,
        // nothing is toggled, but the chosen map is still written back to both stores.
        stopData?.stopId?.let { stopId ->
            val routeIdListForSelectedStop = getRouteFavoriteList(stopId).toMutableList()
            val stopFavoriteList = getStopFavoriteList().toMutableList()

            if (stopFavoriteList.contains(stopId)) {
                // Stop already favorited and route present: remove the route. For example,
                // {"FavoriteStopIdList":"[\"A\"]","A":"[\"7\"]"} toggled for A/7 empties both
                // lists and ends up stored as {}.
                if (routeIdListForSelectedStop.contains(routeId)) {
                    routeIdListForSelectedStop.filter { it != routeId }.also {
                        userFavoritesMap[stopId] = gson.toJson(it)
                        // Removing the last route for a stop also removes the stop from
                        // FavoriteStopIdList. The key itself is dropped when no stops remain.
                        if (it.isEmpty()) {
                            stopFavoriteList.filter { stopIdFromFavoriteList ->  stopIdFromFavoriteList != stopId }.also { updatedStopList ->
                                if (updatedStopList.isNullOrEmpty()) {
                                    userFavoritesMap.remove("FavoriteStopIdList")
                                    userFavoritesMap.remove(stopId)
                                }
                                else userFavoritesMap["FavoriteStopIdList"] = gson.toJson(updatedStopList)
                            }
                            // The stop's entry is always dropped once it has no routes, whether or
                            // not other stops remain.
                            userFavoritesMap.remove(stopId)
                        }
                        else userFavoritesMap[stopId] = gson.toJson(it)
                    }
                }
                else {
                    // Stop already favorited but route not present: append the route to that
                    // stop's list.
                    routeIdListForSelectedStop.add(routeId)
                    userFavoritesMap[stopId] = gson.toJson(routeIdListForSelectedStop)
                }
            }
            else {
                // A new stop is added to the stop list together with its first route. Any routes
                // left under that stop id are kept.
                stopFavoriteList.add(stopId)
                routeIdListForSelectedStop.add(routeId)
                userFavoritesMap[stopId] = gson.toJson(routeIdListForSelectedStop)
                userFavoritesMap["FavoriteStopIdList"] = gson.toJson(stopFavoriteList)
            }
        }

        // apply() writes asynchronously, but later reads through the same SharedPreferences
        // instance see the new value at once.
        sharedPreferences.edit().putString("UserFavoriteMap", gson.toJson(userFavoritesMap)).apply()
        val updatedDetails = userData?.details?.toMutableMap()
        updatedDetails?.put("UserFavoriteMap",gson.toJson(userFavoritesMap))
        userData?.details = updatedDetails
        // The user is saved only when user data exists. If details is null, the mirrored copy
        // stays null and only the local copy changes.
        userData?.let {  userDao.saveUser(it)}
    }

    override fun clearFavoriteNTASharedPrefs() {
        sharedPreferences.edit()?.clear()?.apply()
    }

    /**
     * Replaces the whole local map without touching the user details. Values must already be in
     * the JSON-string-per-key format that the getters decode.
     */
    override fun setUserFavoritesMap(userFavoritesMap: Map<String, String>) {
        sharedPreferences.edit().putString("UserFavoriteMap", gson.toJson(userFavoritesMap)).apply()
    }

    /**
     * Returns false for an unknown stop, because its route list decodes as empty.
     */
    override fun getRouteFavoriteState(stopId: String, routeId: String) = getRouteFavoriteList(stopId).contains(routeId)

    /**
     * If the parser returns null, an empty list is still passed to the row.
     */
    override fun adaptDestinationRowLayout(position: Int, view: View, stopData: ArrivalByStopData?, cellConfiguration: ArrivalsLayoutConfig?) {
        val destinationCellRowView = mutableListOf<CellRowView>()
        ntaLayoutConfigParser.getDestinationCellRowViewsForResultCell(view.context, cellConfiguration, stopData, position)?.also {
            destinationCellRowView.addAll(it)
        }

        view.findViewById<ConfigurableCellRow>(R.id.line_data_cell).setCellRowView(destinationCellRowView)
    }

    /**
     * If the parser returns no view, the row keeps its previous line indicator. Otherwise the old
     * views are removed before the new one is set.
     */
    override fun adaptLineIndicatorLayout(position: Int, view: View, stopData: ArrivalByStopData?, cellConfiguration: ArrivalsLayoutConfig?) {
        ntaLayoutConfigParser.getLineIndicatorView(view.context, cellConfiguration?.lineIndicator, stopData, position)?.let { lineIndicatorView ->
            view.findViewById<BasicLayout>(R.id.line_indicator).removeAllViews()
            view.findViewById<BasicLayout>(R.id.line_indicator).setViews(lineIndicatorView)
        }
    }

    override fun attachOnClickListener(view: View, alert: NextTimeArrivalAlert?) {
        view.setOnClickListener {
            // The dialog opens only when getStyle() returns a style, and its colors are used for
            // the dialog text. With a null alert, the dialog shows no header, description or
            // more-info label, and its action does nothing.
            nextTimeArrivalDataLookup.getStyle()?.run {
                Actions.launchInfoDialog(
                    R.drawable.alert_lg,
                    alert?.headerText,
                    alert?.descriptionText,
                    { alert?.let { Actions.startActivityForUri(view.context, Uri.parse(it.url)) } },
                    R.string.ra_common_dialog_displayed,
                    colors.black,
                    it.context.getString(R.string.ra_common_close),
                    colors.black,
                    if (alert != null) it.context.getString(R.string.ra_trip_utilities_nta_more_info) else null,
                    colors.black,
                    it.context
                )
            }

        }
    }
}
