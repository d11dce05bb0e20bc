/*
 * Shows a web page under a toolbar, with JavaScript, DOM storage and back navigation through page
 * history set by intent extras from buildIntent. onCreate injects dependencies and inflates the
 * binding. It configures the WebView from the extras and the presenter's location permission
 * check, then hands title and URL to the presenter, which calls back into showTitle and showUrl.
 * Styles arrive from the presenter through updateStyles. Two nested clients log page events, send
 * mailto links to an email app and answer geolocation prompts with the permission state read at
 * setup.
 */
package com.cynenix.rider.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.ActivityWebviewBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity

import dagger.android.AndroidInjection

import timber.log.Timber

class WebViewActivity : CynenixBaseActivity<WebViewView, WebViewPresenter>(), WebViewView {

    companion object {
        /**
         * Extra keys carry the class name as a prefix so they do not collide with extras from
         * other components.
         */
        private val INTENT_EXTRA_TITLE = WebViewActivity::class.java.name + ".TITLE"
        private val INTENT_EXTRA_URL = WebViewActivity::class.java.name + ".URL"
        private val INTENT_EXTRA_JAVASCRIPT_ENABLED =
            WebViewActivity::class.java.name + ".JAVASCRIPT_ENABLED"
        private val INTENT_EXTRA_DOM_STORAGE_ENABLED =
            WebViewActivity::class.java.name + ".DOM_STORAGE_ENABLED"
        private val INTENT_EXTRA_HISTORY_ENABLED =
            WebViewActivity::class.java.name + ".HISTORY_ENABLED"

        /**
         * When a flag is left out here, JavaScript defaults on while DOM storage and history
         * default off. The activity reads the same extras with its own fallbacks.
         */
        fun buildIntent(
            context: Context?,
            title: String?,
            url: String?,
            javascriptEnabled: Boolean = true,
            domStorageEnabled: Boolean = false,
            historyEnabled: Boolean = false
        ): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(INTENT_EXTRA_TITLE, title)
                putExtra(INTENT_EXTRA_URL, url)
                putExtra(INTENT_EXTRA_JAVASCRIPT_ENABLED, javascriptEnabled)
                putExtra(INTENT_EXTRA_DOM_STORAGE_ENABLED, domStorageEnabled)
                putExtra(INTENT_EXTRA_HISTORY_ENABLED, historyEnabled)
            }
        }
    }

    private lateinit var binding: ActivityWebviewBinding

    /**
     * Starts true, so an intent built without buildIntent keeps back navigation through page
     * history. configureWebView replaces it with the extra when present.
     */
    private var historyEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the presenter is available to configureWebView and the calls
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)

        configureWebView()

        presenter.onTitleReady(intent.getStringExtra(INTENT_EXTRA_TITLE))
        // With no URL extra, onCreate returns here and nothing is loaded.
        presenter.onUrlReady(intent.getStringExtra(INTENT_EXTRA_URL) ?: return)
    }

    private fun configureWebView() {
        val hasLocationPermission = presenter.hasLocationPermission()
        binding.webView.apply {
            webViewClient = RiderWebViewClient()
            // An intent lacking the extra gets false here, unlike the true default in buildIntent.
            settings.javaScriptEnabled =
                intent.getBooleanExtra(INTENT_EXTRA_JAVASCRIPT_ENABLED, false)
            settings.domStorageEnabled =
                intent.getBooleanExtra(INTENT_EXTRA_DOM_STORAGE_ENABLED, false)
            // The permission is read once at setup. Granting it later does not reach this
            // WebView's settings or its prompt answers.
            webChromeClient = RiderWebChromeClient(hasLocationPermission)
            settings.setGeolocationEnabled(hasLocationPermission)
        }
        historyEnabled = intent.getBooleanExtra(INTENT_EXTRA_HISTORY_ENABLED, historyEnabled)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through page history only when there is history and history is enabled.
            // Otherwise the default key handling applies.
            if (binding.webView.canGoBack() && historyEnabled) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun updateStyles(style: Style) {
        Timber.d("Updating styles " + style)
        binding.setVariable(BR.style, style)
        //Binding doesn't happen immediately so we must force it.
        binding.executePendingBindings()
    }

    override fun showTitle(title: String) {
        Timber.d("Showing title %s", title)
        binding.mtToolbar.title = intent.getStringExtra(INTENT_EXTRA_TITLE)
    }

    override fun showUrl(url: String) {
        Timber.d("Showing url: %s", url)
        binding.webView.loadUrl(intent.getStringExtra(INTENT_EXTRA_URL) ?: return)
    }

    private class RiderWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            Timber.d("onPageStarted: %s", url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            Timber.d("onPageFinished: %s", url)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            Timber.d("onReceivedError: %s:%s", error.errorCode, error.description)
        }

        @Suppress("DEPRECATION")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            Timber.d("onReceivedError: %s:%s", errorCode, description)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = Uri.parse(url)
            // The scheme match ignores case, so MAILTO links are caught too. Other schemes return
            // false and load inside the WebView.
            if ("mailto".equals(uri.scheme, true)) {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = uri
                view?.context?.run {
                    // Starts the email intent only when some activity resolves it, so no
                    // ActivityNotFoundException is thrown, and the link is consumed either way. If
                    // the view or its context is null, the code falls through and returns false.
                    if (intent.resolveActivityInfo(packageManager, intent.flags) != null) {
                        startActivity(intent)
                    }
                    return true
                }
            }
            return false
        }
    }

    private class RiderWebChromeClient(private val hasLocationPermission: Boolean) :
        WebChromeClient() {

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // Grants or denies every origin according to the captured permission. The final false
            // means the answer is not retained, so later requests prompt again.
            callback?.invoke(origin, hasLocationPermission, false)
        }
    }
}
