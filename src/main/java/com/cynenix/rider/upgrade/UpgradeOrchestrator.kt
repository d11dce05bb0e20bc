package com.cynenix.rider.upgrade

import io.reactivex.Observable

/**
 * Runs the upgrade events in turn.
 */
interface UpgradeOrchestrator {

    /**
     * Emits true for each upgrade that runs (so the caller can show the upgrade tour), and
     * completes when all are done.
     */
    fun walkUpgradePath(): Observable<Boolean>
}
