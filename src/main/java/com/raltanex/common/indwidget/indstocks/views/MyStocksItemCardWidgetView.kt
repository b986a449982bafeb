/*
 * Renders one stock holding card from a MyStockItemWidgetConfig and keeps its price and gain
 * figures live from a Firebase Realtime Database path. render binds the texts, images, card style,
 * swipe actions and footer nudge, stores five formulas, and then points firebaseListener at the
 * configured reference. Each snapshot is run through those formulas on the IO dispatcher, and any
 * non-null results are written to the text views on Main. Listener registration follows the view's
 * attach and detach calls and the lifecycle's resume and stop events. A single job field holds
 * both the latest formula evaluation and a pending swipe-triggered CTA, so starting either one
 * cancels whichever is still running.
 */
package com.raltanex.common.indwidget.indstocks.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.home.views.CtaDetailsCallback
import app.actions.WidgetCardStyler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.raltanex.common.customview.swipereveallayout.SwipeRevealLayout
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.BaseApplication
import com.raltanex.core.indwidget.model.WidgetCardData
import app.ui.binding.MyStocksItemCardWidgetBinding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import formula.FormulaEvaluator
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.ui.bindTextWithDefaults
import app.ui.createColorStateList
import app.ui.getAnalyticsTracker
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding

class MyStocksItemCardWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    WidgetRenderer<MyStockItemWidgetConfig>,
    DefaultLifecycleObserver {
    /**
     * Supplies the coroutine scope for live updates, swipe CTAs and the swipe hint animation.
     * While it is null, none of those coroutines are launched.
     */
    var lifecycle: Lifecycle? = null
    var data: MyStockItemWidgetConfig? = null
    /**
     * Shared by onDataChange and onSlide. Each cancels the previous job before it assigns a new
     * one.
     */
    var job: Job? = null
    var viewListener: WidgetCallbacks? = null
    /**
     * When set, it takes precedence over the primary CTA for taps on stockItem2Parent and receives
     * the item index.
     */
    var onItemSelectedListener: ((Int) -> Unit)? = null
    private var firebaseRef: DatabaseReference? = null
    private var percentChangeFormula: Formula? = null
    var priceFormula: Formula? = null
    private var selectedSectionFormula: Formula? = null
    private var selectedSectionPercentFormula: Formula? = null
    private var middleSectionFormula: Formula? = null
    /**
     * Inflated without a parent and attached to this FrameLayout in init.
     */
    val binding: MyStocksItemCardWidgetBinding =
        MyStocksItemCardWidgetBinding.inflate(LayoutInflater.from(context), null, false)
    private val formulaEvaluatorUtil: FormulaEvaluator by lazy { FormulaEvaluator() }
    private val firebaseListener: ValueEventListener = object : ValueEventListener {

        override fun onCancelled(error: DatabaseError) {
        }

        // Cancelling the previous job means only the newest snapshot can write to the views. A
        // formula that evaluates to null leaves the text set by render untouched.
        override fun onDataChange(snapshot: DataSnapshot) {
            job?.cancel(null)
            job = lifecycle?.coroutineScope?.launch(Dispatchers.IO) {
                val evaluator = formulaEvaluatorUtil
                val price = evaluator.evaluate(priceFormula, snapshot)
                val percentChange = evaluator.evaluate(percentChangeFormula, snapshot)
                val sectionValue = evaluator.evaluate(selectedSectionFormula, snapshot)
                val sectionPercentChange = evaluator.evaluate(selectedSectionPercentFormula, snapshot)
                val middleValue = evaluator.evaluate(middleSectionFormula, snapshot)
                withContext(Dispatchers.Main) {
                    price?.let { binding.stockPrice.text = it }
                    percentChange?.let { binding.dayChange.text = it }
                    sectionValue?.let { binding.glValue.text = it }
                    sectionPercentChange?.let { binding.glPerChange.text = it }
                    middleValue?.let { binding.currentValue.text = it }
                }
            }
        }
    }
    /**
     * Forwards taps from the company icon with both the primary and the secondary CTA.
     */
    private val ctaDetailsCallback: CtaDetailsCallback = object : CtaDetailsCallback {
        override fun onCtaClicked(details: CtaDetails) {
            viewListener?.triggerCta(details.primary, secondaryCta = details.secondary)
        }
    }

    init {
        addView(binding.root)
        lifecycle?.addObserver(this)

        binding.stockItem2Parent.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                // invoke returns Unit, so the elvis branch runs only when no listener is set. A
                // missing index falls back to 0.
                onItemSelectedListener?.invoke(data?.data?.index ?: 0) ?: run {
                    viewListener?.triggerCta(data?.data?.cta?.primary)
                }
            }
        })
    }

    /**
     * Written only by onSlide: 0 after a left slide and 1 after a right slide while mState is 4.
     */
    var swipeOptimizationValue: Int = -1

    override fun render(widgetConfig: MyStockItemWidgetConfig) {
        // The old listener is detached before close(false), so any callbacks from this reset reach
        // no listener that holds the previous item's data.
        binding.swipeRoot.setSwipeListener(null)
        binding.swipeRoot.close(false)
        binding.swipeRoot.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onClosed() {}
            override fun onOpened() {}

            override fun onSlide(viewLayout: SwipeRevealLayout?, slideOffset: Float, isLeft: Boolean) {
                // While mState is 4, the card colour and the visible hint follow the slide
                // direction. A left slide shows the right swipe CTA's text and image, and a right
                // slide shows the left one's. A missing bgColor gives a transparent card with both
                // hints hidden.
                if (viewLayout?.mState == 4) {
                    if (isLeft) {
                        binding.swipeLeftText.hide()
                        binding.swipeLeftImg.hide()

                        if (data?.data?.rightSwipeCta?.bgColor == null) {
                            binding.cardCtaLayout.setCardBackgroundColor(
                                ContextCompat.getColor(context, android.R.color.transparent)
                            )
                            binding.swipeText.hide()
                            binding.swipeImg.hide()
                        } else {
                            binding.cardCtaLayout.setCardBackgroundColor(
                                parseColorOrDefault(
                                    ContextCompat.getColor(context, android.R.color.transparent),
                                    data?.data?.rightSwipeCta?.bgColor
                                )
                            )
                            binding.swipeText.show()
                            binding.swipeImg.show()
                        }
                        swipeOptimizationValue = 0
                    } else {
                        binding.swipeImg.hide()
                        binding.swipeText.hide()

                        if (data?.data?.leftSwipeCta?.bgColor == null) {
                            binding.cardCtaLayout.setCardBackgroundColor(
                                ContextCompat.getColor(context, android.R.color.transparent)
                            )
                            binding.swipeLeftText.hide()
                            binding.swipeLeftImg.hide()
                        } else {
                            binding.cardCtaLayout.setCardBackgroundColor(
                                parseColorOrDefault(
                                    ContextCompat.getColor(context, android.R.color.transparent),
                                    data?.data?.leftSwipeCta?.bgColor
                                )
                            )
                            binding.swipeLeftText.show()
                            binding.swipeLeftImg.show()
                        }
                        swipeOptimizationValue = 1
                    }
                }

                // The CTA fires only when mState is not 4 and the offset is above 0.32. For
                // example, an offset of 0.5 triggers it, while 0.3 or any offset with mState 4
                // does not. A left slide fires rightSwipeCta and a right slide fires leftSwipeCta,
                // after the layout animates closed.
                if (!((viewLayout?.mState == 4) || (slideOffset <= 0.32))) {
                    job?.cancel(null)
                    job = lifecycle?.coroutineScope?.launch {
                        val swipeCta = if (isLeft) data?.data?.rightSwipeCta else data?.data?.leftSwipeCta
                        binding.swipeRoot.close(true)
                        viewListener?.triggerCta(swipeCta)
                    }
                }
            }
        })

        // Only the new layout allows dragging. In the other branch the swipe actions are locked
        // out, together with two-line names and flat headers.
        if (widgetConfig.data?.isNewLayout == true) {
            binding.companyName.maxLines = 1
            binding.qty.isAllCaps = false
            binding.cardHeaderLayout.elevation = 2f
            binding.cardHeaderLayout.cardElevation = 2f
            binding.swipeRoot.setLockDrag(false)
        } else {
            binding.companyName.maxLines = 2
            binding.qty.isAllCaps = true
            binding.cardHeaderLayout.elevation = 0f
            binding.cardHeaderLayout.cardElevation = 0f
            binding.swipeRoot.setLockDrag(true)
        }
        data = widgetConfig
        val currentCardData = widgetConfig.data
        // Horizontal padding is 0 only when keepHorizontalPadding is explicitly false. A null
        // value keeps it at 12.
        val pad = if (currentCardData?.keepHorizontalPadding == false) 0 else 12
        // A selected card gets 2dp padding and the selectedCardConfig style. Otherwise the parent
        // gets the rounded white background.
        if (currentCardData?.isSelected == true) {
            val selectedPadding = 2.numberToDp(context).toInt()
            binding.clParentCard.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding)
            currentCardData?.selectedCardConfig?.let { selectedCard ->
                WidgetCardStyler.applyCardStyle(
                    selectedCard,
                    binding.parentLayout,
                    null
                )
            }
        } else
            binding.parentLayout.setBackgroundResource(R.drawable.bg_rounded_white)

        // With no cardConfig, the card uses radius 12 and elevation 2.
        currentCardData?.cardConfig?.let { card ->
            WidgetCardStyler.applyMaterialCardStyle(card, binding.stockItem2Parent, null)
        } ?: WidgetCardStyler.applyMaterialCardStyle(
            WidgetCardData(radius = 12, elevation = 2),
            binding.stockItem2Parent,
            null
        )

        // Radius and compat padding are set again after styling, defaulting to 12 converted to dp
        // and true.
        binding.stockItem2Parent.radius = (currentCardData?.cardConfig?.radius ?: 12).numberToDp(context)
        binding.stockItem2Parent.useCompatPadding = currentCardData?.cardConfig?.useCompatPadding ?: true
        applySpacing(widgetConfig, 1, 1, 1, 1)
        applyWidgetPadding(widgetConfig,
            pad, pad, 12, 12, binding.parentLayout)

        currentCardData?.title.applyToTextView(binding.companyName)
        currentCardData?.titleRight.applyToTextView(binding.qty)
        currentCardData?.subtitleRight.applyToTextView(binding.rightText)
        currentCardData?.summary?.title.applyToTextView(binding.stockPrice)
        currentCardData?.summary?.subTitle.applyToTextView(binding.dayChange)
        currentCardData?.sectionStart?.title.applyToTextView(binding.stockQuantityLabel)
        currentCardData?.sectionStart?.subtitle.applyToTextView(binding.stockQuantity)
        currentCardData?.sectionMiddle?.title.applyToTextView(binding.currentValueLabel)
        currentCardData?.sectionMiddle?.subtitle.applyToTextView(binding.currentValue)

        // Without a key a single end section is used directly, otherwise the one matching the key
        val selectedItem = if (currentCardData?.key.isNullOrEmpty() &&
            currentCardData?.sectionEnd?.size == 1
        ) {
            currentCardData?.sectionEnd?.getOrNull(0)
        } else {
            // With an empty key and two or more end sections, this matches only a section whose id
            // equals that same null or empty key. When nothing matches, selectedItem is null and
            // the end section bindings receive nulls.
            currentCardData?.sectionEnd?.find {
                it.id == currentCardData?.key
            }
        }

        binding.glTrend.bindImageUrlWithDefaults(
            selectedItem?.trendImageUrl
        )

        binding.trend.bindImageUrlWithDefaults(
            currentCardData?.summary?.trend
        )

        // title2 takes priority over title for the gain label.
        if (selectedItem?.title2 != null) {
            selectedItem.title2.applyToTextView(binding.glLabel)
        } else {
            selectedItem?.title.applyToTextView(binding.glLabel)
        }

        selectedItem?.subtitle.applyToTextView(binding.glValue)
        // The change colour falls back to indcolors_grey when the section gives none.
        binding.glPerChange.bindTextWithDefaults(
            selectedItem?.changeValue,
            selectedItem?.changeValueColor,
            R.color.indcolors_grey
        )

        // When there is no rightIconCta, the click listener is cleared, so a reused view keeps no
        // earlier CTA, and only the iconRight image is shown.
        currentCardData?.rightIconCta?.let { ctaData ->
            binding.rightIcon.bindCtaView(
                ctaData,
                onClick = { cta ->
                    viewListener?.triggerCta(cta)
                }
            )
        } ?: run {
            binding.rightIcon.setOnClickListener(null)
            binding.rightIcon.bindImageUrlWithDefaults(currentCardData?.iconRight)
        }

        val storyDataList = currentCardData?.storyData
        // Fills only the missing logo fields, giving a 44 by 44 circle by default. Sizes and flags
        // that are already set are kept.
        val circularLogo = currentCardData?.logo?.let { logo ->
            logo.copy(
                height = logo.height ?: 44,
                width = logo.width ?: 44,
                transformCircle = logo.transformCircle ?: true
            )
        }

        // Taps on the company icon reach viewListener through ctaDetailsCallback.
        binding.companyIcon.bind(storyDataList, circularLogo, ctaDetailsCallback)

        binding.swipeLeftImg.bindImageUrlWithDefaults(
            currentCardData?.leftSwipeCta?.imgUrl
        )

        currentCardData?.leftSwipeCta?.title.applyToTextView(binding.swipeLeftText)

        binding.swipeImg.bindImageUrlWithDefaults(
            currentCardData?.rightSwipeCta?.imgUrl
        )

        currentCardData?.rightSwipeCta?.title.applyToTextView(binding.swipeText)

        // With a footer, the nudge group is shown and the card is tinted with the footer's
        // bgColor, falling back to white. Without a footer, the group is hidden and the tint is
        // reset to white.
        widgetConfig.data?.footer?.let { footer ->
            binding.groupNudge.show()
            binding.ivNudgeIcon.bindImageUrl(footer.logo, context)
            footer.title.applyToTextView(binding.tvNudgeText)
            footer.cta?.title.applyToTextView(binding.tvNudgeCta)
            // The nudge icon, text and CTA label all fire the same CTA. When the footer has no
            // CTA, all three listeners are cleared.
            footer.cta?.let { ctaData ->
                binding.tvNudgeCta.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        viewListener?.triggerCta(ctaData)
                    }
                })
                binding.tvNudgeText.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        viewListener?.triggerCta(ctaData)
                    }
                })
                binding.ivNudgeIcon.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        viewListener?.triggerCta(ctaData)
                    }
                })
            } ?: run {
                binding.tvNudgeCta.setOnClickListener(null)
                binding.tvNudgeText.setOnClickListener(null)
                binding.ivNudgeIcon.setOnClickListener(null)
            }
            binding.stockItem2Parent.backgroundTintList =
                createColorStateList(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_white),
                        footer.bgColor
                    )
                )
        } ?: run {
            binding.groupNudge.gone()
            binding.stockItem2Parent.backgroundTintList =
                createColorStateList(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white)
                )
        }

        // These formulas are set before the listener is registered below, so the first snapshot is
        // evaluated against this item's formulas rather than the previous item's.
        percentChangeFormula = currentCardData?.summary?.meta?.percentChangeFormula
        priceFormula = currentCardData?.summary?.meta?.priceFormula
        selectedSectionPercentFormula = selectedItem?.percentChangeFormula
        selectedSectionFormula = selectedItem?.formula
        middleSectionFormula = currentCardData?.sectionMiddle?.formula

        // Detaching from the old reference first stops the previous item's path from updating this
        // reused view.
        firebaseRef?.removeEventListener(firebaseListener)
        firebaseRef = null
        val fireBaseUrl = currentCardData?.summary?.meta?.fireBaseUrl
        val fireBasePath = currentCardData?.summary?.meta?.fireBasePath
        // Live updates need both a URL and a path. If getInstance or getReference throws, the
        // exception is recorded to Crashlytics and the reference stays null, so the card shows
        // only its rendered values.
        firebaseRef = if (!fireBaseUrl.isNullOrEmpty() && !fireBasePath.isNullOrEmpty()) {
            try {
                FirebaseDatabase.getInstance(fireBaseUrl)
                    .getReference(fireBasePath)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalArgumentException("Firebase DB path exception -- $e")
                )
                null
            }
        } else {
            null
        }

        registerFirebaseListener()

        // Without a primary CTA, the root click listener is cleared.
        currentCardData?.cta?.primary?.let { primaryCta ->
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    viewListener?.triggerCta(primaryCta)
                }
            })
        } ?: binding.root.setOnClickListener(null)

        if (widgetConfig.data?.showSwipeAnimation == true) {
            val showSwipeAnimationMaxCount = widgetConfig.data?.animationCount
            // When the tracker's isConfigLoaded flag is true, the hint is skipped. The flag is set
            // after each display, so the stored count is checked at most once while it stays set.
            val isSwipeAnimationConfigEnabled = getAnalyticsTracker(context)?.isConfigLoaded

            // The swipe hint is shown once per session until the stored display count reaches the limit
            val isTimeExpired = if (isSwipeAnimationConfigEnabled == true) {
                false
            } else {
                val swipeDisplayedCount = (context.applicationContext as BaseApplication)
                    .tracker.preferences.getInt("myStocksSwipeDisplayed", 0)
                // For example, with a stored count of 3 and no animationCount, 3 < 4 shows the
                // hint and stores 4. After that, 4 < 4 is false.
                swipeDisplayedCount < (showSwipeAnimationMaxCount ?: 4)
            }

            if (isTimeExpired) {
                // Opens the card, holds it open for 1000 ms, then closes it, all on Main. The
                // count below is still incremented when lifecycle is null and nothing animates.
                lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
                    binding.swipeRoot.open(true)
                    delay(1000L)
                    binding.swipeRoot.close(true)
                }

                getAnalyticsTracker(context)?.isConfigLoaded = true

                val tracker = (context.applicationContext as BaseApplication).tracker
                val swipeDisplayedCount = tracker.preferences.getInt("myStocksSwipeDisplayed", 0) + 1
                tracker.editor.putInt("myStocksSwipeDisplayed", swipeDisplayedCount).apply()
            }
        }
    }

    /**
     * Removing before adding keeps one registration on the current reference however often this
     * runs. An attached ValueEventListener is also sent the current value at once.
     */
    fun registerFirebaseListener() {
        firebaseRef?.removeEventListener(firebaseListener)
        firebaseRef?.addValueEventListener(firebaseListener)
    }

    /**
     * A payload of the config type is rendered in place of widgetConfig. Any other payload
     * re-renders widgetConfig, and render then overwrites data either way.
     */
    override fun renderWithPayload(widgetConfig: MyStockItemWidgetConfig, payload: Any) {
        data = widgetConfig
        when (payload) {
            is MyStockItemWidgetConfig -> render(payload)
            else -> render(widgetConfig)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * Re-registers the listener that onDetachedFromWindow removed, for example when the view is
     * attached again.
     */
    override fun onAttachedToWindow() {
        registerFirebaseListener()
        super.onAttachedToWindow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Stops live updates while the view is off screen. onAttachedToWindow adds the listener back.
     */
    override fun onDetachedFromWindow() {
        firebaseRef?.removeEventListener(firebaseListener)
        super.onDetachedFromWindow()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    /**
     * A detached view is not re-registered here. Its registration waits for onAttachedToWindow.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (!this@MyStocksItemCardWidgetView.isAttachedToWindow) {
            return
        }
        registerFirebaseListener()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Updates stop while the lifecycle is stopped. onResume or a re-attach adds the listener back.
     */
    override fun onStop(owner: LifecycleOwner) {
        firebaseRef?.removeEventListener(firebaseListener)
    }
}
