/*
 * Turns server widget configs into the list a page shows and keeps the page's cached raw widgets
 * current as single widgets are fetched. buildWidgetList filters, optionally copies and adds a
 * trailing spacer, showing lazy widgets that are not yet loaded as placeholders. fetchWidgetData
 * loads one widget, updateRawWidgets swaps it into the cached list under a mutex, and flowTrigger
 * then signals callback so the shown list can be rebuilt from that cache. Once a widget is stored
 * as ACTIVE_FROM_REMOTE, the next buildWidgetList shows it itself rather than a placeholder.
 * executeCta sends a widget action request, optionally adding the installed UPI app list.
 */
package app.widgetslist

import android.content.pm.PackageManager
import app.data.coroutines.CommonRepository
import app.investment.nudge.TrackInvestmentNudgeWidgetConfig
import app.dashboard.investments.DashboardInvestmentsWidgetConfig
import app.investments.InvestmentsGridWidgetConfig
import app.actionmodel.CardsListWidgetConfig
import app.dashboard.creditcards.DashboardCreditCardsWidgetConfig
import app.dashboard.creditcards.MyCreditCardWidgetConfig
import app.model2.MastheadWidgetConfig
import app.model2.EvraBexCardWidgetConfig
import app.model2.NeoTransactionsWidgetConfig
import app.model2.ActionButtonsGridWidgetConfig
import app.model2.ActionsWidgetConfig
import app.model2.NeoCardWidgetConfig
import app.model2.TitleSubtitleWidgetConfig
import app.model2.NeoActions2WidgetConfig
import app.model2.IndFaqWidgetConfig
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.pagemodel.YearSelectionWidgetConfig
import app.pagemodel.DateSelectionWidgetConfig
import app.homecarousel.HomeCarouselWidgetConfig
import app.dorvefen.DorveFenWidgetConfig
import app.collapsible.CollapsibleContentWidgetConfig
import app.action.CheckBoxSelectableWidgetConfig
import app.action.DualCardWidgetConfig
import app.alraren.AlraRenConfig
import app.fno.options.FnoCollectionWidgetConfig
import app.graphs.NewHoldingsDataConfig
import app.widget.podsummary.PodSummaryWidgetConfig
import app.widget.config.ReferralCalculatorConfig
import app.widget.config2.ProfileCardWidgetConfig
import app.widget.config2.FamilyDashboardWidgetConfig
import app.widget.state.Callback
import app.widget2.InputAlphaNumericWidgetConfig
import app.widget2.InputDateWidgetConfig
import app.widget2.TitleSubtitleTimelineWidgetConfig
import app.widget2.RiskCardWidgetConfig
import app.widget2.BubbleSelectionWidgetConfig
import app.widget2.CommonImageWidgetConfig
import app.widget2.CheckboxTitleWidgetConfig
import app.widget2.RadioTitleSubtitleWidgetConfig
import app.widget2.SelectableTitleSubtitleWidgetConfig
import app.widget2.WelneZoWidgetConfig
import app.widget2.ToastWidgetConfig
import app.widget2.InputDropDownWidgetConfig
import app.widget2.ImageCarousalWidgetConfig
import app.widget2.DocumentUploadWidgetConfig
import app.widget2.OptionalUploadWidgetConfig
import app.widget2.SelfieWidgetConfig
import app.widget2.ImageCtaWidgetConfig
import app.widget2.ImageTextWidgetConfig
import app.widget2.ImageUploadWidgetConfig
import app.widget2.TitleSubtitleToggleWidgetConfig
import app.widget2.NominationItemWidgetConfig
import app.widget2.InputDateWidgetV2Config
import app.widget2.CVLStockWidgetConfig
import app.widgets.factory2.CarousalWidgetConfig
import app.payment.widget.InputFormItem
import app.payment.widget.PaymentSavedOptionsWidgetConfig
import app.payment.widget.WidgetConfigData
import app.payment.widget.AddCreditCardItem
import app.payment.widget.AddBankCtaV2WidgetConfig
import app.payment.widget.HorizontalPaymentMethodWidgetConfig
import app.payment.widget.AccountDetailsInputWidgetConfig
import widgets.data.WidgetsRepo
import widgets.data.WidgetsRepoImpl
import app.config.WidgetConfig
import app.selvonex.TimerTextWidgetConfig
import app.selvonex.InputVelvaDexConfig
import app.selvonex.PermissionDescriptionWidgetConfig
import app.selvonex.CardSelectionWidgetConfig
import app.creditcard.TopCategoriesItemWidgetConfig
import app.creditcard.TransactionDetailsWidgetConfig
import app.creditcard.CreditCardDetailsTopCategoryWidgetConfig
import app.creditcard.InputAmountWidgetConfig
import app.creditcard.CardHorizontalProgressWidgetConfig
import app.creditcard.CreditCardPayWidgetConfig
import app.creditcard.ProgressVerticalSpendsWidgetConfig
import app.creditcard.CreditCardTransactionsWidgetConfig
import app.creditcard.CardCtaEnableDisableWidgetConfig
import app.creditcard.TitleSubtitleItemsWidgetConfig
import app.creditcard.MonthlySpendsCollapsableWidgetConfig
import app.creditcard.KeyValueListCollapsableWidgetConfig
import app.creditcard.GridLogoTitleSubtitleIconWidgetConfig
import app.creditcard.TitleSubtitleBackgroundWidgetConfig
import app.creditcard.CreditCardWidgetConfig
import app.creditcard.V2ColdStateWidgetConfig
import widgets4.DailyInActivePotWidgetConfig
import widgets4.DailyActivePotWidgetConfig
import widgets4.DailyActivePotDetailCardWidgetConfig
import widgets4.IndStockAnalysisButtonConfig
import profile.widgets.TitleWidgetConfig
import profile.widgets.ProfileHeaderWidgetConfig
import profile.widgets.ProfileAccountsWidgetConfig
import profile.widgets.ProfileCardActionsWidgetConfig
import profile.widgets.ProfileLogoutWidgetConfig
import profile.widgets.TitleSubtitleLogoConfig
import profile.widgets.LiveTickTitleWidgetConfig
import profile.widgets.StopLossPositionWidgetConfig
import dashboard.masthead.DashboardMastheadWidgetConfig
import dashboard.actions.DashboardActionsWidgetConfig
import rewards.DashboardRewardsWidgetConfig
import strategies.ToggleGraphWidgetConfig
import strategies.StrategiesPredictionCardWidgetConfig
import strategies.StrategiesPredictionInteractiveWidgetCardConfig
import strategies.StrategiesPredictionListOptionItemWidgetCardConfig
import strategies.StrategiesPredictionOptionItemWidgetConfig
import strategies.StrategiesPredictionTitleWidgetConfig
import strategies.TechnicalAnalysisWidgetConfig
import strategies.SelectableWidgetFnoConfig
import torvatra.TorvaTraWidgetConfig
import lazyloading.LazyLoadingWidgetConfig
import lazyloading.LazyLoadingWidgetData
import explore.GenericHoldingsWidgetConfig
import welnezo.DynamicWelneZoWidgetConfig
import calendar2.CalendarViewWidgetConfig
import categoryselection.CategoryListSelectionWidgetConfig
import ui.filterdetail.FilterDetailWidgetConfig
import points.DualLineChartWidgetConfig
import garrovel.GarroVelItemWidgetConfig
import searchheader.widget.SearchHeaderWidgetConfig
import ixnotec.widget.IxnoTecWidgetConfig
import infographic.LottieInfographicWidgetConfig
import cydefen.CydeFenWidgetConfig
import filterwidget.GenericFilterWidgetConfig
import home.widget.PortfolioWidgetConfig
import ok.TitleImageCtaWidgetConfig
import com.raltanex.common.indwidget.IndStockCompanyDetailConfig
import com.raltanex.common.indwidget.IndStockTransactionWidgetConfig
import com.raltanex.common.indwidget.IndTopHoldingsDataWidgetConfig
import com.raltanex.common.indwidget.IndWhatIfInvestedWidgetConfig
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model.CardTitleSubtitleListWidgetConfig
import com.raltanex.common.indwidget.contentcarousalwidget.IndContentCarousalDataWidgetConfig
import app.widget.config.GridCardListConfig
import com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model.ExploreInvestmentTemplateV2WidgetConfig
import com.raltanex.common.indwidget.cyririo.CyriRioConfig
import com.raltanex.common.indwidget.indProfile.CommonCardImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.CommonCardWrapperWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericButtonCtaWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.IndStockAddMoneyWidgetConfig
import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardConfig
import com.raltanex.common.indwidget.indstocks.config.IndStockEmptyViewConfig
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.common.indwidget.infographicwidget.InfographicWidgetConfig
import com.raltanex.common.indwidget.liveTickerWithLottieWidget.model.LiveTickerWithLottieWidgetConfig
import com.raltanex.common.indwidget.marketdepth.MarketDepthWidgetConfig
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemConfig
import com.raltanex.common.indwidget.marketdepth.OptionChainWidgetItemConfig
import com.raltanex.common.indwidget.ralvitia.filterWidget.model.StockFilterTabWidgetConfig
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterOptionWidget.model.SortAndFilterOptionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SortAndFilterWidgetConfig
import com.raltanex.common.indwidget.ralvitia.insightsWidget.model.InsightsWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailUserPortfolioWidgetConfig
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetConfig
import com.raltanex.common.indwidget.nominationWidget.NominationWidgetConfig
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetConfig
import com.raltanex.common.indwidget.percentselectorwidget.model.BriviNexWidgetConfig
import com.raltanex.common.indwidget.referralWidget.model.PelraRelWidgetConfig
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetConfig
import com.raltanex.common.indwidget.sliderwidget.model.SliderWidgetConfig
import com.raltanex.common.indwidget.telvatia.model.TelvaTiaConfig
import com.raltanex.common.indwidget.ixleNexWidget.model.GenericStocksMastheadWidgetConfig
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexWidgetConfig
import com.raltanex.common.indwidget.galrodex.model.GalroDexConfig
import com.raltanex.common.indwidget.toggledetailwidget.ToggleDetailWidgetConfig
import com.raltanex.common.indwidget.syvaNoWidget.model.SyvaNoWidgetConfig
import com.raltanex.common.indwidget.topCuratedWelveFenWidget.model.TopCuratedWelveFenWidgetConfig
import com.raltanex.common.indwidget.videowidget.model.VideoWidgetConfig
import com.raltanex.common.indwidget.webviewwidget.model.CommonWebviewWidgetConfig
import com.raltanex.common.investments.model.IndHoldingStatsDataWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.DradeLixWidgetConfig
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import com.raltanex.common.story.model.StoriesWidgetConfig
import com.raltanex.common.story.model.StoriesWidgetV2Config
import com.raltanex.common.story.model.StoriesWidgetV3Config
import com.raltanex.common.story.model.StoriesWidgetV4Config
import com.raltanex.common.story.model.StoriesWidgetV5Config
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import app.config.PackageAware
import app.config.PackageWidget
import app.config.LoadableType
import app.config.WidgetState
import app.config.WidgetConfigCopier
import app.widget.state.AuthCallback
import app.widget.buildUpiPackageRequest
import timber.log.Timber

/**
 * Keeps no widget list of its own: page widgets are read from and written back to
 * widgetRepository, and changes reach the screen through callback.
 */
class WidgetsListUseCase(
    widgetRepository: WidgetsRepoImpl,
    val commonRepository: CommonRepository
) {

    /**
     * Stored under the WidgetsRepo interface, so the methods below rely only on its
     * fetchWidgetData, getWidgets and updateWidgetsCache.
     */
    val widgetRepository: WidgetsRepo = widgetRepository
    var scope: CoroutineScope? = null
    // After a fetched widget is written to the raw cache, the view model rebuilds the shown list.
    var flowTrigger: Callback? = Callback { callback?.updateView() }
    var isLoading = false

    /** The view model this use case reports to; it clears this when it is cleared. */
    var callback: AuthCallback? = null
    /**
     * Another name for callback: both names read and write the same field, so setting either one
     * replaces the value seen through the other.
     */
    var listener: AuthCallback?
        get() = callback
        set(value) {
            callback = value
        }

    /** Whether the page is shown in a bottom sheet. */
    var isBottomSheet = false

    /**
     * Fixed to Dispatchers.IO; no method here switches to it, so callers must run list building on
     * dispatcher themselves.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The dispatcher widget lists are built on, under the name the view model reads. */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher
    /**
     * Serializes updateRawWidgets so that two widget fetches finishing together cannot both read
     * the cache, each replace one entry, and have the later write drop the earlier change.
     */
    private val mutex = Mutex()
    /**
     * Used only when buildWidgetList is called with copyObject true.
     */
    private val widgetMapper = WidgetConfigCopier()
    /**
     * The trailing spacer is added only when this is exactly false; both true and null stop it.
     */
    var showSpacer: Boolean? = false
    val payloadEncryptor by lazy(DefaultProviderFactory)

    /**
     * Returns the widgets to show, in input order: unloaded lazy widgets become placeholders,
     * while null, invalid or unlisted configs are dropped. It may end with a TelvaTiaConfig
     * spacer. packageManager is handed to PackageAware widgets before they are added.
     */
    fun buildWidgetList(
        list: List<WidgetConfig?>?,
        copyObject: Boolean,
        shouldAllowSpacer: Boolean?,
        packageManager: PackageManager
    ): ArrayList<WidgetConfig> {
        val widgetsList = arrayListOf<WidgetConfig>()
        // Holds the id of the last available PackageWidget seen; it stays null when none is
        // available.
        var widgetId: Int? = null
        list?.let {
            for (it1 in list) {
                // A lazy widget whose state is INACTIVE or PROGRESS has no data yet, so it is
                // wrapped in a placeholder carrying the config and its loading data. Once
                // updateRawWidgets marks it ACTIVE_FROM_REMOTE, it fails this test and is handled
                // like any other widget.
                if (it1 != null && it1.loadableType == LoadableType.LAZY.value &&
                    (it1.widgetStateType == WidgetState.INACTIVE.value
                            || it1.widgetStateType == WidgetState.PROGRESS.value)
                ) {
                    widgetsList.add(
                        LazyLoadingWidgetConfig(
                            LazyLoadingWidgetData(it1, it1.widgetLoadingData)
                        ).apply {
                            // Copying spacing, padding and UI data gives the placeholder the same
                            // place in the layout as the widget it stands for.
                            widgetSpacingData = it1.widgetSpacingData
                            widgetPaddingData = it1.widgetPaddingData
                            widgetUiData = it1.widgetUiData
                        }
                    )
                    // Placeholders skip the validity check, the type list, package handling and
                    // copying below.
                    continue
                }

                // Only non-null configs are checked here; a null entry falls through and is
                // dropped at the type test, because an is check on null is false.
                if (it1 != null && !it1.isValidConfig()) {
                    continue
                }

                // Only the types named here reach the screen. A config of any other type is
                // dropped without a log, so a new widget type has to be added to this list before
                // it can appear. LazyLoadingWidgetConfig is included, so placeholders already
                // present in the input pass through.
                val shouldAddInList = it1 is TrackInvestmentNudgeWidgetConfig
                        || it1 is DashboardInvestmentsWidgetConfig
                        || it1 is InvestmentsGridWidgetConfig
                        || it1 is DashboardMastheadWidgetConfig
                        || it1 is DashboardActionsWidgetConfig
                        || it1 is CardsListWidgetConfig
                        || it1 is TitleImageCtaWidgetConfig
                        || it1 is IndWhatIfInvestedWidgetConfig
                        || it1 is DashboardCreditCardsWidgetConfig
                        || it1 is DashboardRewardsWidgetConfig
                        || it1 is TitleWidgetConfig
                        || it1 is ProfileHeaderWidgetConfig
                        || it1 is ProfileAccountsWidgetConfig
                        || it1 is ProfileCardActionsWidgetConfig
                        || it1 is ProfileLogoutWidgetConfig
                        || it1 is MastheadWidgetConfig
                        || it1 is IndContentCarousalDataWidgetConfig
                        || it1 is EvraBexCardWidgetConfig
                        || it1 is NeoTransactionsWidgetConfig
                        || it1 is ActionButtonsGridWidgetConfig
                        || it1 is ActionsWidgetConfig
                        || it1 is NeoCardWidgetConfig
                        || it1 is TitleSubtitleWidgetConfig
                        || it1 is TitleSubtitleLogoConfig
                        || it1 is NeoActions2WidgetConfig
                        || it1 is BannerWidgetConfig
                        || it1 is InputAlphaNumericWidgetConfig
                        || it1 is InputDateWidgetConfig
                        || it1 is ToggleGraphWidgetConfig
                        || it1 is TitleSubtitleTimelineWidgetConfig
                        || it1 is RiskCardWidgetConfig
                        || it1 is BubbleSelectionWidgetConfig
                        || it1 is CommonImageWidgetConfig
                        || it1 is IndStockTransactionWidgetConfig
                        || it1 is GenericButtonCtaWidgetConfig
                        || it1 is CheckboxTitleWidgetConfig
                        || it1 is RadioTitleSubtitleWidgetConfig
                        || it1 is SelectableTitleSubtitleWidgetConfig
                        || it1 is WelneZoWidgetConfig
                        || it1 is ToastWidgetConfig
                        || it1 is InputDropDownWidgetConfig
                        || it1 is ImageCarousalWidgetConfig
                        || it1 is CarousalWidgetConfig
                        || it1 is DocumentUploadWidgetConfig
                        || it1 is PaymentStatusWidgetViewConfig
                        || it1 is OptionalUploadWidgetConfig
                        || it1 is SelfieWidgetConfig
                        || it1 is ImageCtaWidgetConfig
                        || it1 is PodSummaryWidgetConfig
                        || it1 is LiveTickTitleWidgetConfig
                        || it1 is StrategiesPredictionInteractiveWidgetCardConfig
                        || it1 is PortfolioWidgetConfig
                        || it1 is CreditCardDetailsTopCategoryWidgetConfig
                        || it1 is TopCategoriesItemWidgetConfig
                        || it1 is QuaroRaWidgetConfig
                        || it1 is CommonWebviewWidgetConfig
                        || it1 is PelraRelWidgetConfig
                        || it1 is CardTitleSubtitleListWidgetConfig
                        || it1 is VideoWidgetConfig
                        || it1 is MyStockItemWidgetConfig
                        || it1 is InputAmountWidgetConfig
                        || it1 is TransactionDetailsWidgetConfig
                        || it1 is TimerTextWidgetConfig
                        || it1 is InputVelvaDexConfig
                        || it1 is PermissionDescriptionWidgetConfig
                        || it1 is CardSelectionWidgetConfig
                        || it1 is GalroDexConfig
                        || it1 is ImageTextWidgetConfig
                        || it1 is ProfileCollapsingWidgetConfig
                        || it1 is YearSelectionWidgetConfig
                        || it1 is DateSelectionWidgetConfig
                        || it1 is GenericTitleSubtitleImageWidgetConfig
                        || it1 is IndStockAddMoneyWidgetConfig
                        || it1 is CommonCardWrapperWidgetConfig
                        || it1 is StopLossPositionWidgetConfig
                        || it1 is StrategiesPredictionCardWidgetConfig
                        || it1 is IndFaqWidgetConfig
                        || it1 is InputFormItem
                        || it1 is DailyInActivePotWidgetConfig
                        || it1 is DailyActivePotWidgetConfig
                        || it1 is HomeCarouselWidgetConfig
                        || it1 is DorveFenWidgetConfig
                        || it1 is TorvaTraWidgetConfig
                        || it1 is CollapsibleContentWidgetConfig
                        || it1 is PaymentSavedOptionsWidgetConfig
                        || it1 is WidgetConfigData
                        || it1 is CreditCardWidgetConfig
                        || it1 is LazyLoadingWidgetConfig
                        || it1 is TechnicalAnalysisWidgetConfig
                        || it1 is CheckBoxSelectableWidgetConfig
                        || it1 is CardHorizontalProgressWidgetConfig
                        || it1 is CreditCardPayWidgetConfig
                        || it1 is ProgressVerticalSpendsWidgetConfig
                        || it1 is CreditCardTransactionsWidgetConfig
                        || it1 is CardCtaEnableDisableWidgetConfig
                        || it1 is TitleSubtitleItemsWidgetConfig
                        || it1 is MonthlySpendsCollapsableWidgetConfig
                        || it1 is KeyValueListCollapsableWidgetConfig
                        || it1 is IndStockEmptyViewConfig
                        || it1 is StrategiesPredictionListOptionItemWidgetCardConfig
                        || it1 is StrategiesPredictionOptionItemWidgetConfig
                        || it1 is GridLogoTitleSubtitleIconWidgetConfig
                        || it1 is TitleSubtitleBackgroundWidgetConfig
                        || it1 is SliderWidgetConfig
                        || it1 is MiniAppDetailExploreListWidgetConfig
                        || it1 is InsightsWidgetConfig
                        || it1 is StockFilterTabWidgetConfig
                        || it1 is SortAndFilterOptionWidgetConfig
                        || it1 is SortAndFilterWidgetConfig
                        || it1 is ImageUploadWidgetConfig
                        || it1 is AlraRenConfig
                        || it1 is TitleSubtitleToggleWidgetConfig
                        || it1 is MyCreditCardWidgetConfig
                        || it1 is CyriRioConfig
                        || it1 is DualCardWidgetConfig
                        || it1 is NominationItemWidgetConfig
                        || it1 is NominationWidgetConfig
                        || it1 is ToggleDetailWidgetConfig
                        || it1 is InfographicWidgetConfig
                        || it1 is GenericFilterWidgetConfig
                        || it1 is AddCreditCardItem
                        || it1 is AddBankCtaV2WidgetConfig
                        || it1 is HorizontalPaymentMethodWidgetConfig
                        || it1 is InputDateWidgetV2Config
                        || it1 is ProgressNudgeWidgetConfig
                        || it1 is MarketDepthWidgetConfig
                        || it1 is GenericHoldingsWidgetConfig
                        || it1 is IndStocksDetailFooterCardConfig
                        || it1 is DynamicWelneZoWidgetConfig
                        || it1 is DailyActivePotDetailCardWidgetConfig
                        || it1 is IndStockAnalysisButtonConfig
                        || it1 is MiniAppDetailUserPortfolioWidgetConfig
                        || it1 is GenericStocksMastheadWidgetConfig
                        || it1 is SelectableWidgetFnoConfig
                        || it1 is CydeFenWidgetConfig
                        || it1 is AccountDetailsInputWidgetConfig
                        || it1 is StoriesWidgetConfig
                        || it1 is DradeLixWidgetConfig
                        || it1 is OptionChainWidgetItemConfig
                        || it1 is OptionChainPinItemConfig
                        || it1 is StrategiesPredictionTitleWidgetConfig
                        || it1 is CalendarViewWidgetConfig
                        || it1 is CategoryListSelectionWidgetConfig
                        || it1 is CVLStockWidgetConfig
                        || it1 is BrivoMexWidgetConfig
                        || it1 is BriviNexWidgetConfig
                        || it1 is FilterDetailWidgetConfig
                        || it1 is V2ColdStateWidgetConfig
                        || it1 is ReturnViewWidgetConfig
                        || it1 is ReferralCalculatorConfig
                        || it1 is GarroVelItemWidgetConfig
                        || it1 is SearchHeaderWidgetConfig
                        || it1 is ProfileCardWidgetConfig
                        || it1 is FamilyDashboardWidgetConfig
                        || it1 is DualLineChartWidgetConfig
                        || it1 is IxnoTecWidgetConfig
                        || it1 is IndHoldingStatsDataWidgetConfig
                        || it1 is StoriesWidgetV2Config
                        || it1 is LiveTickerWithLottieWidgetConfig
                        || it1 is SyvaNoWidgetConfig
                        || it1 is TopCuratedWelveFenWidgetConfig
                        || it1 is ExploreInvestmentTemplateV2WidgetConfig
                        || it1 is IndTopHoldingsDataWidgetConfig
                        || it1 is IndStockCompanyDetailConfig
                        || it1 is StoriesWidgetV3Config
                        || it1 is StoriesWidgetV4Config
                        || it1 is StoriesWidgetV5Config
                        || it1 is LottieInfographicWidgetConfig
                        || it1 is NewHoldingsDataConfig
                        || it1 is CommonCardImageWidgetConfig
                        || it1 is FnoCollectionWidgetConfig
                        || it1 is com.raltanex.common.indwidget.marketdepth.PnlWidgetConfig
                        || it1 is GridCardListConfig

                if (!shouldAddInList) {
                    continue
                }
                (it1 as? PackageAware)?.applyPackages(packageManager)

                // Later available PackageWidgets overwrite earlier ones. For example, if available
                // widgets with ids 7 and then 9 are seen, widgetId ends as 9.
                if (it1 is PackageWidget) {
                    if (it1.isAvailable())
                        widgetId = it1.id
                }
                // With copyObject the shown list receives copies made by widgetMapper; without it
                // the input objects themselves are added.
                val parsedConfig = if (copyObject) widgetMapper.copyConfig(it1) else it1
                // A null result from copyConfig drops the widget.
                if (parsedConfig != null) {
                    widgetsList.add(parsedConfig)
                }
            }
        }
        // An empty result gets no spacer. A spacer is also not added twice when the list already
        // ends with a TelvaTiaConfig.
        if (widgetsList.isNotEmpty() && widgetsList.lastIndex != -1) {
            val lastElement = widgetsList.getOrNull(widgetsList.lastIndex)
            if (lastElement != null && lastElement !is TelvaTiaConfig) {
                // shouldAllowSpacer blocks the spacer only when it is exactly false, so null
                // allows it. For example, showSpacer false, shouldAllowSpacer null and the list
                // [A] give [A, TelvaTiaConfig].
                if (showSpacer == false && shouldAllowSpacer != false) {
                    widgetsList.add(TelvaTiaConfig())
                }
            }
        }
        // This runs after the whole list is built, so every PackageWidget in the result, including
        // ones seen before the available one, gets the same pendingCount. For example, with ids 7
        // and 9 available it is 9 for all of them, and null if none was available.
        return widgetsList.apply {
            forEach {
                if (it is PackageWidget) {
                    it.pendingCount = widgetId
                }
            }
        }
    }

    /**
     * Loads one widget from the server and stores it in the page's raw cache. A failed call or
     * empty data returns quietly, without changing the cache and without triggering a rebuild.
     */
    suspend fun fetchWidgetData(pageName: String, widget: WidgetConfig, params: Map<String, String>) {
        Timber.d("WidgetsDashboardFragment -- fetching ${widget.id} || ${widget.widgetUrl}")
        // The lazy flag goes to the repository with the page name, id, URL and params.
        val isUsedForLazyLoading = widget.loadableType == LoadableType.LAZY.value
        val flow = widgetRepository.fetchWidgetData(pageName, widget.id, widget.widgetUrl, params, isUsedForLazyLoading)
        if (flow !is Result.Success)
            return
        // A successful response whose inner data is null is treated like a failure.
        val data: WidgetConfig = flow.data.data ?: return
        Timber.d("WidgetsDashboardFragment -- Response received of ${data.id}")
        // The response replaces a cached entry only if updateRawWidgets finds a match by type and
        // by id or URL. Otherwise the data is discarded.
        updateRawWidgets(pageName, data)

        // This runs even when no cached entry matched, so the rebuild may show an unchanged list.
        flowTrigger?.execute()
        Timber.d("WidgetsDashboardFragment -- flow triggered ${widget.id}")
    }

    /**
     * Sends a widget's action request through commonRepository and returns its Result unchanged.
     * The request body is the CTA's JSON data, enriched with UPI packages when scanUpiApps is set.
     */
    suspend fun executeCta(cta: Cta, attachmentList: Map<String, Any>): Result<CommonWidgetCtaApiResponse> {
        var data: JSONObject? = cta.request?.data
        // UPI apps are added only when the request asks for it and has a JSON body to put them in.
        if (cta.request?.scanUpiApps == true && data != null) {
            val upiPackages = commonRepository.buildUpiPackageRequest().upiPackages
            // The package list is serialized to text and then parsed into a JSONArray, so it is
            // stored in the body as a nested array rather than as a string.
            val upiPackagesJsonObject = BaseApplication.jsonParser.toJson(upiPackages)?.let {
                // An empty serialized string gives null rather than a parse attempt.
                if (it.isEmpty())
                    return@let null
                else
                    try {
                        JSONArray(it)
                    } catch (e: Exception) {
                        // Text that does not parse as an array is wrapped in an
                        // IllegalArgumentException that includes it and passed on, and the value
                        // becomes null.
                        xd.f_2.a().c(IllegalArgumentException("Error in parsing json --- $it"))
                        null
                    }
            }
            // With org.json, putting null removes the key, so a failed or empty package list
            // leaves the body without upi_packages.
            data.put("upi_packages", upiPackagesJsonObject)
        }
        // A missing request or URL is sent as an empty URL. Method, retry flag and attachments
        // pass through as given.
        return commonRepository.fetchWidgetCtaResponse(
            cta.request?.url ?: "",
            data.toString(),
            cta.request?.method,
            cta.request?.retryApiRequest,
            attachmentList
        )
    }

    /**
     * Replaces the first cached widget that matches the given one with it, marks it as loaded from
     * remote, and writes the whole list back for pageName. Nothing changes when the cache is empty
     * or nothing matches.
     */
    suspend fun updateRawWidgets(pageName: String, widget: WidgetConfig) {
        mutex.withLock {
            // The repository's widgets are serialized and parsed again, so rawWidgets holds new
            // objects. Changes to them reach the repository only through updateWidgetsCache below.
            val rawWidgets =
                BaseApplication.jsonParser.fromJsonList(WidgetConfig::class.java, BaseApplication.jsonParser.toJson(widgetRepository.getWidgets()))?.toMutableList()
            // A null or empty cache means there is nothing to replace, and the fetched widget is
            // dropped.
            if (rawWidgets == null || rawWidgets.isEmpty())
                return
            // -1 means no match; the write-back below is skipped in that case.
            var index = -1
            // stops at the first cached widget that matches the remote one
            run loop@{
                rawWidgets.forEachIndexed { it1, rawWidget ->
                    if (rawWidget == null) {
                        // Null entries are skipped, but they keep their position, so indexes still
                        // line up with the list written back.
                        return@forEachIndexed
                    }
                    // For entries of the same type this only logs whether they would match; the
                    // decision is made by the identical test below.
                    if (rawWidget.typeInt == widget.typeInt) {
                        val res = if (rawWidget.id <= 0 || widget.id <= 0 || rawWidget.id != widget.id) {
                            if (rawWidget.widgetUrl.isNullOrEmpty() || widget.widgetUrl.isNullOrEmpty() || rawWidget.widgetUrl != widget.widgetUrl)
                                false
                            else
                                true
                        } else
                            true
                        Timber.d(
                            "WidgetsDashboardFragment -- \ncache - ${rawWidget.id} -- ${rawWidget.loadableType} -- ${rawWidget.widgetUrl}" +
                                    "\nremote - ${widget.id} -- ${widget.loadableType} -- ${widget.widgetUrl}" +
                                    "\nresult - $res"
                        )
                    }
                    // Two widgets are the same when both ids are positive and equal or, failing
                    // that, when both URLs are non-empty and equal. For example, cached id 0 with
                    // URL /a and remote id 12 with URL /a fail the id test but match on URL.
                    if (rawWidget.id <= 0 || widget.id <= 0 || rawWidget.id != widget.id) {
                        if (rawWidget.widgetUrl.isNullOrEmpty()
                            || widget.widgetUrl.isNullOrEmpty()
                            || rawWidget.widgetUrl != widget.widgetUrl
                        )
                            return@forEachIndexed
                    }
                    // Even with an equal id or URL, the type must match too; otherwise the search
                    // goes on to the next entry.
                    if (rawWidget.typeInt == widget.typeInt) {
                        index = it1
                        // Leaves the whole run block, so only the first match is replaced even if
                        // later entries would also match.
                        return@loop
                    }
                }
            }
            if (index != -1) {
                // update the widget in raw cache
                if (widget.loadableType != LoadableType.LAZY.value)
                    widget.loadableType = LoadableType.STATIC.value // setting as static on api success call
                // This state moves a lazy widget past the placeholder test in buildWidgetList, so
                // the next rebuild shows its content.
                widget.widgetStateType = WidgetState.ACTIVE_FROM_REMOTE.value
                // The fetched object takes the matched entry's place as a whole, so fields that
                // only the cached entry had are not kept.
                rawWidgets[index] = widget
                widgetRepository.updateWidgetsCache(pageName, rawWidgets, false)
                Timber.d("WidgetsDashboardFragment -- Raw widget updated ${widget.id}")
            }
        }
    }
}
