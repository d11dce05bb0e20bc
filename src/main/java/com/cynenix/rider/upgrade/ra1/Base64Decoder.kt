/*
 * Decodes Base64 text with the given Android flags into a UTF-8 string.
 */
package com.cynenix.rider.upgrade.ra1

import android.util.Base64

class Base64Decoder(
  val flags: Int
) : Decoder {

  override fun decode(encodedString: String): String {
    return Base64.decode(encodedString, flags).toString(Charsets.UTF_8)
  }
}
