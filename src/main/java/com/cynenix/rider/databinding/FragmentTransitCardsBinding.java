/*
 * Declares the typed view fields and the bindable Style of the transit cards layout, together with
 * the static factories that create a binding for it. The overloads without a component forward to
 * DataBindingUtil's default component. Those that take a component pass
 * R.layout.fragment_transit_cards to ViewDataBinding's inflateInternal or bind, which return the
 * concrete subclass. setStyle is therefore abstract, and the subclass stores the style and drives
 * the rebinding. All view fields are final and are set once by the constructor.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.rider.transitcard.ui.TransitCardPromptView;
import com.cynenix.rider.transitcard.ui.TransitCardView;
import com.cynenix.ui.Banner;
import com.cynenix.ui.ClickableTextLayout;
import com.cynenix.ui.CustomToolbar;
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding;

/**
 * Abstract base that code using the layout works with; the view references are shared through its
 * public fields, and the style state through mStyle.
 */
public abstract class FragmentTransitCardsBinding extends ViewDataBinding {
  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final Button btnAddValue;

  @NonNull
  public final Button btnBuyTicket;

  @NonNull
  public final TransitCardPromptView flPromptContainer;

  @NonNull
  public final ImageView ivShowQrCode;

  @NonNull
  public final LinearLayout llQrBackground;

  @NonNull
  public final LinearLayout llShowQrCode;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final LinearLayout retrieveTicketsContainer;

  @NonNull
  public final RecyclerView rvPasses;

  @NonNull
  public final TransitCardView tcvTransitCard;

  @NonNull
  public final TextView tvRetrieveTicketsCellBadge;

  @NonNull
  public final ClickableTextLayout tvRetrieveTicketsText;

  @NonNull
  public final ConstraintLayout vgAddValue;

  /**
   * Nullable, unlike the other views: the subclass passes a nested separator binding only when the
   * separator view exists in the inflated layout, and null otherwise.
   */
  @Nullable
  public final CustomViewGradientSeparatorBinding vgSeparator;

  @NonNull
  public final RelativeLayout vgTransitCardDetail;

  @NonNull
  public final RelativeLayout vgTransitCards;

  @NonNull
  public final RelativeLayout vgTransitCardsContainer;

  @NonNull
  public final RelativeLayout vgTransitCardsStack;

  /**
   * Protected, so the subclass's setStyle can write it; getStyle returns whatever was last stored.
   */
  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the transit cards
   * subclass passes 0.
   */
  protected FragmentTransitCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bMessageBanner, Button btnAddValue, Button btnBuyTicket,
      TransitCardPromptView flPromptContainer, ImageView ivShowQrCode, LinearLayout llQrBackground,
      LinearLayout llShowQrCode, CustomToolbar mtToolbar, LinearLayout retrieveTicketsContainer,
      RecyclerView rvPasses, TransitCardView tcvTransitCard, TextView tvRetrieveTicketsCellBadge,
      ClickableTextLayout tvRetrieveTicketsText, ConstraintLayout vgAddValue,
      CustomViewGradientSeparatorBinding vgSeparator, RelativeLayout vgTransitCardDetail,
      RelativeLayout vgTransitCards, RelativeLayout vgTransitCardsContainer,
      RelativeLayout vgTransitCardsStack) {
    // The base must be initialised before the fields are assigned, as Java requires for the super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.btnAddValue = btnAddValue;
    this.btnBuyTicket = btnBuyTicket;
    this.flPromptContainer = flPromptContainer;
    this.ivShowQrCode = ivShowQrCode;
    this.llQrBackground = llQrBackground;
    this.llShowQrCode = llShowQrCode;
    this.mtToolbar = mtToolbar;
    this.retrieveTicketsContainer = retrieveTicketsContainer;
    this.rvPasses = rvPasses;
    this.tcvTransitCard = tcvTransitCard;
    this.tvRetrieveTicketsCellBadge = tvRetrieveTicketsCellBadge;
    this.tvRetrieveTicketsText = tvRetrieveTicketsText;
    this.vgAddValue = vgAddValue;
    this.vgSeparator = vgSeparator;
    this.vgTransitCardDetail = vgTransitCardDetail;
    this.vgTransitCards = vgTransitCards;
    this.vgTransitCardsContainer = vgTransitCardsContainer;
    this.vgTransitCardsStack = vgTransitCardsStack;
  }

  /**
   * Implementations store the style, mark it dirty and schedule a rebind, so the change reaches
   * the views on the next pass rather than at once.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    // Null until setStyle is called, or after it is called with null.
    return mStyle;
  }

  @NonNull
  public static FragmentTransitCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTransitCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into the given root and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<FragmentTransitCardsBinding>inflateInternal(inflater, R.layout.fragment_transit_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransitCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTransitCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false gives a detached view tree that the caller must add
    // somewhere.
    return ViewDataBinding.<FragmentTransitCardsBinding>inflateInternal(inflater, R.layout.fragment_transit_cards, null, false, component);
  }

  public static FragmentTransitCardsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentTransitCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this type.
    return (FragmentTransitCardsBinding)bind(component, view, R.layout.fragment_transit_cards);
  }
}
