/*
 * Puts ViewModels into a Dagger multibound map keyed by class, so one factory can serve any of
 * them. Each @IntoMap method adds one entry: the key comes from @ViewModelKey, and the value is
 * the instance bound by the method's parameter. Dagger collects these entries into both
 * Map<Class<out ViewModel>, ViewModel> and Map<Class<out ViewModel>, Provider<ViewModel>>. For
 * example, looking up TripUtilitiesViewModel::class returns the entry added by
 * tripUtilitiesViewModel. The module is abstract because @Binds methods have no body, and Dagger
 * generates the wiring.
 */
package com.cynenix.rider.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cynenix.payment.CreditCardViewModel
import com.cynenix.payment.PayPalDetailsViewModel
import com.cynenix.rider.accountManagement.AccountManagementViewModel
import com.cynenix.rider.di.app.AppModule
import com.cynenix.rider.payment.ui.PaymentListViewModel
import com.cynenix.rider.tickethub.presenter.TicketHubListViewModel
import com.cynenix.rider.ticketing.MyTicketsLoggedOutViewModel
import com.cynenix.rider.ticketing.PurchaseCtaViewModel
import com.cynenix.rider.ticketing.selection.ProductSelectionViewModel
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutViewModel
import com.cynenix.rider.transitcard.fragment.TransitCardViewModel
import com.cynenix.rider.tripUtilities.TripUtilitiesViewModel
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * uses [ViewModelKey] and a Map to provide instances of [ViewModel]s
 * which can be injected by any [AppModule.ViewModelFactory]
 */
@Module
abstract class ViewModelModule {
    /**
     * Binds the [AppModule.ViewModelFactory] as the [ViewModelProvider.Factory]
     */
    @Binds
    abstract fun bindViewModelFactory(factory: AppModule.ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AccountManagementViewModel::class)
    abstract fun accountManagementViewModel(viewModel: AccountManagementViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditCardViewModel::class)
    abstract fun creditCardViewModel(viewModel: CreditCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyTicketsLoggedOutViewModel::class)
    abstract fun myTicketsLoggedOutViewModel(viewModel: MyTicketsLoggedOutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NextTimeArrivalResultViewModel::class)
    abstract fun nextTimeArrivalResultViewModel(viewModel: NextTimeArrivalResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayPalDetailsViewModel::class)
    abstract fun payPalDetailsViewModel(viewModel: PayPalDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentListViewModel::class)
    abstract fun paymentListViewModel(viewModel: PaymentListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductSelectionViewModel::class)
    abstract fun productSelectionViewModel(viewModel: ProductSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurchaseCtaViewModel::class)
    abstract fun purchaseCtaViewModel(viewModel: PurchaseCtaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TicketHubListViewModel::class)
    abstract fun ticketHubListViewModel(viewModel: TicketHubListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransitCardLoggedOutViewModel::class)
    abstract fun transitCardLoggedOutViewModel(viewModel: TransitCardLoggedOutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransitCardViewModel::class)
    abstract fun transitCardViewModel(viewModel: TransitCardViewModel): ViewModel

    /**
     * Adding a ViewModel means adding one more method like this one; without it, a lookup for that
     * class finds no entry in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TripUtilitiesViewModel::class)
    abstract fun tripUtilitiesViewModel(viewModel: TripUtilitiesViewModel): ViewModel
}
