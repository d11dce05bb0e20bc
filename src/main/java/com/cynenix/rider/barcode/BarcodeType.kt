package com.cynenix.rider.barcode

/**
 * Barcode symbologies the app can draw.
 */
enum class BarcodeType {
    CODE_128
}
