package com.cynenix.transitcard.services.responses

import com.cynenix.payment.model.AutoRenewProfile

/**
 * Outer layer of the auto-renew profiles query; the list sits under account.autoRenewProfiles.
 */
data class QueryAutoRenewProfilesResponse (val account: AutoRenewProfilesResponse)

data class AutoRenewProfilesResponse (val autoRenewProfiles: List<AutoRenewProfile>)
