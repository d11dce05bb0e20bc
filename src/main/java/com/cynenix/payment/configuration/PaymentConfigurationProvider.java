package com.cynenix.payment.configuration;

import android.graphics.Typeface;

import com.cynenix.configuration.model.Style;
import com.cynenix.payment.model.PaymentConfiguration;

/**
 * Gives the payment screens their style, glyph font, icons and the payment configuration.
 * Declared in Java so Kotlin callers read getStyle() as `style` while implementations override
 * getStyle() as a function.
 */
public interface PaymentConfigurationProvider extends PaymentIconSource {

    Style getStyle();

    Typeface getGlyphsFontTypeface();

    PaymentConfiguration config();
}
