/*
 * Builds the subject and plain-text body of a contact-us message from string resources, optional
 * user contact details and a device detail list.
 */
package com.cynenix.rider.account

import android.content.Context

import com.cynenix.models.DeviceDetail
import com.cynenix.rider.R
import com.cynenix.user.model.User

object ContactUsFormatter {

    fun generateTitle(context: Context): String{
        return context.getString(R.string.ra_contact_us_subject)
    }

    fun generateBody(context: Context, user: User? = null, deviceDetails: List<DeviceDetail> = listOf()) : String{
        return StringBuilder().apply{
            append("\n")
            append("${context.getString(R.string.ra_contact_us_app_details_title)}\n")
            //if user provided name and other contact info
            user?.let{
                append("${context.getString(R.string.ra_common_name)}: ${it.firstName} ${it.lastName}\n")
                append("${context.getString(R.string.ra_common_email)}: ${it.email}\n")
                append("${context.getString(R.string.ra_common_phone)}: ${it.phone}\n")
            }
            deviceDetails.forEach {
                // Each detail becomes one line; for example, label "OS" and detail "14" give "OS
                // 14 \n".
                append("${it.label} ${it.detail} \n")
            }
        }.toString()
    }

}
