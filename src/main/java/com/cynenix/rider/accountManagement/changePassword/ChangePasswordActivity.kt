package com.cynenix.rider.accountManagement.changePassword

import com.cynenix.rider.form.ui.FullScreenFormActivity

/**
 * The change-password form (form id "change_password"); on success it finishes with RESULT_OK.
 */
class ChangePasswordActivity : FullScreenFormActivity<ChangePasswordPresenter>()
