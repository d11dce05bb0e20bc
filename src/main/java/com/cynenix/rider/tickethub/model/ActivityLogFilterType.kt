/*
 * Activity log filter categories, each mapped by getSlug to a fixed camel-case slug string.
 */
package com.cynenix.rider.tickethub.model

enum class ActivityLogFilterType {
    TRANSACTIONTYPE,
    FARETYPE,
    RIDERTYPE,
    ZONE;
    companion object {
        /**
         * The when is exhaustive, so a new constant will not compile until it gets a slug.
         */
        fun getSlug(type: ActivityLogFilterType) : String =
            when (type) {
                TRANSACTIONTYPE -> "transactionType"
                FARETYPE -> "fareType"
                RIDERTYPE -> "riderType"
                ZONE -> "zone"
            }
    }
}
