/*
 * Carries an Android Uri with an optional title and an optional body defaulting to null.
 */
package com.cynenix.rider.accountManagement.model

import android.net.Uri

data class UriLink(val uri: Uri, val title: String?, val body: String? = null)
