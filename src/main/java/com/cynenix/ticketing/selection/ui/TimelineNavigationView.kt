/*
 * A horizontal tab strip that lays title views side by side and slides them so the current tab
 * sits centred, with a shared main underline whose width follows the current title. updateItems
 * trims or relabels existing item views and appends new ones through addItem. After each new
 * item's first layout, measureAndLayout places it after the item before it. moveTab, moveBack and
 * moveTo change currentPageIndex, notify onTabChangedListener and call animateToCurrentItem. That
 * method shifts every item, resizes the main underline and swaps scale and alpha between
 * activeView and the next view.
 */
package com.cynenix.ticketing.selection.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import com.cynenix.configuration.model.Colors
import com.cynenix.ticketing.R
import com.cynenix.ticketing.databinding.CustomTimelineItemBinding
import com.cynenix.ticketing.databinding.CustomTimelineNavigationViewBinding
import com.cynenix.ui.util.UiTopLevelFunctions
import com.cynenix.ui.DeboucedOnClickListener

import java.util.concurrent.TimeUnit

import timber.log.Timber

class TimelineNavigationView : RelativeLayout {

    internal val binding: CustomTimelineNavigationViewBinding = CustomTimelineNavigationViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The item shown as selected. addItem sets it to the first item, and it becomes the target
     * view only when an animation ends, so a move started mid-animation still measures from the
     * old view.
     */
    var activeView: View? = null
    /**
     * Ids given to inflated items start at 10 and only increase, so removed items never give their
     * ids back.
     */
    private var idCounter = 10
    /**
     * Index into tabItemList of the centred tab. animateToCurrentItem indexes the list with it
     * directly, so callers must keep it within the list's range.
     */
    private var currentPageIndex: Int = 0
    private val tabItemList = mutableListOf<View>()
    /**
     * addItem appends the same item roots to this list and to tabItemList, and updateItems trims
     * both from the end, so an index means the same item in each.
     */
    private val tabItemCache = mutableListOf<View>()

    var onTabClickedListener: OnTabClickedListener? = null
    var onTabChangedListener: OnTabChangedListener? = null

    /**
     * Only the underline track is recoloured here. Item colours are read when addItem runs, so
     * items added before this is set keep their earlier colours.
     */
    var colors: Colors? = null
        set(value) {
            field = value

            value?.let { colors ->

                UiTopLevelFunctions.uiColors(colors)?.let { uiColors ->
                    binding.vUnderlineTrack.setBackgroundColor(uiColors.lightGray2Color)
                }
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : super(context, attrs, defStyleAttr)

    /**
     * Shrinking removes items from the end. With five cached items and three titles, indices 4
     * then 3 are removed. The remaining views are then relabelled in order, and newItemCount ends
     * at the number of reused views.
     */
    fun updateItems(itemList: List<String>, moveToNext: Boolean) {

        if (itemList.size < tabItemCache.size) {
            for (i in tabItemCache.size - 1 downTo itemList.size) {
                tabItemCache.removeAt(i)
                binding.rlTimeline.removeView(tabItemList.removeAt(i))
            }
        }

        var newItemCount = 0;

        // Configure existing views
        tabItemCache.forEach {view ->
            view.findViewById<TextView>(R.id.tv_title).text = itemList[newItemCount++]
        }

        // This listener is passed to the last new item and called from that item's own layout
        // callback after positioning, so moveTab runs only once the new widths are known.
        val postMoveTabListener = object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    this@TimelineNavigationView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    moveTab(true)
                }

            }

        // Handle new views
        if(newItemCount == itemList.size && moveToNext) {
            moveTab(true)
        } else {
            for (i in newItemCount until itemList.size) {
                if (i+1 == itemList.size && moveToNext) {
                    addItem(i, itemList[i], postMoveTabListener)
                } else {
                    addItem(i, itemList[i])
                }

            }
        }
    }

    private fun addItem(position: Int, item: String, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null) {

        val itemBinding = CustomTimelineItemBinding.inflate(LayoutInflater.from(context), binding.rlTimeline, false)

        val topContainer = itemBinding.root.apply {
            tabItemCache.add(this)
            id = idCounter++
        }

        val tvTitle = itemBinding.tvTitle
        val vUnderline: View = itemBinding.vUnderline

        // Mutating keeps this colour change from affecting other views that share the drawable's
        // state.
        val underlineLineBackgroundDrawable = (vUnderline.background.mutate() as GradientDrawable)
        val uiColors = colors?.let { UiTopLevelFunctions.uiColors(it) }

        uiColors?.run {
            underlineLineBackgroundDrawable.setColor(this.primaryColor)
            tvTitle.setTextColor(this.blackColor)
        }

        // The shared main underline is recoloured on every add.
        val mainUnderlineBackgroundDrawable = (binding.vMainUnderline.background.mutate() as GradientDrawable)

        uiColors?.let {
            mainUnderlineBackgroundDrawable.setColor(it.primaryColor)
        }

        tvTitle.text = item

        // Items after the first start with the inactive look: dimmed to 0.6 and with the title
        // scaled to 0.75.
        if (tabItemList.size > 0) {
            topContainer.alpha = 0.6f
            tvTitle.scaleX = 0.75f
            tvTitle.scaleY = 0.75f
            tvTitle.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this);

                    measureAndLayout()

                    globalLayoutListener?.onGlobalLayout();
                }

            })
        } else {
            // The first item becomes active, and once it is laid out the main underline takes its
            // title's width.
            activeView = topContainer
            tvTitle.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val layoutParams = binding.vMainUnderline.layoutParams
                    layoutParams.width = tvTitle.width
                    binding.vMainUnderline.layoutParams = layoutParams

                    measureAndLayout()

                    globalLayoutListener?.onGlobalLayout()
                }
            })
        }

        binding.rlTimeline.addView(topContainer)
        tabItemList.add(topContainer)

        // Clicks are debounced for one second and report the index fixed when the item was
        // created.
        topContainer.setOnClickListener(object: DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                Timber.d("CLICKED: ${position}")
                onTabClickedListener?.itemClicked(position)
            }
        })
    }

    /**
     * Items tagged true keep their position. The first untagged item is centred if the running
     * offset is 0, and each later one follows the previous item's right edge plus its margins.
     * With a width of 1000, an item 200 wide gets 400; with margins of 16 and 16, the next starts
     * at 632.
     */
    internal fun measureAndLayout() {
        var offsetX = 0f
        tabItemList.forEach { item ->
            if (item.tag != true) {
                if (offsetX == 0f) {
                    item.translationX = ((width / 2) - (item.width / 2)).toFloat()
                } else {
                    item.translationX = offsetX
                }
            }
            offsetX = item.translationX + item.width + computeMargin(item)
            item.tag = true
        }
    }

    /**
     * The listener is first told the current index. If a move follows, moveTab notifies it again
     * with the lowered index, while at index 0 only the first call happens.
     */
    fun moveBack() {
        onTabChangedListener?.tabChanged(currentPageIndex)
        if (currentPageIndex > 0) {
            moveTab(false)
        }
    }

    fun moveTab(forward: Boolean) {
        currentPageIndex += if (forward) 1 else -1

        onTabChangedListener?.let {
            it.tabChanged(currentPageIndex)
        }

        animateToCurrentItem(forward)
    }

    /**
     * dx is half the active width plus half the target width. Active 200 and target 300 give 250,
     * which is subtracted from every item's translationX when moving forward and added when moving
     * back. If activeView is null nothing animates, but clickability is still updated.
     */
    private fun animateToCurrentItem(forward: Boolean) {
        val nextView = tabItemList[currentPageIndex]
        activeView?.let {

            val animatorSet = AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 300
            }

            it.findViewById<View>(R.id.v_underline).visibility = View.VISIBLE
            var dx = it.width / 2 + nextView.width / 2
            if (!forward) {
                dx = -dx
            }

            val deltaX = binding.rlTimeline.translationX - dx;

            val allItemsMoveAnimatorSet = AnimatorSet()
            val objAnimators = arrayListOf<Animator>();

            tabItemList.forEach { item ->
                 objAnimators.add(ObjectAnimator.ofFloat(item, View.TRANSLATION_X, item.translationX, item.translationX + deltaX))
            }

            allItemsMoveAnimatorSet.playTogether(objAnimators)

            // The main underline's width is animated by rewriting its layout params on each frame.
            val mainUnderlineWidthAnimator = ValueAnimator.ofFloat(binding.vMainUnderline.width.toFloat(), nextView.findViewById<View>(R.id.tv_title).width.toFloat())
            mainUnderlineWidthAnimator.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Float;
                val layoutParams = binding.vMainUnderline.layoutParams
                layoutParams.width = animatedValue.toInt()
                binding.vMainUnderline.layoutParams = layoutParams
            }

            val nextScaleXAnimator = ObjectAnimator.ofFloat(nextView.findViewById<View>(R.id.tv_title), View.SCALE_X, 1.0f)
            val nextScaleYAnimator = ObjectAnimator.ofFloat(nextView.findViewById<View>(R.id.tv_title), View.SCALE_Y, 1.0f)
            val currentScaleXAnimator = ObjectAnimator.ofFloat(it.findViewById<View>(R.id.tv_title), View.SCALE_X, 0.75f)
            val currentScaleYAnimator = ObjectAnimator.ofFloat(it.findViewById<View>(R.id.tv_title), View.SCALE_Y, 0.75f)

            val nextAlphaAnimator = ObjectAnimator.ofFloat(nextView, View.ALPHA, 1.0f)
            val currentAlphaAnimator = ObjectAnimator.ofFloat(it, View.ALPHA, 0.8f)

            animatorSet.playTogether(
                    allItemsMoveAnimatorSet,
                    mainUnderlineWidthAnimator,
                    nextScaleXAnimator,
                    nextScaleYAnimator,
                    currentScaleXAnimator,
                    currentScaleYAnimator,
                    nextAlphaAnimator,
                    currentAlphaAnimator
            )

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // activeView is replaced only when the animation ends; cancelling leaves it
                // unchanged.
                override fun onAnimationEnd(animation: Animator) {
                    activeView = nextView
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })

            animatorSet.start()
        }
        updateClickability()
    }

    /**
     * Layout params that are not MarginLayoutParams count as zero margin.
     */
    private fun computeMargin(item: View): Int {
        return computeEndMargin(item) + computeStartMargin(item)
    }

    private fun computeEndMargin(item: View): Int {
        return with(item.layoutParams as? MarginLayoutParams) {
            this?.let {
                it.marginEnd
            } ?: 0
        }
    }

    private fun computeStartMargin(item: View): Int {
        return with(item.layoutParams as? MarginLayoutParams) {
            this?.let {
                it.marginStart
            } ?: 0
        }
    }

    /**
     * Unlike moveTab, this sets the index directly and notifies after the animation starts. An
     * index equal to the current one counts as a backward move.
     */
    fun moveTo(index: Int) {
        val forward = index > currentPageIndex;

        currentPageIndex = index

        animateToCurrentItem(forward)

        onTabChangedListener?.tabChanged(index)
    }

    /**
     * Only the current item and its direct neighbours stay clickable. At index 3, items 2, 3 and 4
     * can be clicked.
     */
    private fun updateClickability() {
        for (i in 0 until tabItemCache.size) {
            val topContainer = tabItemCache[i]
            topContainer.isClickable = i >= currentPageIndex - 1 && i <= currentPageIndex + 1
        }
    }

    /**
     * Receives the creation-time index of a tapped item.
     */
    interface OnTabClickedListener {
        fun itemClicked(index: Int)
    }

    /**
     * Receives the page index whenever it is reported as changed.
     */
    interface OnTabChangedListener {
        fun tabChanged(index: Int)
    }
}
