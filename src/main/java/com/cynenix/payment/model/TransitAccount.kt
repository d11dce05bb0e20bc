/*
 * Parcels a transit account, including its stored value and cards, field by field in a fixed order
 * that Creator mirrors. Each nullable value first gets an int presence flag, and enums travel by
 * name. StoredValue and TransitCard write into the same parcel, so their own layouts sit inline
 * between these fields.
 */
package com.cynenix.payment.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TransitAccount(
    val id: String,
    val uuid: String,
    val nickname: String?,
    val transitAccountType: TransitAccountType?,
    val userId: String?,
    val storedValue: StoredValue?,
    val status: StatusCode? = null,
    val transitCards: List<TransitCard>? = emptyList(),
    val autoLoadEnabled: Boolean = false,
    val isAutoPurchasable: Boolean = false
) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TransitAccount> = Creator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeString(uuid)
      writeString(nickname)

      // The enum is sent by its name. On read, valueOf throws if the name is not a
      // TransitAccountType constant.
      transitAccountType?.let { writeInt(1); writeString(transitAccountType.name) } ?: writeInt(0)
      writeString(userId)
      storedValue?.let { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
      status?.let { writeInt(1); writeString(status.name) } ?: writeInt(0)
      // The list is laid out as flag, count, then each card: two cards write 1,2,card,card. An
      // empty list writes 1,0 and reads back as empty, while null writes only 0.
      transitCards?.let { writeInt(1);
        writeInt(it.size)
        it.forEach { card -> card.writeToParcel(dest, flags) } }
          ?: writeInt(0)
      // These Booleans are never null, so they need no presence flag and are written as 1 or 0.
      writeInt(if (autoLoadEnabled) 1 else 0)
      writeInt(if (isAutoPurchasable) 1 else 0)
    }
  }

  class Creator: Parcelable.Creator<TransitAccount> {
    override fun createFromParcel(source: Parcel): TransitAccount {
      val id = source.readString()!!
      val uuid = source.readString()!!
      val nickname = source.readString()
      val transitType = if (source.readInt() == 0) null else TransitAccountType.valueOf(source.readString()!!)
      val userId = source.readString()
      // StoredValue's creator reads its own fields straight from this parcel, matching the inline
      // writeToParcel call.
      val storedValue = if (source.readInt() == 0) null else StoredValue.CREATOR.createFromParcel(source)
      val status = if (source.readInt() == 0) null else StatusCode.valueOf(source.readString()!!)
      // The count is read after the flag. Then one TransitCard is created per index, each
      // consuming its own fields from the shared parcel.
      val transitCards =
          if (source.readInt() == 0) null
          else (0 until source.readInt()).map { parcelableCreator<TransitCard>().createFromParcel(source) }
      val autoLoadEnabled = (source.readInt() != 0)
      val isAutoPurchasable = (source.readInt() != 0)

      return TransitAccount(id, uuid, nickname, transitType, userId, storedValue, status, transitCards,
          autoLoadEnabled, isAutoPurchasable)
    }

    override fun newArray(size: Int): Array<TransitAccount?> = arrayOfNulls(size)
  }
}
