/*
 * Holds typed references to the views of the next-time-arrival layout and a nullable Style
 * variable. It also offers static inflate and bind factories that return a binding for that
 * layout. The constructor only stores the views it is given; the concrete subclass finds them and
 * implements setStyle, and getStyle reads the shared mStyle field that the subclass writes.
 * inflate builds the view hierarchy from the layout resource, while bind attaches a binding to a
 * view that is already inflated. The overloads without a binding component use DataBindingUtil's
 * default component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;

public abstract class ActivityNextTimeArrivalBinding extends ViewDataBinding {
    @NonNull
    public final com.cynenix.ui.Banner bMessageBanner;
    @NonNull
    public final android.widget.LinearLayout bottomSheetContainer;
    @NonNull
    public final android.widget.Button getArrivalTimesBtnScreenAction;
    @NonNull
    public final android.widget.LinearLayout inputLayout;
    @NonNull
    public final android.widget.TextView lastUpdated;
    @NonNull
    public final com.cynenix.ui.CustomToolbar mtToolbar;
    @NonNull
    public final android.widget.FrameLayout nextTimeArrivalsBottomSheet;
    @NonNull
    public final android.widget.TextView noFavoritesView;
    @NonNull
    public final android.widget.RelativeLayout ntaActivityLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout ntaBottomSheetCoordinator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ntaFavoredRouteList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout ntaSwipeRefresh;
    @NonNull
    public final android.widget.LinearLayout searchInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchMagIcon;
    @NonNull
    public final com.cynenix.ui.HorizontalTextInputLayout tvStopIdField;
    // variables
    @Bindable
    @Nullable
    protected Style mStyle;

    protected ActivityNextTimeArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cynenix.ui.Banner bMessageBanner
        , android.widget.LinearLayout bottomSheetContainer
        , android.widget.Button getArrivalTimesBtnScreenAction
        , android.widget.LinearLayout inputLayout
        , android.widget.TextView lastUpdated
        , com.cynenix.ui.CustomToolbar mtToolbar
        , android.widget.FrameLayout nextTimeArrivalsBottomSheet
        , android.widget.TextView noFavoritesView
        , android.widget.RelativeLayout ntaActivityLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout ntaBottomSheetCoordinator
        , androidx.recyclerview.widget.RecyclerView ntaFavoredRouteList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout ntaSwipeRefresh
        , android.widget.LinearLayout searchInputLayout
        , androidx.appcompat.widget.AppCompatTextView searchMagIcon
        , com.cynenix.ui.HorizontalTextInputLayout tvStopIdField
    ) {
        // _localFieldCount is the number of observable fields the binding tracks, and the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bMessageBanner = bMessageBanner;
        this.bottomSheetContainer = bottomSheetContainer;
        this.getArrivalTimesBtnScreenAction = getArrivalTimesBtnScreenAction;
        this.inputLayout = inputLayout;
        this.lastUpdated = lastUpdated;
        this.mtToolbar = mtToolbar;
        this.nextTimeArrivalsBottomSheet = nextTimeArrivalsBottomSheet;
        this.noFavoritesView = noFavoritesView;
        this.ntaActivityLayout = ntaActivityLayout;
        this.ntaBottomSheetCoordinator = ntaBottomSheetCoordinator;
        this.ntaFavoredRouteList = ntaFavoredRouteList;
        this.ntaSwipeRefresh = ntaSwipeRefresh;
        this.searchInputLayout = searchInputLayout;
        this.searchMagIcon = searchMagIcon;
        this.tvStopIdField = tvStopIdField;
    }
    /**
     * The subclass implements this by storing the value, setting a dirty bit and requesting a
     * rebind.
     */
    public abstract void setStyle(@Nullable Style Style);
    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static ActivityNextTimeArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_next_time_arrival with DataBindingUtil's default component. When
        // attachToRoot is false, root supplies only layout parameters and the returned binding's
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNextTimeArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding created for this layout
        // resource.
        return (ActivityNextTimeArrivalBinding)ViewDataBinding.inflateInternal(inflater, com.cynenix.rider.R.layout.activity_next_time_arrival, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNextTimeArrivalBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates the view detached, since it passes no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNextTimeArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNextTimeArrivalBinding)ViewDataBinding.inflateInternal(inflater, com.cynenix.rider.R.layout.activity_next_time_arrival, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNextTimeArrivalBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityNextTimeArrivalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This overload is marked @Nullable, so its callers must handle a null result, while
        // bind(View) is marked @NonNull.
        return (ActivityNextTimeArrivalBinding)bind(bindingComponent, view, com.cynenix.rider.R.layout.activity_next_time_arrival);
    }
}
