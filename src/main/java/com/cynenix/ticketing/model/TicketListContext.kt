/*
 * Bundles a hash string with three nullable ticket lists: on device, retrievable and
 * unretrievable.
 */
package com.cynenix.ticketing.model

class TicketListContext(val hash: String,
                        val onDevice: List<TicketDataModel>?,
                        val retrievable: List<TicketDataModel>?,
                        val unretrievable: List<TicketDataModel>?)
