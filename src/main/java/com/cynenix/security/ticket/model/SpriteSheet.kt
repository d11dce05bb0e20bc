package com.cynenix.security.ticket.model

data class SpriteSheet(
    val prop1: String,
    val prop2: String,
    val prop3: String
) {
    fun buildSpriteString(): String {
        // The sprite image is stored in split parts; reassemble them in this order.
        return prop1 + prop3 + prop2
    }

    companion object {
        /**
         * Whole image sits in prop1. The empty prop2 and prop3 leave buildSpriteString equal to
         * prop1.
         */
        val ONE_BY_ONE_TRANSPARENT_PNG = SpriteSheet(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAw" +
                "CAAAAC0lEQVR4nGNiYAAAAAkAAxkR2eQAAAAASUVORK5CYII=",
            "",
            ""
        )
    }
}
