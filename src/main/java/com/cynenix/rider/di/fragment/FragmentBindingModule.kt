/*
 * Lists the fragments that dagger.android can inject, with each abstract method standing for the
 * fragment type it returns. Every one of the fourteen methods carries ActivityScope, so scoped
 * bindings in each fragment's subcomponent live as long as that subcomponent, which is created
 * anew each time a fragment is injected. Lookup is by the fragment's exact runtime class, so a
 * subclass of a listed fragment is not covered.
 */
package com.cynenix.rider.di.fragment

import com.cynenix.payment.CreditCardFragment
import com.cynenix.payment.PayPalDetailsFragment
import com.cynenix.rider.accountManagement.AccountManagementFragment
import com.cynenix.rider.di.activity.ActivityScope
import com.cynenix.rider.payment.ui.PaymentListFragment
import com.cynenix.rider.tickethub.TicketHubListFragment
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment
import com.cynenix.rider.ticketing.PurchaseCtaFragment
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment
import com.cynenix.rider.transitcard.fragment.TransitCardFragment
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutFragment
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultFragment
import com.cynenix.rider.ui.SecurityProtectedDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every fragment injected through dagger.android needs an entry here. Each method makes one
 * subcomponent for the fragment type it returns.
 */
@Module
abstract class FragmentBindingModule {

    /**
     * A Dagger subcomponent can't share its scope with an ancestor, so these ActivityScope
     * fragment subcomponents must not sit under an ActivityScope activity subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun bindAccountManagement(): AccountManagementFragment

    /**
     * The map key is the return type, CreditCardFragment here, and two methods returning the same
     * type would fail the build as duplicate keys.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesAddPaymentFragment(): CreditCardFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesMyTicketsSignedOut(): MyTicketsLoggedOutFragment

    /**
     * No modules are listed on any of these, so each subcomponent adds only the fragment instance
     * to what its parent component provides.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesNextTimeArrivalResultFragment(): NextTimeArrivalResultFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesNoConnectionGlyphMessageFragment(): MyTicketsNoConnectionFragment

    /**
     * Dialog fragments are injected the same way as other fragments, by the class this method
     * returns.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPasswordDialog(): SecurityProtectedDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPayPalDetailsFragment(): PayPalDetailsFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPaymentListFragment(): PaymentListFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesProductSelectionFragment(): ProductSelectionFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPurchaseCta(): PurchaseCtaFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesTicketHubListFragment(): TicketHubListFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesTransitCardFragment(): TransitCardFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesTransitCardLoggedOutFragment(): TransitCardLoggedOutFragment

    /**
     * A new fragment becomes injectable by adding one more method of this form that returns its
     * type.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesTripUtilitiesFragment(): TripUtilitiesFragment
}
