package com.cynenix.rider.ftux.screens

import com.cynenix.rider.security.BaseBlockingView

/**
 * The presenter calls setTitleForAccessibility on attach and finishActivity when the permission
 * request ends.
 */
interface LocationPermissionRequest : BaseBlockingView {
    fun finishActivity()
    fun setTitleForAccessibility()
}
