/*
 * Binds custom_view_ticket_stack, which is inflated directly into a required parent and then bound
 * through that parent. Three image views are taken as they are. Two child views are wrapped in
 * bindings of their own, so building this object also binds those nested layouts. A view missing
 * at this level ends in a NullPointerException naming the missing resource.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewTicketStackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView vgSecondTicket;

  @NonNull
  public final ImageView vgThirdTicket;

  @NonNull
  public final TicketStackUnavailableViewBinding viewTicketStackWarnOnPurchase;

  @NonNull
  public final TicketStackTopTicketBinding viewTopTicket;

  private CustomViewTicketStackBinding(@NonNull View rootView, @NonNull ImageView ivShadow,
      @NonNull ImageView vgSecondTicket, @NonNull ImageView vgThirdTicket,
      @NonNull TicketStackUnavailableViewBinding viewTicketStackWarnOnPurchase,
      @NonNull TicketStackTopTicketBinding viewTopTicket) {
    this.rootView = rootView;
    this.ivShadow = ivShadow;
    this.vgSecondTicket = vgSecondTicket;
    this.vgThirdTicket = vgThirdTicket;
    this.viewTicketStackWarnOnPurchase = viewTicketStackWarnOnPurchase;
    this.viewTopTicket = viewTopTicket;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTicketStackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflate call below attaches to parent, so a null parent is rejected before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_view_ticket_stack, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewTicketStackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.vg_second_ticket;
      ImageView vgSecondTicket = ViewBindings.findChildViewById(rootView, id);
      if (vgSecondTicket == null) {
        break missingId;
      }

      id = R.id.vg_third_ticket;
      ImageView vgThirdTicket = ViewBindings.findChildViewById(rootView, id);
      if (vgThirdTicket == null) {
        break missingId;
      }

      id = R.id.view_ticket_stack_warn_on_purchase;
      View viewTicketStackWarnOnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketStackWarnOnPurchase == null) {
        break missingId;
      }
      // The nested layout is bound at once. Any exception from the nested bind propagates out of
      // this method before view_top_ticket is looked up.
      TicketStackUnavailableViewBinding binding_viewTicketStackWarnOnPurchase = TicketStackUnavailableViewBinding.bind(viewTicketStackWarnOnPurchase);

      id = R.id.view_top_ticket;
      View viewTopTicket = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTicket == null) {
        break missingId;
      }
      // Same pattern: only the child's root is found here, and the nested binding resolves what
      // lies inside it.
      TicketStackTopTicketBinding binding_viewTopTicket = TicketStackTopTicketBinding.bind(viewTopTicket);

      return new CustomViewTicketStackBinding(rootView, ivShadow, vgSecondTicket, vgThirdTicket,
          binding_viewTicketStackWarnOnPurchase, binding_viewTopTicket);
    }
    // id still holds the ID checked when the break happened, for example view_top_ticket if only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
