package com.cynenix.rider.barcode

import android.graphics.Bitmap
import io.reactivex.Single

/**
 * Draws barcodes as bitmaps.
 */
interface BarcodeModule {
    /**
     * Encodes barcodeData in the given format at about width x height pixels.
     */
    fun generateBarcodeBitmap(
        barcodeData: String,
        barcodeFormat: BarcodeType,
        width: Int,
        height: Int
    ): Single<Bitmap>
}
