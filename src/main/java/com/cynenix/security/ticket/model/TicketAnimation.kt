/*
 * Bundles a named, versioned ticket animation: its layers, sprite sheet and components by key.
 */
package com.cynenix.security.ticket.model

data class TicketAnimation(
    val slug: String,
    val name: String,
    val version: Int,
    val ticketString: List<TicketLayer>,
    val spriteSheet: SpriteSheet,
    val dictionary: Map<String, AnimationComponent>
) {
    companion object {
        /**
         * Has no layers or components, version zero, and ONE_BY_ONE_TRANSPARENT_PNG as its sprite.
         */
        val EMPTY_ANIMATION = TicketAnimation(
            slug = "",
            name = "",
            version = 0,
            ticketString = emptyList(),
            spriteSheet = SpriteSheet.ONE_BY_ONE_TRANSPARENT_PNG,
            dictionary = emptyMap()
        )
    }
}
