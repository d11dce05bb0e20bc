/*
 * Carries a ticket's identifiers, return flag and validity times as a Parcelable so it can pass
 * through Android parcels. writeToParcel lays the fields down in a fixed order, and Creator reads
 * them back in that same order.
 */
package com.cynenix.payment.model

import android.os.Parcel
import android.os.Parcelable

data class Ticket(
    val id: String,
    val uuid: String,
    val productId: String,
    val `return`: Boolean?,
    val serial: String?,
    val sunsetDateTime: String?,
    val validFromDateTime: String?,
    val validToDateTime: String?
) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Ticket> = Creator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeString(uuid)
      writeString(productId)
      // A nullable Boolean is written as a presence flag followed by its value: null writes 0,
      // true writes 1,1 and false writes 1,0.
      `return`?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
      writeString(serial)
      writeString(sunsetDateTime)
      writeString(validFromDateTime)
      writeString(validToDateTime)
    }
  }

  class Creator: Parcelable.Creator<Ticket> {
    /**
     * Reads must follow the write order exactly. id, uuid and productId are asserted non-null, so
     * a null read in any of them throws.
     */
    override fun createFromParcel(source: Parcel): Ticket = Ticket(
          id = source.readString()!!,
          uuid = source.readString()!!,
          productId = source.readString()!!,
          `return`  = source.readInt().takeIf { it != 0 }
                                      ?.let { source.readInt() != 0 },
          serial = source.readString(),
          sunsetDateTime = source.readString(),
          validFromDateTime = source.readString(),
          validToDateTime = source.readString()
    )

    override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
  }
}
