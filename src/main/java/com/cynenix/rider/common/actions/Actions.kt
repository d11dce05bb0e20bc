/*
 * Opens external activities from URIs and app package names, and shows two kinds of button
 * dialogs. startActivityForUri picks a handler by scheme: http/https opens a Custom Tab,
 * moovelform opens a display-only form, mailto builds an email intent, and any other URI is
 * ignored. The app launcher relies on isAppInstalled to choose between the app itself and a store
 * page. The dialog helpers build a button list, attach it and show the dialog through the
 * context's fragment manager, so the context must be a FragmentActivity or the cast throws
 * ClassCastException.
 */
package com.cynenix.rider.common.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.util.Patterns
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cynenix.rider.R
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity
import com.cynenix.rider.form.ui.FullScreenFormActivity
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.NextTimeArrivalDialog
import com.cynenix.ui.dialog.SystemDialog
import timber.log.Timber
import java.util.regex.Matcher

object Actions {

    fun startActivityForUri(context: Context, uri: Uri, title: String? = null,
                            body: String? = null) {
        // The checks run in order and the first match wins; with no else branch, an unmatched
        // scheme starts nothing and reports nothing.
        when {
            isWebViewUri(uri) -> startBrowserFromUri(context, uri)
            isCynenixFormUri(uri) -> startFormFromUri(context, uri)
            isMailToUri(uri) -> startEmailFromUri(context, uri, title, body)
        }
    }

    fun launchAppPackageIfAvailableOrAppPlayStorePage(context: Context, packageName: String) {
        // An installed package gets its launch intent. Otherwise, if com.android.vending is
        // installed, the app-store string resource is formatted with the package name; if not, the
        // package name is appended to the web base string.
        val intent = if (isAppInstalled(context, packageName)) {
            context.packageManager.getLaunchIntentForPackage(packageName)
        } else {
            if (isAppInstalled(context, "com.android.vending")) {
                Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.google_play_store_app_base, packageName)))
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.google_play_store_web_base) + packageName))
            }
        }
        context.startActivity(intent)
    }

    fun launchInfoDialog(
        badgeResource: Int,
        titleText: String?,
        bodyOverrideText: String?,
        callback: () -> Unit,
        dialogOpenA11yResource: Int,
        textColor: String,
        cancelButtonText: String?,
        cancelButtonTextColor: String,
        positiveButtonText: String?,
        positiveButtonTextColor: String,
        context: Context
    ) {
        val dialog = NextTimeArrivalDialog.newInstance(
            badgeResource = badgeResource,
            titleText = titleText,
            bodyText = bodyOverrideText,
            dialogOpenA11yResource = dialogOpenA11yResource,
            textColor = textColor)
        val buttons = mutableListOf<DialogButton>()
        // The positive button is added only when its text is non-null and is listed first; its
        // click runs the callback before dismissing.
        positiveButtonText?.let { buttonText ->
            buttons.add(
                DialogButton(
                    labelText = buttonText,
                    buttonStyle = ListButton.ButtonStyle.Focus,
                    buttonTextColor = positiveButtonTextColor,
                    onClickListener = {
                        callback()
                        dialog.dismiss()
                    }
                )
            )
        }

        // The cancel button is always added, even when its label is null, so the dialog has at
        // least one button.
        buttons.add(
            DialogButton(
                labelText = cancelButtonText,
                buttonStyle = ListButton.ButtonStyle.Normal,
                buttonTextColor = cancelButtonTextColor,
                onClickListener = { dialog.dismiss() }
            )
        )

        dialog.setButtons(buttons)
        dialog.show((context as FragmentActivity).supportFragmentManager, "")
    }

    fun launchSmsDialog(
        badgeResource: Int,
        titleText: String?,
        bodyOverrideText: String?,
        dialogOpenA11yResource: Int,
        textColor: String,
        positiveButtonText: String?,
        positiveButtonTextColor: String,
        negativeButtonText: String?,
        negativeButtonTextColor: String,
        smsPhoneNumber: String? = null,
        context: Context
    ) {
        val dialog = SystemDialog.newInstance(
            badgeResource = badgeResource,
            titleText = titleText,
            bodyText = bodyOverrideText,
            dialogOpenA11yResource = dialogOpenA11yResource,
            textColor = textColor)

        // Both buttons are always present here, unlike in the info dialog.
        val buttons = listOf(
            DialogButton(
                labelText = positiveButtonText,
                buttonStyle = ListButton.ButtonStyle.Focus,
                buttonTextColor = positiveButtonTextColor,
                onClickListener = {
                    val sms = Intent(Intent.ACTION_SENDTO)
                    sms.data = Uri.parse("smsto:${smsPhoneNumber.orEmpty()}")
                    ContextCompat.startActivity(context, sms, null)
                    dialog.dismiss()
                }
            ),
            DialogButton(
                labelText = negativeButtonText,
                buttonStyle = ListButton.ButtonStyle.Normal,
                buttonTextColor = negativeButtonTextColor,
                onClickListener = { dialog.dismiss() }
            )
        )
        dialog.setButtons(buttons)
        dialog.show((context as FragmentActivity).supportFragmentManager, "")
    }

    private fun isMailToUri(uri: Uri): Boolean {
        return MailTo.isMailTo(uri.toString())
    }

    private fun startEmailFromUri(context: Context, uri: Uri, title: String?, body: String?) {
        val mailto: MailTo = MailTo.parse(uri.toString())

        val mailToPattern: Matcher = Patterns.EMAIL_ADDRESS.matcher(mailto.to)
        val addresses: MutableList<String> = ArrayList()

        while (mailToPattern.find()) {
            addresses.add(mailToPattern.toMatchResult().group())
        }
        val mailIntent = Intent(Intent.ACTION_SENDTO, uri)
        mailIntent.putExtra(Intent.EXTRA_EMAIL, addresses.toTypedArray())
        // The subject prefers the URI's own subject, then title, then an empty string; the body
        // comes only from the parameter.
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, mailto.subject ?: title ?: "")
        mailIntent.putExtra(Intent.EXTRA_TEXT, body ?: "")

        try {
            context.startActivity(mailIntent)
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex, "Unable to find an activity to use for sending email.")
        }
    }

    private fun isWebViewUri(uri: Uri): Boolean {
        // The comparison is exact and lowercase against the parsed scheme, so a URI written with
        // an uppercase "HTTP" scheme does not match.
        return "http" == uri.scheme || "https" == uri.scheme
    }

    private fun startBrowserFromUri(context: Context, url: Uri) {
        // A default Custom Tab with no toolbar or color settings.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(context, url)
    }

    private fun isCynenixFormUri(uri: Uri): Boolean {
        return "moovelform" == uri.scheme
    }

    private fun startFormFromUri(context: Context, uri: Uri) {
        val rawUrl = uri.schemeSpecificPart
        val cynenixFormRoute = FullScreenFormActivity.buildIntent(context, rawUrl, DisplayOnlyFormActivity::class.java)

        context.startActivity(cynenixFormRoute)
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // API 33 and later take PackageInfoFlags; older versions use the int-flag overload.
            // Both request GET_ACTIVITIES so the activities field is filled.
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                )
            } else {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            }
            // A package that is found but exposes no activities still counts as not installed.
            packageInfo.activities != null
        } catch (ex: PackageManager.NameNotFoundException) {
            // A missing package is expected here, so it is logged at debug level and treated as
            // not installed.
            Timber.d(ex, "No package matching $packageName found on device!")
            false
        }
    }
}
