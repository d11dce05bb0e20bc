package com.cynenix.ticketing.repository

import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.ProductDataModel
import com.cynenix.ticketing.model.TicketAction
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.network.AuthAgencyMetadataService
import com.cynenix.ticketing.network.requests.GetTicketResponse
import com.cynenix.ticketing.network.requests.GetTicketsRequest
import com.cynenix.ticketing.network.requests.RetrieveTicketsRequest
import com.cynenix.ticketing.network.requests.RetrieveTicketsResponse
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.persistence.TicketDao
import com.cynenix.ticketing.state.TicketActivationEngine
import com.cynenix.ticketing.state.TicketStateManager
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.Instant
import timber.log.Timber

class DefaultTicketRepository @Inject constructor(
    private val agencyMetadataService: AuthAgencyMetadataService,
    private val ticketDao: TicketDao,
    private val catalogDao: CatalogDao,
    private val ticketEditRepository: TicketEditRepository,
    private val ticketStateManager: TicketStateManager,
    private val ticketActionRepository: TicketActionRepository,
    private val locationManager: CynenixLocationManager,
    private val ticketActivationEngine: TicketActivationEngine,
    private val graphQLErrorHandler: GraphQLErrorHandler,
    @Named("ticketingGracePeriodInSeconds") gracePeriodInSeconds: Long
) : TicketRepository {

    init {
        // The grace period is handed to the state manager at construction, before this repository
        // computes any ticket state.
        ticketStateManager.gracePeriodInSeconds = gracePeriodInSeconds
    }

    override fun ticketListContextHash(): String? =
        ticketDao.ticketListContextHash()

    /**
     * Copies every given ticket with the given status, updates the ticket edit time
     * and saves the tickets to the database.
     *
     * @param purchaseTickets list of {@link TicketDataModel}
     * @param status status to set on each ticket
     * @return List of {@link TicketDataModel} added to database
     */
    override fun saveAllWithStatus(purchaseTickets: List<TicketDataModel>, status: String): List<TicketDataModel> {
        val ticketDataModels: MutableList<TicketDataModel> = mutableListOf()

        for (purchaseTicket in purchaseTickets) {
            // Each ticket is copied with the new status; the caller's models are not modified.
            val ticketModel = purchaseTicket.copy(status = status)
            ticketDataModels.add(ticketModel)
        }
        
        // The edit time is updated before the save and regardless of its outcome.
        saveTicketEditTime()
        return ticketDao.save(ticketDataModels)
    }

    override fun getGroupedAndByStatus(status: String, ticketSorting: TicketSorting): Map<String, List<TicketDataModel>> {
        val ticketsGroupedQueryResults = mutableMapOf<String, MutableList<TicketDataModel>>()
        val flatQueryResults = getByStatus(status, ticketSorting)

        for (ticket: TicketDataModel in flatQueryResults) {
            // Tickets without a group key are left out of the result entirely.
            val groupKey = ticket.groupKey ?: continue
            if (ticketsGroupedQueryResults[groupKey] == null) {
                ticketsGroupedQueryResults[groupKey] = mutableListOf()
            }
            ticketsGroupedQueryResults[groupKey]!!.add(ticket)
        }

        return ticketsGroupedQueryResults
    }

    /**
     * Used to look up purchased ticket models via a list of ticket ids. If ticket id is an
     * empty String we will skip it. If ticket id does not exist in the db it is skipped as well.
     * If present, configure the ticket model and add it to the returning list.
     *
     * @param ticketIds ticketIds to look up in DB
     * @return List of {@link TicketDataModel}
     */
    override fun getByTicketIds(ticketIds: List<String>): List<TicketDataModel> {
        val ticketsFound = mutableListOf<TicketDataModel>()
        for (ticketId: String in ticketIds) {
            // Empty ids are skipped without a database lookup, and unknown ids are skipped
            // silently. The result keeps the order of the input ids.
            if (ticketId.isNotEmpty()) {
                val ticketModel = ticketDao.getTicketById(ticketId)
                ticketModel?.let { ticketDataModel ->
                    ticketDataModel.product = lookupProductForTicket(ticketDataModel.productId)
                    // The status is recomputed rather than taken from the stored row.
                    val ticketState = ticketStateManager.ticketState(ticketDataModel)
                    val ticketWithState = ticketDataModel.copy(status = ticketState)
                    // The copy gets the product explicitly, the same way get() and activateTicket
                    // attach it after loading.
                    ticketWithState.product = ticketDataModel.product
                    ticketsFound.add(ticketWithState)
                }
            }
        }

        return ticketsFound
    }

    /**
     * <p>Marks remote tickets as retrievable, handles any GraphQL errors and
     * updates the ticket edit time.</p>
     *
     * @param appId used to retrieve remote tickets
     * @return success flag of the retrieve tickets response, false if absent
     */
    override fun markAllRemoteTicketsAsRetrievable(appId: String): Boolean {
        val response = agencyMetadataService.markRemoteTicketsAsRetrievable(RetrieveTicketsRequest(appId = appId)).successOrThrow()
        // Errors are handled before the edit time is saved. A null retrieveTickets or success
        // yields false.
        graphQLErrorHandler.handleError(response)
        saveTicketEditTime()
        return (response.data?.account as RetrieveTicketsResponse).retrieveTickets?.success ?: false
    }

    /**
     * Get all tickets from the DB then group those tickets based on ticket
     * model status and group key. Sort the tickets of each status by the {@link TicketSorting}
     * given for that status. Once sorted return a map containing the ticket status as key and another map as the data, which
     * contains all grouping keys as the key of that map and the sorted {@link TicketDataModel}
     * as the value of that map.
     *
     * @return Map<String, Map < String, List<TicketDataModel> >
     */
    override fun byStatusAndKey(
        sortingOptions: Map<String, TicketSorting>
    ): Map<String, Map<String, List<TicketDataModel>>> =

        get(TicketSorting.VALID_TO_DATE_ASC)
            .groupBy { it.status }
            .mapNotNull { (status, tickets) ->
                status ?: return@mapNotNull null
                // Tickets with a null status are dropped. A status with no sorting option, or an
                // unlisted option, falls back to addedDateTime newest first. compareValues orders
                // null first, so null dates lead in ascending sorts and trail in descending ones.
                status to when (sortingOptions[status]) {
                    TicketSorting.VALID_TO_DATE_ASC -> tickets.sortedWith { firstTicket, secondTicket ->
                        compareValues(
                            firstTicket.validToDateTime,
                            secondTicket.validToDateTime
                        )
                    }
                    TicketSorting.SUNSET_DATE_DESC -> tickets.sortedWith { firstTicket, secondTicket ->
                        compareValues(
                            secondTicket.sunsetDateTime,
                            firstTicket.sunsetDateTime
                        )
                    }
                    TicketSorting.SUNSET_DATE_ASC -> tickets.sortedWith { firstTicket, secondTicket ->
                        compareValues(
                            firstTicket.sunsetDateTime,
                            secondTicket.sunsetDateTime
                        )
                    }
                    else -> tickets.sortedWith { firstTicket, secondTicket ->
                        compareValues(
                            secondTicket.addedDateTime,
                            firstTicket.addedDateTime
                        )
                    }
                }.groupBy { it.groupKey ?: "" }
            }
            .toMap()

    /**
     * Gets the tickets with the given status in the given sorting and attaches their products,
     * looking up each product only once.
     *
     * @param status {@link TicketDataModel#status}
     * @param ticketSorting {@link TicketSorting}
     * @return List<TicketDataModel>
     */
    override fun getByStatus(status: String, ticketSorting: TicketSorting): List<TicketDataModel> {
        val productCache = mutableMapOf<String, ProductDataModel?>()
        val retrieved = ticketDao.getTickets(ticketSorting, status)

        retrieved.forEach { ticket ->
            val productId = ticket.productId ?: return@forEach
            // Only non-null products are served from the cache. A product id that isn't found is
            // looked up again for each ticket that carries it.
            productCache[productId] = productCache[productId]
                ?.also { ticket.product = it }
                ?: catalogDao.getProductById(productId).also { ticket.product = it }
                        .also { productCache[productId] = it }
        }

        return retrieved
    }

    override fun getTransientTicketsCount(): Int {
        // Counts by loading every TRANSIENT row.
        return ticketDao.getTickets(status = "TRANSIENT").size
    }

    /**
     * Gets all products from the database and caches them by id. Next we will query all tickets and if their
     * product is in the cached products we will set it on the ticket. The corresponding ticket status is
     * updated by the ticket state manager. <p>Finally we will delete all tickets whose status
     * is DELETE and return the remaining ones.</p>
     *
     * @param ticketSorting sorting used for the ticket query
     */
    private fun get(ticketSorting: TicketSorting): List<TicketDataModel> {
        // All products are loaded once and keyed by id, so each ticket needs no per-ticket catalog
        // query.
        val cachedProductsByProductId = catalogDao.getProducts().associateBy { it.id }

        val retrieved = ticketDao.getTickets(ticketSorting).map { ticket ->
            ticket.productId?.let { productId ->
                ticket.product = cachedProductsByProductId[productId]
            }

            val ticketState = ticketStateManager.ticketState(ticket)
            val stateUpdated = ticket.copy(status = ticketState)
            stateUpdated.product = ticket.product
            stateUpdated
        }

        // Tickets whose computed state is DELETE are reported and removed as a side effect of
        // reading. So byStatusAndKey also deletes rows.
        val deleted = retrieved.filter {
            it.status == "DELETE"
        }
        deleteAndPurgeTickets(deleted)

        return retrieved.filter { it.status != "DELETE" }
    }

    /**
     * Creates a list of TRANSIENT tickets and assigns a new random id and a TRANSIENT state.
     * The TRANSIENT tickets are saved to the database.
     *
     * @param tickets tickets to save as transient
     * @return Transient tickets list
     */
    override fun saveTransient(tickets: List<TicketDataModel>): List<TicketDataModel> {
        // Every call creates fresh random ids, so saving the same input twice produces two
        // separate sets of rows.
        val transientTickets = tickets.map { ticket ->
            ticket.copy(id = UUID.randomUUID().toString(), status = "TRANSIENT")
        }

        ticketDao.save(transientTickets)
        // This returns the mapped copies, not the DAO's save result.
        return transientTickets
    }

    /**
     * Delete all tickets whose ids are passed in {@param ids}
     * @param ids
     */
    override fun delete(ids: List<String>) = ticketDao.deleteTickets(ids)

    /**
     * Delete all tickets matching the given status.
     * @param status
     */
    override fun deleteByStatus(status: String) {
        ticketDao.deleteByStatus(status)
    }

    override fun deleteAll() {
        ticketDao.deleteAllTickets()
    }

    /**
     * Updates ticket edit time, then uses the context hash to get remote metadata. If the result
     * is successful this call gets an account response, from which we can check the tickets
     * on DEVICE, RETRIEVABLE, and UNRETRIEVABLE. Tickets missing from the device list get a removal action.
     * Then we will clear all tickets other than a TRANSIENT ticket
     * from the database. Once all tickets are cleared we update the context hash of the database.
     * Following we will update and save values of tickets on DEVICE, RETRIEVABLE, and UNRETRIEVABLE.
     * For this we use a list of all locally persisted tickets that have a validToDate and validFromDate,
     * taken before the database is cleared. Pending ticket actions are synced afterwards.
     *
     * @param appId used to retrieve remote tickets
     * @return true if the tickets were received and saved
     */
    override fun sync(appId: String): Boolean {
        saveTicketEditTime()

        return try {
            val response = agencyMetadataService.getTickets(
                GetTicketsRequest(appId, ticketListContextHash() ?: "")
            ).successOrThrow()

            graphQLErrorHandler.handleError(response)

            // This snapshot is taken before the database is cleared. updateValues uses it to
            // restore validity dates. Only tickets with both dates set are kept, so a local ticket
            // with just one date can't lend its dates back.
            val localTickets = ticketDao.getTickets().filter {
                it.validFromDateTime != null && it.validToDateTime != null
            }

            (response.data?.account as GetTicketResponse).tickets?.let { tickets ->
                calculateRemovedTicketsAction(tickets.onDevice ?: emptyList())
                // Tickets of every other status are deleted here, so TRANSIENT tickets survive a
                // sync. This runs after the removal actions are computed, because that step reads
                // the rows being deleted.
                clearAllButRetainByStatus(listOf("TRANSIENT"))
                ticketDao.saveTicketListContextHash(tickets.hash)

                updateAndSaveOnDeviceTickets(tickets.onDevice, localTickets)
                updateAndSaveRetrievableTickets(tickets.retrievable, localTickets)
                updateAndSaveUnretrievableTickets(tickets.unretrievable, localTickets)

                // true only when the account response carries a tickets block. Otherwise the local
                // tickets and context hash are left as they were.
                true
            } ?: false
        } catch (exception: GraphQLErrorException) {
            Timber.e(exception)
            false
        } catch (exception: GraphQLServiceException) {
            Timber.e(exception)
            false
        }.also {
            // Runs on every value this try expression returns: success, a missing tickets block,
            // or either caught GraphQL exception. Any other exception propagates and skips it.
            ticketActionRepository.fireAndForgetActionsSync()
        }
    }

    /**
     * Filters the local tickets to those that are not in {@paramref ticketsExpectedOnDevice}. If such a
     * ticket has an id that is purely numbered and is in status STORED or ACTIVE
     * it was removed from the device and we add a REMOVE_FROM_DEVICE ticket action for it.
     *
     * @param ticketsExpectedOnDevice a list of tickets that when a device requested metadata telemetry was to be expected on the phone
     */
    fun calculateRemovedTicketsAction(
        ticketsExpectedOnDevice: List<TicketDataModel>
    ) {
        val allLocalTickets = ticketDao.getTickets()
        // These are the ids the server expects on the device. Any local ticket not among them is a
        // removal candidate.
        val notRetrievableTicketIdsFromTelemetry = ticketsExpectedOnDevice.map { it.id }
        // A ticket id must be present and all digits. Kotlin's all() is true on an empty string,
        // so an empty id also passes. Only STORED or ACTIVE tickets that the server does not list
        // are reported.
        val filteredLocalTicketsMissingOnTelemetry = allLocalTickets.filter { ticket ->
            ticket.id?.all { Character.isDigit(it) } ?: false &&
                    !notRetrievableTicketIdsFromTelemetry.contains(ticket.id) &&
                    (ticket.status == "STORED" || ticket.status == "ACTIVE")
        }

        val ticketActions = filteredLocalTicketsMissingOnTelemetry.map {
            // requireNotNull cannot fail here, because the filter above drops tickets with a null
            // id.
            TicketAction(
                null, false, requireNotNull(it.id),
                Instant.now(), locationManager.lastKnownLocation,
                TicketAction.REMOVE_FROM_DEVICE
            )
        }

        ticketActionRepository.addActions(ticketActions)
    }

    /**
     * Update the tickets on device using {@param localTicketsWithTime} and {@param ticketStateManager},
     * then add them to the database.<p>For every saved ticket that should not be returned to the
     * server a {@link TicketAction#DOWNLOAD} action is added to report the downloaded ticket to telemetry. </p>
     *
     * @param ticketsOnDevice Tickets on the device from {@link GetTicketsQuery.Account#tickets()}
     * @param localTicketsWithTime list of {@link TicketDataModel} from database and has both a validToDate and validFromDate.
     */
    private fun updateAndSaveOnDeviceTickets(ticketsOnDevice: List<TicketDataModel>?, localTicketsWithTime: List<TicketDataModel>) {
        val ticketsUpdated = updateValues(ticketsOnDevice, localTicketsWithTime)

        // Only tickets whose returnToServer is explicitly false get a DOWNLOAD action. A null
        // returnToServer gets none. A saved ticket without an id is reported as "-".
        ticketDao.save(ticketsUpdated).filter { it.returnToServer == false }.map {
            val id = it.id ?: "-"
            TicketAction(
                null, false, id, Instant.now(), locationManager.lastKnownLocation,
                TicketAction.DOWNLOAD
            )
        }.also { ticketActions ->
            ticketActionRepository.addActions(ticketActions)
        }
    }

    /**
     * Add retrievable ticket updates to the database, using {@param localTicketsWithTime}, {@paramref ticketsMarkedRetrievable},
     * and {@param ticketStateManager}, with the ticket model status set to RETRIEVABLE
     *
     * @param ticketsMarkedRetrievable Tickets marked available for download {@link GetTicketsQuery.Account#tickets()} retrievable
     * @param localTicketsWithTime list of {@link TicketDataModel}
     */
    private fun updateAndSaveRetrievableTickets(ticketsMarkedRetrievable: List<TicketDataModel>?, localTicketsWithTime: List<TicketDataModel>) =
        updateValues(ticketsMarkedRetrievable, localTicketsWithTime)
            .map { it.copy(status = "RETRIEVABLE") }
            .let {
                ticketDao.save(it)
            }

    /**
     * Add unretrievable ticket updates to the database, using {@param localTicketsWithTime},
     * {@paramref ticketsMarkedUnretrievable}, and {@param ticketStateManager}, with the
     * ticket model status set to UNRETRIEVABLE
     *
     * @param ticketsMarkedUnretrievable Tickets not marked available for download {@link GetTicketsQuery.Account#tickets()} retrievable
     * @param localTicketsWithTime list of {@link TicketDataModel}
     */
    private fun updateAndSaveUnretrievableTickets(
        ticketsMarkedUnretrievable: List<TicketDataModel>?,
        localTicketsWithTime: List<TicketDataModel>
    ) = updateValues(ticketsMarkedUnretrievable, localTicketsWithTime)
        .map { it.copy(status = "UNRETRIEVABLE") }
        .let {
            ticketDao.save(it)
        }

    /**
     * Only statuses listed in ALL_TICKET_STATUS_TYPES are deleted. Rows with any other status
     * remain.
     */
    private fun clearAllButRetainByStatus(ticketStatusToRetain: List<String>) =
        TicketDataModel.ALL_TICKET_STATUS_TYPES.filterNot { ticketStatusToRetain.contains(it) }
            .forEach { ticketDao.deleteByStatus(it) }

    /**
     * We will combine updated values with a list of tickets from {@link GetTicketsQuery.Account},
     * if {@param fromResponse} is null, we will return an empty list. If a ticket from the response
     * has neither a valid from nor a valid to and return to server is not true, the validity dates of the
     * matching local ticket in {@paramref localTickets} are kept. Finally we will update the ticket model status
     *
     * @param fromResponse list of tickets found in telemetry request
     * @param localTickets {@link TicketDataModel}
     * @return tickets to save with updated status and validity dates.
     */
    private fun updateValues(fromResponse: List<TicketDataModel>?, localTickets: List<TicketDataModel>): List<TicketDataModel> {
        // Each call updates the edit time, so one successful sync sets it up to four times.
        saveTicketEditTime()

        return fromResponse?.map { ticketDataModelFromTelemetry ->
            var validFromDateTime: Instant? = ticketDataModelFromTelemetry.validFromDateTime
            var validToDateTime: Instant? = ticketDataModelFromTelemetry.validToDateTime

            // The server's dates are replaced only when it sent neither date and the ticket is not
            // marked returnToServer. The local ticket is matched by id. With no match, both dates
            // stay null.
            if (shouldKeepLocalValues(ticketDataModelFromTelemetry)) {
                val localTicket = localTickets.firstOrNull {
                    it.id == ticketDataModelFromTelemetry.id
                }

                localTicket?.apply {
                    validFromDateTime = this.validFromDateTime
                    validToDateTime = this.validToDateTime
                }
            }
            // The status is computed from the response ticket with the dates restored above.
            val ticketWithDates = ticketDataModelFromTelemetry.copy(
                validFromDateTime = validFromDateTime,
                validToDateTime = validToDateTime
            )
            val ticketWithUpdatedValues = ticketWithDates.copy(
                status = ticketStateManager.ticketState(ticketWithDates)
            )

            ticketWithUpdatedValues
        } ?: listOf()
    }

    private fun shouldKeepLocalValues(ticketDataModel: TicketDataModel) =
        ticketDataModel.returnToServer != true && ticketDataModel.validFromDateTime == null && ticketDataModel.validToDateTime == null

    /**
     * Add {@link TicketAction} to flush the list of deletion to telemetry if needed. If a ticket
     * should be returned to server a {@link TicketAction#RETURN} must be added to the ticket
     * action queue otherwise a {@link TicketAction#PURGE} will be added. We
     * will then fire an action to report queued actions to telemetry
     * and then finally delete all tickets.
     *
     * @param toDelete List of {@link TicketDataModel} to be deleted
     */
    private fun deleteAndPurgeTickets(toDelete: List<TicketDataModel>) {

        val ticketActions = mutableListOf<TicketAction>()

        toDelete.forEach {
            // Tickets without an id get no action, but they are still passed to the delete below
            // with an empty-string id.
            val id = it.id ?: return@forEach
            // Only an explicit true gives RETURN. A null or false returnToServer gives PURGE.
            val action = when (it.returnToServer) {
                true -> TicketAction.RETURN
                else -> TicketAction.PURGE
            }

            ticketActions.add(
                TicketAction(
                    null, false, id,
                    Instant.now(), locationManager.lastKnownLocation, action
                )
            )

        }

        ticketActionRepository.addActions(ticketActions)
        // Queued actions are fired before the rows are deleted, so the RETURN/PURGE actions exist
        // for tickets that are about to disappear.
        ticketActionRepository.fireAndForgetActionsSync()

        ticketDao.deleteTickets(toDelete.map { it.id ?: "" })
    }

    /**
     * Locate ticket matching {@ticketId} and acquire {@link ProductDataModel} locally
     * matching ticket product id. If the current state is STORED
     * {@link TicketActivationEngine#validTo(TicketDataModel, String, String)} is used to update
     * the validity dates of the purchased ticket so its no longer STORED
     *
     * Add and report {@link TicketAction} activating and then expiring, then update activation dates
     * in DB and finally update ticket edit time.
     *
     * @param ticketId
     * @param agencyBusinessEndOfDay
     * @param agencyTimezone
     */
    override fun activateTicket(ticketId: String, agencyBusinessEndOfDay: String, agencyTimezone: String) {
        ticketDao.getTicketById(ticketId)?.let { ticket ->
            ticket.product = lookupProductForTicket(ticket.productId)

            // The state is computed by the state manager, not read from the stored status column.
            // Only STORED tickets are activated; any other ticket is left unchanged.
            if (ticketStateManager.ticketState(ticket) != "STORED") {
                return@let
            }

            // A null validTo becomes epoch second 0. That value is used both for the saved
            // validToDateTime and for the EXPIRE action's time.
            val validToInSec = ticketActivationEngine.validTo(ticket, agencyBusinessEndOfDay, agencyTimezone)
            val ticketToUpdate = ticket.copy(
                validFromDateTime = Instant.now(), validToDateTime = Instant.ofEpochSecond(validToInSec ?: 0L)
            )

            val activationActions = listOf(
                TicketAction(
                    null, false, ticketId, Instant.now(),
                    locationManager.lastKnownLocation, TicketAction.VALIDATE
                ),
                TicketAction(
                    null, false, ticketId, Instant.ofEpochSecond(validToInSec ?: 0L),
                    locationManager.lastKnownLocation, TicketAction.EXPIRE
                )
            )

            // Both actions are queued before the dates are written and fired only afterwards.
            ticketActionRepository.addActions(activationActions)

            ticketDao.updateTicketActivationDates(ticketToUpdate)

            ticketActionRepository.fireAndForgetActionsSync()

            saveTicketEditTime()
        }
    }

    /**
     * A null product id returns null without querying the catalog.
     */
    override fun lookupProductForTicket(productId: String?): ProductDataModel? =
        productId?.run { catalogDao.getProductById(productId) }

    /**
     * Updates time ticket was edited
     */
    private fun saveTicketEditTime() =
        ticketEditRepository.setLastTicketEditTime(nowInSeconds())

    /**
     * Milliseconds are truncated, e.g. 1_700_000_000_999 ms becomes 1_700_000_000 s.
     */
    private fun nowInSeconds() =
        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
}
