/*
 * Hosts a pull-to-refresh widget list page: it inflates FooterScreenBinding, hands that binding's
 * views to the base fragment through overridden properties, and sends refresh, CTA and broadcast
 * callbacks on to the container listener, navigator and view model. Background section config sets
 * up an arc header, the page colour, a background image, a gradient overlay and an image
 * animation. The list's scroll listener then moves the arc header with the content and asks for
 * more data near the end. carouselView, topOffset, validBgDataConfig and pausableAnimation are
 * shared between these paths. The binding is only usable between onCreateView and onDestroyView.
 */
package com.raltanex.common.widgetslistpage.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ui.anim.PausableScaleAnimation
import widgets3.CarouselWidgetView
import com.raltanex.common.indwidget.dynamicfooterctawidget.DynamicWelneZoWidgetView
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView
import com.raltanex.common.indwidget.profilewidgets.view.FooterWidgetView
import com.raltanex.common.model.AnimationType
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.BackgroundColorData
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import app.ui.binding.FooterScreenBinding
import app.ui.binding.LottieFrameBinding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.cards.ConfigurableLoadMoreListener
import app.ui.DrawableFactory
import app.ui.animateSlide
import app.ui.bindImageUrlWithDefaults
import app.ui.toGradientDrawable
import app.ui.orZeroFloat
import app.ui.orZeroLong
import app.ui.startLoopingAnimation
import app.common.view.hide
import app.common.view.show
import java.util.HashMap
import kotlin.math.roundToInt

@Keep
class WidgetsListFragment : BaseWidgetsListFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window, reading binding
     * throws a NullPointerException from the !! operator.
     */
    private var _binding: FooterScreenBinding? = null
    private val binding get() = _binding!!

    override val loaderContainerBinding: LottieFrameBinding
        get() = binding.layoutContainer

    override val recyclerView: RecyclerView
        get() = binding.rvFragmentWidgetsListWidgets

    override val carousalWidgetView: CarouselWidgetView?
        get() {
            if (carouselView == null) {
                context?.let { context ->
                    CarouselWidgetView(context).apply {
                        carouselView = this
                        // The carousel fills the root in both directions, and clipToPadding =
                        // false lets its children draw inside the root's padding area.
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                        clipToPadding = false
                        // Inserted directly after the swipe-refresh layout so the carousel draws
                        // above the list but below any later siblings. It is created once per view
                        // and cached in carouselView; with no context it stays null.
                        binding.root.addView(this, binding.root.indexOfChild(binding.srlFragmentWidgetsList) + 1)
                    }
                }
            }
            return carouselView
        }
    /**
     * Backing field for carousalWidgetView, cleared in onDestroyView so that a recreated view gets
     * a fresh carousel attached to the new root.
     */
    private var carouselView: CarouselWidgetView? = null

    override val footerWidgetView: FooterWidgetView
        get() = binding.footerFragmentWidgetsList

    override val dynamicWelneZoWidgetView: DynamicWelneZoWidgetView
        get() = binding.dynamicWelneZo

    override val footerView: LinearLayout
        get() = binding.footerView

    override val toastWidgetView: ToastWidgetView get() = binding.toastWidget

    override val welneZoWidgetView: WelneZoWidgetView
        get() = binding.welneZo

    /**
     * Returns the nullable field rather than binding, so the base class can check for a live view
     * without triggering the !! exception.
     */
    override val viewBinding: androidx.viewbinding.ViewBinding?
        get() = _binding

    /**
     * This layout has no nested scroll view or top-right image, so both are fixed to null through
     * the Nothing? type.
     */
    override val nestedScrollView: Nothing? = null

    override val topRightImage: Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FooterScreenBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initSwipeRefresh() {
        binding.srlFragmentWidgetsList.setOnRefreshListener(this)
    }

    fun toggleSwipeRefresh(isEnabled: Boolean) {
        binding.srlFragmentWidgetsList.isEnabled = isEnabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references point into the destroyed view hierarchy, so they are dropped after
        // super.onDestroyView() to avoid holding views that are no longer on screen.
        _binding = null
        carouselView = null
    }

    /**
     * A pull gesture only forwards to viewContainerListener.onResume(); with no listener set, the
     * pull starts no reload from here.
     */
    override fun onRefresh() {
        viewContainerListener?.onResume()
    }

    override fun handleRefreshLoader(showLoading: Boolean) {
        // When consumeBack returns true, the spinner is forced off whatever showLoading is; if it
        // returns false or the listener is null, the spinner follows showLoading.
        if (viewContainerListener?.consumeBack(showLoading) == true) {
            binding.srlFragmentWidgetsList.isRefreshing = false
        } else {
            binding.srlFragmentWidgetsList.isRefreshing = showLoading
        }
    }

    override fun handleCtaNavigator(cta: CtaDetails?, title: String, ga: Map<String, Any>?) {
        handleGenericCta(cta, title, ga)
    }

    override fun handleCtaResponse(
        result: Cta,
        funnel: Cta?,
    ) {
        // The funnel CTA is passed as the navigator's secondary CTA next to the main result.
        WidgetsListNavigator.handleCta(
            navigator,
            activity,
            result,
            secondaryCta = funnel
        )
    }

    override fun handleApiResponse(apiResponse: CommonWidgetCtaApiResponse) {
        // The view model handles the API response first, and then the navigator's state is reset
        // for this activity.
        viewModel.handleCtaResponse(apiResponse)
        navigator.resetState(activity)
    }

    override fun handleBroadCast(
        broadcast: String,
        params: HashMap<String, String>?,
        skipCache: Boolean
    ) {
        // skipCache becomes refreshWithParams' skipLocaLookup flag, so a broadcast can force a
        // reload that skips the local lookup.
        refreshWithParams(params, skipCache)
    }

    override fun handleBackgroundWidgetData(config: BackgroundSectionWidgetConfig?) {
        // If the container listener says it applies the background itself, the fragment leaves
        // swipe refresh and all background views unchanged.
        if (viewContainerListener?.shouldApplyBackground(config) == true) return
        (config?.bgColorData?.shouldRefresh == false)
            .also { shouldReload ->
                if (shouldReload) {
                    // Swipe refresh is turned off only when bgColorData.shouldRefresh is
                    // explicitly false; a null config, null colour data or a null flag leaves it
                    // on.
                    toggleSwipeRefresh(false)
                } else {
                    toggleSwipeRefresh(true)
                }
            }

        syncBackgroundWidgetViewWithRecyclerView(config?.bgColorData)
    }

    private fun syncBackgroundWidgetViewWithRecyclerView(data: BackgroundColorData?) {
        if (data == null) {
            binding.widgetListBackgroundView.hide()
        } else {
            // Stored so the scroll listener knows whether to move the arc container; it is read
            // again on every scroll event.
            validBgDataConfig = data.isValidArcBackgroundConfig()
            if (data.isValidArcBackgroundConfig()) {
                // Inside this block, `binding` is the background view's own binding
                binding.widgetListBackgroundView.apply {
                    val bgData = data
                    // With no height, the arc views are left as they were, but the background view
                    // is still shown below.
                    bgData.height?.run {
                        val animatable =
                            bgData.topBgGradient?.takeIf { it.isNotEmpty() }
                        if (animatable != null) {
                            // Each hex string is parsed against white as the fallback, so an
                            // unparseable entry becomes white rather than failing.
                            val colors = mutableListOf<Int>().apply {
                                animatable.forEach { hex ->
                                    add(
                                        ContextCompat.getColor(context, R.color.indcolors_ind_white)
                                            .parseColorOrDefault(hex)
                                    )
                                }
                            }
                            val backgroundDrawable =
                                DrawableFactory.createGradient(
                                    colors.toIntArray(),
                                    GradientDrawable.Orientation.BOTTOM_TOP
                                )
                            // The configured height goes through numberToDp and is rounded to
                            // whole pixels before it is applied to the top background view.
                            val topBgHeight = toInt().numberToDp(context).roundToInt()
                            binding.arcViewTopBg.updateLayoutParams<ViewGroup.LayoutParams> {
                                this.height = topBgHeight
                            }
                            binding.arcViewTopBg.background = backgroundDrawable
                            binding.arcViewContainer.show()
                            // The image is bound over the same view that holds the gradient
                            // background.
                            bgData.bgImage?.run {
                                bindImageUrlWithDefaults(
                                    binding.arcViewTopBg, this, isJpegOnly = true
                                )
                            }
                            binding.arcViewContainer.apply {
                                // The arc gets 20 units through numberToDp only when isArc is
                                // true; false or null gives a flat edge of 0.
                                val arcHeight =
                                    (if (bgData.isArc == true) 20 else 0)
                                        .numberToDp(context)
                                setArcHeight(arcHeight)
                            }
                        } else {
                            binding.arcViewContainer.hide()
                        }
                    }
                    show()
                }
            } else {
                binding.widgetListBackgroundView.hide()
            }
            context?.run {
                // The page colour falls back to white when listBgColor is missing or invalid; with
                // no context attached, this step is skipped.
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.indcolors_ind_white)
                        .parseColorOrDefault(data.listBgColor)
                )
            }
            binding.backgroundImage.run {
                bindImageUrlWithDefaults(
                    this, data.bgImage,
                    isJpegOnly = true,
                )
            }
            // The overlay is found by its fixed id, so repeated calls update the one view instead
            // of stacking new ones.
            val existingGradient =
                binding.content.findViewById<View>(R.id.GRADIENT_VIEW)
            val gradientData = data.gradientData
            if (gradientData != null) {
                val drawable =
                    gradientData.toGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM)
                // The list's gradient runs top to bottom, and the bottom overlay uses the same
                // data reversed, bottom to top.
                binding.rvFragmentWidgetsListWidgets.background = drawable
                if (existingGradient != null) {
                    existingGradient.background =
                        gradientData.toGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP)
                } else {
                    View(context).apply {
                        id = R.id.GRADIENT_VIEW
                        background = gradientData.toGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP)

                        // The view is added at index 2 of content, and it gets default layout
                        // params from its parent when added; they are then changed and reassigned
                        // so the new size triggers a layout pass.
                        binding.content.addView(this, 2)
                        layoutParams = layoutParams.apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = 100.numberToDp(binding.content.context).toInt()
                        }
                        // clone copies the current constraints of every child of content, so only
                        // the overlay's bottom, left and right edges are added and the other views
                        // keep theirs.
                        ConstraintSet().apply {
                            clone(binding.content)
                            connect(
                                id, ConstraintSet.BOTTOM, binding.content.id,
                                ConstraintSet.BOTTOM
                            )
                            connect(
                                id, ConstraintSet.LEFT, binding.content.id,
                                ConstraintSet.LEFT
                            )
                            connect(
                                id, ConstraintSet.RIGHT, binding.content.id,
                                ConstraintSet.RIGHT
                            )
                            applyTo(binding.content)
                        }
                    }
                }
            } else {
                // With no gradient data, both backgrounds are cleared and the overlay is removed,
                // so a later config with gradient data builds a new one.
                binding.rvFragmentWidgetsListWidgets.background = null
                existingGradient?.background = null
                existingGradient?.let { binding.content.removeView(it) }
            }
            val bgImageAnimation = data.bgImageAnimation
            if (bgImageAnimation != null) {
                // Only SCALE keeps a handle in pausableAnimation for pauseAnimation; any other
                // type, including null (treated as BOTTOM_TO_TOP), slides the image. A missing
                // duration becomes 0 and a missing offset becomes 0f.
                if (bgImageAnimation.type == AnimationType.SCALE) {
                    pausableAnimation = startLoopingAnimation(
                        binding.backgroundImage,
                        bgImageAnimation.duration.orZeroLong(),
                        bgImageAnimation.offset, bgImageAnimation.loop
                    )
                } else {
                    binding.backgroundImage.animateSlide(
                        bgImageAnimation.offset.orZeroFloat(),
                        bgImageAnimation.type ?: AnimationType.BOTTOM_TO_TOP,
                        bgImageAnimation.duration.orZeroLong()
                    )
                }
            } else {
                binding.backgroundImage.clearAnimation()
            }

            // Removing before adding means each call leaves exactly one registration of
            // scrollListener, however often the background is synced.
            recyclerView.apply {
                this.removeOnScrollListener(scrollListener)
                this.addOnScrollListener(scrollListener)
            }
        }
    }

    /**
     * A direction of -1 asks whether the list can still scroll up, so this returns false only when
     * the list is at its top.
     */
    fun canScrollVertically(): Boolean {
        return binding.rvFragmentWidgetsListWidgets.canScrollVertically(-1)
    }

    private val scrollListener =
        object : ConfigurableLoadMoreListener(2) {
            // Moves the arc background along with the list content
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (validBgDataConfig) {
                    // Scroll events raised while item animations run are ignored, so layout shifts
                    // from those animations do not move the arc.
                    if (recyclerView.itemAnimator?.isRunning == true) return
                    // topOffset adds up the scroll in pixels: scrolling down 30 and then 10 gives
                    // 40, so the arc sits at translationY -40 and moves up with the content.
                    topOffset += dy
                    binding.widgetListBackgroundView.binding.arcViewContainer.translationY =
                        -topOffset.toFloat()
                }
            }

            override fun isLoading(): Boolean {
                // Reports loading for as long as the view model has a refresh requested.
                return viewModel.isRefreshRequested
            }

            override fun loadMore() {
                // Passes the adapter's current list, so the view model loads data after the items
                // already shown.
                viewModel.loadMoreData(adapter.differ.currentList)
            }
        }

    fun refreshWithParams(
        queryParams: HashMap<String, String>?,
        skipLocaLookup: Boolean = true,
    ) {
        // Any visible toast is hidden and the navigator reset before the base class reloads the
        // page with the new query parameters.
        binding.toastWidget.hide()
        navigator.resetState(activity)
        refreshPageWithParams(
            queryParams,
            skipLocaLookup
        )
    }

    override fun resetTopOffset() {
        // The translation and the counter are reset together so the next scroll starts from the
        // arc's resting position.
        binding.widgetListBackgroundView.binding.arcViewContainer.translationY = 0f
        topOffset = 0
    }

    fun setRecyclerNonScrollable() {
        binding.rvFragmentWidgetsListWidgets.apply {
            // The new layout manager refuses vertical scrolling; setting zero change duration and
            // a fixed size avoids animation and size changes caused by item updates.
            setLayoutManager(object : LinearLayoutManager(this@WidgetsListFragment.context) {
                override fun canScrollVertically(): Boolean = false
            })
            itemAnimator?.changeDuration = 0L
            setHasFixedSize(true)
        }
        // A later handleBackgroundWidgetData call can turn swipe refresh back on through
        // toggleSwipeRefresh(true).
        toggleSwipeRefresh(false)
    }

    fun scrollToPosition(
        position: Int,
        isSmooth: Boolean = true,
    ) {
        // Smooth scrolling animates through the items in between; the other branch jumps straight
        // to the position.
        if (isSmooth) {
            recyclerView.smoothScrollToPosition(position)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    fun toggleSwipeRefreshVisibility(visibility: Boolean) {
        // Returns early when isViewValid() fails, so a call made without a view does not reach
        // binding.
        if (!isViewValid()) return
        binding.srlFragmentWidgetsList.isRefreshing = visibility
    }

    fun pauseAnimation(shouldPause: Boolean) {
        if (shouldPause) {
            pausableAnimation?.run {
                // Only the first pause resets timeElapsed; pausing an already paused animation
                // leaves it unchanged.
                if (!isPaused) {
                    timeElapsed = 0L
                    isPaused = true
                }
            }
        } else {
            // Resuming only clears isPaused and leaves timeElapsed as it is.
            pausableAnimation?.run {
                isPaused = false
            }
        }
    }

    /**
     * Scroll distance, in pixels, gathered since the last resetTopOffset.
     */
    private var topOffset = 0
    private var validBgDataConfig = false
    /**
     * Set only for SCALE background animations; pauseAnimation does nothing while it is null.
     */
    private var pausableAnimation: PausableScaleAnimation? = null

    companion object {
        fun newInstance(
            queryParams: HashMap<String, String>? = null,
            initialApiResponse: String? = null,
            skipLocalLookup: Boolean = false,
            initializeEmptyPage: Boolean = false,
            tabId: String? = null,
            initOnAttach: Boolean = true,
            fromDashboard: Boolean = false,
            filterSticky: Boolean = false,
            isNestedScreen: Boolean = false,
        ): WidgetsListFragment {
            // Each option is stored in the arguments Bundle under a fixed string key, so whatever
            // reads these arguments must use the exact same key spellings. When called with
            // defaults, every flag except initOnAttach is false.
            val args = android.os.Bundle().apply {
                putSerializable("widget_page_query_params", queryParams)
                putBoolean("widget_page_skip_local", skipLocalLookup)
                putString("widget_reponse", initialApiResponse)
                putBoolean("widget_page_initialize_empty", initializeEmptyPage)
                putString("fragment_home_tab_id_key", tabId)
                putBoolean("init_on_attach", initOnAttach)
                putBoolean("from_dashboard", fromDashboard)
                putBoolean("filter_sticky", filterSticky)
                putBoolean("is_nested_screen", isNestedScreen)
            }
            return WidgetsListFragment().apply {
                arguments = args
            }
        }
    }
}
