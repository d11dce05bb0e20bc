package com.cynenix.user.services.responses

import com.cynenix.user.model.ValidatedProduct

/**
 * account { validatePromoCode } of the ValidatePromoCode query: the product the code unlocks.
 */
data class ValidatePromoCodeResponse(val validatePromoCode: ValidatedProduct)
