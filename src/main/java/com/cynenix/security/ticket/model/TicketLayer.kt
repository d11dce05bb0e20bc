/*
 * Holds one layer of a ticket image as sent by the backend: an image drawn at a render point, with
 * opacity and optional rotation, duplicate position, LED colors and animations.
 */
package com.cynenix.security.ticket.model

/**
 * Only image, render point and opacity are required. Every other field may be null.
 */
data class TicketLayer(val image: String,
                       val renderPointX: Float,
                       val renderPointY: Float,
                       val opacity: Int,
                       val rotation: Float?,
                       val dupX: Float?,
                       val dupY: Float?,
                       /** For LED. Hexadecimal value.  */
                       val lightsOffColor: String?,
                       /** For LED. Hexadecimal value.  */
                       val lightsOnColor: String?,
                       val animations: List<LayerAnimation>?)
