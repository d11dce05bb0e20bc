package com.cynenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    // Reflection may fail on other ViewPager implementations, so failures are only logged
    fun setScrollSpeed(durationMillis: Int) {
        // Our approach is to inject a custom Scroller, but the Scroller is private
        // so we have to use Reflection to forcefully manipulate it's object's field.
        try {
            // Depends on the private field name; if it is absent, the speed stays unchanged.
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val newScroller = FixedSpeedScroller(context, durationMillis)
            scrollerField[this] = newScroller
        } catch (e: Throwable) {
            Timber.d(e, "Unable to change Scroller")
        }
    }

    /**
     * Both touch paths ignore input, so pages change only through code.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = false

    override fun onTouchEvent(event: MotionEvent) = false
}
