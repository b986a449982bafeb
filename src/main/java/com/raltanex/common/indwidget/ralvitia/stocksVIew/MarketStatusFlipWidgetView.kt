/*
 * Shows one market status item at a time in a card with two item slots, and moves to the next item
 * by binding it into the hidden slot and swapping which slot is visible. render splits the
 * config's list into notification and regular items, then calls showData. showData shows a
 * notification whose visibility window contains the estimated server time in place of the normal
 * flip; otherwise it binds the chosen item. Timers are kept under a single key, and when one
 * finishes it calls restartCycle, which moves on to the next regular item. startBorderAnimation
 * draws the border for the shown item and hands dataListener to a reference built from the item's
 * meta, whose snapshots rewrite text, colors and icons in the visible slot; the active flag, set
 * by lifecycle and window callbacks, gates all of this.
 */
package com.raltanex.common.indwidget.ralvitia.stocksVIew

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.activity.u_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.ralvitia.model.IndexPopupConfig
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetData
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks as WidgetViewListener

import app.amount.BorderedDotDrawable
import app.cards.DividerDecoration

import app.ui.binding.MarketStatusFlipItemBinding
import app.ui.binding.MarketStatusFlipWidgetBinding

import app.dialogs.DismissClickListener
import app.dialogs.MarketDataPopup
import app.dialogs.MarketDataViewHolder
import app.dialogs.PopupDismissListener
import app.dialogs.PopupTouchListener

import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate

import `in`.raltanex.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.config.WidgetRenderer
import app.config.applyPadding
import app.config.applyPaddingDefaults

import app.common.format.logDebug
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault

import app.ui.bindImageUrlWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import app.ui.runIfNotNull
import app.ui.toFloatOr
import app.ui.toIntOr

import formula.FormulaEvaluator

import app.common.view.DebouncedClickListener
import app.common.view.makeGone
import app.common.view.makeInvisible
import app.common.view.makeVisible
import app.common.view.updateItems

/**
 * Renders [MarketStatusFlipWidgetConfig] as a card that flips between market status items
 * and keeps them updated from a Firebase listener.
 */
class MarketStatusFlipWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), WidgetRenderer<MarketStatusFlipWidgetConfig>, LifecycleObserver {

    /**
     * The config last passed to render or renderWithPayload; getCurrentServerTime reads its
     * serverTime and the card click reads its indexConfig.
     */
    var data: MarketStatusFlipWidgetConfig? = null

    /**
     * Each assignment registers this view as an observer of the new lifecycle, so onForeground and
     * onBackground follow its resume and pause events.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            value?.addObserver(this)
        }

    // Used to stop/start the timers and database updates and to stop the animations
    private var active = true
    /**
     * Scope for the listener's background work and for the flip coroutine launched by showData.
     */
    val scope: CoroutineScope = u_2.d()
    val binding: MarketStatusFlipWidgetBinding
    /**
     * registerTimer only ever stores under UNIQUE_TIMER, so this map holds at most one timer at a
     * time.
     */
    private val timers = mutableMapOf<String, CountDownTimer>()

    /**
     * Items whose type is "notification", kept in config order; render clears and refills both
     * lists on every call.
     */
    private val notificationItems = mutableListOf<MarketStatusFlipWidgetData>()
    /**
     * Every other list item, in config order; getNextItem cycles through only these.
     */
    private val regularItems = mutableListOf<MarketStatusFlipWidgetData>()

    private val formulaEvaluatorUtil: FormulaEvaluator by lazy {
        FormulaEvaluator()
    }

    /**
     * The reference that dataListener was last handed to; startBorderAnimation replaces it and
     * restartCycle drops it.
     */
    private var dbRef: ie.c_2? = null
    /**
     * Index into notificationItems of the notification on screen, or null when a regular item is
     * shown; the data listener uses it to decide which item's dynamic keys to resolve.
     */
    private var notificationIndex: Int? = null
    /**
     * Wall-clock millis at the last render; getCurrentServerTime adds the time elapsed since then
     * to the config's serverTime.
     */
    private var bindTime: Long? = null
    private var borderAnimator: ValueAnimator? = null
    var borderDrawable: BorderedDotDrawable? = null
    /**
     * The regular item most recently chosen for display. It stays null until showData binds the
     * first one, which is what isFirst and restartCycle test.
     */
    var selected: MarketStatusFlipWidgetData? = null
    /**
     * Coroutine of the latest snapshot update, cancelled when a newer snapshot arrives or the view
     * detaches.
     */
    var job: Job? = null
    /**
     * The flip coroutine from showData, cancelled before each new flip and on detach.
     */
    var animateJob: Job? = null

    var viewListener: WidgetViewListener? = null

    /**
     * The layout is inflated without a parent and added as this card's only child. The card itself
     * gets zero elevation, zero radius and a transparent background, so only the inflated layout
     * shows.
     */
    init {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.market_status_flip_widget, null, false)

        // The barrier is only checked for presence; missingView throws with the resource name when
        // any required view is absent.
        view.findViewById<Barrier>(R.id.barrier) ?: missingView(view, R.id.barrier)
        val layout: ConstraintLayout = view.findViewById(R.id.card) ?: missingView(view, R.id.card)
        val change1: MarketStatusFlipItemBinding = MarketStatusFlipItemBinding.bind(
            view.findViewById<View>(R.id.change1) ?: missingView(view, R.id.change1)
        )
        val change2: MarketStatusFlipItemBinding = MarketStatusFlipItemBinding.bind(
            view.findViewById<View>(R.id.change2) ?: missingView(view, R.id.change2)
        )
        // The inflated root must itself be a ConstraintLayout, otherwise this cast throws.
        val layout1: ConstraintLayout = view as ConstraintLayout
        val popupArrow: AppCompatImageView = view.findViewById(R.id.popupArrow) ?: missingView(view, R.id.popupArrow)
        this.binding = MarketStatusFlipWidgetBinding(
            layout1,
            layout,
            change1,
            change2,
            popupArrow,
        )
        addView(layout1)
        this.cardElevation = 0.numberToDp(context)
        this.radius = 0.numberToDp(context)
        this.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        // A click opens the index popup only when the current config carries indexConfig;
        // otherwise it does nothing.
        layout.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                data?.data?.indexConfig?.let { setupDialog(it) }
            }
        })
    }

    companion object {
        private const val UNIQUE_TIMER = "unique-timer"

        // Converts epoch seconds to millis; missing or non-positive values become 0
        private fun secondsToMillis(value: Long?): Long {
            val millis = (value ?: 0L) * 1000L
            return if (millis > 0L) millis else 0L
        }
    }

    /**
     * Receives snapshots for the reference held in dbRef. Each snapshot updates the slot that is
     * visible when the main-thread part runs, not the slot that was visible when the item was
     * bound.
     */
    private val dataListener = object : ie.m_2 {

        // snapshot.b() is cast to the response that maps keys to display values, and snapshot.a()
        // to the raw value map that formulas are evaluated against.
        override fun b(snapshot: ie.a_2) {
            val response = snapshot.b() as MiniAppPortfolioMarketStatusResponse?
            val selected = notificationIndex?.let { notificationItems.getOrNull(it) }
                ?: this@MarketStatusFlipWidgetView.selected

            // Cancelling the earlier job means that, of snapshots arriving in quick succession,
            // only the latest one applies its values.
            job?.cancel(null)
            job = scope.launch(Dispatchers.IO) {

                // If the value is not a map, the cast yields null and this snapshot changes
                // nothing on screen.
                val values = snapshot.a() as? Map<String, Any?>

                // Each key resolves to null when the response, the item or that dynamic field is
                // missing, and the matching view is then left untouched.
                val fromKey: String? = response?.getFromKey(selected?.dynamicTitle?.key)
                val subTitleKey: String? = response?.getFromKey(selected?.dynamicTitle1?.key)
                val title2Key: String? = response?.getFromKey(selected?.dynamicTitle2?.key)
                val changeKey: String? = response?.getFromKey(selected?.dynamicChange?.key)
                val statusKey: String? = response?.getFromKey(selected?.dynamicStatus?.key)

                val map: MutableMap<String, String?> = LinkedHashMap()
                if (values != null) {
                    // Formulas are evaluated against the raw values, and only the color carried in
                    // the second element of the result is used.
                    val titleResult = selected?.dynamicTitle?.formula?.let {
                        formulaEvaluatorUtil.evaluateFormula(it, values, true)
                    }
                    val subtitleResult = selected?.dynamicTitle1?.formula?.let {
                        formulaEvaluatorUtil.evaluateFormula(it, values, true)
                    }
                    val title2Result = selected?.dynamicTitle2?.formula?.let {
                        formulaEvaluatorUtil.evaluateFormula(it, values, true)
                    }
                    map["titleColor"] = titleResult?.second?.color
                    map["subtitleColor"] = subtitleResult?.second?.color
                    map["title2Color"] = title2Result?.second?.color

                    // An icon is treated as Lottie whenever the item's png is null or empty,
                    // otherwise as an image; this is decided here, off the main thread, before the
                    // views are touched.
                    var changeIcType = MediaType.IMAGE
                    var statusIcType = changeIcType

                    if (selected?.dynamicChange?.media?.png.isNullOrEmpty()) {
                        changeIcType = MediaType.LOTTIE
                    }
                    if (selected?.dynamicStatus?.media?.png.isNullOrEmpty()) {
                        statusIcType = MediaType.LOTTIE
                    }

                    // View updates run on the main dispatcher, and nothing is applied when the
                    // response is null, even though the colors were computed.
                    launch(Dispatchers.Main) {
                        if (response != null) {
                            val card = if (binding.change1.change.isVisible) binding.change1 else binding.change2
                            val changeIcon = card.changeIcon
                            val title = card.title
                            val subtitle = card.subtitle
                            val progress = card.progress
                            val title2 = card.title2
                            val context = binding.root.context

                            // runIfNotNull applies each resolved value: text comes from the
                            // response keys and color from the formula results, parsed against the
                            // transparent color resource.
                            fromKey.runIfNotNull { title.text = it }
                            map["titleColor"].runIfNotNull {
                                title.setTextColor(ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(it))
                            }
                            subTitleKey.runIfNotNull { subtitle.text = it }
                            map["subtitleColor"].runIfNotNull {
                                subtitle.setTextColor(ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(it))
                            }
                            title2Key.runIfNotNull { title2.text = it }
                            map["title2Color"].runIfNotNull {
                                title2.setTextColor(ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(it))
                            }
                            // For Lottie the resolved string is loaded as an animation URL and
                            // played; otherwise it is parsed as a Uri and set as the image.
                            changeKey.runIfNotNull {
                                if (changeIcType == MediaType.LOTTIE) {
                                    changeIcon.setAnimationFromUrl(it)
                                    changeIcon.playAnimation()
                                } else {
                                    changeIcon.setImageURI(Uri.parse(it))
                                }
                            }
                            statusKey.runIfNotNull {
                                if (statusIcType == MediaType.LOTTIE) {
                                    progress.setAnimationFromUrl(it)
                                    progress.playAnimation()
                                } else {
                                    progress.setImageURI(Uri.parse(it))
                                }
                            }
                        }
                    }
                }
            }
        }

        // Errors are ignored, so the views keep whatever was bound last.
        override fun a(error: ie.b_2) {

        }
    }

    /**
     * Finds the current item by comparing dynamicTitle and moves one step forward, wrapping
     * around. With 3 items and the current one at index 2, the next index 3 equals the total, so
     * the first item is chosen. If the current item is not found, the index is -1 and the next is
     * 0, so the first item is again chosen. If the list is empty, selected becomes null and
     * showData falls back to lastItem.
     */
    private fun getNextItem() {
        val lastItem = selected
        val tempList = regularItems
        val currentIndex = tempList.indexOfFirst { it.dynamicTitle == selected?.dynamicTitle }
        val total = tempList.size
        val nextFlipIndex = currentIndex + 1
        if (nextFlipIndex < total) {
            selected = tempList.getOrNull(nextFlipIndex)
            showData(lastItem, selected)
        } else if (nextFlipIndex == total) {
            selected = tempList.firstOrNull()
            showData(lastItem, selected)
        } else {
            selected = tempList.firstOrNull()
            showData(lastItem, selected)
        }
    }

    /**
     * Runs from now until the item's visibility end, then calls restartCycle. Ticks only log the
     * remaining time: 125000 ms left logs "02:05". The timer is started before registerTimer
     * replaces any earlier one.
     */
    private fun setCountUpTimer(item: MarketStatusFlipWidgetData?) {
        val time = secondsToMillis(item?.visibility?.end) - getCurrentServerTime()
        val timer = object : CountDownTimer(time, 1000L) {
            override fun onFinish() {
                restartCycle()
            }

            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 60000
                val seconds = millisUntilFinished % 60000 / 1000
                val formatted = String.format("%02d:%02d", minutes, seconds)
                logDebug("updatedTimer $formatted")
            }
        }
        timer.start()
        registerTimer(timer)
    }

    /**
     * A notification is written into the slot that is already visible, with no flip, and the popup
     * arrow is hidden while it shows. Its titles and media are static; the timer brings the cycle
     * back when its window ends.
     */
    private fun setNotification(res: MarketStatusFlipWidgetData) {
        val binding = binding
        val c1 = when {
            binding.change1.change.isVisible -> binding.change1
            else -> binding.change2
        }

        binding.popupArrow.makeGone()

        res.dynamicTitle?.title.applyToTextView(c1.title)
        res.dynamicTitle1?.title.applyToTextView(c1.subtitle)
        res.dynamicTitle2?.title.applyToTextView(c1.title2)

        res.dynamicChange?.media?.let {
            c1.changeIcon.bindImageUrlWithDefaults(it)
        }
        res.dynamicStatus?.media?.let {
            c1.progress.bindImageUrlWithDefaults(it)
        }
        setCountUpTimer(res)
    }

    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    enum class MediaType {
        IMAGE, LOTTIE
    }

    /**
     * Each cancel is wrapped so that one failing timer does not stop the rest, and the map is
     * emptied afterwards.
     */
    fun cancelTimers() {
        timers.forEach {
            try {
                it.value.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        timers.clear()
    }

    /**
     * Detaches the data listener and drops the timers and the reference. It then advances to the
     * next regular item, but only once something has been selected, so calls before the first bind
     * are no-ops beyond the cleanup.
     */
    fun restartCycle() {
        dbRef?.b(dataListener)
        cancelTimers()
        dbRef = null

        selected ?: return

        getNextItem()
    }

    /**
     * Estimates server time as the config's serverTime plus the time elapsed since render.
     * Example: serverTime 1000 s and render 3000 ms ago gives 1000000 + 3000 = 1003000. Before any
     * render the offset is 0; with no serverTime the result is just the elapsed millis.
     */
    private fun getCurrentServerTime(): Long {
        val now = System.currentTimeMillis()
        val offset = bindTime?.let { now - it } ?: 0L
        val serverTime = data?.data?.serverTime
        return secondsToMillis(serverTime) + offset
    }

    /**
     * Any timer already under the key is cancelled and removed first, so starting a new item's
     * timer stops the previous item's timer.
     */
    fun registerTimer(timer: CountDownTimer) {
        timers[UNIQUE_TIMER]?.apply {
            try {
                cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            timers.remove(UNIQUE_TIMER)
        }
        timers.put(UNIQUE_TIMER, timer)
    }

    /**
     * Marks the view active only when the lifecycle is at least RESUMED; otherwise the flag keeps
     * its current value, which gates showData. bindTime is reset here, so server time is measured
     * from this render.
     */
    override fun render(widgetConfig: MarketStatusFlipWidgetConfig) {
        if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            active = true
        }
        bindTime = System.currentTimeMillis()
        data = widgetConfig
        cancelTimers()
        notificationItems.clear()
        regularItems.clear()
        binding.container.setBackgroundColor(
            ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(
                widgetConfig.data?.bgColor
            )
        )
        // The config's spacing pads this view; its padding pads the card, 12 sideways and 4 above
        // and below when unset.
        applyPaddingDefaults(context, this, widgetConfig.widgetSpacingData)
        // The config's spacing pads this view; its padding pads the inner layout, defaulting to 12
        // on each side and 4 above and below.
        applyPadding(12, 12, 4, 4, context, binding.root, widgetConfig.widgetPaddingData)

        // With no list, the config's own data object is shown as the single item.
        if (widgetConfig.data?.list.isNullOrEmpty()) {
            showData(widgetConfig.data, selected)
        } else {
            // Two passes split the list while keeping config order within each group.
            widgetConfig.data?.list?.forEach {
                if (it.type != "notification") {
                    regularItems.add(it)
                }
            }
            widgetConfig.data?.list?.forEach {
                if (it.type == "notification") {
                    notificationItems.add(it)
                }
            }

            // The previously selected item, if any, is passed as the second argument and wins
            // inside showData. A re-render therefore keeps showing the old selected object rather
            // than the new list's first item.
            showData(regularItems.firstOrNull() ?: notificationItems.firstOrNull(), selected)
        }

        binding.popupArrow.bindImageUrlWithDefaults(widgetConfig.data?.popupArrow)
    }

    // Returns true when the item is outside its visibility window and was not bound
    fun bindFlipItem(item: MarketStatusFlipWidgetData?, card: MarketStatusFlipItemBinding): Boolean {
        val currentServerTime = getCurrentServerTime()
        val dynamicTitle = item?.dynamicTitle
        // Without a dynamic title, the plain title fills all three text fields and changeIc and
        // statusIc supply the icons.
        if (item != null && dynamicTitle != null) {
            val visibility = item.visibility
            if (visibility != null) {
                if (item.type == "notification") {
                    if (currentServerTime < secondsToMillis(visibility.start)) return true
                    if (currentServerTime > secondsToMillis(visibility.end)) return true

                    dynamicTitle.title.applyToTextView(card.title)
                } else if (dynamicTitle.type != "count-down-timer" && dynamicTitle.type != "stop-watch") {
                    if (currentServerTime < secondsToMillis(visibility.start)) return true
                    if (currentServerTime > secondsToMillis(visibility.end)) return true

                    dynamicTitle.title.applyToTextView(card.title)
                } else {
                    if (currentServerTime < secondsToMillis(visibility.start)) return true
                    if (currentServerTime > secondsToMillis(visibility.end)) return true

                    val startTime = secondsToMillis(visibility.start)
                    val endTime = secondsToMillis(visibility.end)
                    val now = getCurrentServerTime()
                    // Example: end 600 s and server time 540000 ms gives 60000 ms, so the title
                    // starts at "01:00" and counts down to the end, where restartCycle runs.
                    val visibilityEnd = secondsToMillis(visibility.end) - getCurrentServerTime()

                    if (item.dynamicTitle?.type == "count-down-timer") {
                        val timer = object : CountDownTimer(visibilityEnd, 1000L) {
                            override fun onTick(millisUntilFinished: Long) {
                                card.title.text = String.format(
                                    "%02d:%02d",
                                    millisUntilFinished / 60000,
                                    millisUntilFinished % 60000 / 1000
                                )
                            }

                            override fun onFinish() {
                                restartCycle()
                            }
                        }
                        timer.start()
                        registerTimer(timer)
                    } else if (item.dynamicTitle?.type == "stop-watch") {
                        // Elapsed time is counted from the visibility start. Example: start 100 s
                        // and now 160000 ms give 60000, so the first tick adds 1000 and shows
                        // "01:01". The timer still ends at the visibility end.
                        var elapsed = 0L
                        if (now > startTime) {
                            elapsed = now - startTime
                        }
                        val timer = object : CountDownTimer(endTime - getCurrentServerTime(), 1000L) {
                            override fun onTick(millisUntilFinished: Long) {
                                elapsed += 1000L
                                card.title.text = String.format(
                                    "%02d:%02d",
                                    elapsed / 60000,
                                    elapsed % 60000 / 1000
                                )
                            }

                            override fun onFinish() {
                                restartCycle()
                            }
                        }
                        timer.start()
                        registerTimer(timer)
                    }
                }
            } else {
                dynamicTitle.title.applyToTextView(card.title)
            }
            // The subtitle, second title and both icons are bound for every in-window item, after
            // any timer has been set up.
            item.dynamicTitle1?.title.applyToTextView(card.subtitle)
            item.dynamicTitle2?.title.applyToTextView(card.title2)
            card.changeIcon.bindImageUrlWithDefaults(item.dynamicChange?.media)
            card.progress.bindImageUrlWithDefaults(item.dynamicStatus?.media)
        } else {
            item?.title.applyToTextView(card.title)
            item?.title.applyToTextView(card.subtitle)
            item?.title.applyToTextView(card.title2)
            card.changeIcon.bindImageUrlWithDefaults(item?.changeIc)
            card.progress.bindImageUrlWithDefaults(item?.statusIc)
        }
        // false means the item was bound; only the out-of-window checks above return true.
        return false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onForeground() {
        if (isAttachedToWindow && !active) {
            active = true
            restartCycle()
            binding.root.makeVisible()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onBackground() {
        active = false
        binding.root.makeInvisible()
        dbRef?.b(dataListener)
    }

    /**
     * Re-attaching, for example when a list recycles this view, always reactivates it and restarts
     * the cycle from the current selection.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        active = true
        binding.root.makeVisible()
        restartCycle()
    }

    /**
     * Stops the dot animation, the listener, the timers and both coroutines before hiding, so
     * nothing keeps writing into a detached view.
     */
    public override fun onDetachedFromWindow() {
        borderAnimator?.cancel()
        dbRef?.b(dataListener)
        cancelTimers()
        job?.cancel(null)
        animateJob?.cancel(null)
        active = false
        binding.root.makeInvisible()
        super.onDetachedFromWindow()
    }

    /**
     * A payload that is itself a config wins over widgetConfig; render then sets data again to
     * whichever was chosen.
     */
    override fun renderWithPayload(widgetConfig: MarketStatusFlipWidgetConfig, payload: Any) {
        data = widgetConfig

        if (payload is MarketStatusFlipWidgetConfig) {
            render(payload)
        } else {
            render(widgetConfig)
        }
    }

    /**
     * Builds the popup from the index config's market data and appearance, and shows it below this
     * view only when that list is non-empty. Width comes from the appearance width in dp, or 0 if
     * it is missing. Height wraps its content up to minItems rows (3 by default) and is fixed
     * beyond that: 3 items wrap, while 5 use appearance.height.
     */
    private fun setupDialog(config: IndexPopupConfig) {
        val context = context

        val popup = MarketDataPopup(context) {
            config.marketData?.let { marketDataList = it }
            config.appearance?.let { appearance = it }
        }

        val popupWindow = popup.popup
        val popupBinding = popup.binding

        popupWindow.contentView = popupBinding.root
        popupWindow.setBackgroundDrawable(
            createInsetLayer(
                ContextCompat.getColor(context, R.color.transparent),
                8.numberToDp(context)
            )
        )
        if (!popup.marketDataList.isNullOrEmpty()) {
            val recyclerView = popupBinding.recyclerView
            recyclerView.setBackgroundColor(
                ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(popup.appearance?.bgColor)
            )
            popupBinding.iconView.setColorFilter(
                ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(popup.appearance?.bgColor)
            )

            val cardView = popupBinding.cardView
            val params = cardView.layoutParams as ConstraintLayout.LayoutParams
            params.width = popup.appearance?.width?.numberToDp(context).toIntOr(0)
            val itemCount = popup.marketDataList?.size.toIntOr(0)
            val minItems = popup.appearance?.minItems ?: 3
            params.height = if (itemCount <= minItems) {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            } else {
                popup.appearance?.height?.numberToDp(context).toIntOr(0)
            }
            cardView.layoutParams = params

            popupBinding.rootLayout.setOnClickListener(DismissClickListener(popup))
            recyclerView.visibility = View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            val decoration = DividerDecoration(recyclerView.context, false)
            val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.dashed_line)
            if (drawable != null) {
                decoration.setDrawable(drawable)
            }
            recyclerView.addItemDecoration(decoration, -1)

            // Delegates are keyed by the item class they render; this single entry covers the
            // market data items.
            val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            val delegate = MarketDataViewHolder.MarketDataAdapterDelegate(popup.callbacks)
            delegates[delegate.itemClass] = delegate
            popup.controller = DelegatingAdapter(delegates)
            recyclerView.adapter = popup.controller

            popup.controller?.updateItems(popup.marketDataList, null)

            popupWindow.isOutsideTouchable = true
            popupWindow.isTouchable = true
            popupWindow.isFocusable = true
            popupWindow.showAsDropDown(this, 0, 0)

            // Dim the content behind the popup
            val rootView = popupWindow.contentView.rootView
            val windowManager = popupWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val layoutParams = rootView.layoutParams as WindowManager.LayoutParams
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layoutParams.dimAmount = 0.7f
            windowManager?.updateViewLayout(rootView, layoutParams)

            popupWindow.setTouchInterceptor(PopupTouchListener(popup))
            popupWindow.setOnDismissListener(PopupDismissListener(popup))
        }
    }

    /**
     * Picks the first border animator whose slot contains the estimated server time, and fills the
     * border in proportion to how much of that slot has passed. Example: slot 1000 to 1100 s and
     * now 1025000 ms gives difference 75000 and range 100000, so percent is (1 - 0.75) * 100 = 25.
     */
    fun startBorderAnimation(item: MarketStatusFlipWidgetData?) {
        val selectedBorderAnimator = data?.data?.borderAnimators?.firstOrNull {
            val start = secondsToMillis(it.slot?.start)
            val end = secondsToMillis(it.slot?.end)
            val currentTime = getCurrentServerTime()
            start <= currentTime && currentTime <= end
        }
        val currentServerTime = getCurrentServerTime()
        val difference = (secondsToMillis(selectedBorderAnimator?.slot?.end) - currentServerTime).toFloatOr(0.0f)
        val range = (secondsToMillis(selectedBorderAnimator?.slot?.end) -
            secondsToMillis(selectedBorderAnimator?.slot?.start)).toFloatOr(0.0f)

        val percent = (1.0f - difference / range) * 100
        // The border is drawn only when an animator slot matched and the item does not set
        // hideBorder.
        val shouldShowBorder = !(selectedBorderAnimator == null || item?.hideBorder == true)
        val borderColor = ContextCompat.getColor(context, android.R.color.transparent)
            .parseColorOrDefault(selectedBorderAnimator?.borderColor)
        val borderWidth = selectedBorderAnimator?.borderWidth?.numberToDp(context)
        val borderDotColor = selectedBorderAnimator?.dotColor?.let {
            ContextCompat.getColor(context, android.R.color.transparent).parseColorOrDefault(it)
        }
        val cornerRadius = 20.0f.numberToDp(context)
        val background = createInsetLayer(
            ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(item?.bgColor),
            cornerRadius,
            0,
            borderWidth.toIntOr(0),
            borderColor,
            false,
            shouldShowBorder,
        )
        val shadowRadius = item?.shadow?.radius
        // Opacity is scaled from 0..1 to an alpha of 0..255, so 0.5 becomes 127; a missing opacity
        // gives 0.
        val shadowAlpha = ((item?.shadow?.opacity ?: 0F) * 255).toIntOr(0)
        val shadowColor = ContextCompat.getColor(context, R.color.transparent)
            .parseColorOrDefault(item?.shadow?.color)
        val borderProps = BorderedDotDrawable.BorderProperties(
            shouldShowBorder,
            20.0f.numberToDp(context),
            percent,
            borderColor,
            borderWidth,
            borderDotColor,
            shadowColor,
            shadowRadius,
            shadowAlpha,
        )
        borderDrawable = BorderedDotDrawable(background, borderProps)
        binding.card.background = borderDrawable

        if (shouldShowBorder) {
            borderAnimator?.cancel()
            // The dot radius moves from 8 to 12 and back every 800 ms for as long as the border
            // shows, replacing any earlier animator.
            borderAnimator = ValueAnimator.ofFloat(8.0f, 12.0f).apply {
                duration = 800L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener {
                    borderDrawable?.dotRadius = it.animatedValue as Float
                }
                start()
            }
        } else {
            borderAnimator?.cancel()
        }
        // A new reference is built only when both the meta URL and path are non-empty. A failure
        // is wrapped in IllegalArgumentException and passed to xd.f_2.a().c, leaving dbRef null.
        val firebaseUrl = item?.meta?.fireBaseUrl
        val firebasePath = item?.meta?.fireBasePath
        dbRef = null
        var reference: ie.c_2? = null
        if (!firebaseUrl.isNullOrEmpty() && !firebasePath.isNullOrEmpty()) {
            try {
                reference = ie.e_2.a(firebaseUrl).b(firebasePath)
            } catch (e1: Exception) {
                xd.f_2.a().c(IllegalArgumentException("Firebase DB path exception -- $e1"))
            }
        }
        dbRef = reference
        // dataListener is handed to the new reference's b and then its a.
        reference?.b(dataListener)
        dbRef?.a(dataListener)
    }

    /**
     * so, when present, is displayed in place of obj; obj only guards against a null call. When
     * inactive, only the listener job is cancelled and nothing is bound.
     */
    fun showData(obj: MarketStatusFlipWidgetData?, so: MarketStatusFlipWidgetData?) {
        obj ?: return
        val res: MarketStatusFlipWidgetData = so ?: obj

        if (active) {
            val isFirst = selected == null
            val l = binding.change1.change.isVisible
            val lAdapter = binding.change1
            val rAdapter = binding.change2
            val visibleCard = if (l) lAdapter else rAdapter
            val hiddenCard = if (l) rAdapter else lAdapter

            // Before any new binding, the old listener, timer and flip job are cleared, and both
            // slots' icons are blanked and made visible, so stale media does not show through.
            dbRef?.b(dataListener)
            cancelTimers()
            animateJob?.cancel(null)
            lAdapter.changeIcon.setImageDrawable(null)
            rAdapter.changeIcon.setImageDrawable(null)
            lAdapter.progress.setImageDrawable(null)
            rAdapter.progress.setImageDrawable(null)
            lAdapter.changeIcon.makeVisible()
            rAdapter.changeIcon.makeVisible()
            lAdapter.progress.makeVisible()
            rAdapter.progress.makeVisible()

            // A notification whose window contains the current server time takes over the display
            // without a flip and without changing selected; notifications without visibility never
            // match.
            val index = notificationItems.indexOfFirst { notification ->
                val visibility = notification.visibility ?: return@indexOfFirst false
                val startTime = secondsToMillis(visibility.start)
                val endTime = secondsToMillis(visibility.end)
                val currentServerTime = getCurrentServerTime()

                startTime <= currentServerTime && currentServerTime <= endTime
            }

            if (index != -1) {
                notificationIndex = index
                val item = notificationIndex?.let { notificationItems[it] } ?: return
                setNotification(item)
                startBorderAnimation(item)
                return
            }
            notificationIndex = null

            // The first display binds straight into the visible slot. Later ones bind into the
            // hidden slot and swap. If the item is outside its window, the swap and border are
            // skipped and the current slot stays on screen.
            animateJob = scope.launch {
                if (isFirst) {
                    bindFlipItem(res, visibleCard)
                } else {
                    if (bindFlipItem(res, hiddenCard)) return@launch
                    visibleCard.change.isVisible = false
                    hiddenCard.change.isVisible = true
                }
                startBorderAnimation(res)
            }
            // selected is updated right after launching, before the coroutine has bound anything,
            // so getNextItem and the data listener already see the new item.
            selected = res
        } else {
            job?.cancel(null)
        }
    }
}
