/*
 * A no-argument function object for the security dialog. Each call first turns purchase validation
 * on through the activity's presenter when updateSecuritySettings is true, then always reports the
 * security modal as confirmed.
 */
package com.cynenix.rider.transitcard

private class SecurityDialogConfirmation(private val updateSecuritySettings: Boolean, private val activity: AddTransitValueActivity) :
        Function0<Unit> {

    override fun invoke() {
        confirm()
    }

    fun confirm() {
        if (updateSecuritySettings) {
            activity.presenter.updateShouldRequirePurchaseValidation(true)
        }
        activity.presenter.securityModalConfirmed()
    }
}
