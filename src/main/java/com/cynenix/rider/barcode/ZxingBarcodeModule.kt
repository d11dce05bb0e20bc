/*
 * Renders a string as a barcode image when subscribed: ZXing encodes the data into a bit matrix,
 * each set module becomes a BLACK pixel and each clear one a WHITE pixel in a row-major array, and
 * that array fills a new ARGB_8888 Bitmap emitted as the result.
 */
package com.cynenix.rider.barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import io.reactivex.Single

/**
 * ZXING specific implementation of the [BarcodeModule]
 */
@Suppress("NAME_SHADOWING")
class ZxingBarcodeModule : BarcodeModule {
    companion object {
        private const val BLACK = -0x1000000
        private const val WHITE = -0x1
    }

    override fun generateBarcodeBitmap(
        barcodeData: String,
        barcodeFormat: BarcodeType,
        width: Int,
        height: Int
    ): Single<Bitmap> {
        // Nothing runs until subscription; an exception thrown in this lambda, such as from
        // encode, reaches subscribers through onError.
        return Single.create { emitter ->
            val multiFormatWriter = MultiFormatWriter()

            val bitmapMatrix: BitMatrix = when (barcodeFormat) {
                BarcodeType.CODE_128 -> multiFormatWriter.encode(
                    barcodeData,
                    BarcodeFormat.CODE_128,
                    width,
                    height
                )
            }

            // Size comes from the matrix, not the arguments, because the writer may return other
            // dimensions.
            val bitmapWidth = bitmapMatrix.width
            val bitmapHeight = bitmapMatrix.height
            val pixels = IntArray(bitmapWidth * bitmapHeight)
            for (y in 0 until bitmapHeight) {
                // Row-major indexing: with width 200, module (5, 2) lands at 2 * 200 + 5 = 405,
                // matching the stride passed to setPixels.
                val offset = y * bitmapWidth
                for (x in 0 until bitmapWidth) {
                    pixels[offset + x] = if (bitmapMatrix[x, y]) BLACK else WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)

            emitter.onSuccess(bitmap)
        }
    }
}
