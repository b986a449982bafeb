/*
 * Renders each StockOrderPageUiData state onto the StockOrderActivity's binding, running as a
 * Function1 observer. A null state does nothing. When justPrice is set, only the stock detail, the
 * order-value footnote, the info icon, the ticker and the P&L card are refreshed. Otherwise every
 * section is rebound, the activity's snapshotListener is registered on a Firebase database
 * reference taken from per-filter meta, and the product-type radio buttons are built once behind
 * the view model's isRefreshing flag. The switch's checked listener is removed for the whole pass
 * and put back at the end.
 */
package app.stockorder

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import app.common.format.inflateView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.hide
import app.common.view.show
import app.ui.bindAndToggleVisibility
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.ui.bindText
import app.ui.isNotNullOrBlank
import app.ui.loadImage
import app.ui.setTextFromCommon
import app.ui.setTextFromCommonWithDefaults
import app.ui.setViewVisible
import app.ui.setVisibilityIfTrue
import com.google.gson.internal.c_2
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import crash.CrashReporter
import app.firebase.FirebaseDbProvider
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import `in`.raltanex.R
import app.ui.toDoubleOr
import androidx.core.content.ContextCompat

/**
 * Lambda class that observes order state updates and updates the UI accordingly.
 */
class OrderStateObserver(private val activity: StockOrderActivity) : Function1<StockOrderPageUiData?, Unit> {

    override fun invoke(state: StockOrderPageUiData?) {
        // A null state returns before the switch listener is touched, so the switch keeps whatever
        // listener it already had.
        if (state == null) return
        activity.binding.mainView.show()
        activity.binding.backIcon.show()

        // Both branches below fall through with no early return, so activity.switchListener is
        // always reattached after the assignment to isChecked at 222.
        activity.binding.enabledSwitch.setOnCheckedChangeListener(null) // to avoid recursive calls
        // In the price-only path, views outside these four (badge, quantity, limit field, radio
        // group, Firebase source) keep their previous bindings. Some binders here differ from the
        // full path's, for example OrderValueTextBinder2 instead of OrderValueTextBinder.
        if (state.justPrice) {
            with(activity.binding) {
                noteContainer.bindAndToggleVisibility(
                    data = state.pageData?.stockDetail,
                    binder = StockDetailContentBinder(this, state, activity)
                )
                // footnote
                val shouldShow = (state.orderValue.toDoubleOr(0.0) > 0.0)
                // The footnote, info icon and ticker share one test: orderValue converted with a
                // 0.0 fallback must be above zero. For example "12.5" shows them, while "0" or the
                // fallback hides them.
                footnoteText.setVisibilityIfTrue(shouldShow, OrderValueTextBinder2(state.pageData))

                // Info Icon
                val shouldInfoIconShow = (state.orderValue.toDoubleOr(0.0) > 0.0)
                ivOrderValue.setVisibilityIfTrue(shouldInfoIconShow, OrderValueImageBinder(activity, state))

                // ticker
                val shouldShowTicker = (state.orderValue.toDoubleOr(0.0) > 0.0)
                balanceTicker.setVisibilityIfTrue(shouldShowTicker, PriceTickerBinder(state))

                // The P&L card is refreshed on every non-null state, in this branch and again at
                // 276.
                activity.updatePnlCard()
            }
        } else {
            with(activity.binding) {
                topInfoIcon.loadImage(
                    image = state.pageData?.topRightInfoCta?.imgUrl,
                )

                labelText.bindAndToggleVisibility(
                    data = state.pageData?.marketStatus,
                    binder = StockOrderBadgeBinder(activity)
                )

                noteContainer.bindAndToggleVisibility(
                    data = state.pageData?.stockDetail,
                    binder = StockDetailContentLambda(this, state, activity)
                )

                // productChanged is read once and controls both showing tempView and whether
                // BalanceIconAnimation animates.
                val shouldShowAnimation = state.productChanged

                if (state.pageData != null) {
                    // Balance is looked up by the view model's filterKeyUpper, the same key used
                    // for meta at 235. If it is missing, every binding below receives nulls.
                    val stock = state.pageData?.balance?.get(activity.viewModel.filterKeyUpper)

                    val url = stock?.animatedIcon
                    availBalanceText.setTextFromCommon(stock?.avlBalanceTitle, R.color.ind_black, true)

                    addBalCta.bindText(
                        stock?.addBalCta?.title?.text,
                        stock?.addBalCta?.title?.color,
                        R.color.indcolors_ind_blue,
                        true
                    )

                    // The cta2 image is used both for balInfo and as the positionIconUrl handed to
                    // the animation.
                    val iconUrl2 = stock?.cta2?.imgUrl

                    balInfo.loadImage(iconUrl2)

                    // With no animation timing, tempView is hidden. With timing, it is only shown
                    // when the product changed; otherwise it keeps its current visibility.
                    if (stock?.animationIconToPositioninMs == null) {
                        tempView.hide()
                    } else {
                        if (shouldShowAnimation) {
                            tempView.show()
                        }
                    }
                    // BalanceIconAnimation is passed as the onSuccess callback, so it runs only
                    // after the animated icon image loads.
                    balAnimatedIcon.bindImageUrl(
                        url,
                        activity,
                        onSuccess = BalanceIconAnimation(
                            balance = stock,
                            activity = activity,
                            iconUrl = url,
                            animate = shouldShowAnimation,
                            binding = this,
                            positionIconUrl = iconUrl2
                        )
                    )
                }

                quantityTitle.setTextFromCommon(
                    state.pageData?.quantityField?.title1,
                    R.color.indcolors_grey,
                    true
                )
                noteInput.bindAndToggleVisibility(
                    data = state.pageData?.quantityField,
                    binder = QuantityFieldBinder(this, activity)
                )

                quantityError.setTextFromCommon(state.quantityError, R.color.indcolors_red, true)

                // showLimitField drives helperText, errorText and amountInput here, and also the
                // switch's checked state at 222.
                helperText.setVisibilityIfTrue(state.showLimitField, LimitTitleBinder(state.pageData))

                errorText.setVisibilityIfTrue(state.showLimitField, ErrorTitleBinder(state))

                amountInput.setVisibilityIfTrue(
                    state.showLimitField,
                    LimitFieldTextSetter(
                        state.pageData,
                        activity
                    )
                )

                // The title text is a template. "#" plus the order-type key is replaced by the
                // selected order's uiValue, and each "#key" from selectedOptions is replaced by
                // its value. For example, "Buy #LIMIT, #validity" with key LIMIT, uiValue "Limit"
                // and {validity: "Day"} becomes "Buy Limit, Day". Placeholder values come from
                // pageStateLive.value, not from the state argument.
                orderInfo.setTextFromCommon(
                    with(activity.viewModel) {
                        state.pageData?.orderInfo?.title?.let {

                            // If no order is marked selected, uiValue is empty and the placeholder
                            // is simply erased.
                            val uiValue =
                                this.pageStateLive.value?.pageData?.orderType?.orders?.firstOrNull { it?.selected == true }?.uiValue
                                    ?: ""
                            var updatedText: String = it.text ?: ""
                            // The contains check is case-sensitive even though replace ignores
                            // case, so the placeholder must match the key's exact case to be
                            // substituted.
                            if (updatedText.contains("#${this.pageStateLive.value?.pageData?.orderType?.key}")) {
                                updatedText = updatedText.replace(
                                    "#${
                                        this.pageStateLive.value?.pageData?.orderType?.key
                                    }",
                                    uiValue,
                                    ignoreCase = true
                                )
                            }
                            // Options are substituted in the map's iteration order, each on the
                            // text produced by the previous step.
                            selectedOptions.forEach { map ->
                                if (updatedText.contains("#${map.key}")) {
                                    updatedText = updatedText.replace("#${map.key}", map.value, ignoreCase = true)
                                }
                            }

                            // Only the text is changed; the other fields of the title are carried
                            // over by copy.
                            it.copy(text = updatedText)
                        }
                    },
                    R.color.indcolors_grey_dark,
                    true
                )
                editIcon.bindImageUrlWithDefaults(state.pageData?.orderInfo?.cta?.imgUrl)

                // footnote
                val shouldShow = (state.orderValue.toDoubleOr(0.0) > 0.0)
                footnoteText.setVisibilityIfTrue(shouldShow, OrderValueTextBinder(state.pageData))

                // ticker
                val shouldShowTicker = (state.orderValue.toDoubleOr(0.0) > 0.0)
                balanceTicker.setVisibilityIfTrue(shouldShowTicker, TickerTextSetter(state))

                // Info Icon
                val shouldInfoIconShow = (state.orderValue.toDoubleOr(0.0) > 0.0)
                ivOrderValue.setVisibilityIfTrue(shouldInfoIconShow, OrderValueImageSetter(activity, state))
                // Both click listeners are set on every full pass, replacing the previous
                // instances.
                ivOrderValue.setOnClickListener(OrderValueInfoClickListener(activity))

                topInfoIcon.setOnClickListener(TopRightInfoClickListener(activity))

                // The switch can be toggled only when isOrderSwitchingEnabled is true. Its checked
                // state mirrors whether the limit field is shown.
                enabledSwitch.isEnabled = state.isOrderSwitchingEnabled
                enabledSwitch.isChecked = state.showLimitField

                // The switch is visible only while a selected order type exists.
                enabledSwitch.setViewVisible(state.selectedOrderType != null)

                selectedOrderType.setTextFromCommonWithDefaults(TextCommon(state.selectedOrderType?.toggleValue))
                chevronIcon.bindImageUrlWithDefaults(state.pageData?.orderType?.infoCta?.imgUrl)

                bottomContainer.bindAndToggleVisibility(state.infoCard, BottomInfoCardBinder2(this, activity))

                continueBtn.bindAndToggleVisibility(state.cta, CtaButtonBinder4(state))

                // textData collects a product multiplier during the radio loop. It stays null if
                // the loop does not run or no item has one.
                var textData: IndTextData? = null
                if (state.pageData != null) {
                    val meta = state.pageData?.meta?.get(activity.viewModel.filterKeyUpper)
                    // The live price formula is stored on every full pass that has page data, even
                    // when it is null or Firebase is not configured.
                    activity.formula = meta?.livePriceFormula
                    val fireBaseUrl = meta?.fireBaseUrl
                    val fireBasePath = meta?.fireBasePath

                    // Live updates are attached only when both the URL and the path are non-blank.
                    if (fireBaseUrl.isNotNullOrBlank() && fireBasePath.isNotNullOrBlank()) {
                        // When a listener is already registered (flag true) and the path has
                        // changed, the new path is recorded and the flag cleared, forcing the
                        // block below to re-register. For example, source "a/b" and a new path
                        // "a/c" gives source "a/c" and a new registration. With the same path,
                        // nothing is redone.
                        if (activity.orderSwitchEnabled && activity.source != fireBasePath) {
                            activity.source = fireBasePath ?: ""
                            activity.orderSwitchEnabled = false
                        }

                        if (!activity.orderSwitchEnabled) {
                            // The listener is detached from the previous reference before it is
                            // replaced, so the old path stops delivering updates.
                            activity.snapshotSource?.removeEventListener(activity.snapshotListener)
                            activity.snapshotSource = null
                            val reference = if (fireBaseUrl.isNullOrEmpty() ||
                                fireBasePath.isNullOrEmpty()
                            ) {
                                null
                            } else {
                                try {
                                    // Any exception from opening the database or resolving the
                                    // path is wrapped, logged to CrashReporter and turned into a
                                    // null reference, so no listener is added at 265.
                                    FirebaseDbProvider.getDatabase(fireBaseUrl).getReference(fireBasePath)
                                } catch (e: Exception) {
                                    val ex =
                                        IllegalArgumentException("Firebase DB path exception -- $e")
                                    CrashReporter.getInstance().log(ex)
                                    null
                                }
                            }
                            activity.snapshotSource = reference
                            // Removing before adding keeps the listener from being attached twice
                            // to the same reference.
                            reference?.removeEventListener(activity.snapshotListener)
                            activity.snapshotSource?.addValueEventListener(activity.snapshotListener)
                            // Setting the flag makes later states with an unchanged path skip this
                            // re-registration.
                            activity.orderSwitchEnabled = true
                        }
                    } else {
                        // Without both URL and path, live updates stop. snapshotSource is left
                        // unchanged and the flag is cleared, so a later path registers again.
                        activity.snapshotSource?.removeEventListener(activity.snapshotListener)
                        activity.orderSwitchEnabled = false
                    }
                }

                // This runs after activity.formula has been assigned at 236.
                activity.updatePnlCard()

                // isRefreshing is set true here and never cleared in this class, so the radio
                // group is built only on the first full pass until something else resets the flag.
                if (!activity.viewModel.isRefreshing) {
                    activity.viewModel.isRefreshing = true
                    // A null hidden value counts as visible.
                    if (state.pageData?.productTypes?.hidden == true) {
                        holdingsRadioGroup.hide()
                    } else {
                        holdingsRadioGroup.show()
                        // Old buttons are removed before rebuilding so they don't accumulate.
                        holdingsRadioGroup.removeAllViews()
                        // An empty or null product list counts as 1. Buttons are only built for 2
                        // or more, so with 0 or 1 product types the group is shown but left empty.
                        val values =
                            if (state.pageData?.productTypes?.values.isNullOrEmpty()) 1 else state.pageData?.productTypes?.values!!.size
                        if (values!! >= 2) {
                            with(rootLayout.context) {
                                holdingsRadioGroup.background =
                                    this.getDrawable(R.drawable.bg_white_grey_border_40_radius)
                                // Exactly two items get the larger xxxlarge margin; three or more
                                // get the large margin.
                                val marginRightLeft =
                                    if (values <= 2) activity.resources.getDimension(R.dimen.margin_xxxlarge)
                                        .toInt() else activity.resources.getDimension(
                                        R.dimen.margin_large
                                    ).toInt()
                                // Integer division splits the remaining width evenly. For example,
                                // if screenWidth() gives 1080 and the converted margin is 120,
                                // three items each get 320.
                                val specifiedItemWidth: Int =
                                    (this.screenWidth() - (marginRightLeft.numberToDp(
                                        this
                                    ).toInt())) / values
                                // Buttons get sequential ids 0, 1, 2… in the map's iteration
                                // order.
                                var key = 0
                                state.pageData?.productTypes?.values?.forEach { (productKey, item) ->
                                    (holdingsRadioGroup.inflateView(
                                        R.layout.item_widget_graph_radio
                                    ) as RadioButton).apply {
                                        // The button whose id equals productTypes.selected starts
                                        // checked. Its text is set once from the title matching
                                        // that initial state; only the color follows later checked
                                        // changes through the state list.
                                        val data: IndTextData? =
                                            if (item.id == state.pageData.productTypes.selected) {
                                                isChecked = true
                                                item.productSelectedTitle
                                            } else {
                                                isChecked = false
                                                item.productUnSelectedTitle
                                            }
                                        text = data?.text
                                        setTextAppearance(c_2.l(data?.font))
                                        // Create state list with selected and unselected text colors
                                        val states = arrayOf(
                                            intArrayOf(-android.R.attr.state_checked),
                                            intArrayOf(android.R.attr.state_checked)
                                        )

                                        // Both colors are parsed from the item's titles, with
                                        // indcolors_ind_black passed as the default.
                                        val selectedTextColor = parseColorOrDefault(
                                            ContextCompat.getColor(
                                                this@with,
                                                R.color.indcolors_ind_black
                                            ),
                                            item.productSelectedTitle?.color
                                        )
                                        val unSelectedTextColor = parseColorOrDefault(
                                            ContextCompat.getColor(
                                                this@with,
                                                R.color.indcolors_ind_black
                                            ),
                                            item.productUnSelectedTitle?.color
                                        )
                                        // The color order must match the states array: unchecked
                                        // first, checked second.
                                        val textColors = intArrayOf(
                                            unSelectedTextColor,
                                            selectedTextColor
                                        )
                                        val textColorStateList =
                                            ColorStateList(states, textColors)
                                        setTextColor(textColorStateList)
                                        background = ContextCompat.getDrawable(
                                            this@with,
                                            R.drawable.selector_toggle_button_blue
                                        )
                                        id = key++

                                        layoutParams = LinearLayout.LayoutParams(
                                            specifiedItemWidth,
                                            ViewGroup.LayoutParams.WRAP_CONTENT, 1F
                                        )
                                        // Vertical padding is 8 run through numberToDp; horizontal
                                        // padding is zero.
                                        val paddingVertical =
                                            8.numberToDp(this@with).toInt()
                                        setPadding(
                                            0, paddingVertical, 0, paddingVertical
                                        )
                                    }
                                        .also {
                                            // The click listener receives the item together with
                                            // its map key.
                                            it.setOnClickListener(
                                                ProductTypeClickListener(
                                                    item,
                                                    activity,
                                                    productKey
                                                )
                                            )
                                            // Only disabled == true blocks the button; a null
                                            // value leaves it enabled and clickable.
                                            it.isEnabled = item.disabled != true
                                            it.isClickable = item.disabled != true
                                            // If several items carry a multiplier, the last one in
                                            // iteration order wins.
                                            if (item.multiplier != null) {
                                                textData = item.multiplier
                                            }
                                            holdingsRadioGroup.addView(it)
                                        }

                                }

                                // The multiplier is applied after the loop; if none was found, the
                                // multipler view is left untouched.
                                textData?.applyToTextView(multipler)
                            }
                        }
                    }
                }
            }
        }
        // assign back the checked change listener
        activity.binding.enabledSwitch.setOnCheckedChangeListener(activity.switchListener)
    }
}
