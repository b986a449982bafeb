/*
 * Renders a wallet-balance widget made of two tappable cards, a right-side button text and an
 * optional loading animation, inside a FrameLayout that a widget list drives through
 * WidgetRenderer. render or renderWithPayload hands a config to setWidgetConfig, which stores it,
 * applies padding and spacing, and either shows the loader first or calls updateView at once.
 * updateView copies colours, titles and images from the stored config into the views. The click
 * listeners and updateView read the same stored config field, so they reflect the last config set.
 * viewListener and lifecycle are set from outside, and without lifecycle no loader timeout is
 * started.
 */
package com.raltanex.common.indwidget.walletBalanceWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.CardFlowBinding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.bindAndToggleVisibility
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.viewutil.ViewFinder as ChildViewFinder
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import walletbalance.WalletBalanceWidgetCardConfig
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applyPadding
import widgets.applySpacing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import `in`.raltanex.R

class StockBalanceWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<WidgetConfig> {
    /**
     * Lazy, but first read in init, so inflation and every lookup happen during construction. Any
     * missing id throws there with its resource name. Because inflate gets no parent, the root is
     * attached later by addView.
     */
    private val binding: CardFlowBinding by lazy {
        val root = LayoutInflater.from(context).inflate(R.layout.is_wallet_balance_widget, null, false)
        // Fails with the id of the first view missing from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val cardA = ChildViewFinder.findChildView(root, R.id.cardA) as MaterialCardView?
            ?: throw missingView(R.id.cardA)
        val cardARightIcon = ChildViewFinder.findChildView(root, R.id.cardARightIcon) as LottieAnimationView?
            ?: throw missingView(R.id.cardARightIcon)
        val cardARightIcon2 = ChildViewFinder.findChildView(root, R.id.cardARightIcon2) as LottieAnimationView?
            ?: throw missingView(R.id.cardARightIcon2)
        val cardATitle1 = ChildViewFinder.findChildView(root, R.id.cardATitle1) as TextView?
            ?: throw missingView(R.id.cardATitle1)
        val cardATitle2 = ChildViewFinder.findChildView(root, R.id.cardATitle2) as TextView?
            ?: throw missingView(R.id.cardATitle2)
        val cardB = ChildViewFinder.findChildView(root, R.id.cardB) as MaterialCardView?
            ?: throw missingView(R.id.cardB)
        val cardBRightIcon = ChildViewFinder.findChildView(root, R.id.cardBRightIcon) as LottieAnimationView?
            ?: throw missingView(R.id.cardBRightIcon)
        val cardBRightIcon2 = ChildViewFinder.findChildView(root, R.id.cardBRightIcon2) as LottieAnimationView?
            ?: throw missingView(R.id.cardBRightIcon2)
        val cardBTitle1 = ChildViewFinder.findChildView(root, R.id.cardBTitle1) as TextView?
            ?: throw missingView(R.id.cardBTitle1)
        val cardBTitle2 = ChildViewFinder.findChildView(root, R.id.cardBTitle2) as TextView?
            ?: throw missingView(R.id.cardBTitle2)
        val flowLayout = ChildViewFinder.findChildView(root, R.id.flowLayout) as Flow?
            ?: throw missingView(R.id.flowLayout)
        val loadLottie = ChildViewFinder.findChildView(root, R.id.loadLottie) as LottieAnimationView?
            ?: throw missingView(R.id.loadLottie)
        val lottieParent = ChildViewFinder.findChildView(root, R.id.lottieParent) as MaterialCardView?
            ?: throw missingView(R.id.lottieParent)
        // The inflated root itself, not a child, is cast, so a layout whose root is not a
        // ConstraintLayout fails here with ClassCastException.
        val parentLayout = root as ConstraintLayout
        val title = ChildViewFinder.findChildView(root, R.id.title) as TextView?
            ?: throw missingView(R.id.title)
        // Arguments are positional and the root fills two slots, so their order must match the
        // binding's constructor exactly.
        CardFlowBinding(
            parentLayout, cardA, cardARightIcon, cardARightIcon2, cardATitle1, cardATitle2,
            cardB, cardBRightIcon, cardBRightIcon2, cardBTitle1, cardBTitle2, flowLayout,
            loadLottie, lottieParent, parentLayout, title
        )
    }

    /**
     * Null until the first setWidgetConfig. The tap handlers and updateView read it only through
     * safe calls, so they tolerate that.
     */
    private var widgetConfig: WalletBalanceWidgetCardConfig? = null
    var viewListener: WidgetCallbacks? = null
    var lifecycle: Lifecycle? = null
    /**
     * Pending loader timeout from the latest setWidgetConfig call, kept so that the next call can
     * cancel it.
     */
    private var loaderJob: Job? = null

    init {
        addView(binding.rootLayout)
        // Each handler reads widgetConfig at tap time, so a tap before any config is set passes a
        // null CTA to triggerCta.
        binding.cardOne.setOnClickListener(object: DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(widgetConfig?.widgetProperties?.card1?.cta)
            }
        })
        binding.cardTwo.setOnClickListener(object: DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(widgetConfig?.widgetProperties?.card2?.cta)
            }
        })
        binding.textFive.setOnClickListener(object: DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(widgetConfig?.widgetProperties?.rightButton)
            }
        })
    }

    fun updateView() {
        // The background comes from bgColor, with the white colour resource passed as
        // parseColorOrDefault's default.
        binding.container.setBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), widgetConfig?.widgetProperties?.bgColor))

        // Inside the block the card view is the receiver and the card data is it. Card 1 fills the
        // first two text views and the first two animation views.
        binding.cardOne.bindAndToggleVisibility(widgetConfig?.widgetProperties?.card1) {
            setCardBackgroundColor(parseColorOrDefault(ContextCompat.getColor(this.context, R.color.indcolors_ind_white), it.bgColor))
            it.title1.applyToTextView(binding.textOne)
            it.title2.applyToTextView(binding.textTwo)
            binding.animationOne.bindImageUrlWithDefaults(it.imgRightTop)
            binding.animationTwo.bindImageUrlWithDefaults(it.imgRightBottom)

        }

        // Same steps for card 2, aimed at the third and fourth text and animation views.
        binding.cardTwo.bindAndToggleVisibility(widgetConfig?.widgetProperties?.card2) {
            setCardBackgroundColor(parseColorOrDefault(ContextCompat.getColor(this.context, R.color.indcolors_ind_white), it.bgColor))
            it.title1.applyToTextView(binding.textThree)
            it.title2.applyToTextView(binding.textFour)
            binding.animationThree.bindImageUrlWithDefaults(it.imgRightTop)
            binding.animationFour.bindImageUrlWithDefaults(it.imgRightBottom)
        }

        // When the config or button is missing, the safe calls hand a null title to
        // applyToTextView, whose receiver is nullable.
        widgetConfig?.widgetProperties?.rightButton?.title.applyToTextView(binding.textFive)
    }

    /**
     * Both lifecycle overrides only call super. The loader timer is bound to lifecycle's coroutine
     * scope, so detaching the view does not cancel it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setWidgetConfig(widgetConfig: WalletBalanceWidgetCardConfig) {
        this.widgetConfig = widgetConfig
        // Corner radius of the loader card is initLottieRadius if given, else 12 passed through
        // numberToDp.
        binding.cardThree.radius = this.widgetConfig?.widgetProperties?.initLottieRadius ?: 12.numberToDp(context)
        // Example: a top of 20 gives 12, which is used. A top of 8 gives 0 and a top of 5 gives
        // -3, so both keep the original value. A missing top also gives 0 and keeps its null.
        val top = (widgetConfig.widgetPaddingData?.top ?: 8) - 8
        val bottom = (widgetConfig.widgetPaddingData?.bottom ?: 8) - 8
        // Vertical padding reduced by 8, keeping the original value when the result is not positive
        val paddingData = widgetConfig.widgetPaddingData
        // If widgetPaddingData is null, copy is skipped and null is passed on as the spacing data.
        val spacingData = paddingData?.copy(
            top = if (top > 0) top else paddingData.top,
            bottom = if (bottom > 0) bottom else paddingData.bottom
        )
        // Padding goes on the container, while spacing is applied to this view itself, each with
        // zero base values.
        applyPadding(0, 0, 0, 0, binding.rootLayout.context, binding.container, spacingData)
        applySpacing(this, widgetConfig, 0, 0, 0, 0)
        // This flag is local to one setWidgetConfig call and is shared by the timeout and the
        // animation's onComplete, so whichever fires first hides the loader and runs updateView
        // once. A timer left from an earlier call is cancelled here.
        loaderJob?.cancel()
        var loaderHidden = false
        // A non-null initLottie selects the loader path. A null one shows the content immediately.
        val initLottie = this.widgetConfig?.widgetProperties?.initLottie
        if (initLottie != null) {
            // Show the content after three seconds if the loader animation has not finished by then
            lifecycle?.let { lifecycle ->
                loaderJob = lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    delay(3000L)
                    // This check runs on Dispatchers.Main. If lifecycle is null, the timer never
                    // starts and only onComplete can reveal the content.
                    if(!loaderHidden) {
                        ViewUtils.hide(binding.animationFive)
                        ViewUtils.hide(binding.cardThree)
                        updateView()
                        loaderHidden = true
                    }
                }
            }
            // Binding the path shows the loader. updateView is not called until one of the two
            // reveal paths runs, so the cards keep their earlier contents meanwhile.
            binding.animationFive.bindImageUrl(
                path = initLottie,
                context = binding.rootLayout.context,
                onComplete = {
                    if(!loaderHidden) {
                        ViewUtils.hide(binding.animationFive)
                        ViewUtils.hide(binding.cardThree)
                        updateView()
                        loaderHidden = true
                    }
                })
        } else {
            // Without a loader, the flow view goes through setGone while the loader card goes
            // through hide, and the content is filled at once.
            ViewUtils.setGone(binding.flow)
            ViewUtils.hide(binding.cardThree)
            updateView()
        }
    }

    override fun render(widgetConfig: WidgetConfig) {
        // Throws ClassCastException for any other config type.
        setWidgetConfig(widgetConfig as WalletBalanceWidgetCardConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        // The cast runs before the payload check, so a wrong config type throws even when the
        // payload would be ignored. The payload only gates the call, and the config, not the
        // payload, is what gets rendered.
        val config = widgetConfig as WalletBalanceWidgetCardConfig
        if (payload is WalletBalanceWidgetCardConfig) {
            setWidgetConfig(config)
        }
    }
}
