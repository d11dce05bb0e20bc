/*
 * Holds one ticket's data for a barcode payload: product and ticket ids, activation time and
 * place, line, start and end stops, and an optional signature with its time. Objects come only
 * from create, which packs the two coordinates into the array that activationLat and
 * activationLong read back. The getter of T is renamed because t and T would otherwise both
 * compile to getT.
 */
package com.cynenix.ticketing.model

// l holds the activation coordinates as [latitude, longitude]
class TicketDescription private constructor(val p: Long?,
                                            val t: Long,
                                            @get:JvmName("getT_2") val T: Long?,
                                            val l: Array<Float>,
                                            val line: String,
                                            val on: String,
                                            val off: String,
                                            val sig: String?,
                                            val sigT: Long?) {
    companion object {
        /**
         * Omitted line and stops default to "R", "01" and "05".
         */
        fun create(productId: Long?,
                   ticketId: Long,
                   activationTimeSeconds: Long?,
                   activationLatitude: Float,
                   activationLongitude: Float,
                   line: String = "R",
                   startLocation: String = "01",
                   endLocation: String = "05",
                   ticketSignature: String?,
                   ticketSignatureSeconds: Long?)
                : TicketDescription =
            TicketDescription(productId,
                              ticketId,
                              activationTimeSeconds,
                              arrayOf(activationLatitude, activationLongitude),
                              line,
                              startLocation,
                              endLocation,
                              ticketSignature,
                              ticketSignatureSeconds)
    }

    /**
     * Index 0 always exists, as create always passes two values.
     */
    fun activationLat(): Float = l[0]

    fun activationLong(): Float = l[1]
}
