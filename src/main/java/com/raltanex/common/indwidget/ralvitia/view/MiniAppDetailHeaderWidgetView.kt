/*
 * A header view that inflates its layout, wraps the required children in a binding, and shows a
 * back icon, a bookmark star and an optional market-status pill. Both render entry points call
 * bindWidgetConfig, which wires the click handlers and sets the star from the config.
 * bindMarketStatus is called separately with market data and either fills the pill or hides it.
 * The star's state lives in the right image's tag as a Boolean, which setWatchlistState writes and
 * each toggle reads back. After a star click, the right image stays unclickable until it is
 * re-enabled.
 */
package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.common.format.loadImageUrl
import app.common.format.loadLottieJson
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.miniapp.widgets.GraphWidgetListener
import app.ui.DrawableFactory
import app.ui.binding.ProfileHeaderBinding2
import app.viewutil.ViewFinder as ChildViews
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailHeaderWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import `in`.raltanex.R

class MiniAppDetailHeaderWidgetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), WidgetRenderer<MiniAppDetailHeaderWidgetConfig> {

    /**
     * Lazy, but the init block reads it during construction, so the layout is inflated exactly
     * once. Inflating with a null parent means the root's XML layout params are not applied.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(ctx).inflate(R.layout.view_basic_header_widget, null, false)

        // Looks up a child view that the layout must contain, failing with its resource name otherwise
        fun requireChild(id: Int): View =
            ChildViews.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing ID throws from requireChild with the resource name. A view of an unexpected
        // type throws ClassCastException at these casts instead.
        val imgLeft = requireChild(R.id.imgLeft) as ImageView
        val imgRight = requireChild(R.id.imgRight) as ImageView
        val root = view as ConstraintLayout
        val lottieViewHead = requireChild(R.id.lottieViewHead) as LottieAnimationView
        val marketChange = requireChild(R.id.marketChange) as MaterialTextView
        val marketLogo = requireChild(R.id.marketLogo) as AppCompatImageView
        val marketStatusParent = requireChild(R.id.marketStatusParent) as LinearLayout
        val titleStatus = requireChild(R.id.titleStatus) as MaterialTextView
        ProfileHeaderBinding2(root, imgLeft, imgRight, lottieViewHead, marketChange, marketLogo, marketStatusParent, titleStatus)
    }

    init {
        addView(binding.root)
    }

    var viewListener: GraphWidgetListener? = null

    /**
     * An unset or non-Boolean tag counts as not bookmarked, so the first toggle on a fresh view
     * targets true.
     */
    private val oppositeOfCurrentWatchlistState
        get() = !((binding.imgRight.tag as? Boolean) ?: false)

    /**
     * The payload is ignored, so a payload render rebinds the whole config just like render.
     */
    override fun renderWithPayload(widgetConfig: MiniAppDetailHeaderWidgetConfig, payload: Any) {
        bindWidgetConfig(widgetConfig)
    }
    override fun render(widgetConfig: MiniAppDetailHeaderWidgetConfig) {
        bindWidgetConfig(widgetConfig)
    }

    /**
     * Re-enables star taps after the click handler disables them. Rebinding also re-enables them,
     * because setOnClickListener makes a view clickable.
     */
    fun enableRightClick() {
        binding.imgRight.isClickable = true
    }

    private fun disableRightClick() {
        binding.imgRight.isClickable = false
    }

    /**
     * Changes only the icon and tag. Unlike a tap, it sends no CTA and leaves clickability alone.
     */
    fun toggleWatchlistState() {
        setWatchlistState(oppositeOfCurrentWatchlistState)
    }

    private fun bindWidgetConfig(widgetConfig: MiniAppDetailHeaderWidgetConfig) {
        with(binding) {
                imgLeft.setImageDrawable(context.getDrawable(R.drawable.white_back))
                // Taps arriving within 500 ms of an accepted one are dropped, so a double tap
                // cannot fire twice.
                imgLeft.setOnClickListener(object : DebouncedClickListener(500L) {
                        override fun onDebouncedClick(v: View) {
                            // Handle left icon click
                            viewListener?.onRetryClicked()
                        }
                    })
                imgRight.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // If the tag is false, the target becomes true and the add CTA is picked.
                        // If the tag is true, the target is false and the remove CTA is picked.
                        val watchlistStateToChange = oppositeOfCurrentWatchlistState
                        val cta = when (watchlistStateToChange) {
                            true -> widgetConfig.widgetData?.meta?.bookmarkCta?.add
                            false -> widgetConfig.widgetData?.meta?.bookmarkCta?.remove
                        }
                        // With no CTA for the target state, the tap does nothing and the icon
                        // stays. Otherwise the icon flips before the listener is told, and further
                        // taps are blocked.
                        if (cta != null) {
                            disableRightClick()
                            setWatchlistState(watchlistStateToChange)
                            viewListener?.onSecondaryCtaClicked(cta)
                        }
                    }
                })
            // A null meta or isBookmarked shows a hollow star. Every rebind overwrites any state
            // toggled since the last bind.
            setWatchlistState(widgetConfig.widgetData?.meta?.isBookmarked == true)
            // Only an explicit true shows the star, so a null flag hides it.
            if(widgetConfig.widgetData?.meta?.showBookmarked == true) {
                ViewUtils.show(imgRight)
            } else {
                ViewUtils.hide(imgRight)
            }
        }
    }

    fun bindMarketStatus(data: MiniAppPortfolioMarketStatusResponse?) {
        with(binding) {
            if(data != null) {
                marketStatusParent.visibility = VISIBLE

                val imageURL = data.logo
                with(marketLogo) {
                    // Only a null logo hides the image. Any non-null value, including an empty
                    // one, goes to loadImageUrl.
                    if (imageURL != null) {
                        ViewUtils.show(this)
                        data.logo?.let {
                            this.loadImageUrl(it)
                        }
                    } else {
                        ViewUtils.hide(this)
                    }
                }
                val ctx: Context = root.context
                // The background is rebuilt on every call as a single-colour gradient with a 24 dp
                // corner radius.
                marketStatusParent.background = DrawableFactory.createGradientWithDefaults(
                    colors = intArrayOf(ContextCompat.getColor(ctx, R.color.white_tranparency_20)),
                    cornerRadius = numberToDp(24, ctx).toInt()
                )
                val title = data.value
                marketChange.text = title
                ViewUtils.applyTextAppearance(marketChange)

                // White is passed as the fallback for live_price_color. The footer colour below
                // uses the same fallback with title_color.
                val titleColor = parseColorOrDefault(
                    ContextCompat.getColor(ctx, android.R.color.white),
                    data.live_price_color
                )
                marketChange.setTextColor(titleColor)

                val footer = data.title
                titleStatus.text = footer

                ViewUtils.applyTextAppearance(titleStatus)
                val footerColor = parseColorOrDefault(
                    ContextCompat.getColor(ctx, android.R.color.white),
                    data.title_color
                )
                titleStatus.setTextColor(footerColor)

                val animationURL = data.lottie
                // A null or empty URL hides the animation. Otherwise the URL is loaded, with this
                // class's name as the second argument.
                if(animationURL.isNullOrEmpty()) {
                    ViewUtils.hide(lottieViewHead)
                } else {
                    ViewUtils.show(lottieViewHead)
                    lottieViewHead.loadLottieJson(
                        animationURL,
                        "MiniAppDetailHeaderWidgetView"
                    )
                }

            } else {
                // Only the pill container is hidden, so its children keep their last content until
                // data arrives again.
                marketStatusParent.visibility = GONE
            }
        }
    }

    /**
     * The tag and the drawable always change together, so oppositeOfCurrentWatchlistState always
     * matches the icon on screen.
     */
    private fun setWatchlistState(isBookmarked: Boolean) {
        if(isBookmarked == true) {
           binding.imgRight.tag = true
           val drawable = ContextCompat.getDrawable(context, R.drawable.ic_star_watchlist_filled)
           binding.imgRight.setImageDrawable(drawable)
        } else {
            binding.imgRight.tag = false
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_star_watchlist_hollow)
            binding.imgRight.setImageDrawable(drawable)
        }
    }
}
