/*
 * Turns a string into a barcode bitmap with ZXing. The constructor resolves the format name,
 * falling back to QR_CODE when it is null or unknown, and keeps the data only if it is non-empty.
 * That outcome is fixed in encoded. encodeAsBitmap asks MultiFormatWriter for a square matrix,
 * adding a UTF-8 hint when needed, and paints set modules in mainColor and the rest in
 * backgroundColor.
 */
package com.cynenix.rider.ticketing.flash

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

import java.util.EnumMap

/**
 * This class encodes a string into a bar code image.
 */
class QRCodeEncoder
(data: String, format: String, dimension: Int)
{
    var displayContents: String? = null
        private set
    var contents: String? = null
        private set
    private var format: BarcodeFormat? = null
    var title: String? = null
        private set
    private val dimension: Int
    private val encoded: Boolean

    companion object {
        /**
         * Opaque white 0xFFFFFFFF and opaque black 0xFF000000, written as signed ARGB ints.
         */
        private val WHITE = -0x1
        private val BLACK = -0x1000000

        private fun guessAppropriateEncoding(contents: CharSequence): String? {
            // Very crude at the moment
            for (i in 0 until contents.length) {
                // Any character above Latin-1 requests UTF-8, for example the euro sign at 0x20AC
                // but not é at 0xE9. Otherwise no hint is set.
                if (contents[i].toInt() > 0xFF) {
                    return "UTF-8"
                }
            }
            return null
        }

        private fun trim(s: String?): String? {
            if (s == null) {
                return null
            }
            var result = s
            // Strips characters at or below space, control characters included, from both ends. A
            // blank result returns null.
            result = result.trim { it <= ' ' }
            result = result.trim { it <= ' ' }
            return if (result.isEmpty()) {
                null
            } else result
        }

        /**
         * Escapes certain characters in the input (per the MECARD spec).
         *
         * @param input string input
         * @return escaped string
         */
        private fun escapeMECARD(input: String?): String? {
            // Strings without ':' or ';' come back unchanged. Otherwise each of these gets a
            // backslash, so a:b;c becomes a\:b\;c.
            if (input == null || input.indexOf(':') < 0 && input.indexOf(';') < 0) {
                return input
            }
            val inLength = input.length
            val output = StringBuilder(inLength)
            for (x in 0 until inLength) {
                val c = input[x]
                if (c == ':' || c == ';') {
                    output.append('\\')
                }
                output.append(c)
            }
            return output.toString()
        }
    }

    init {
        this.dimension = dimension
        // Encoding is decided once here, and contents can't change afterwards.
        encoded = encodeContents(data, format)
    }

    private fun determineDataFormat(formatString: String?) {
        // get the final format
        format = null
        // valueOf throws IllegalArgumentException for names that aren't BarcodeFormat constants,
        // such as lowercase qr_code, and format then stays null.
        if (formatString != null) {
            // determine the format
            try {
                // ensure it is a valid format
                format = BarcodeFormat.valueOf(formatString)
            } catch (iae: IllegalArgumentException) {
                // format stays null
            }

        }

    }

    private fun encodeContents(data: String, formatString: String?): Boolean {
        // Default format is QR_CODE if it is not specified
        // and not supported output formats are ignored.
        determineDataFormat(formatString)
        // Both branches store the data the same way. They differ only in whether format is forced
        // to QR_CODE.
        if (format == null || format == BarcodeFormat.QR_CODE) {
            format = BarcodeFormat.QR_CODE
            encodeQRCodeContents(data)
        } else if (data != null && data.isNotEmpty()) {
            contents = data
            displayContents = data
            title = "Text"
        }

        return contents != null && contents!!.isNotEmpty()
    }

    private fun encodeQRCodeContents(data: String) {
        if (data != null && data.isNotEmpty()) {
            contents = data
            displayContents = data
            title = "Text"
        }
    }

    @Throws(WriterException::class)
    fun encodeAsBitmap(mainColor: Int = BLACK, backgroundColor: Int = WHITE): Bitmap? {
        // Returns null when the constructor kept no contents.
        if (!encoded) return null
        var hints: MutableMap<EncodeHintType, Any>? = null
        val encoding = guessAppropriateEncoding(contents!!)
        if (encoding != null) {
            hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        val writer = MultiFormatWriter()
        // The loops below use the matrix's own width and height rather than dimension.
        val result: BitMatrix = writer.encode(contents, format, dimension, dimension, hints)

        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row-major, so with width 3 the module at x 1, y 2 lands at index
            // 7.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result.get(x, y)) mainColor else backgroundColor
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
