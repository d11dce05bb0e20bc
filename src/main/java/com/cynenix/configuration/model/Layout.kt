package com.cynenix.configuration.model

/**
 * Only barcodeType may be null; the other three fields are required.
 */
data class Layout(val grid: List<TicketGridRow>, val accessibilityDescription: String,
                  val accessibilityDescriptionParams: Map<String, String>, val barcodeType: String?)
