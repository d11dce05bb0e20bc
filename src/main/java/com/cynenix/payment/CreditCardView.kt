package com.cynenix.payment

import com.cynenix.mvp.CynenixBaseView

/**
 * View driven by CreditCardPresenter.
 */
interface CreditCardView : CynenixBaseView
