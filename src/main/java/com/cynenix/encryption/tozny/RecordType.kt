package com.cynenix.encryption.tozny

import com.tozny.e3db.Client

/**
 * The record type under which a client writes its records and shares their key with the MTS.
 */
fun recordTypeForClient(client: Client): String = "mts.${client.clientId()}"
