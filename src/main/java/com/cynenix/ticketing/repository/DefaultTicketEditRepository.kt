/*
 * Keeps the last ticket edit time, in seconds, encrypted under a single key in a private
 * SharedPreferences file. The setter encrypts the number's decimal text, and the getter decrypts
 * that text and parses it back to a Long.
 */
package com.cynenix.ticketing.repository

import android.content.Context
import android.content.SharedPreferences
import com.cynenix.security.EncryptionModule
import com.tozny.e3db.E3DBVerificationException
import javax.inject.Inject

class DefaultTicketEditRepository @Inject constructor(
    private val context: Context,
    private val encryptionModule: EncryptionModule
) : TicketEditRepository {

    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(
        "com.cynenix.e.ticketEdit.sharedPrefs", Context.MODE_PRIVATE
    )

    /**
     * One editor is created up front and reused for every write; apply saves asynchronously.
     */
    private val editor: SharedPreferences.Editor = sharedPrefs.edit()

    override fun setLastTicketEditTime(
        ticketEditTimeInSeconds: Long
    ) {
        val encryptedTicketEditTime = encryptionModule.encrypt(ticketEditTimeInSeconds.toString())
        editor.putString("ticketEditKey", encryptedTicketEditTime).apply()
    }

    @Throws(E3DBVerificationException::class)
    override fun getLastTicketEditTime(): Long {
        val encryptedTicketEditTime = sharedPrefs.getString("ticketEditKey", null)
        // With nothing stored, the result stays 0.
        var ticketEditTime = 0L
        if (encryptedTicketEditTime != null) {
            ticketEditTime = encryptionModule.decrypt(encryptedTicketEditTime).toLong()
        }
        return ticketEditTime
    }
}
