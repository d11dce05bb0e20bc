/*
 * A full-screen prompt asking the rider for location access. Callers start it through
 * `buildIntent`, which stores an optional title that `applyStyle` later shows. The primary button
 * hands off to the presenter and the secondary button finishes at once. Both routes finish with
 * `RESULT_OK`, so the caller cannot learn from the result code whether access was granted.
 */
package com.cynenix.rider.ftux.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.ActivityLocationPermissonBinding
import com.cynenix.rider.security.BaseBlockingActivity
import dagger.android.AndroidInjection

/**
 * The extra key that `buildIntent` writes and `applyStyle` reads back must stay identical.
 */
private const val TRANSIT_MAP_PERMISSION_ACTIVITY_TITLE = "transit_map_permission_activity_title"

class LocationPermissionActivity : BaseBlockingActivity<LocationPermissionRequest, LocationPermissionPresenter>(), LocationPermissionRequest {

    companion object {
        fun buildIntent(context: Context, title: String?): Intent {
            return Intent(context, LocationPermissionActivity::class.java)
                .apply {
                    putExtra(TRANSIT_MAP_PERMISSION_ACTIVITY_TITLE, title)
                }
        }
    }

    private lateinit var binding: ActivityLocationPermissonBinding

    override fun setTitleForAccessibility() {
        setTitle(com.cynenix.rider.R.string.ra_locationservices_activity_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so injected members are set before any
        // base-class setup uses them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        // `binding` is lateinit, so `applyStyle` throws if it runs before this assignment.
        binding = ActivityLocationPermissonBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun applyStyle(style: Style) {
        super.applyStyle(style)
        binding.apply {
            setVariable(BR.style, style)
            setVariable(BR.fontProvider, this@LocationPermissionActivity.fontProvider)
            executePendingBindings()

            fsgmvLocationPermission.apply {
                // The presenter finishes the activity itself once the permission request ends.
                primaryActionButtonClickListener = { presenter.requestLocationPermission() }
                secondaryActionButtonClickListener = { finishActivity() }
                // This is null when the intent was built with a null title or without this extra.
                titleString = this@LocationPermissionActivity.intent.getStringExtra(TRANSIT_MAP_PERMISSION_ACTIVITY_TITLE)
            }
        }
    }

    override fun finishActivity() {
        // `RESULT_OK` is set whether the user granted, denied or skipped.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
