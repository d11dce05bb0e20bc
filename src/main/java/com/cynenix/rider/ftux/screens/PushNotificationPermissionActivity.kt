/*
 * A full-screen prompt asking the rider to allow push notifications. Callers start it through
 * `buildIntent`, which stores an optional title that `applyStyle` later shows. The primary button
 * hands off to the presenter and the secondary button finishes at once. Both routes finish with
 * `RESULT_OK`, so the result code says nothing about the user's choice.
 */
package com.cynenix.rider.ftux.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.ActivityPushNotificationPermissionBinding
import com.cynenix.rider.security.BaseBlockingActivity
import dagger.android.AndroidInjection

class PushNotificationPermissionActivity :
    BaseBlockingActivity<PushNotificationPermissionRequest, PushNotificationPermissionPresenter>(),
    PushNotificationPermissionRequest {

    companion object {
        fun buildIntent(context: Context, title: String?): Intent {
            return Intent(context, PushNotificationPermissionActivity::class.java)
                .apply {
                    // The same literal key is read in `applyStyle`, and the two strings must stay
                    // identical.
                    putExtra("push_notification_permission_activity_title", title)
                }
        }
    }

    /**
     * `binding` is lateinit and set in `onCreate`, so `applyStyle` throws if it runs before that.
     */
    private lateinit var binding: ActivityPushNotificationPermissionBinding

    override fun setTitleForAccessibility() {
        setTitle(com.cynenix.rider.R.string.ra_push_enable_header_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so injected members are set before any
        // base-class setup uses them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityPushNotificationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun applyStyle(style: Style) {
        super.applyStyle(style)
        binding.apply {
            setVariable(BR.style, style)
            setVariable(BR.fontProvider, this@PushNotificationPermissionActivity.fontProvider)
            executePendingBindings()
            fsgmvPushNotificationPermission.apply {
                // The presenter finishes the activity itself once the permission request ends.
                primaryActionButtonClickListener = { presenter.requestPushNotificationPermission() }
                secondaryActionButtonClickListener = { finishActivity() }
                // This is null when the intent was built with a null title or without this extra.
                titleString =
                    this@PushNotificationPermissionActivity.intent.getStringExtra(
                        "push_notification_permission_activity_title"
                    )
            }
        }
    }

    override fun finishActivity() {
        // `RESULT_OK` is set whether the user allowed, denied or skipped.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
