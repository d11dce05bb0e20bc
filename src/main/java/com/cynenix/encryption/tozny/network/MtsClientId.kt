/*
 * Parses serverId as a UUID on each read, throwing if malformed.
 */
package com.cynenix.encryption.tozny.network

import java.util.UUID

class MtsClientId(val serverId: String) {
    val mtsClientId: UUID
        get() = UUID.fromString(serverId)
}
