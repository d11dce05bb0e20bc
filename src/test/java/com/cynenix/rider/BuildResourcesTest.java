package com.cynenix.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import com.cynenix.rider.databinding.CustomViewPurchaseHistoryFooterBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The aapt-built resources load: a project layout inflates through its checked-in binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {
  @Test
  public void layoutInflatesThroughItsBindingWithTheAppTheme() {
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    CustomViewPurchaseHistoryFooterBinding binding =
        CustomViewPurchaseHistoryFooterBinding.inflate(LayoutInflater.from(context));
    assertSame(binding.tvFullHistoryText, binding.getRoot().findViewById(R.id.tv_full_history_text));
    assertEquals("http://127.0.0.1:8765", context.getString(R.string.service_url));
  }
}
