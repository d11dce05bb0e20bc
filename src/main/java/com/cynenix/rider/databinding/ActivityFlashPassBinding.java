/*
 * Holds direct references to the views of the activity_flash_pass layout, with no data-binding
 * variables or dirty tracking. inflate builds the view tree and passes it to bind. bind resolves
 * each required child by id and throws a NullPointerException naming the first id it cannot find.
 * The root ConstraintLayout fills two fields: rootView, which getRoot returns, and rvRoot.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.rider.ticketing.flash.FlashPassAnimationView;
import com.cynenix.ui.InAppAlertView;

public final class ActivityFlashPassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerFareValidationFragment;

    @NonNull
    public final FrameLayout containerNfcFareValidationFragment;

    @NonNull
    public final InAppAlertView iaaFlashPass;

    @NonNull
    public final FlashPassAnimationView rvAnimationView;

    @NonNull
    public final ConstraintLayout rvRoot;

    @NonNull
    public final RecyclerView rvTicketList;

    /**
     * The constructor is private, so instances come only from bind, which has already checked each
     * looked-up child for null.
     */
    private ActivityFlashPassBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout containerFareValidationFragment,
            @NonNull FrameLayout containerNfcFareValidationFragment,
            @NonNull InAppAlertView iaaFlashPass, @NonNull FlashPassAnimationView rvAnimationView,
            @NonNull ConstraintLayout rvRoot, @NonNull RecyclerView rvTicketList) {
        this.rootView = rootView;
        this.containerFareValidationFragment = containerFareValidationFragment;
        this.containerNfcFareValidationFragment = containerNfcFareValidationFragment;
        this.iaaFlashPass = iaaFlashPass;
        this.rvAnimationView = rvAnimationView;
        this.rvRoot = rvRoot;
        this.rvTicketList = rvTicketList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlashPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand afterwards. When attachToParent
        // is true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_flash_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlashPassBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block, so after a break it still holds the resource
        // id that failed, and the message below reports it. Lookups run in field order and stop at
        // the first missing child.
        int id;
        missingId: {
            id = R.id.container_fare_validation_fragment;
            FrameLayout containerFareValidationFragment = ViewBindings.findChildViewById(rootView, id);
            if (containerFareValidationFragment == null) {
                break missingId;
            }

            id = R.id.container_nfc_fare_validation_fragment;
            FrameLayout containerNfcFareValidationFragment = ViewBindings.findChildViewById(rootView, id);
            if (containerNfcFareValidationFragment == null) {
                break missingId;
            }

            id = R.id.iaa_flash_pass;
            InAppAlertView iaaFlashPass = ViewBindings.findChildViewById(rootView, id);
            if (iaaFlashPass == null) {
                break missingId;
            }

            id = R.id.rv_animation_view;
            FlashPassAnimationView rvAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (rvAnimationView == null) {
                break missingId;
            }

            // rvRoot is the root itself, cast rather than looked up, so a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-id error.
            ConstraintLayout rvRoot = (ConstraintLayout) rootView;

            id = R.id.rv_ticket_list;
            RecyclerView rvTicketList = ViewBindings.findChildViewById(rootView, id);
            if (rvTicketList == null) {
                break missingId;
            }

            return new ActivityFlashPassBinding((ConstraintLayout) rootView,
                    containerFareValidationFragment, containerNfcFareValidationFragment,
                    iaaFlashPass, rvAnimationView, rvRoot, rvTicketList);
        }
        // Reached only through a break. getResourceName turns the failed id into its resource name
        // for the message; for example, a missing ticket list reports the name of
        // R.id.rv_ticket_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
