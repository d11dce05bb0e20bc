/*
 * Gives typed access to the views of one flash pass ticket item: scan code images, multi-rider
 * counts and list, ticket date and time texts, the expiry tag, and the section groups that hold
 * them. inflate inflates the item without attaching, adds it to the parent only if asked, and
 * passes the root to bind. bind looks up seventeen child views by id in a fixed order and throws
 * NullPointerException with the resource name of the first one that is missing. Only when all are
 * found does it build the binding. The root is exposed twice, through getRoot() and as
 * vgFlashPassTicketViewHolder.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.ticketing.ui.TscComponentViewGroup;
import com.cynenix.ticketing.ui.TscComponentsListView;

public final class ItemFlashPassTicketViewBinding implements ViewBinding {
  /**
   * Root of the inflated item; it is the same object as vgFlashPassTicketViewHolder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlashPassScanCode;

  @NonNull
  public final ImageView ivFlashPassScanCodeExplodedView;

  @NonNull
  public final TscComponentsListView tscListviewFlashPassMultiRider;

  @NonNull
  public final TextView tvExpiredTitle;

  @NonNull
  public final TextView tvFlashPassDayUseCode;

  @NonNull
  public final TextView tvFlashPassMultiRiderStackTicketCount;

  @NonNull
  public final TextView tvFlashPassMultiRiderStackTotalTicketCount;

  @NonNull
  public final TextView tvFlashPassTicketTimeDay;

  @NonNull
  public final TextView tvFlashPassTicketTimeHours;

  /**
   * Typed as a plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View vSectionDivider;

  /**
   * Custom view group from the ticketing UI package; this class only holds the reference.
   */
  @NonNull
  public final TscComponentViewGroup vgFlashPassAgencySection;

  @NonNull
  public final RelativeLayout vgFlashPassExpiredTag;

  @NonNull
  public final LinearLayout vgFlashPassMultiRiderSection;

  @NonNull
  public final LinearLayout vgFlashPassMultiRiderTicketCountSection;

  @NonNull
  public final RelativeLayout vgFlashPassNonExplodedView;

  @NonNull
  public final RelativeLayout vgFlashPassPrimarySection;

  @NonNull
  public final RelativeLayout vgFlashPassTicketDate;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final LinearLayout vgFlashPassTicketViewHolder;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemFlashPassTicketViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlashPassScanCode, @NonNull ImageView ivFlashPassScanCodeExplodedView,
      @NonNull TscComponentsListView tscListviewFlashPassMultiRider,
      @NonNull TextView tvExpiredTitle, @NonNull TextView tvFlashPassDayUseCode,
      @NonNull TextView tvFlashPassMultiRiderStackTicketCount,
      @NonNull TextView tvFlashPassMultiRiderStackTotalTicketCount,
      @NonNull TextView tvFlashPassTicketTimeDay, @NonNull TextView tvFlashPassTicketTimeHours,
      @NonNull View vSectionDivider, @NonNull TscComponentViewGroup vgFlashPassAgencySection,
      @NonNull RelativeLayout vgFlashPassExpiredTag,
      @NonNull LinearLayout vgFlashPassMultiRiderSection,
      @NonNull LinearLayout vgFlashPassMultiRiderTicketCountSection,
      @NonNull RelativeLayout vgFlashPassNonExplodedView,
      @NonNull RelativeLayout vgFlashPassPrimarySection,
      @NonNull RelativeLayout vgFlashPassTicketDate,
      @NonNull LinearLayout vgFlashPassTicketViewHolder) {
    this.rootView = rootView;
    this.ivFlashPassScanCode = ivFlashPassScanCode;
    this.ivFlashPassScanCodeExplodedView = ivFlashPassScanCodeExplodedView;
    this.tscListviewFlashPassMultiRider = tscListviewFlashPassMultiRider;
    this.tvExpiredTitle = tvExpiredTitle;
    this.tvFlashPassDayUseCode = tvFlashPassDayUseCode;
    this.tvFlashPassMultiRiderStackTicketCount = tvFlashPassMultiRiderStackTicketCount;
    this.tvFlashPassMultiRiderStackTotalTicketCount = tvFlashPassMultiRiderStackTotalTicketCount;
    this.tvFlashPassTicketTimeDay = tvFlashPassTicketTimeDay;
    this.tvFlashPassTicketTimeHours = tvFlashPassTicketTimeHours;
    this.vSectionDivider = vSectionDivider;
    this.vgFlashPassAgencySection = vgFlashPassAgencySection;
    this.vgFlashPassExpiredTag = vgFlashPassExpiredTag;
    this.vgFlashPassMultiRiderSection = vgFlashPassMultiRiderSection;
    this.vgFlashPassMultiRiderTicketCountSection = vgFlashPassMultiRiderTicketCountSection;
    this.vgFlashPassNonExplodedView = vgFlashPassNonExplodedView;
    this.vgFlashPassPrimarySection = vgFlashPassPrimarySection;
    this.vgFlashPassTicketDate = vgFlashPassTicketDate;
    this.vgFlashPassTicketViewHolder = vgFlashPassTicketViewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemFlashPassTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated detached and its root layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashPassTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind gets the item root rather than the
    // parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_flash_pass_ticket_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashPassTicketViewBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // absent.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The lookups run in
    // the order written, so if several ids are missing only the first is reported; for example, a
    // missing iv_flash_pass_scan_code is reported before any later id.
    missingId: {
      id = R.id.iv_flash_pass_scan_code;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when the id is absent.
      ImageView ivFlashPassScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashPassScanCode == null) {
        break missingId;
      }

      id = R.id.iv_flash_pass_scan_code_exploded_view;
      ImageView ivFlashPassScanCodeExplodedView = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashPassScanCodeExplodedView == null) {
        break missingId;
      }

      // The lookup result is assigned to the custom list type, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-id error.
      id = R.id.tsc_listview_flash_pass_multi_rider;
      TscComponentsListView tscListviewFlashPassMultiRider = ViewBindings.findChildViewById(rootView, id);
      if (tscListviewFlashPassMultiRider == null) {
        break missingId;
      }

      id = R.id.tv_expired_title;
      TextView tvExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTitle == null) {
        break missingId;
      }

      id = R.id.tv_flash_pass_day_use_code;
      TextView tvFlashPassDayUseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashPassDayUseCode == null) {
        break missingId;
      }

      id = R.id.tv_flash_pass_multi_rider_stack_ticket_count;
      TextView tvFlashPassMultiRiderStackTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashPassMultiRiderStackTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_flash_pass_multi_rider_stack_total_ticket_count;
      TextView tvFlashPassMultiRiderStackTotalTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashPassMultiRiderStackTotalTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_flash_pass_ticket_time_day;
      TextView tvFlashPassTicketTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashPassTicketTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_flash_pass_ticket_time_hours;
      TextView tvFlashPassTicketTimeHours = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashPassTicketTimeHours == null) {
        break missingId;
      }

      id = R.id.v_section_divider;
      View vSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSectionDivider == null) {
        break missingId;
      }

      id = R.id.vg_flash_pass_agency_section;
      TscComponentViewGroup vgFlashPassAgencySection = ViewBindings.findChildViewById(rootView, id);
      if (vgFlashPassAgencySection == null) {
        break missingId;
      }

      id = R.id.vg_flash_pass_expired_tag;
      RelativeLayout vgFlashPassExpiredTag = ViewBindings.findChildViewById(rootView, id);
      if (vgFlashPassExpiredTag == null) {
        break missingId;
      }

      id = R.id.vg_flash_pass_multi_rider_section;
      LinearLayout vgFlashPassMultiRiderSection = ViewBindings.findChildViewById(rootView, id);
      if (vgFlashPassMultiRiderSection == null) {
        break missingId;
      }

      id = R.id.vg_flash_pass_multi_rider_ticket_count_section;
      LinearLayout vgFlashPassMultiRiderTicketCountSection = ViewBindings.findChildViewById(rootView, id);
      if (vgFlashPassMultiRiderTicketCountSection == null) {
        break missingId;
      }

      id = R.id.vg_flash_pass_non_exploded_view;
      RelativeLayout vgFlashPassNonExplodedView = ViewBindings.findChildViewById(rootView, id);
      if (vgFlashPassNonExplodedView == null) {
        break missingId;
      }

      id = R.id.vg_flash_pass_primary_section;
      RelativeLayout vgFlashPassPrimarySection = ViewBindings.findChildViewById(rootView, id);
      if (vgFlashPassPrimarySection == null) {
        break missingId;
      }

      id = R.id.vg_flash_pass_ticket_date;
      RelativeLayout vgFlashPassTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (vgFlashPassTicketDate == null) {
        break missingId;
      }

      // The holder is the root cast to LinearLayout rather than a view found by id, so it can
      // never be missing; a root of another type throws ClassCastException here.
      LinearLayout vgFlashPassTicketViewHolder = (LinearLayout) rootView;

      // Reached only when all seventeen lookups returned non-null views.
      return new ItemFlashPassTicketViewBinding((LinearLayout) rootView, ivFlashPassScanCode,
          ivFlashPassScanCodeExplodedView, tscListviewFlashPassMultiRider, tvExpiredTitle,
          tvFlashPassDayUseCode, tvFlashPassMultiRiderStackTicketCount,
          tvFlashPassMultiRiderStackTotalTicketCount, tvFlashPassTicketTimeDay,
          tvFlashPassTicketTimeHours, vSectionDivider, vgFlashPassAgencySection,
          vgFlashPassExpiredTag, vgFlashPassMultiRiderSection, vgFlashPassMultiRiderTicketCountSection,
          vgFlashPassNonExplodedView, vgFlashPassPrimarySection, vgFlashPassTicketDate,
          vgFlashPassTicketViewHolder);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
