/*
 * Builds the QR payload string for a VRE ticket. It first finds another active ticket whose
 * product meets the requested ticket's dependency, then joins the prefix with that ticket's padded
 * id, the requested ticket's valid-from time, a one-letter line code and two-digit origin and
 * destination zones. CatalogDao supplies products and dependencies, and TicketDao supplies active
 * tickets. If any piece is missing, an IllegalArgumentException is thrown.
 */
package com.cynenix.ticketing.payload

import com.cynenix.ticketing.common.getActiveTicketsForDependencyCalculation
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.persistence.TicketDao
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class AmtrakVreTicketPayloadGenerator(
    private val ticketDao: TicketDao,
    private val catalogDao: CatalogDao,
    private val timeZone: ZoneId
) : TicketPayloadGenerator {

    /**
     * VR + VRE TICKET# (11 Digits) + VALIDFROM Time/Date (12 Digits) + Service Information (1 Character) + Origin/Destination Zones (2 Digits each)
     *
     * Zones of 1 digit are pre-padded with 0.
     */
    override fun generatePayload(tickets: List<TicketDataModel>, phoneHomeTime: Long): String {
        // Only the first ticket is used; an empty list makes first() throw NoSuchElementException.
        val ticketToGenerate = tickets.first()
        val dependentTicket = getDependentTicket(ticketToGenerate)
            ?: throw IllegalArgumentException("Could not find the ticket to generate QR code for")
        // The id comes from the dependent ticket and is left-padded to 11 characters, e.g. "12345"
        // becomes "00000012345"; longer ids are kept whole.
        val ticketId = dependentTicket.id?.padStart(QR_CODE_TICKET_NUMBER_DIGITS, '0')
        // The time comes from the requested ticket, formatted in timeZone as twelve digits.
        val validFromDate =
            ticketToGenerate.validFromDateTime?.atZone(timeZone)
                ?.format(DateTimeFormatter.ofPattern(QR_CODE_DATE_FORMAT))
        // The line is read from the dependent ticket's catalog product; any value other than the
        // two known lines gives null and fails the check below.
        val serviceValue = when (getServiceTypeValue(dependentTicket)) {
            SERVICE_TYPE_VALUE_FREDERICKSBURG -> RED_LINE
            SERVICE_TYPE_VALUE_MANASSAS -> BLUE_LINE
            else -> null
        }
        val originGroup = getZoneValue(dependentTicket, ORIGIN_GROUP_PROPERTY_KEY)
        val destinationGroup = getZoneValue(dependentTicket, DESTINATION_GROUP_PROPERTY_KEY)
        if (ticketId == null || validFromDate == null || serviceValue == null || originGroup == null || destinationGroup == null) {
            throw IllegalArgumentException("Could not find the ticket number, valid-from time, service line or zones to generate QR code for")
        }
        return "$QR_CODE_PREFIX$ticketId$validFromDate$serviceValue$originGroup$destinationGroup"
    }

    private fun getServiceTypeValue(ticket: TicketDataModel): String? =
        ticket.productId?.let { catalogDao.getProductById(ticket.productId)?.properties?.get(
            SERVICE_TYPE_KEY
        ) }

    /**
     * The greedy pattern takes the text after the last "_zone_" and pads it to two characters,
     * e.g. "a_zone_3" gives "03"; a value without "_zone_" gives null.
     */
    private fun getZoneValue(ticket: TicketDataModel, zonePropertyKey: String): String? {
        return ticket.properties?.get(zonePropertyKey)?.let { groupProperty ->
            ZONE_REGEX.matchEntire(groupProperty)?.let { matchResult ->
                if (matchResult.groups.size > 1) {
                    matchResult.groups[1]?.value?.padStart(2, '0')
                } else null
            }
        }
    }

    private fun getDependentTicket(ticket: TicketDataModel): TicketDataModel? {
        // Dependencies are indexed by name; if names repeat, the last one wins.
        val dependenciesMap = catalogDao.getDependencies().associateBy { it.name }
        // Only the product's first dependency is considered; a missing product, dependency or
        // dependency entry returns null.
        val supportedProducts = ticket.product?.dependencies?.firstOrNull()?.let { dependencyType ->
            dependenciesMap[dependencyType]?.requiredProducts
        } ?: return null
        // Picks the first active ticket, other than the requested one, whose product is in the
        // required list.
        return getActiveTicketsForDependencyCalculation(ticketDao).firstOrNull {
            ticket.id != it.id && supportedProducts.contains(it.productId)
        }
    }

    companion object {
        const val ORIGIN_GROUP_PROPERTY_KEY = "originGroup"
        const val DESTINATION_GROUP_PROPERTY_KEY = "destinationGroup"
        private const val QR_CODE_TICKET_NUMBER_DIGITS = 11
        private const val QR_CODE_PREFIX = "VR"
        private const val QR_CODE_DATE_FORMAT = "yyyyMMddHHmm"
        private const val RED_LINE = "R"
        private const val BLUE_LINE = "B"
        const val SERVICE_TYPE_KEY = "serviceType"
        const val SERVICE_TYPE_VALUE_FREDERICKSBURG = "fredericksburg_line"
        const val SERVICE_TYPE_VALUE_MANASSAS = "manassas_line"
        private val ZONE_REGEX = """.*_zone_(.*)""".toRegex()
    }
}
