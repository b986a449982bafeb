/*
 * Runs a stock order screen. It loads the page from pendingParams, keeps the quantity and
 * limit-price texts, and recomputes validation errors, order value, info card and CTA state on
 * each edit. It publishes the result as a StockOrderPageUiData copy on pageStateLive, and one-shot
 * commands through the SingleLiveEvent fields. Almost every per-variant lookup (validations,
 * brokerage, balance, orderValueValidation, bottomInfoCard) is keyed by filterKeyUpper.
 * updateFilterKey therefore has to run before the dispatchUpdate passes, as fetchPageData and the
 * Retry action do. Screen actions arrive as BrokerAction values in handleEvent, and order
 * placement goes through handleCta and then handlePurchaseResult.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import broker.connect.ui.BrokerAction
import analytics.trackOwnerEvent
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import stocks.data.FetchOrderActivity
import feature.stocks.models.response.QuantityField
import feature.stocks.models.response.StockDetailBalance
import feature.stocks.models.response.StockOrderBottomInfoCard
import feature.stocks.models.response.StockOrderInfo
import feature.stocks.models.response.StockOrderOptionItem
import feature.stocks.models.response.StockOrderPageData
import feature.stocks.models.response.StockOrderPurchaseResopnse
import feature.stocks.models.response.StockOrdersItem
import app.common.format.parseDoubleOrZero
import formula.FormulaEvaluator
import java.util.HashMap
import java.util.HashSet
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.ui.orDefault
import app.ui.orZero
import app.prefs.UserPrefs
import scopes.vmScope
import app.stockorder.OrderActionTrackingListener
import app.stockorder.StockOrderPageUiData
import app.stockorder.TrackingEventsDispatcher
import app.stockorder.ViewModelTrackingEventsDispatcher
import app.ui.isNotNullOrBlank
import utils.toCurrencyString
import app.ui.toIntOr
import app.viewmodel.ServiceViewModel

class StockOrderActivityViewModel(application: Application, val prefs: UserPrefs) : ServiceViewModel(application) {

    /**
     * Working copy of the order info that ChangeSelectedOption edits. The copy held in
     * pageStateLive keeps the fetched original, and Reset copies that original back here.
     */
    val orderInfoLive = MutableLiveData<StockOrderInfo>()
    val orderInfoData = orderInfoLive
    val selectedOrderLive = MutableLiveData<StockOrdersItem>()
    val selectedOrderData = selectedOrderLive

    /**
     * Carries only the exit command raised by the order-type info bottom sheet; every other exit
     * goes through uiState.
     */
    val bottomSheetEvent = SingleLiveEvent<StockOrderPageViewEvents>()

    val booleanEvent = SingleLiveEvent<Boolean>()

    /**
     * One-shot screen commands: loading on or off, navigation, error text, dismiss dialogs, bottom
     * sheets and the limit-focus switch.
     */
    val uiState = SingleLiveEvent<StockOrderPageViewEvents>()

    /**
     * Receives the page's broadcastName after a successful fetch, and only when it is not blank.
     */
    val messageEvent = SingleLiveEvent<String>()

    /**
     * The state the screen renders. Each dispatch pass publishes value?.copy(...), so until
     * fetchPageData sets a first value those passes publish null.
     */
    val pageStateLive = MutableLiveData<StockOrderPageUiData>()
    val pageStateData = pageStateLive
    /**
     * Option key to selected sub-option value. It is refilled by updateFilterKey, with "" stored
     * when no sub-option is selected.
     */
    val selectedOptions = HashMap<String, String>()
    /**
     * The CTA computed by the last quantity or limit pass, before it is copied into the page
     * state.
     */
    var selectedCta:Cta? = null
    /**
     * Set only by a successful fetchPageData. The edit passes read pageStateLive instead.
     */
    var pageData: StockOrderPageData? = null
    val calculator by lazy { FormulaEvaluator() }
    /**
     * The info card chosen by the last pass: the balance-validation card when the balance check
     * fails, otherwise the bottom card for the filter key.
     */
    var infoCard:StockOrderBottomInfoCard? = null
    /**
     * Market price of the stock, set from stockDetail on fetch and on every quantity pass.
     */
    var price: Double? = null
    var viewedPrice: String = ""
    /**
     * Normalised quantity text kept between passes. It is "" when the input was blank.
     */
    var quantityText = ""
    /**
     * Normalised limit-price text kept between passes. Refresh, Retry and the tail of
     * dispatchUpdateQuantity re-run the limit pass from it.
     */
    var limitText = ""
    var isLoadingFlag: Boolean = false
    var selectedOrder: StockOrdersItem? = null
    var isRefreshing = false
    val expandedKeys = HashSet<String>()
    /**
     * Concatenation of the filter-option values and the product type, rebuilt from "" by
     * updateFilterKey. It is read only through filterKeyUpper.
     */
    private var filterKey: String = ""
    /**
     * When not blank, fetchPageData builds the filter key with this product type instead of the
     * page's own selection.
     */
    var selectedProductType: String = ""
    /**
     * Query parameters sent to the page fetch.
     */
    var pendingParams: HashMap<String, Any> = hashMapOf()
    /**
     * Filled by updateFilterKey and buildTrackingParams. It is passed to launchCta when an order
     * is placed, and its "exchange" entry feeds tracking.
     */
    private val trackingParams = HashMap<String, Any>()
    /**
     * Counts consecutive results above the max validation. A value above 1 makes the matching
     * dispatch pass skip recalculation.
     */
    private var quantityErrorCount = 0
    private var limitErrorCount = 0

    /**
     * Every map lookup by variant uses this upper-cased form, so validation keys in the page data
     * must be upper case to match.
     */
    val filterKeyUpper: String
        get() = this.filterKey.uppercase()

    val placementProgressImage: ImageUrl?
        get() = pageStateLive.value?.pageData?.orderPlacementProgress

    /**
     * Checks a quantity against the field's validations for the current filter key, in the order
     * min, max, mod. It returns the first failing rule's error text, or null when all pass or none
     * are defined. A null value counts as 0.
     */
    fun validateQuantity(value: Number?, field: QuantityField?): TextCommon? {
        val validations = field?.validations?.get(filterKeyUpper)
        // A value below the minimum also resets the max-violation counter.
        if (validations?.min?.value != null && value.orZero() < validations.min?.value!!.toDouble()) {
            quantityErrorCount = 0
            return validations.min?.error
        }
        // Each value above max increments the counter, and any value within max resets it. That
        // counter is what dispatchUpdateQuantity uses to stop recalculating.
        if (validations?.max?.value != null) {
            if (value.orZero() > validations.max?.value!!.toDouble()) {
                quantityErrorCount++
                return validations.max?.error
            }
            quantityErrorCount = 0
        }
        // Example: mod value 5 with multiplier 1 accepts 25 (25 % 5.0 is 0.0) and rejects 27
        // (remainder 2.0). A mod value of 0 skips the check, which avoids a modulo by zero.
        if (validations?.mod?.value != null && validations.mod?.value!!.toDouble() != 0.0) {
            val multiplier = validations.mod?.multiplier ?: 1
            // The quantity (times the multiplier) has to be a multiple of the mod value
            if ((multiplier.orZero() * value.orZero()).toIntOr(1) % validations.mod?.value!!.toDouble() != 0.0) {
                return validations.mod?.error
            }
        }
        return null
    }

    /**
     * Places the order when the CTA type is "api". Any other type is turned into a BrokerAction
     * and dispatched, so an ApiCall action comes back into this method.
     */
    fun handleCta(cta: Cta) {
        if (cta.type == "api") {
            // Tracking goes out before the request. The CTA's own props get the selected order
            // value and the exchange appended.
            cta.onValidTrackingEvents { trackingEvents ->
                trackingEvents.let {
                    val paylaod = it.props.toMutableList()
                    paylaod.add(
                        Pair(
                            "Order_type",
                            this.selectedOrder?.value ?: ""
                        )
                    )
                    // A missing "exchange" entry is sent as the text "null", because toString on a
                    // null Any? returns "null".
                    paylaod.add(
                        Pair(
                            "Exchange",
                            this.trackingParams["exchange"].toString()
                        )
                    )
                    trackOwnerEvent(it.event, paylaod)
                }
            }
            // Loading is shown first. The CTA is then launched with the "place_stock_order" key
            // and the current trackingParams, and its result is mapped by handlePurchaseResult.
            vmScope.launch {
                uiState.value = StockOrderPageViewEvents(isLoading = true)
                this@StockOrderActivityViewModel.trackingParams.let { params ->
                    val cResult =
                        this@StockOrderActivityViewModel.config.launchCta(
                            cta,
                            "place_stock_order",
                            params
                        )
                    handlePurchaseResult(cResult)
                }
            }
        } else {
            handleEvent(BrokerAction.from(cta))
        }
    }

    /**
     * Loads the order page for pendingParams (the deep link's query) from the trade-screen
     * endpoint. On success the page data, order info, selected order and the prefilled quantity
     * and limit texts are stored, the filter key is rebuilt for the selected product type (the
     * deep link's "page" when given, else the page's own), the page state is published and the
     * current input is validated once. A broadcastName goes to messageEvent, so the screen
     * listens for it. Errors are answered as an order placement error is.
     */
    fun fetchPageData() {
        vmScope.launch {
            uiState.value = StockOrderPageViewEvents(isLoading = true)
            val params = pendingParams
            val result = RemoteSource.safeApiCall { FetchOrderActivity(config, params)() }
            if (result is Result.Success) {
                val data = result.data.data
                if (data != null) {
                    pageData = data
                    orderInfoLive.value = data.orderInfo
                    selectedOrder = data.orderType?.orders?.firstOrNull { it.selected == true }
                    selectedOrder?.let { selectedOrderLive.value = it }
                    quantityText = data.quantityField?.prefilledValue?.text.orEmpty()
                    limitText = data.limitField?.prefilledValue?.text.orEmpty()
                    price = data.stockDetail?.price?.value?.toDouble()
                    updateFilterKey(selectedProductType.ifBlank { null } ?: data.productTypes?.selected)
                    // This is only the starting card. refreshOrderInput below replaces it, along
                    // with the CTA and the switching flag.
                    infoCard = data.bottomInfoCard?.get(filterKeyUpper)
                    pageStateLive.value = StockOrderPageUiData(
                        pageData = data,
                        cta = data.cta,
                        infoCard = infoCard,
                        selectedOrderType = selectedOrder,
                        orderValueInfo = data.orderValueInfo,
                        // The switch is offered only when there is more than one order type.
                        isOrderSwitchingEnabled = (data.orderType?.orders?.size ?: 0) > 1,
                        showLimitField = selectedOrder?.field_type == data.limitField?.type
                    )
                    // refreshOrderInput overwrites isOrderSwitchingEnabled with whether the
                    // selected order's field type equals the limit field type.
                    refreshOrderInput(data)
                    data.broadcastName?.takeIf { it.isNotNullOrBlank() }?.let { messageEvent.value = it }
                }
                // Loading is cleared even when the response body has no data.
                uiState.value = StockOrderPageViewEvents(isLoading = false, edisMessage = data?.edis_message)
            } else {
                handlePurchaseResult(result)
            }
        }
    }

    /**
     * Maps a placement or fetch result onto uiState. A successful purchase response may lead to a
     * nested CTA, navigation, an error message or just an end to loading. An error body is parsed
     * for a navigation CTA, a dialog or falls back to the error message. An empty success shows a
     * generic message. A success whose data is not a purchase response changes nothing.
     */
    private fun handlePurchaseResult(cResult: Result<*>) {
        if (cResult is Result.Success) {
            val data = cResult.data
            if (data is StockOrderPurchaseResopnse) {
                val response: StockOrderPurchaseResopnse? = data
                response?.let {
                    // The priority is: a returned CTA, then navigation when moveForward is true
                    // and the Android navlink is not blank, then the message when moveForward is
                    // false.
                    if (it.data?.cta != null) {
                        uiState.value = StockOrderPageViewEvents(isLoading = false)
                        handleEvent(BrokerAction.from(it.data.cta))
                    } else if (response.data?.moveForward == true && response.data.navlink?.android.isNotNullOrBlank()) {
                        uiState.value = StockOrderPageViewEvents(
                            isLoading = false,
                            navigate = response.data.navlink?.android ?: ""
                        )
                        return
                    } else if (response.data?.moveForward == false && response.data.message.isNotNullOrBlank()) {
                        uiState.value =
                            StockOrderPageViewEvents(isLoading = false, showError = response.data.message ?: "")
                    } else {
                        uiState.value = StockOrderPageViewEvents(isLoading = false)
                    }
                }
            }
        } else if (cResult is Result.Error) {
            // An error with code 423 produces no uiState change at all, so the loading state set
            // earlier stays as it is.
            if (cResult.error.code != 423) {
                // The raw error body is parsed as StockCommonError. When parsing yields no data,
                // the plain error message is shown instead.
                val error = BaseApplication.getJsonParser().parse(
                    StockDetailPageViewModel.StockCommonError::class.java,
                    cResult.error.rawMessage
                )
                error?.data?.let { errorData ->
                    errorData.navCta?.let { navCta ->
                        handleEvent(
                            BrokerAction.from(navCta, finish = errorData.finishCallingScreen == true)
                        )
                    } ?: errorData.dialog?.let { dialog ->
                        uiState.value = StockOrderPageViewEvents(showDismissDialog = dialog)
                    } ?: run {
                        uiState.value = StockOrderPageViewEvents(isLoading = false, showError = cResult.error.message)
                    }
                } ?: run {
                    uiState.value = StockOrderPageViewEvents(isLoading = false, showError = cResult.error.message)
                }
            }
        } else if (cResult is Result.SuccessWithNoContent) {
            // Success without a body is treated as a failure, with a fixed message.
            uiState.value = StockOrderPageViewEvents(
                isLoading = false,
                showError =
                    "Something went wrong. Please try again later."
            )
        }
    }


    /**
     * Dispatches screen actions. Most of them re-derive state from the current pageStateLive value
     * rather than from pageData, and unlisted actions are ignored.
     */
    fun handleEvent(event: BrokerAction) {
        when (event) {
            is BrokerAction.ApiCall -> {
                this.handleCta(event.cta)
            }
            is BrokerAction.Navigate -> {
                // Navigation fires its tracking events first. A blank or missing Android navlink
                // navigates nowhere.
                event.cta.onValidTrackingEvents(ViewModelTrackingEventsDispatcher(this))
                event.cta.request?.navlink?.android?.let { data ->
                    if (data.isNotNullOrBlank())
                        uiState.value =
                            StockOrderPageViewEvents(navigate = data, finish = event.finish)
                }
            }
            is BrokerAction.Retry -> {
                // The filter key and tracking values are rebuilt first, so options changed in the
                // bottom sheet affect the re-run below.
                buildTrackingParams()
                val infoChange = orderInfoLive.value
                // The live bottom-sheet choices are grafted onto a copy of the page's orderInfo,
                // so the re-run publishes them without touching the original list.
                val data = pageStateLive.value?.pageData?.orderInfo?.copy(bottomsheet = infoChange?.bottomsheet)
                val deepCopyPageData = pageStateLive.value?.pageData?.copy(orderInfo = data )
                // This flag holds the limit-type result of the last refreshOrderInput, so limit
                // orders re-run the limit pass and others re-run the quantity pass.
                val priceChanged = pageStateLive.value?.isOrderSwitchingEnabled == true
                if (priceChanged) {
                    val retryQuantity = this.limitText
                    dispatchUpdateLimit(
                        retryQuantity,
                        pageStateLive.value?.pageData?.limitField?.allowDecimals == true,
                        deepCopyPageData,
                        selectedOrder,
                        priceChanged
                    )
                } else {
                    val retryQuantity = this.quantityText
                    dispatchUpdateQuantity(
                        retryQuantity,
                        pageStateLive.value?.pageData?.quantityField?.allowDecimals == true,
                        deepCopyPageData,
                        selectedOrder,
                        priceChanged
                    )
                }
            }
            is BrokerAction.Refresh -> {
                val option = pageStateLive.value?.pageData?.orderType
                // Flips every order's selected flag. With two orders this swaps the selection.
                // selectedOrder ends as the last order that became selected, and null entries are
                // dropped.
                val toggledOrdersItems = option?.orders?.mapNotNull { ordersItem ->
                    val _ordersItem = ordersItem?.copy(selected = !(ordersItem.selected ?: false))
                    if (_ordersItem?.selected == true) {
                        this.selectedOrder = _ordersItem
                    }
                    _ordersItem
                }
                val myOrder =
                    pageStateLive.value?.pageData?.copy(orderType = pageStateLive.value?.pageData?.orderType?.copy(orders = toggledOrdersItems))
                this.refreshOrderInput(
                    pageData = myOrder,
                    isProductChanged = false
                )
            }
            is BrokerAction.SellAllStocks -> {
                // Puts the max quantity for the filter key (0 when absent) into the quantity
                // field's text. quantityText, the CTA and the errors are not recomputed here.
                val quantitySelection: Int =
                    (pageStateLive.value?.pageData?.quantityField?.validations?.get(filterKeyUpper)?.max?.value).toIntOr(0)
                val quantityField = pageStateLive.value?.pageData?.quantityField
                val page =
                    pageStateLive.value?.pageData?.copy(quantityField = quantityField?.copy(prefilledValue = quantityField.prefilledValue?.copy(text = quantitySelection.toString())))
                pageStateLive.value = pageStateLive.value?.copy(pageData = page)
                event.cta.onValidTrackingEvents(TrackingEventsDispatcher(this))
            }
            is BrokerAction.ExitScreen -> {
                // Exit from the order-type info sheet, the source onOrderTypeInfoClick passes,
                // goes to bottomSheetEvent. Any other source exits the screen through uiState.
                if (event.source == "order-type-info-bottomsheet") {
                    bottomSheetEvent.value = StockOrderPageViewEvents(exitScreen = true)
                } else {
                    uiState.value = StockOrderPageViewEvents(exitScreen = true)
                }
            }
            is BrokerAction.Reset -> {
                // Restoring orderInfo from page data discards choices made through
                // ChangeSelectedOption. The event class has no reset flag: an event with no
                // pending action is posted, so the screen takes the restored orderInfo.
                orderInfoLive.value = pageStateLive.value?.pageData?.orderInfo
                uiState.value = StockOrderPageViewEvents()
                pageStateLive.value?.pageData?.orderInfo?.cta?.onValidTrackingEvents(OrderActionTrackingListener(this))
            }
            is BrokerAction.OpenCtaBottomSheet -> {
                uiState.value =
                    StockOrderPageViewEvents(openCtaBottomSheet = event.cta.data)
            }
            is BrokerAction.OpenWidgetListBottomSheet -> {
                uiState.value =
                    StockOrderPageViewEvents(openWidgetListBottomSheet = event.cta.widgetBottomSheetData)
            }
            is BrokerAction.ChangeSelectedOption -> {
                // Within the option whose key matches, only sub-options whose value equals the
                // event value stay selected. The change lands only in orderInfoLive, and the
                // filter key is not rebuilt until Retry runs buildTrackingParams.
                val deepCopyFilterOptions: List<StockOrderOptionItem>? = orderInfoLive.value
                   ?.bottomsheet?.options?.map { options ->
                       if (options?.key == event.key) {
                           val option = options.subOptions?.mapNotNull { subOptions ->
                               subOptions?.copy(isSelected = subOptions.value == event.value)
                           }
                           options.copy(subOptions = option)
                       } else {
                           options
                       }
                   }
                orderInfoLive.value = orderInfoLive.value?.copy(bottomsheet = orderInfoLive.value?.bottomsheet?.copy(options = deepCopyFilterOptions))
            }
            // The other actions belong to the newer order screen; this page ignores them.
            else -> Unit
        }
    }


    /**
     * Opens the selected order type's info CTA, when it has one, tagged with the info-bottomsheet
     * source.
     */
    fun onOrderTypeInfoClick() {
        val option = selectedOrderLive.value
        option?.info?.let {
            it.cta?.let { cta ->
               handleEvent(BrokerAction.from(cta , "order-type-info-bottomsheet"))
            }
        }
    }

    /**
     * Recomputes everything that depends on the limit price. It trims the text to the field
     * precision, parses it, computes brokerage and order value, checks balance and the limit
     * validations, picks the info card and the CTA, and publishes one page-state copy. The
     * pageData argument overrides the published page data for this pass.
     */
    fun dispatchUpdateLimit(
        price: String,
        allowDecimalPrice: Boolean,
        pageData: StockOrderPageData? = null,
        order: StockOrdersItem? = null,
        isPriceOptionToggled: Boolean? = null,
        isProductChanged: Boolean = false) {
            var trimmedPrice = price
            val precision = pageStateLive.value?.pageData?.limitField?.precision
            // Example: "123.4567" with precision 2 becomes "123.45", and a missing precision also
            // means 2. Text with no dot is kept unchanged, and anything after a second dot is
            // dropped.
            val split = trimmedPrice.split(".")
            if (split.size > 1) {
                // Cut the decimal part down to the allowed precision
                val div: String? = split.getOrNull(1)?.take(precision ?: 2)
                trimmedPrice = "${split[0]}.$div"
            }


        val localPageData = pageData ?: pageStateLive.value?.pageData
        val quantity = quantityText
        val limitField = localPageData?.limitField
        // When decimals are not allowed, the parsed price is turned into an Int before any
        // arithmetic.
        val value: Number = if (allowDecimalPrice) parseDoubleOrZero(trimmedPrice) else parseDoubleOrZero(trimmedPrice).toIntOr(0)
        // The brokerage formula for the filter key is evaluated with the current quantity and this
        // price.
        val orderBalance = calculator.evaluateFormulaNumber(parseDoubleOrZero(quantity),
            value.orDefault(0.0), localPageData?.brokerage?.get(filterKeyUpper))
        // Example: quantity 10 at limit price 100.5 with brokerage 20 gives an order value of 1005
        // + 20 = 1025.
        val orderValue = parseDoubleOrZero(quantityText) * value.orDefault(0.0) + orderBalance.orZero()
        val balance: StockDetailBalance? = localPageData?.balance?.get(filterKeyUpper)
        val orderValidation =
            localPageData?.orderValueValidation?.get(filterKeyUpper)
        // The balance bounds formula is evaluated with quantity and price. A fresh
        // FormulaEvaluator is used here, while the lazy calculator handles the other formulas.
        var isBalanceSufficient = FormulaEvaluator().evaluateQtyPriceCondition(
            balance?.isOrderInBounds,
            parseDoubleOrZero(quantityText),
            value.orDefault(0.0)
        )
        // Without a balance validation for the filter key, the balance always counts as
        // sufficient.
        if (orderValidation == null) {
            isBalanceSufficient = true
        }
        // Same min, max, mod order as validateQuantity, applied to the limit price and the limit
        // counter. Here the mod check rounds price times multiplier before taking the remainder.
        var limitPriceError = run {
            val limitPrice = value.orDefault(0.0)
            val errorValidations = limitField?.validations?.get(filterKeyUpper)
            if (errorValidations?.min?.value != null && limitPrice.orZero() < errorValidations.min?.value!!.toDouble()) {
                limitErrorCount = 0
                return@run errorValidations.min?.error
            }
            if (errorValidations?.max?.value != null) {
                if (limitPrice.orZero() > errorValidations.max?.value!!.toDouble()) {
                    limitErrorCount++
                    return@run errorValidations.max?.error
                }
                limitErrorCount = 0
            }
            val mod = errorValidations?.mod
            if (mod != null && mod.value != 0.0) {
                val modValue = mod.value
                if (modValue != null &&
                    (limitPrice.orZero() * (mod.multiplier ?: 1).toInt()).roundToInt() % modValue.toDouble() != 0.0
                ) {
                    return@run errorValidations?.mod?.error
                }
            }
            null
        }
        // After repeated max-limit violations only the page data is kept, nothing is recalculated
        if(limitErrorCount > 1) {
            // The counter first reaches 2 on the second over-max result in a row. From then on
            // limitText, the CTA and the errors keep their last values until a value within max or
            // below min resets it.
            pageStateLive.value = pageStateLive.value?.copy(
                pageData = localPageData,
                isOrderSwitchingEnabled = isPriceOptionToggled
                    ?: pageStateLive.value?.isOrderSwitchingEnabled ?: false,
                productChanged = isProductChanged
            )
            return
        }

        // The stored text is the normalised number, while the field itself is published below with
        // the trimmed text as typed.
        limitText = if (allowDecimalPrice) {
            value.toString()
        } else {
            value.toIntOr(0).toString()
        }

    var orderInfo: StockOrderBottomInfoCard? = null
        var valueText: String? = null
        // When the balance check fails, the validation's card is shown and any "#required_balance"
        // in its text is filled with the required amount.
        if (!isBalanceSufficient) {
            val message: String? = orderValidation?.infoCard?.message?.text
            val requiredBalance = calculator.evaluateExpressionNumber(
                expression = localPageData?.balance?.get(filterKeyUpper)?.requiredBalFormula,
                parseDoubleOrZero(quantityText),
                value.orDefault(0.0)
            )
            // The placeholder is matched ignoring case and replaced with the currency-formatted
            // result of the required-balance formula.
            valueText =
                if (message != null && message.contains("#required_balance")) {
                    message.replace(
                        "#required_balance",
                        requiredBalance.toDouble().toString().toBigDecimal().toCurrencyString(),
                        true
                    )
                } else {
                    message
                }

            orderInfo = orderValidation?.infoCard?.copy(message = orderValidation.infoCard?.message?.copy(text = valueText))
        } else {
            orderInfo = localPageData?.bottomInfoCard?.get(filterKeyUpper)
        }
        this.infoCard = orderInfo
        // Only a card that explicitly sets allowCta to false blocks the CTA. No card at all allows
        // it.
        val allowCta = orderInfo?.allowCta != false
        val priceValid = limitPriceError == null
        val isQuantityValid =
            validateQuantity(parseDoubleOrZero(quantityText), localPageData?.quantityField) == null
        val orderInfoTrack: Cta? = localPageData?.orderValueInfo
        val requiredValid = allowCta && priceValid && isQuantityValid
        // With enough balance, the page CTA is enabled only when the card allows it and both the
        // price and the quantity pass validation. Otherwise the validation's own CTA is used
        // unchanged.
        val cta =
            if (isBalanceSufficient) localPageData?.cta?.copy(disabled = !requiredValid)
                    else orderValidation?.cta
        selectedCta = cta
        // A blank price always disables the CTA but shows no error.
        if (trimmedPrice.isBlank()) {
            selectedCta = selectedCta?.copy(disabled = true)
            limitPriceError = null
        }
        // When isPriceOptionToggled is null the previous switching flag is kept, and a null order
        // keeps the previously published order type.
        pageStateLive.value = pageStateLive.value?.copy(
            pageData = localPageData?.copy(
                limitField = limitField?.copy(prefilledValue = limitField.prefilledValue?.copy(text = trimmedPrice))
            ),
            orderValue = orderValue,
            cta = selectedCta,
            infoCard = infoCard,
            selectedOrderType = order ?: pageStateLive.value?.selectedOrderType,
            orderValueInfo = orderInfoTrack,
            isOrderSwitchingEnabled = isPriceOptionToggled
                ?: pageStateLive.value?.isOrderSwitchingEnabled ?: false,
            limitError = limitPriceError, productChanged = isProductChanged
        )
        // The screen is asked to move focus to the limit field exactly when the caller passed
        // true.
        uiState.value = StockOrderPageViewEvents(swithFocusToLimit = isPriceOptionToggled)
    }

    /**
     * Re-runs the pass that matches the selected order: the limit pass for a limit-type order,
     * otherwise the quantity pass. That result is also written into the switching flag.
     */
    fun refreshOrderInput(
        pageData: StockOrderPageData? = null,
        isProductChanged: Boolean = false) {
        val currentTargetState = this.selectedOrder?.field_type
        // The limit field type is read from the published page state, not from the pageData
        // argument. With no limit type, an order whose field_type is "" counts as a limit order.
        val isLimitType = currentTargetState == (pageStateLive.value?.pageData?.limitField?.type ?: "")
        if (isLimitType) {
            dispatchUpdateLimit(
                limitText,
                pageStateLive.value?.pageData?.limitField?.allowDecimals == true,
                pageData,
                selectedOrder,
                isLimitType,
                isProductChanged
            )
        } else {
            dispatchUpdateQuantity(
                quantityText,
                pageStateLive.value?.pageData?.quantityField?.allowDecimals == true,
                pageData,
                selectedOrder,
                isLimitType,
                isProductChanged
            )
        }
    }

    /**
     * Recomputes the state that depends on the quantity at the market price. It follows the same
     * balance, card and CTA steps as dispatchUpdateLimit, with the price always treated as valid.
     */
    fun dispatchUpdateQuantity(
        input: String,
        allowDecimals: Boolean = false,
        pageData: StockOrderPageData? = null,
        selectedOption: StockOrdersItem? = null,
        isPriceOptionToggled: Boolean? = null,
        isProductChanged: Boolean = false
    ) {
        val subPage = pageData ?: pageStateLive.value?.pageData
        val quantityField = subPage?.quantityField
        val quantity = parseDoubleOrZero(input)
        // The market price is re-read on every pass, and a missing price counts as 0.
        price = (subPage?.stockDetail?.price?.value).orDefault(0.0)
        val brokerage = calculator.evaluateFormulaNumber(
            quantity,
            price.orDefault(0.0),
            subPage?.brokerage?.get(filterKeyUpper)
        )
        // Example: 4 shares at 250 with brokerage 15 gives 1015.
        val orderAmount = price.orDefault(0.0) * quantity + brokerage.orZero()
        val orderValidation =
                subPage?.orderValueValidation?.get(filterKeyUpper)
        val balance: StockDetailBalance? = subPage?.balance?.get(filterKeyUpper)
            var isBalanceSufficient = FormulaEvaluator().evaluateQtyPriceCondition(
                balance?.isOrderInBounds,
                quantity,
                price.orDefault(0.0)
            )
        if (orderValidation == null) {
            isBalanceSufficient = true
        }

        // This call also updates quantityErrorCount, which the check below depends on.
        var quantityError = validateQuantity(quantity, subPage?.quantityField)
        // After repeated max-limit violations only the page data is kept, nothing is recalculated
        if(quantityErrorCount > 1) {
            // On a repeated over-max quantity only the page data and flags are published.
            // quantityText and the CTA keep their last values.
            pageStateLive.value = pageStateLive.value?.copy(
                pageData = subPage,
                isOrderSwitchingEnabled = isPriceOptionToggled
                    ?: pageStateLive.value?.isOrderSwitchingEnabled ?: false,
                productChanged = isProductChanged
            )
            return
        }
        // Blank input is stored as "". Otherwise the number is kept as a Double when decimals are
        // allowed, or as an Int when they are not.
        quantityText = if (input.isNotNullOrBlank()) {
            if (allowDecimals) quantity.toString() else quantity.toIntOr(0).toString()
        } else {
            ""
        }

            var cardInfo: StockOrderBottomInfoCard? = null
            if (!isBalanceSufficient) {
                val message: String? = orderValidation?.infoCard?.message?.text
                val requiredBalance = calculator.evaluateExpressionNumber(
                    expression = subPage?.balance?.get(filterKeyUpper)?.requiredBalFormula,
                    quantity,
                    price.orDefault(0.0)
                )
                val valueText =
                    if (message != null && message.contains("#required_balance")) {
                        message.replace(
                            "#required_balance",
                            requiredBalance.toDouble().toString().toBigDecimal().toCurrencyString(),
                            true
                        )
                    } else {
                        message
                    }

                cardInfo =
                    orderValidation?.infoCard?.copy(message = orderValidation.infoCard?.message?.copy(
                            text = valueText
                        ))
            } else {
                cardInfo = subPage?.bottomInfoCard?.get(filterKeyUpper)
            }


            this.infoCard = cardInfo
            val allowCta = cardInfo?.allowCta != false
            // Price is not validated in a quantity-only pass.
            val priceValid = true
            val isQuantityValid = quantityError == null
            val requiredValid = allowCta && priceValid && isQuantityValid
            // Same rule as the limit pass: the page CTA is gated by card, price and quantity
            // validity when the balance suffices, otherwise the validation's CTA is used.
            selectedCta =
                if (isBalanceSufficient)
                    subPage?.cta?.copy(disabled = !requiredValid)
                else
                    orderValidation?.cta
        val info: Cta? = subPage?.orderValueInfo
        // An empty quantity disables the CTA without showing an error.
        if (input.isBlank()) {
            selectedCta = selectedCta?.copy(disabled = true)
            quantityError = null
        }

        val page = pageStateLive.value
        // The quantity field keeps the raw input text, while quantityText holds the normalised
        // form.
        pageStateLive.value = page?.copy(
            pageData = subPage?.copy(
                quantityField = quantityField?.copy(prefilledValue = quantityField.prefilledValue?.copy(text = input))
            ),
            orderValue = orderAmount,
            infoCard = infoCard,
            cta = selectedCta,
            quantityError = quantityError,
            selectedOrderType = selectedOption ?: pageStateLive.value?.selectedOrderType,
            orderValueInfo = info,
            isOrderSwitchingEnabled = isPriceOptionToggled
                ?: pageStateLive.value?.isOrderSwitchingEnabled ?: false,
            productChanged = isProductChanged
        )
        // Passing null leaves the focus flag null.
        this.uiState.value = StockOrderPageViewEvents(swithFocusToLimit = isPriceOptionToggled)
        // With a limit order the limit price depends on the quantity as well
        if (pageStateLive.value?.isOrderSwitchingEnabled == true) {
            // The flag holds the last limit-type result. For limit orders the limit pass therefore
            // runs again over the page state just published, and its order value, card and CTA
            // replace those set above.
            dispatchUpdateLimit(
                limitText,
                pageStateLive.value?.pageData?.limitField?.allowDecimals == true
            )
        }
    }

    /**
     * Rebuilds the filter key from the bottom-sheet selections in orderInfoLive, then appends the
     * product type. The same pass records each option's selected value in selectedOptions and
     * trackingParams.
     */
    fun updateFilterKey(key: String? = null) {
        filterKey = ""
        this.orderInfoLive.value?.bottomsheet?.options?.forEach {
            val selection =
                it?.subOptions?.firstOrNull { subOption ->
                    subOption?.isSelected == true
                }
            val selectedInfo = selection?.value ?: ""
            // An option without a key is stored under "". The options are processed in list order,
            // so a later option with a repeated key overwrites an earlier one.
            selectedOptions[it?.key ?: ""] = selectedInfo
            trackingParams[it?.key ?: ""] = selectedInfo
            // Filter options are concatenated in list order. Example: an option with value "bse",
            // then product type "delivery", gives filterKey "BSEdelivery", which filterKeyUpper
            // reads as "BSEDELIVERY".
            if (it?.useForFilterOptions == true) {
                filterKey = filterKeyUpper + selectedInfo
            }
        }
        val prefix = filterKeyUpper
        val value = key ?: pageStateLive.value?.pageData?.productTypes?.selected ?: ""
        // Product type comes from the argument, else the published page selection, else "".
        filterKey = prefix + value
    }

    /**
     * Refreshes trackingParams before a retry or a placement. It rebuilds the filter key using the
     * published product type (not selectedProductType), and records quantity, viewed price, price,
     * selected order value and product type.
     */
    fun buildTrackingParams() {
        this.filterKey = ""
        updateFilterKey()
        val stockDetailData = pageStateLive.value
        val orderKey = stockDetailData?.pageData?.orderType?.key ?: ""
        trackingParams["quantity"] = quantityText
        trackingParams["viewed_price"] = viewedPrice
        val currentTargetState = stockDetailData?.pageData?.orderType?.orders?.firstOrNull {
            it?.selected == true
        }?.field_type
        val isLimitType = currentTargetState == stockDetailData?.pageData?.limitField?.type
        // For a limit-type order the limit text is sent, falling back to the market price when the
        // limit text is blank. A missing market price is sent as "null".
        trackingParams["price"] =
            if (isLimitType) {
                limitText.ifBlank { price.toString() }
            } else {
                price.toString()
            }
        // The selected order value is stored under the order type's own key, and the product type
        // under its key, with "" used for a missing key.
        trackingParams[orderKey] = stockDetailData?.pageData?.orderType?.orders?.firstOrNull {
            it?.selected == true
        }?.value ?: ""
        val productType = stockDetailData?.pageData?.productTypes
        trackingParams[productType?.key ?: ""] = productType?.selected ?: ""
    }
}
