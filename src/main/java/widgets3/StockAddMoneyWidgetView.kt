/*
 * Renders an amount-entry form: an edit field, a horizontal row of quick-action CTAs and a strip
 * of persuasion cards chosen by where the amount falls in configured ranges. render applies a
 * config to the field and the list, then clears and recomputes the persuasion cards.
 * renderWithPayload either applies a ValidationResponse to the error row and the config's
 * validation fields or re-renders when a changed config arrives. Two CTA types rewrite the amount
 * in the field, which fires the text watcher again, and other CTAs go to viewListener.
 * viewListener must be set before render for quick actions to appear, and lifecycle must be set
 * for persuasion cards to be computed.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.actionmodel.CardsListWidgetConfig
import app.cards.MarginItemDecoration
import app.common.format.DoneEditorActionListener
import app.common.format.addAllCapsFilter
import app.common.format.formatRupeeDefault
import app.common.format.numberToDp
import app.common.format.parseBigDecimalOrDefault
import app.common.format.parseColorOrDefault
import app.common.format.parseDoubleOrZero
import app.common.view.hide
import app.common.view.setAdapterItems
import app.common.view.show
import app.creditcard.TitleSubtitleItemData
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.ItemTitleSubtitleBinding
import app.ui.binding.SearchFormBinding
import app.ui.bindImageUrlWithDefaults
import app.common.format.parseDoubleOrZero as parseToDouble
import app.ui.toDoubleOrZero
import app.ui.toIntOr
import app.video.VideoPlaybackHelper
import app.widget2.SelfieWidgetConfig
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.indProfile.IndStockAddMoneyWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.model.widget.ValidationResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.CtaViewHolder.CtaAdapterDelegate
import input.NumberUtils
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/**
 * Is passed to its own CTA adapter delegate as WidgetCallbacks; the overrides below decide which
 * of those callbacks do anything.
 */
class StockAddMoneyWidgetView(context: Context) : FrameLayout(context),
    WidgetRenderer<IndStockAddMoneyWidgetConfig>,
    WidgetCallbacks {

    /**
     * Inflated without a parent; init adds its root as the only child of this FrameLayout.
     */
    val binding = SearchFormBinding.inflate(LayoutInflater.from(context))

    /**
     * checkPersuasions does nothing until this is set; its coroutine scope owns the persuasion
     * job, so that job is cancelled when this lifecycle is destroyed.
     */
    var lifecycle: Lifecycle? = null
    /**
     * Picks the persuasion cards for the current amount on an IO coroutine and swaps them into
     * stateView on the main thread. With min 1000 and max 5000, "3200" matches, "1000" doesn't
     * because the lower bound is exclusive, and "5000" does because the upper bound is inclusive.
     * A null or empty amount, or a missing bound, never matches, so stateView is hidden.
     */
    fun checkPersuasions() {
        val persuasions = config?.data?.persuasions
        val lifecycle = lifecycle
        if (persuasions != null && lifecycle != null) {
            // Cancels the pass for an older amount; withContext checks for cancellation, so that
            // pass stops before its next main-thread step and can't overwrite newer cards.
            persuasionJob?.cancel()
            persuasionJob = lifecycle.coroutineScope.launch(Dispatchers.IO) {
                var found = false
                var viewsList: List<TitleSubtitleItemData>? = null
                // Only the first persuasion whose range contains the amount is shown
                for (it in persuasions) {
                    // Entries without a persuasion range are skipped, so their states are never
                    // shown.
                    val persuasion = it.persuasion ?: continue
                    val states = it.states

                    // Relative persuasions rewrite the titles of the first two cards: card 0 shows
                    // the range minimum and card 1 shows how far the amount is above it.
                    if (persuasion.isRelative == true) {
                        if (amount.isAboveMin(persuasion.min) && amount.isBelowMax(persuasion.max)) {
                            // Worked example: amount "3200" and min 1000 give relAmount 2200.0, so
                            // card 0 is titled with 1000 and card 1 with 2200, both through
                            // formatRupeeDefault.
                            val relAmount = amount?.let {
                                it.parseToDouble() - persuasion.min.toDoubleOrZero()
                            }
                            viewsList = states?.mapIndexed { index, state ->
                                when (index) {
                                    0 -> {
                                        state.copy(
                                            title1 = state.title1?.copy(
                                                text = formatRupeeDefault(
                                                    persuasion.min
                                                )
                                            )
                                        )
                                    }
                                    1 -> {
                                        state.copy(
                                            title1 = state.title1?.copy(
                                                text = formatRupeeDefault(
                                                    relAmount
                                                )
                                            )
                                        )
                                    }
                                    else -> {
                                        state
                                    }
                                }
                            }
                            // View changes must run on the main thread; old cards are removed
                            // first so cards from an earlier match don't stack with the new ones.
                            withContext(Dispatchers.Main) {
                                binding.stateView.removeAllViews()
                                viewsList?.forEach { state ->
                                    addPersuasionView(this@StockAddMoneyWidgetView, state)
                                }
                            }
                            found = true
                            break
                        }
                    } else {
                        // Non-relative persuasions show their states unchanged.
                        if (amount.isAboveMin(persuasion.min) && amount.isBelowMax(persuasion.max)) {
                            withContext(Dispatchers.Main) {
                                binding.stateView.removeAllViews()
                                states?.forEach { state ->
                                    addPersuasionView(this@StockAddMoneyWidgetView, state)
                                }
                            }
                            found = true
                            break
                        }
                    }
                }
                // Visibility is set after the loop; when nothing matches, cards from an earlier
                // match stay attached but hidden.
                withContext(Dispatchers.Main) {
                    if (found) {
                        binding.stateView.show()
                    } else {
                        binding.stateView.hide()
                    }
                }
            }
        }
    }

    internal companion object {
        /**
         * Builds one persuasion card for a state and appends it to stateView; it touches views, so
         * checkPersuasions calls it inside its main-thread block.
         */
        fun addPersuasionView(
            widgetView: StockAddMoneyWidgetView,
            state: TitleSubtitleItemData
        ) {
            val binding = ItemTitleSubtitleBinding.inflate(
                LayoutInflater.from(widgetView.context),
                null,
                false
            )
            with(binding) {
                state.title1.applyToTextView(tvTitle1)
                state.title2.applyToTextView(tvTitle2)

                ivRight.bindImageUrlWithDefaults(state.logo1)
                img.bindImageUrlWithDefaults(state.img)

                root.setOnClickListener(
                    PrimaryCtaClickListener2(
                        widgetView,
                        state
                    )
                )

                // The state's bgColor is parsed with white as the fallback, then drawn as an inset
                // layer with 12dp corners.
                val bgColor = parseColorOrDefault(
                    ContextCompat.getColor(widgetView.context, android.R.color.white),
                    state.bgColor
                )
                root.background = DrawableFactory.createInsetLayer(
                    color = bgColor,
                    cornerRadius = 12.numberToDp(widgetView.context)
                )

                // Weight 1 with 4dp side margins gives each card an equal share of stateView when
                // it lays children out by weight, leaving 8dp between neighbours.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams.weight = 1f
                layoutParams.setMarginStart(4.numberToDp(widgetView.context).toInt())
                layoutParams.setMarginEnd(4.numberToDp(widgetView.context).toInt())
                root.setOnClickListener(
                    PrimaryCtaClickListener2(
                        widgetView,
                        state
                    )
                )
                root.layoutParams = layoutParams
                // The shared animation view is rebound for every card added, so it ends up with
                // the confetti of the last state in the list.
                widgetView.binding.animationView.bindImageUrlWithDefaults(state.confetti)


                widgetView.binding.stateView.addView(root)
            }
        }

        /**
         * Inclusive upper bound; null or empty text, or a null max, yields false rather than a
         * match.
         */
        fun String?.isBelowMax(max: Double?): Boolean {
            return if (this.isNullOrEmpty() || max == null) {
                false
            } else
                parseDoubleOrZero() <= max
        }

        /**
         * Exclusive lower bound, so an amount equal to min doesn't match; null or empty text, or a
         * null min, yields false.
         */
        fun String?.isAboveMin(min: Double?): Boolean {
            return if (this.isNullOrEmpty() || min == null) {
                false
            } else
                parseDoubleOrZero() > min
        }
    }

    /**
     * render removes this watcher before applying placeholder and prefilled styling and re-adds it
     * before its own setText, so only that setText reaches the watcher.
     */
    private val amountTextWatcher: SearchTextWatcher
    /**
     * This class only reads it: checkPersuasions matches it against ranges, setValidated copies it
     * into apiValue and triggerCta adds to it.
     */
    var amount: String? = null
    /**
     * Last config applied; setValidated and triggerCta change its data in place, so any other
     * holder of the same object sees those changes.
     */
    var config: IndStockAddMoneyWidgetConfig? = null
    var coroutineJob: Job? = null
    // Kept apart from coroutineJob, the validation job that calls checkPersuasions and that a
    // render's own setText starts.
    private var persuasionJob: Job? = null

    init {
        addView(binding.root)
        val keyboardHider = KeyboardHider(this)
        with(binding) {
            // The error row stays hidden until a ValidationResponse with a title1 arrives.
            errorView.hide()
            etInput1.setOnEditorActionListener(
                DoneEditorActionListener(
                    keyboardHider
                )
            )
        }
        // Created once the binding is attached, because the watcher is given this view.
        amountTextWatcher = SearchTextWatcher(this)
        binding.etInput1.addTextChangedListener(amountTextWatcher)
    }

    private var validated = false
    /**
     * Copies the current amount into apiValue next to the flag, so the config holds the amount as
     * it stood when the result arrived, then asks viewListener to clear widgets.
     */
    fun setValidated(validated: Boolean) {
        this.validated = validated
        config?.data?.apiValue = amount
        config?.data?.validated = this.validated
        viewListener?.clearWidgets()
    }

    /**
     * Errors and toasts go to WidgetCallbackDefaults with fixed tag strings instead of being shown
     * by this view.
     */
    override fun onErrorWithCta(message: String?, cta: Cta?) {
        WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(cta, message, "file")
    }

    override fun showToast(toastMessage: String?) {
        WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(toastMessage, "ExploreInvestmentTemplateV2WidgetView")
    }

    /**
     * The callbacks from here to updateWidgetParams are accepted and ignored, except openCta,
     * which forwards to viewListener, and getVideoPlaybackHelper, which reports that no player
     * exists.
     */
    override fun showMessage(message: String?, messageType: String?, cta: Cta?) {
    }

    /**
     * stockAddValueToSelectedAmount adds the CTA's value param to the current amount: "1500" plus
     * "500" gives 2000.0, which becomes an Int through toIntOr when inputType is numeric.
     * pickValueAsSelectedAmount replaces the amount with the value param. Both write the result
     * into the field. Every other CTA, including null, goes to viewListener.
     */
    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        sheetInDialog: Boolean,
        pageData: Map<String, Any?>?,
        nestedCta: Cta?
    ) {

        if (cta?.type == "stockAddValueToSelectedAmount") {
            cta.data?.params?.get("value")?.let {
                val addValue = it.parseDoubleOrZero()
                val prefilledValue = config?.data?.prefilledValue
                val previousValue = amount.parseDoubleOrZero()
                var value: Number = previousValue.plus(addValue)
                if (config?.data?.inputType == "numeric") {
                    value = value.toIntOr(0)
                }
                // prefilledValue is updated only when the config already has one; without it, the
                // field text below falls back to the computed value.
                config?.data?.prefilledValue =
                    prefilledValue?.copy(text = value.toString())
                config?.let {
                    // setText fires the text watcher, so the watcher gets the new amount as if it
                    // had been typed.
                    binding.etInput1.setText(
                        (config?.data?.prefilledValue?.text ?: value.toString()).let { amount ->
                            formatAmount(
                                amount
                            )
                        }
                    )
                    // The cursor moves to the end of the formatted text, so further typing
                    // appends.
                    binding.etInput1.text?.length?.let { length ->
                        binding.etInput1.setSelection(
                            length
                        )
                    }
                }
            }
        } else if (cta?.type == "pickValueAsSelectedAmount") {
            cta.data?.params?.get("value")?.let {
                val addValue = it.parseDoubleOrZero()
                val prefilledValue = config?.data?.prefilledValue
                val value: Number = addValue
                // Same write as the add case, with numeric input converted through toIntOr(0) for
                // both the stored prefilled text and the fallback.
                config?.data?.prefilledValue =
                    prefilledValue?.copy(text = if (config?.data?.inputType == "numeric") value.toIntOr(0).toString() else value.toString())
                config?.let {
                    binding.etInput1.setText(
                        (config?.data?.prefilledValue?.text ?: if (config?.data?.inputType == "numeric") value.toIntOr(0).toString() else value.toString()).let { amount ->
                            formatAmount(
                                amount
                            )
                        }
                    )
                    binding.etInput1.text?.length?.let { length ->
                        binding.etInput1.setSelection(
                            length
                        )
                    }
                }
            }
        } else {
            // Only the Cta is forwarded; textToBeCopied, sheetInDialog, pageData and nestedCta are
            // dropped.
            viewListener?.triggerCta(cta)
        }
    }

    override fun openCta(cta: Cta?) {
        viewListener?.openCta(cta)
    }

    override fun showValidationErrors(errors: List<WidgetValidationData>?) {
    }


    override fun onCtaReplaced(buttonData: Cta, nextCta: Cta?) {
    }

    override fun onCtaFallback(cta: Cta?, message: String?, fallback: Cta?) {
    }

    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
            return null
        }

    override fun onNavigate(options: CardsListWidgetConfig?) {
    }

    override fun showNotificationBanner(banner: CustomNotificationBannerData?) {
    }

    override fun saveUserCache(list: List<UserCacheData>?) {
    }


    override fun toggleCta(pollingResponse: Cta, toEnable: Boolean) {
    }

    override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, entireObject: Boolean) {
    }

    override fun shareContent(data: ShareAppContentData?) {
    }

    override fun setRefreshing(refreshing: Boolean) {
    }

    override fun openStory(action: StoryAction?) {
    }

    override fun clearWidgets() {
    }

    override fun updateWidgetDates(
        config: WidgetConfig,
        expiryDate: Date?,
        rateVersionDate: Date?,
        refreshUiDate: Date?
    ) {
    }

    override fun sendRequest(request: Request) {
    }

    override fun setPadding(
        paddingLeft: Int?,
        paddingEnd: Int?,
        paddingTop: Int?,
        paddingBottom: Int?
    ) {

    }

    override fun showCtaDetails(details: CtaDetails?) {}

    override fun onCtaFailed(cta: Cta?) {}

    override fun onCtaCancelled(cta: Cta?) {}

    override fun onCtaSuccess(cta: Cta?) {}

    override fun onCtaLoaded(cta: Cta?) {}

    override fun onCtaClicked(cta: Cta?, isFromTemplate: Boolean) {}

    override fun onCtaLongPressed(cta: Cta?) {}

    override fun onCtaDismissed(cta: Cta?) {}

    override fun onCtaHighlighted(cta: Cta?) {}

    override fun onCountUpdated(count: Int?) {}

    override fun showProgress() {}

    override fun dismissLoader() {}

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}

    override fun scrollToPosition(position: Int) {}

    override fun onPageAction(config: SelfieWidgetConfig) {}

    override fun hideProgress() {}

    override fun onWidgetUpdated(config: WidgetConfig?, data: ProfileCollapsingWidgetConfig?) {
    }

    override fun updateWidgetParams(config: WidgetConfig?, params: Map<String, String>?) {
    }

    /**
     * Each assignment rebuilds the CTA list with a horizontal layout manager, 8dp item spacing and
     * a new adapter holding a single CtaAdapterDelegate keyed by its viewType. render fills quick
     * actions only when adapter is set, so this must be assigned before render.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val spacing = 8f.numberToDp(context).toInt()
                val marginItemDecoration =
                    MarginItemDecoration(0, 0, spacing, spacing)
                addItemDecoration(marginItemDecoration)
                isNestedScrollingEnabled = false
                // The delegate is given this view, not the outer listener, as its callbacks.
                val delegate: ViewTypeDelegate<*, *> = CtaAdapterDelegate(this@StockAddMoneyWidgetView)
                val delegates = LinkedHashMap<Int, ViewTypeDelegate<*, *>>()
                delegates[delegate.viewType] = delegate
                adapter = DelegatingAdapter(delegates).also {
                    this@StockAddMoneyWidgetView.adapter = it
                }
            }
        }
    /**
     * Null until viewListener is first assigned.
     */
    var adapter: DelegatingAdapter? = null

    /**
     * Normalises text by inputType. numeric parses a BigInteger, so "00123" becomes "123", while
     * empty or unparseable text such as "12.5" becomes "0". fractional parses a BigDecimal with
     * 0.0 as the default. Any other type, including none, returns the text as is, with null turned
     * into an empty string.
     */
    fun formatAmount(amount: String?): String {
        var value: Number? = null
        return config?.data?.inputType.let {
            when (it) {
                "numeric" -> {
                    value = amount?.let { text ->
                        var parsed = BigInteger.valueOf(0)
                        if (text.isNotEmpty()) {
                            try {
                                parsed = BigInteger(text)
                            } catch (e: Exception) {
                            }
                        }
                        parsed
                    }
                    value.toString()
                }
                "fractional" -> {
                    value = amount?.parseBigDecimalOrDefault(BigDecimal.valueOf(0.0))
                    value.toString()
                }
                else -> {
                    amount.orEmpty()
                }
            }
        }
    }

    /**
     * A ValidationResponse updates only the error row and the validation fields, not the field
     * text. A config payload triggers a full render only when it differs from the stored one by
     * equals, and otherwise just replaces it. Any other payload stores widgetConfig without
     * redrawing.
     */
    override fun renderWithPayload(widgetConfig: IndStockAddMoneyWidgetConfig, payload: Any) {
        if (payload is ValidationResponse) {
            config = widgetConfig
            binding.apply {
                // The error row is shown only when the response has a title1; a missing
                // isValidated counts as not validated.
                payload.title1?.let {
                    it.applyToTextView(tvError)
                    errorView.show()
                } ?: errorView.hide()
            }
            setValidated(payload.isValidated ?: false)
        } else {
            when (payload) {
                is IndStockAddMoneyWidgetConfig -> {
                    if (config != payload) {
                        render(payload)
                    } else {
                        config = payload
                    }
                }
                else -> {
                    config = widgetConfig
                }
            }
        }
    }

    /**
     * Applies spacing, editability, title, placeholder, prefilled styling and filters, then sets
     * the formatted prefilled text, input type, quick actions and decimal filter, and finally
     * recomputes the persuasion cards.
     */
    override fun render(widgetConfig: IndStockAddMoneyWidgetConfig) {
        config = widgetConfig
        with(binding) {
            etInput1.removeTextChangedListener(amountTextWatcher)
            val margin = 16
            applySpacingDefaults(widgetConfig, margin, margin)
            // When isEditable is false the field can't be clicked or focused, so the amount
            // changes only through CTAs.
            val shouldClickable = config?.data?.editable == false
            // A null editable counts as editable; only an explicit false locks the field.
            etInput1.run {
                if (shouldClickable) {
                    isClickable = false
                    isFocusable = false
                } else {
                    isClickable = true
                    isFocusable = true
                }
                if (config?.data?.noUnderline == true) {
                    background = null
                }
            }

            config?.data?.title?.let {
                it.applyToTextView(tvTitle1)
            }

            config?.data?.placeholder?.let {
                it.applyToEditTextView(etInput1, true)
            }

            config?.data?.prefilledValue?.let {
                it.applyToEditTextView(etInput1)
            }
            // The else branch drops every filter left by an earlier render, which is why the
            // decimal filter is added only after this point.
            if (config?.data?.shouldCapitalise == true) {
                etInput1.addAllCapsFilter()
            } else {
                etInput1.filters = arrayOf()
            }

            etInput1.addTextChangedListener(amountTextWatcher)

            val text = config?.data?.prefilledValue?.text
            // A null or empty prefilled text clears the field, so a re-render doesn't keep the
            // previous amount.
            if (text.isNullOrEmpty().not()) {
                etInput1.setText(formatAmount(config?.data?.prefilledValue?.text))
            } else {
                etInput1.text?.clear()
            }
            val shouldValidate = config?.data?.active == true

            if (shouldValidate) {
                // For active widgets, the watcher runs once more by hand 800 ms later, on the main
                // thread, with whatever text the field holds then.
                postDelayed({ etInput1.text?.let { amountTextWatcher.afterTextChanged(it) } }, 800L)
            }
            // Unknown or missing input types leave the keyboard type set by the layout or an
            // earlier render.
            when (config?.data?.inputType) {
                "numeric" -> {
                    etInput1.inputType = EditorInfo.TYPE_CLASS_NUMBER
                }
                "fractional" -> {
                    etInput1.inputType =
                        EditorInfo.TYPE_NUMBER_FLAG_DECIMAL or EditorInfo.TYPE_CLASS_NUMBER
                }
                "alphaNumeric" -> {
                    etInput1.inputType =
                        EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE
                }
            }
            // Quick actions appear only if viewListener was assigned earlier, because that
            // assignment is what creates adapter.
            adapter?.let {
                val list = config?.data?.quickActions?.toCollection(ArrayList())
                setAdapterItems(it, list, null)
            }
            // Decimal places default to 6 when the config gives none.
            NumberUtils.addDecimalFilter(etInput1, 11, config?.data?.decimalPoints ?: 6)

            // Old cards are cleared before recomputing; if lifecycle or persuasions is null,
            // checkPersuasions does nothing and stateView stays empty with its current visibility.
            stateView.removeAllViews()
            checkPersuasions()
        }
    }
}
