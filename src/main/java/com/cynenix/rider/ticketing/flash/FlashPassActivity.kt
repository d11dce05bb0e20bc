/*
 * Shows tickets as a horizontally paged list, one page per ticket group, over an animation view,
 * with a presenter supplying the data. onCreate reads the animation name, the multi-rider flag and
 * the ticket ids from the launching intent, then asks the presenter for the animation. Each
 * onResume restores the presenter's state and the list's scroll position from the intent extras
 * and hands the scope, the limit and the ids to the presenter, which calls back through
 * updateData, displayTicketAnimation and updateSecurityCode. onPause writes both states back into
 * the same intent so the next onResume can read them.
 */
package com.cynenix.rider.ticketing.flash

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.cynenix.DeviceUtils
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.ActivityFlashPassBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.security.ticket.model.TicketAnimation
import com.cynenix.ticketing.model.SecurityCode
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ui.font.IconType
import com.cynenix.ui.gesture.SwipeDirection
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

internal class FlashPassActivity : CynenixBaseActivity<FlashPassView, FlashPassPresenter>(), FlashPassView {
    private lateinit var style: Style
    private lateinit var binding: ActivityFlashPassBinding

    private var adapter: FlashPassTicketAdapter? = null

    @Inject
    internal lateinit var ticketDataLookup: TicketDataLookup

    @Inject
    internal lateinit var deviceUtils: DeviceUtils

    private var securityCode: SecurityCode? = null
    private var ticketIds: List<String>? = null
        set(value) {
            // Keep the previous ids when none are passed
            if (value != null) {
                field = value
            }
        }
    private var displayAsMultiRider: Boolean? = null
    /**
     * Set only when the intent carries a non-null animation name, and read later in onCreate.
     */
    private lateinit var ticketAnimationName: String
    /**
     * Read from the intent in onResume and applied in updateData, after that method sets up a
     * fresh layout manager.
     */
    private var layoutManagerSavedState: LinearLayoutManager.SavedState? = null

    /**
     * Resources for this activity are resolved with an English locale, whatever the device locale
     * is.
     */
    override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        if (context != null) {
            val configuration = context.resources.configuration
            val locale = Locale("en")
            configuration.setLocale(locale)
            context = context.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base class
        // setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFlashPassBinding.inflate(layoutInflater).also { setContentView(it.root) }

        style = configManager.get().riderApp.style

        intent.getStringExtra(EXTRA_TICKET_ANIMATION_NAME)?.let { ticketAnimationName = it }
        displayAsMultiRider = intent.getBooleanExtra(EXTRA_DISPLAY_AS_MULTI_RIDER, false)
        // A missing extra gives null here, which the setter ignores.
        ticketIds = intent.getStringArrayListExtra(EXTRA_TICKET_IDS_LIST)?.toList()

        presenter.getTicketAnimationFromStore(ticketAnimationName)
    }

    override fun onResume() {
        super.onResume()
        // The bundle is the one onPause stored in the intent, so it is null on the first resume.
        presenter.restoreState(intent?.extras?.getBundle(KEY_STORED_BUNDLE))

        layoutManagerSavedState = intent?.let {
            // API 33 and later use the typed lookup; older versions cast, and any other Parcelable
            // type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_TICKET_LAYOUT_STATE, LinearLayoutManager.SavedState::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_TICKET_LAYOUT_STATE) as? LinearLayoutManager.SavedState
            }
        }

        // Runs after the presenter state is restored, so the ids reach a presenter that already
        // holds its earlier state.
        initializeTicketList()

        binding.rvAnimationView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Extras put on this activity's own intent stay there while the activity lives, which lets
        // onResume read them back.
        presenter.generateStorableState()?.let {
            intent?.putExtra(KEY_STORED_BUNDLE, it)
        }

        // Captures the horizontal scroll position so the same ticket page shows again after
        // resuming.
        val ticketLayoutState = (binding.rvTicketList.layoutManager as? LinearLayoutManager)?.onSaveInstanceState()
        ticketLayoutState?.let {
            intent?.putExtra(EXTRA_TICKET_LAYOUT_STATE, it)
        }

        binding.rvAnimationView.onPause()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        Timber.d("Pointer capture changed to $hasCapture")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.rvAnimationView.onDestroy()
    }

    override fun displayAnimationsOffAlert(shouldDisplay: Boolean) {
        if (shouldDisplay) {
            binding.iaaFlashPass.visibility = View.VISIBLE
            binding.iaaFlashPass.backgroundColor = uiColors(style.colors).errorColor
            binding.iaaFlashPass.textColor = uiColors(style.colors).whiteColor
            binding.iaaFlashPass.boldTypeface = fontProvider.boldTypeface
            binding.iaaFlashPass.glyphTypeface = fontProvider.glyphTypeface
            binding.iaaFlashPass.textTypeface = fontProvider.default()
            binding.iaaFlashPass.cancelGlyphText = IconType.CLOSE_MD.defaultValue

            binding.iaaFlashPass.onSwipeEvent(SwipeDirection.UP) {
                dismissAnimationsOffAlert()
            }

            binding.iaaFlashPass.onCancelSelected {
                dismissAnimationsOffAlert()
            }
        } else {
            binding.iaaFlashPass.visibility = View.GONE
        }
    }

    override fun displayTicketAnimation(ticketAnimation: TicketAnimation, spriteSheet: Bitmap) {
        binding.rvAnimationView.displayTicketAnimation(ticketAnimation, spriteSheet)
    }

    private fun initializeTicketList() {
        presenter.agencyScope = provideAgencyScope()
        presenter.maxTicketsForMulti = provideMaxNumberTicketsQrCode()
        presenter.setShowAsMultiRiderView(displayAsMultiRider ?: false)
        presenter.setTicketIds(ticketIds)
    }

    override fun finishActivity() {
        finish()
    }

    private fun provideAgencyScope(): String {
        return configManager.get().scope
    }

    /**
     * Each inner list becomes one page. A new adapter is built on every call, so the security code
     * already known is set on it again.
     */
    override fun updateData(tickets: List<List<TicketDataModel>>) {
        adapter = FlashPassTicketAdapter(
            tickets,
            displayAsMultiRider ?: false,
            presenter as? TicketStateProxy,
            configManager,
            fontProvider,
            ticketDataLookup,
            presenter,
            presenter.shouldShowActivationTimeOnExpandedQRCode(),
            deviceUtils
        )

        adapter?.securityCodeLabel = securityCode?.code

        // For example, with groups [[a], [b, c]], if only [b, c] counts as expired, then isExpired
        // is true and the animation turns grey.
        val isExpired = tickets.any { list ->
            TicketDataModel.isTicketsExpired(list)
        }

        setGrayScale(isExpired)

        binding.rvTicketList.adapter = adapter
        // The layout manager is replaced on every call, which is why the saved position is
        // restored only after this assignment.
        binding.rvTicketList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        layoutManagerSavedState?.let { savedState ->
            (binding.rvTicketList.layoutManager as LinearLayoutManager).onRestoreInstanceState(savedState)
        }

        // RecyclerView keeps the snap helper as its fling listener, and attaching a second one
        // throws, so it is attached only once.
        if (binding.rvTicketList.onFlingListener == null) {
            PagerSnapHelper().also {
                it.attachToRecyclerView(binding.rvTicketList)
            }
        }
    }

    private fun dismissAnimationsOffAlert() {
        binding.iaaFlashPass.visibility = View.GONE
        // Tells the presenter the alert was closed, by a swipe up or by the cancel glyph.
        presenter.setDismissedLowPowerAlert(true)
    }

    private fun setGrayScale(grayScale: Boolean) {
        binding.rvAnimationView.grayScale = grayScale
    }

    override fun updateSecurityCode(securityCode: SecurityCode?) {
        // Kept so that an adapter built later in updateData gets the same label.
        this.securityCode = securityCode
        adapter?.securityCodeLabel = securityCode?.code
    }

    private fun provideMaxNumberTicketsQrCode(): Int {
        // A fixed limit, handed to the presenter as the most tickets for multi-rider.
        return 1
    }

    companion object {
        private const val EXTRA_DISPLAY_AS_MULTI_RIDER = "extraDisplayAsMultiRider"
        private const val EXTRA_TICKET_ANIMATION_NAME = "extraTicketAnimationName"
        private const val EXTRA_TICKET_LAYOUT_STATE = "extraTicketLayoutState"
        private const val EXTRA_TICKET_IDS_LIST = "extraTicketIdsList"
        /**
         * Public, unlike the other keys, and holds the presenter's state bundle between pause and
         * resume.
         */
        const val KEY_STORED_BUNDLE = "keyStoredBundle"

        fun buildIntent(
            activity: Context,
            tickets: List<TicketDataModel>,
            displayAsMultiRider: Boolean
        ): Intent {
            return Intent(activity, FlashPassActivity::class.java).apply {
                // A null id becomes an empty string, so tickets with ids "a" and null give ["a",
                // ""]; the animation name comes from the first ticket only, and first() throws on
                // an empty list.
                putStringArrayListExtra(EXTRA_TICKET_IDS_LIST, ArrayList(tickets.map { it.id ?: "" }))
                putExtra(EXTRA_DISPLAY_AS_MULTI_RIDER, displayAsMultiRider)
                putExtra(EXTRA_TICKET_ANIMATION_NAME, tickets.first().product?.animation)
            }
        }
    }
}
