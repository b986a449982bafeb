/*
 * Converts widget JSON into concrete WidgetConfig subclasses for Gson, and converts WidgetConfig
 * objects back into JSON. The concrete class is chosen from a template string. Reading compares
 * the incoming object's widgetTemplateName field, and writing compares the config's own type
 * property, against the type strings of WidgetType entries. The two Gson entry points only wrap or
 * pass on the context. All branching lives in the two companion functions, which check each
 * WidgetType entry from top to bottom and hand the JSON or the object back to Gson with the chosen
 * class. Any exception inside either function is sent to CrashReporter and becomes null on read or
 * an empty JsonObject on write, so it does not reach Gson.
 */
package util

import app.config.WidgetConfig
import app.actions.WidgetType
import app.collapsible.CollapsibleContentWidgetConfig
import app.creditcard.CreditCardDetailsTopCategoryWidgetConfig
import app.creditcard.CreditCardPayWidgetConfig
import app.creditcard.CreditCardTransactionsWidgetConfig
import app.creditcard.CreditCardWidgetConfig
import app.creditcard.CardCtaEnableDisableWidgetConfig
import app.creditcard.CardHorizontalProgressWidgetConfig
import app.creditcard.GridLogoTitleSubtitleIconWidgetConfig
import app.creditcard.InputAmountWidgetConfig
import app.creditcard.KeyValueListCollapsableWidgetConfig
import app.creditcard.MonthlySpendsCollapsableWidgetConfig
import app.creditcard.ProgressVerticalSpendsWidgetConfig
import app.creditcard.TitleSubtitleBackgroundWidgetConfig
import app.creditcard.TitleSubtitleItemsWidgetConfig
import app.creditcard.TopCategoriesItemWidgetConfig
import app.creditcard.TransactionDetailsWidgetConfig
import app.creditcard.V2ColdStateWidgetConfig
import app.actionmodel.CardsListWidgetConfig
import app.action.CheckBoxSelectableWidgetConfig
import app.action.DualCardWidgetConfig
import crash.CrashReporter
import app.dashboard.creditcards.DashboardCreditCardsWidgetConfig
import app.dashboard.creditcards.MyCreditCardWidgetConfig
import app.dashboard.investments.DashboardInvestmentsWidgetConfig
import app.fno.options.FnoCollectionWidgetConfig
import app.fno.options.FnoWidgetConfig
import app.homecarousel.HomeCarouselWidgetConfig
import app.investment.nudge.TrackInvestmentNudgeWidgetConfig
import app.pagemodel.DateSelectionWidgetConfig
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.pagemodel.YearSelectionWidgetConfig
import app.model2.ActionButtonsGridWidgetConfig
import app.model2.ActionsWidgetConfig
import app.model2.IndFaqWidgetConfig
import app.model2.MastheadWidgetConfig
import app.model2.NeoActions2WidgetConfig
import app.model2.EvraBexCardWidgetConfig
import app.model2.NeoCardWidgetConfig
import app.model2.NeoTransactionsWidgetConfig
import app.model2.TitleSubtitleWidgetConfig
import app.selvonex.CardSelectionWidgetConfig
import app.selvonex.InputVelvaDexConfig
import app.selvonex.PermissionDescriptionWidgetConfig
import app.selvonex.TimerTextWidgetConfig
import app.widget2.BubbleSelectionWidgetConfig
import app.widget2.CheckboxTitleWidgetConfig
import app.widget2.CommonImageWidgetConfig
import app.widget2.CVLStockWidgetConfig
import app.widget2.DocumentUploadWidgetConfig
import app.widget2.WelneZoWidgetConfig
import app.widget2.ImageCarousalWidgetConfig
import app.widget2.ImageCtaWidgetConfig
import app.widget2.ImageTextWidgetConfig
import app.widget2.ImageUploadWidgetConfig
import app.widget2.InputAlphaNumericWidgetConfig
import app.widget2.InputDateWidgetConfig
import app.widget2.InputDateWidgetV2Config
import app.widget2.InputDropDownWidgetConfig
import app.widget2.NominationItemWidgetConfig
import app.widget2.OptionalUploadWidgetConfig
import app.widget2.RadioTitleSubtitleWidgetConfig
import app.widget2.RiskCardWidgetConfig
import app.widget2.SelectableTitleSubtitleWidgetConfig
import app.widget2.SelfieWidgetConfig
import app.widget2.TitleSubtitleTimelineWidgetConfig
import app.widget2.TitleSubtitleToggleWidgetConfig
import app.widget2.ToastWidgetConfig
import ok.TitleImageCtaWidgetConfig
import app.dorvefen.DorveFenWidgetConfig
import app.payment.widget.AccountDetailsInputWidgetConfig
import app.payment.widget.AddBankCtaV2WidgetConfig
import app.payment.widget.AddCreditCardItem
import app.payment.widget.HorizontalPaymentMethodWidgetConfig
import app.payment.widget.InputFormItem
import app.payment.widget.PaymentSavedOptionsWidgetConfig
import app.payment.widget.WidgetConfigData
import app.widgets.factory2.CarousalWidgetConfig
import app.widget.config.CardWithTopIconAndFooterConfig
import app.widget.config.GridCardListConfig
import app.widget.config.MyReferralActivityConfig
import app.widget.config.MyReferralsConfig
import app.widget.config.ReferralCalculatorConfig
import app.widget.config2.FamilyDashboardWidgetConfig
import app.widget.config2.ProfileCardWidgetConfig
import app.widget.podsummary.PodSummaryWidgetConfig
import app.model.children.IsPerfDataConfig
import app.graphs.NewHoldingsDataConfig
import app.alraren.AlraRenConfig
import app.investments.InvestmentsGridWidgetConfig
import cydefen.CydeFenWidgetConfig
import analyst.widget.IsAnalystDataConfig
import calendar2.CalendarViewWidgetConfig
import categoryselection.CategoryListSelectionWidgetConfig
import explore.GenericHoldingsWidgetConfig
import ralvifen.HoldingExpandableSubWidgetConfig
import widgets4.DailyActivePotDetailCardWidgetConfig
import widgets4.DailyActivePotWidgetConfig
import widgets4.DailyInActivePotWidgetConfig
import widgets4.IndStockAnalysisButtonConfig
import welnezo.DynamicWelneZoWidgetConfig
import torvatra.TorvaTraWidgetConfig
import filterwidget.GenericFilterWidgetConfig
import ui.filterdetail.FilterDetailWidgetConfig
import garrovel.GarroVelItemWidgetConfig
import searchheader.widget.SearchHeaderWidgetConfig
import infographic.LottieInfographicWidgetConfig
import profile.widgets.LiveTickTitleWidgetConfig
import profile.widgets.ProfileAccountsWidgetConfig
import profile.widgets.ProfileCardActionsWidgetConfig
import profile.widgets.ProfileHeaderWidgetConfig
import profile.widgets.ProfileLogoutWidgetConfig
import profile.widgets.StopLossPositionWidgetConfig
import profile.widgets.TitleSubtitleLogoConfig
import profile.widgets.TitleWidgetConfig
import rewards.DashboardRewardsWidgetConfig
import dashboard.actions.DashboardActionsWidgetConfig
import dashboard.masthead.DashboardMastheadWidgetConfig
import home.widget.PortfolioWidgetConfig
import walletbalance.WalletBalanceWidgetCardConfig
import strategies.SelectableWidgetFnoConfig
import strategies.SelectionTextWidgetConfig
import strategies.StrategiesHeroWidgetConfig
import strategies.StrategiesPredictionCardWidgetConfig
import strategies.StrategiesPredictionInteractiveWidgetCardConfig
import strategies.StrategiesPredictionListOptionItemWidgetCardConfig
import strategies.StrategiesPredictionOptionItemWidgetConfig
import strategies.StrategiesPredictionTitleWidgetConfig
import strategies.StrategyAndTradeDetailWidgetConfig
import strategies.TechnicalAnalysisWidgetConfig
import strategies.ToggleGraphWidgetConfig

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.raltanex.common.indwidget.IndStockCompanyDetailConfig
import com.raltanex.common.indwidget.IndStockTransactionWidgetConfig
import com.raltanex.common.indwidget.IndTopHoldingsDataWidgetConfig
import com.raltanex.common.indwidget.IndWhatIfInvestedWidgetConfig
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model.CardTitleSubtitleListWidgetConfig
import com.raltanex.common.indwidget.contentcarousalwidget.IndContentCarousalDataWidgetConfig
import com.raltanex.common.indwidget.customCardWidget.model.CustomCardWidgetConfig
import com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model.ExploreInvestmentTemplateV2WidgetConfig
import com.raltanex.common.indwidget.cyririo.CyriRioConfig
import com.raltanex.common.indwidget.indProfile.CommonCardImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.CommonCardWrapperWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericButtonCtaWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.IndStockAddMoneyWidgetConfig
import com.raltanex.common.indwidget.indProfile.IndStockWalletCardWidgetConfig
import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardConfig
import com.raltanex.common.indwidget.indstocks.config.IndStockEmptyViewConfig
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.common.indwidget.infographicwidget.InfographicWidgetConfig
import com.raltanex.common.indwidget.liveTickerWithLottieWidget.model.LiveTickerWithLottieWidgetConfig
import com.raltanex.common.indwidget.marketdepth.MarketDepthWidgetConfig
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemConfig
import com.raltanex.common.indwidget.marketdepth.OptionChainWidgetItemConfig
import com.raltanex.common.indwidget.marketdepth.PnlWidgetConfig
import com.raltanex.common.indwidget.ralvitia.filterWidget.model.StockFilterTabWidgetConfig
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterOptionWidget.model.SortAndFilterOptionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SortAndFilterWidgetConfig
import com.raltanex.common.indwidget.ralvitia.imageAndWelneZoWidget.model.ImageWithWelneZoWidgetConfig
import com.raltanex.common.indwidget.ralvitia.insightsWidget.model.InsightsWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.BottomCtaWidget
import com.raltanex.common.indwidget.ralvitia.model.IndexCardsWidget
import com.raltanex.common.indwidget.ralvitia.model.InfoBannerWidget
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailBuySellWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailHeaderWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailPortfolioWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailUserPortfolioWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMyStocksWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.SearchWidget
import com.raltanex.common.indwidget.ralvitia.model.StockIndexItemConfig
import com.raltanex.common.indwidget.ralvitia.model.StockListDataItemWidget
import com.raltanex.common.indwidget.ralvitia.model.WhatsNewDataWidgetV1Config
import com.raltanex.common.indwidget.ralvitia.model.ZeroStateWidget
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetConfig
import com.raltanex.common.indwidget.nominationWidget.NominationWidgetConfig
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetConfig
import com.raltanex.common.indwidget.percentselectorwidget.model.BriviNexWidgetConfig
import com.raltanex.common.indwidget.referralWidget.model.PelraRelWidgetConfig
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetConfig
import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import com.raltanex.common.indwidget.sliderwidget.model.SliderWidgetConfig
import com.raltanex.common.indwidget.ixleNexWidget.model.GenericStocksMastheadWidgetConfig
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexWidgetConfig
import com.raltanex.common.indwidget.timerWidget.model.TimerWidgetConfig
import com.raltanex.common.indwidget.galrodex.model.GalroDexConfig
import com.raltanex.common.indwidget.toggledetailwidget.ToggleDetailWidgetConfig
import com.raltanex.common.indwidget.syvaNoWidget.model.SyvaNoWidgetConfig
import com.raltanex.common.indwidget.topCuratedWelveFenWidget.model.TopCuratedWelveFenWidgetConfig
import com.raltanex.common.indwidget.videowidget.model.VideoWidgetConfig
import com.raltanex.common.indwidget.webviewwidget.model.CommonWebviewWidgetConfig
import com.raltanex.common.investments.model.IndHoldingStatsDataWidgetConfig
import com.raltanex.common.model.DradeLixWidgetConfig
import com.raltanex.common.model.talviRex.JalraZoEmailCardConfig
import com.raltanex.common.model.talviRex.JalraZoInfoCardConfig
import com.raltanex.common.model.talviRex.JalraZoMarketingCardConfig
import com.raltanex.common.model.talviRex.JalraZoStatusCardConfig
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.FooterWidgetConfig
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import com.raltanex.common.story.model.StoriesWidgetConfig
import com.raltanex.common.story.model.StoriesWidgetV2Config
import com.raltanex.common.story.model.StoriesWidgetV3Config
import com.raltanex.common.story.model.StoriesWidgetV4Config
import com.raltanex.common.story.model.StoriesWidgetV5Config
import feature.payment.model.genericPayment.AddBankCtaWidgetConfig
import feature.payment.model.genericPayment.TitleSubtitleCtaWidgetConfig
import feature.payment.model.genericPayment.UpiRecurringCardWidgetConfig
import feature.stocks.models.response.IndBarGraphWidgetConfig
import feature.stocks.models.response.IndCompanyInfoDataWidgetConfig
import feature.stocks.models.response.IndHoldingDataWidgetConfig
import feature.stocks.models.response.IndPriceStatsDataWidgetConfig
import feature.stocks.models.response.IndStockAnalysisPerformanceWidgetConfig
import feature.stocks.models.response.IndStockAnalystRecommendationConfig
import feature.stocks.models.response.IndStockAnalystRecommendationV2Config
import feature.stocks.models.response.IndStockInstitutionalHoldingsConfig
import feature.stocks.models.response.IndStockPeerComparisonConfig
import feature.stocks.models.response.IndStocksBrokerConnectHeaderCardConfig
import feature.stocks.models.response.IndStocksBrokerMastheadCardConfig
import feature.stocks.models.response.IndStocksConnectBrokerCardConfig
import feature.stocks.models.response.IndStocksConnectedStatusCardConfig
import feature.stocks.models.response.IndStocksDetailHeaderCardConfig
import feature.stocks.models.response.IndStocksNotConnectBrokersCardConfig
import feature.stocks.models.response.IndStocksPrivacyCardConfig
import feature.stocks.models.response.IndStocksSelectedBrokersCardConfig
import feature.stocks.models.response.MyStockParentWidgetConfig
import feature.stocks.models.response.IxleNexNoTrackingDematWidgetConfig
import feature.stocks.ui.usminiapp.model.StockDetailFloatingDetailsWidgetConfig
import globalsearch.ui.GlobalSearchItem
import java.lang.reflect.Type

/**
 * Implements both Gson hooks for WidgetConfig, so one instance can serve as the adapter for
 * reading and for writing. It keeps no fields and no state between calls, so a single instance can
 * be shared. Each call goes straight to a companion function, and those functions can also be
 * called directly by code that already holds a Gson context.
 */
class WidgetConfigDeserializer : JsonDeserializer<WidgetConfig>, JsonSerializer<WidgetConfig> {
    /**
     * Gson calls this whenever it must build a WidgetConfig from a JsonElement. The result is
     * whatever parseWidgetConfig returns. That is a concrete subclass when the template name
     * matches a branch. It is null when the name is missing, unknown, a JSON null, or when
     * building the class failed. Because failures come back as null rather than as an exception,
     * the enclosing object still finishes deserializing, with this one slot left null.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): WidgetConfig? {
        // Gson's own context (TreeTypeAdapter's, shrunk to a_2 in the shipped app) is handed on,
        // read through a non-generic deserialize as that class offered.
        val gsonContext = GsonContext(context)
        // The branch is picked only from the widgetTemplateName string inside the JSON. The
        // declared type Gson asked for plays no part in which concrete class gets built.
        return parseWidgetConfig(json, typeOfT, gsonContext)
    }

    /**
     * Gson calls this when it writes a value through this adapter. The concrete class used for the
     * output comes from src.type inside serializeWidgetConfig, so two configs of the same declared
     * type can be written with different classes.
     */
    override fun serialize(
        src: WidgetConfig?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement {
        // As in deserialize, Gson's own context is handed on.
        val gsonContext = context
        // typeOfSrc is not passed on. The JsonElement returned here is exactly what
        // serializeWidgetConfig produced, including its empty JsonObject for unmatched or failed
        // input.
        return serializeWidgetConfig(src, gsonContext)
    }

    /**
     * Holds the dispatch logic as plain functions rather than instance methods, so the Gson hooks
     * above and any other caller with a context reach the same two chains. Nothing in the
     * companion is mutable, so there is no call order to respect between reading and writing.
     */
    companion object {
        /** Gson's deserialization context whose read gives a WidgetConfig, not a generic T. */
        class GsonContext(private val context: JsonDeserializationContext) {
            /**
             * Gson's deserialize is generic in its return type, and the declared return type
             * WidgetConfig? fixes that type here. Every branch of the chain below therefore yields
             * the same type, and the when expression needs no casts. Gson still builds an instance
             * of whichever class is passed as type. The wrapper only changes how the result is
             * typed for Kotlin.
             */
            fun deserialize(json: JsonElement, type: Type): WidgetConfig? = context.deserialize(json, type)
        }

        /**
         * The annotation declares JsonParseException for Java callers. In the body, however, the
         * try catches every Exception, including a JsonParseException raised by Gson while
         * building a concrete class. Callers therefore get null and a crash report instead of a
         * thrown exception.
         */
        @Throws(JsonParseException::class)
        fun parseWidgetConfig(
            json: JsonElement,
            typeOfT: Type?,
            context: GsonContext,
        ): WidgetConfig? =
            try {
                // asJsonObject accepts only a JSON object. An array, a primitive or JSON null at
                // this point throws IllegalStateException, and the catch at the bottom turns that
                // into a report and a null. For example, [] takes that path, while {} passes this
                // line and reaches the name lookup.
                val jsonObject = json.asJsonObject
                // A missing widgetTemplateName makes get return null, so the when subject is null
                // and the chain ends in else with a null result and no crash report. A field that
                // is present but holds JSON null behaves differently: get returns JsonNull, and
                // asString on it throws UnsupportedOperationException, which is reported. A
                // numeric value such as 7 is read as the string "7". Conditions are compared with
                // equals from top to bottom, and the first equal one wins, so when two conditions
                // hold the same string only the upper branch runs.
                when (jsonObject.get("widgetTemplateName")?.asString) {
                    // Each branch passes the whole jsonObject to Gson with the concrete class,
                    // including the widgetTemplateName field itself. Gson then maps fields by that
                    // class's own rules, so the template name reaches a field only if the class
                    // declares one that reads it.
                    WidgetType.TRACK_INVESTMENT_NUDGE.type ->
                        context.deserialize(
                            jsonObject,
                            TrackInvestmentNudgeWidgetConfig::class.java,
                        )
                    // The writer has a branch keyed on this same WidgetType entry that names
                    // DashboardInvestmentsWidgetConfig. A config whose type holds this string is
                    // therefore written with the class it was read with. Keeping that pairing for
                    // every entry is what lets read and write agree.
                    WidgetType.DASHBOARD_INVESTMENTS.type ->
                        context.deserialize(
                            jsonObject,
                            DashboardInvestmentsWidgetConfig::class.java,
                        )
                    WidgetType.DASHBOARD_ACTIONS.type ->
                        context.deserialize(
                            jsonObject,
                            DashboardActionsWidgetConfig::class.java,
                        )
                    // CARDS_LIST and the HERO_CARDS_LIST branch just below both read into
                    // CardsListWidgetConfig. The two template names therefore produce objects of
                    // one class. Code that must tell them apart has to rely on a field of the
                    // object rather than on its class.
                    WidgetType.CARDS_LIST.type ->
                        context.deserialize(jsonObject, CardsListWidgetConfig::class.java)
                    WidgetType.HERO_CARDS_LIST.type ->
                        context.deserialize(jsonObject, CardsListWidgetConfig::class.java)
                    // DASHBOARD_MASTHEAD reads into DashboardMastheadWidgetConfig.
                    // SUPER_SAVER_MASTHEAD_WIDGET, STOCK_DASHBOARD_MASTHEAD_WIDGET and
                    // V1_MINI_APP_MASTHEAD_WIDGET each go to a different masthead class further
                    // down, so a masthead widget's class depends on its exact name.
                    WidgetType.DASHBOARD_MASTHEAD.type ->
                        context.deserialize(
                            jsonObject,
                            DashboardMastheadWidgetConfig::class.java,
                        )
                    // TITLE_IMAGE_CTA_WIDGET reads into TitleImageCtaWidgetConfig, imported from
                    // the ok package. It is not the same class as ImageCtaWidgetConfig, which
                    // IMAGE_CTA_WIDGET uses further down.
                    WidgetType.TITLE_IMAGE_CTA_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TitleImageCtaWidgetConfig::class.java,
                        )
                    // The STOCK_DETAIL names from here down to STOCK_EXPLORE_LIST_WIDGET read into
                    // the MiniAppDetail classes. The V1_MINI_APP names after them read into the
                    // MiniAppPortfolio classes. The one exception is the floating detail widget,
                    // which reads into StockDetailFloatingDetailsWidgetConfig from another
                    // package.
                    WidgetType.STOCK_DETAIL_HEADER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppDetailHeaderWidgetConfig::class.java,
                        )
                    WidgetType.STOCK_DETAIL_PORTFOLIO_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppDetailPortfolioWidgetConfig::class.java,
                        )
                    WidgetType.STOCK_DETAIL_USER_PORTFOLIO_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppDetailUserPortfolioWidgetConfig::class.java,
                        )
                    WidgetType.STOCK_DETAIL_GRAPH_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppDetailGraphWidgetConfig::class.java,
                        )
                    // This is the earliest condition in the chain that tests
                    // STOCK_DETAIL_BUY_SELL_WIDGET, so it is the branch that decides the class for
                    // that name.
                    WidgetType.STOCK_DETAIL_BUY_SELL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppDetailBuySellWidgetConfig::class.java,
                        )
                    // STOCK_EXPLORE_LIST_WIDGET goes to MiniAppDetailExploreListWidgetConfig,
                    // while V1_MINI_APP_EXPLORE_WIDGET below goes to
                    // MiniAppPortfolioExploreWidgetConfig. Two explore names map to two separate
                    // classes.
                    WidgetType.STOCK_EXPLORE_LIST_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppDetailExploreListWidgetConfig::class.java,
                        )
                    WidgetType.V1_MINI_APP_MASTHEAD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppPortfolioMastHeadWidgetConfig::class.java,
                        )
                    WidgetType.V1_MINI_APP_MY_STOCKS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppPortfolioMyStocksWidgetConfig::class.java,
                        )
                    WidgetType.V1_MINI_APP_TRANSACTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppPortfolioTransactionWidgetConfig::class.java,
                        )
                    WidgetType.V1_MINI_APP_EXPLORE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppPortfolioExploreWidgetConfig::class.java,
                        )
                    // The floating detail widget is the one V1_MINI_APP name whose class comes
                    // from feature.stocks.ui.usminiapp.model rather than from the ralvitia model
                    // package. The writer names the same class for it.
                    WidgetType.V1_MINI_APP_DETAIL_FLOATING_DETAIL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            StockDetailFloatingDetailsWidgetConfig::class.java,
                        )
                    // TRANSACTION_STATUS_WIDGET and TRANSACTION_STATUS_WIDGET_V2, much further
                    // down, both read into PaymentStatusWidgetViewConfig. A V2 payload is
                    // therefore mapped by the same field names as the first version.
                    WidgetType.TRANSACTION_STATUS_WIDGET.type ->
                        context.deserialize(jsonObject, PaymentStatusWidgetViewConfig::class.java)
                    // DraraNoContentWidgetConfig is not imported, so it is written with its
                    // drarano package. The writer uses the identical full name, which keeps both
                    // directions on one class.
                    WidgetType.ITR_AUTOTRACK_CONTENT_WIDGET.type ->
                        context.deserialize(jsonObject, drarano.DraraNoContentWidgetConfig::class.java)
                    // From here through PAYMENT_SAFE_SECURE_WIDGET, the classes come from
                    // feature.payment.model.genericPayment and are written with their full
                    // package, since none of them is imported. The writer repeats the same full
                    // names in the same order.
                    WidgetType.PAYMENT_AMOUNT_INFO_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.payment.model.genericPayment.PaymentAmountInfoCardConfig::class.java,
                        )
                    WidgetType.PAYMENT_ALERT_INFO_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.payment.model.genericPayment.PaymentAlertInfoCardConfig::class.java,
                        )
                    WidgetType.PAYMENT_UPI_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.payment.model.genericPayment.PaymentUpiCardConfig::class.java,
                        )
                    // PAYMENT_SAVED_OPTIONS_CARD_WIDGET reads into PaymentSavedOptionsCardConfig.
                    // The similarly named PAYMENT_SAVED_OPTIONS_WIDGET further down reads into
                    // PaymentSavedOptionsWidgetConfig from app.payment.widget. The two names give
                    // unrelated classes.
                    WidgetType.PAYMENT_SAVED_OPTIONS_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.payment.model.genericPayment.PaymentSavedOptionsCardConfig::class.java,
                        )
                    WidgetType.PAYMENT_VERIFIED_OPTIONS_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.payment.model.genericPayment.PaymentVerifiedOptionsCardConfig::class.java,
                        )
                    // SECTION_HEADER_WIDGET carries no payment prefix, yet it reads into
                    // PaymentSectionHeaderCardConfig. Any payload sent under this name is
                    // therefore mapped with the payment header fields.
                    WidgetType.SECTION_HEADER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.payment.model.genericPayment.PaymentSectionHeaderCardConfig::class.java,
                        )
                    WidgetType.PAYMENT_METHODS_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.payment.model.genericPayment.PaymentMethodCardConfig::class.java,
                        )
                    WidgetType.PAYMENT_SAFE_SECURE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.payment.model.genericPayment.PaymentSafeSecureCardConfig::class.java,
                        )
                    // The two IND_ASSURE_PAGE names and INFO_TOGGLE_COMPONENT read into the
                    // RenveMex classes of feature.stocks.ui.renvemex.widget.model, named in full.
                    // INFO_TOGGLE_COMPONENT ends in COMPONENT rather than WIDGET but is dispatched
                    // the same way.
                    WidgetType.IND_ASSURE_PAGE_HEADER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.stocks.ui.renvemex.widget.model.RenveMexPageHeaderWidgetConfig::class.java,
                        )
                    WidgetType.IND_ASSURE_PAGE_CONTENT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            feature.stocks.ui.renvemex.widget.model.RenveMexPageContentWidgetConfig::class.java,
                        )
                    WidgetType.INFO_TOGGLE_COMPONENT.type ->
                        context.deserialize(
                            jsonObject,
                            feature.stocks.ui.renvemex.widget.model.RenveMexInfoToggleComponentConfig::class.java,
                        )
                    // DASHBOARD_CREDIT_CARDS_WIDGET reads into DashboardCreditCardsWidgetConfig.
                    // CREDIT_CARD_WIDGET and MY_CREDIT_CARD_WIDGET, lower down, each have a
                    // separate class, so the three credit card names never share one.
                    WidgetType.DASHBOARD_CREDIT_CARDS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DashboardCreditCardsWidgetConfig::class.java,
                        )
                    WidgetType.DASHBOARD_REWARDS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DashboardRewardsWidgetConfig::class.java,
                        )
                    // RIBBON_WIDGET reads into SolviRelViewConfig. Here the class name ends in
                    // ViewConfig, not WidgetConfig.
                    WidgetType.RIBBON_WIDGET.type ->
                        context.deserialize(jsonObject, SolviRelViewConfig::class.java)
                    // The four MF_TRACKING names read into the JalraZo card classes from
                    // com.raltanex.common.model.talviRex, one class per name. The writer keeps the
                    // same four pairs.
                    WidgetType.MF_TRACKING_INFO_WIDGET.type ->
                        context.deserialize(jsonObject, JalraZoInfoCardConfig::class.java)
                    WidgetType.MF_TRACKING_STATUS_WIDGET.type ->
                        context.deserialize(jsonObject, JalraZoStatusCardConfig::class.java)
                    WidgetType.MF_TRACKING_MARKETING_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            JalraZoMarketingCardConfig::class.java,
                        )
                    WidgetType.MF_TRACKING_EMAIL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            JalraZoEmailCardConfig::class.java,
                        )
                    // The seven IND_STOCKS broker names from here on read into card classes from
                    // feature.stocks.models.response. Several class names differ from the constant
                    // names: NOT_CONNECTED maps to NotConnectBrokers, CONNECT_CARD to
                    // ConnectBroker, and BROKER_COMPLETED_MASTHEAD to BrokerMasthead.
                    WidgetType.IND_STOCKS_BROKER_CONNECT_HEADER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStocksBrokerConnectHeaderCardConfig::class.java,
                        )
                    WidgetType.IND_STOCKS_SELECTED_BROKERS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStocksSelectedBrokersCardConfig::class.java,
                        )
                    WidgetType.IND_STOCKS_NOT_CONNECTED_BROKERS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStocksNotConnectBrokersCardConfig::class.java,
                        )
                    WidgetType.IND_STOCKS_CONNECT_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStocksConnectBrokerCardConfig::class.java,
                        )
                    WidgetType.IND_STOCKS_CONNECTED_STATUS_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStocksConnectedStatusCardConfig::class.java,
                        )
                    WidgetType.IND_STOCKS_PRIVACY_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStocksPrivacyCardConfig::class.java,
                        )
                    WidgetType.IND_STOCKS_BROKER_COMPLETED_MASTHEAD_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStocksBrokerMastheadCardConfig::class.java,
                        )
                    // PROFILE_ACTIONS_WIDGET reads into ProfileCardActionsWidgetConfig. It and the
                    // next three profile branches all use classes from profile.widgets.
                    // PROFILE_CARD_WIDGET, further down, uses ProfileCardWidgetConfig from another
                    // package.
                    WidgetType.PROFILE_ACTIONS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ProfileCardActionsWidgetConfig::class.java,
                        )
                    WidgetType.PROFILE_LOGOUT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ProfileLogoutWidgetConfig::class.java,
                        )
                    WidgetType.PROFILE_HEADER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ProfileHeaderWidgetConfig::class.java,
                        )
                    WidgetType.PROFILE_ACCOUNTS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ProfileAccountsWidgetConfig::class.java,
                        )
                    // BACKGROUND_WIDGET reads into BackgroundSectionWidgetConfig. Like
                    // NavWidgetConfig just below and FooterWidgetConfig further down, it comes
                    // from com.raltanex.common.model.widget.
                    WidgetType.BACKGROUND_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            BackgroundSectionWidgetConfig::class.java,
                        )
                    WidgetType.NAV_WIDGET.type ->
                        context.deserialize(jsonObject, NavWidgetConfig::class.java)
                    // TITLE_WIDGET reads into TitleWidgetConfig from profile.widgets, not into any
                    // class from the app.model2 group that follows.
                    WidgetType.TITLE_WIDGET.type ->
                        context.deserialize(jsonObject, TitleWidgetConfig::class.java)
                    // NEO_ACTION_CARD reads into NeoCardWidgetConfig. NEO_ACTION_2_WIDGET, further
                    // on, reads into NeoActions2WidgetConfig, so the two action names produce
                    // different classes.
                    WidgetType.NEO_ACTION_CARD.type ->
                        context.deserialize(
                            jsonObject,
                            NeoCardWidgetConfig::class.java,
                        )
                    WidgetType.ACTION_BUTTONS_GRID_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ActionButtonsGridWidgetConfig::class.java,
                        )
                    WidgetType.ACTIONS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ActionsWidgetConfig::class.java,
                        )
                    WidgetType.TITLE_SUBTITLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TitleSubtitleWidgetConfig::class.java,
                        )
                    WidgetType.SUPER_SAVER_MASTHEAD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MastheadWidgetConfig::class.java,
                        )
                    WidgetType.NEO_TRANSACTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            NeoTransactionsWidgetConfig::class.java,
                        )
                    // NEO_BANK_CARD_WIDGET reads into EvraBexCardWidgetConfig. The class name
                    // shares nothing with the template constant, so searching by the constant is
                    // the way to find this mapping.
                    WidgetType.NEO_BANK_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            EvraBexCardWidgetConfig::class.java,
                        )
                    // TITLE_SUBTITLE_LOGO_WIDGET reads into TitleSubtitleLogoConfig from
                    // profile.widgets, even though its neighbours come from app.model2.
                    // TITLE_LOGO_WIDGET, further down, uses GalroDexConfig instead.
                    WidgetType.TITLE_SUBTITLE_LOGO_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TitleSubtitleLogoConfig::class.java,
                        )
                    WidgetType.NEO_ACTION_2_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            NeoActions2WidgetConfig::class.java,
                        )
                    // NAV_HEADER_TICKER_WIDGET reads into IndStocksDetailHeaderCardConfig, a stock
                    // detail header class, rather than into NavWidgetConfig, which NAV_WIDGET uses
                    // above.
                    WidgetType.NAV_HEADER_TICKER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStocksDetailHeaderCardConfig::class.java,
                        )
                    WidgetType.IND_STOCK_ANALYSIS_PERFORMANCE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStockAnalysisPerformanceWidgetConfig::class.java,
                        )
                    WidgetType.IND_STOCK_TRANSACTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStockTransactionWidgetConfig::class.java,
                        )
                    WidgetType.IND_STOCK_COMPANY_DETAIL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStockCompanyDetailConfig::class.java,
                        )
                    WidgetType.IND_STOCK_EMPTY_VIEW_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStockEmptyViewConfig::class.java,
                        )
                    WidgetType.IND_STOCK_PEER_COMPARISON_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStockPeerComparisonConfig::class.java,
                        )
                    // IND_STOCK_EXPERT_SAY_WIDGET reads into IndStockAnalystRecommendationConfig.
                    // IND_ANALYST_RECOMMENDATION_V2_WIDGET, further down, reads into the separate
                    // V2 class, so the two payload shapes stay apart.
                    WidgetType.IND_STOCK_EXPERT_SAY_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStockAnalystRecommendationConfig::class.java,
                        )
                    WidgetType.IND_BAR_GRAPH_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndBarGraphWidgetConfig::class.java,
                        )
                    WidgetType.BANNER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            BannerWidgetConfig::class.java,
                        )
                    // From here the input, upload and selection names mostly read into classes
                    // from app.widget2. Each class has a twin branch in the writer that names the
                    // same class.
                    WidgetType.INPUT_ALPHA_NUMERIC_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            InputAlphaNumericWidgetConfig::class.java,
                        )
                    // INPUT_DATE_WIDGET reads into InputDateWidgetConfig. INPUT_DATE_WIDGET_V2,
                    // near the end, reads into InputDateWidgetV2Config, so the version suffix
                    // picks the class.
                    WidgetType.INPUT_DATE_WIDGET.type ->
                        context.deserialize(jsonObject, InputDateWidgetConfig::class.java)
                    WidgetType.TITLE_SUBTITLE_TIMELINE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TitleSubtitleTimelineWidgetConfig::class.java,
                        )
                    // The braces make this branch a block, but its value is still its last
                    // expression, the deserialize call. It therefore behaves exactly like the
                    // brace-less branches. The same holds for every braced branch further down.
                    WidgetType.RISK_CARD_WIDGET.type -> {
                        context.deserialize(jsonObject, RiskCardWidgetConfig::class.java)
                    }
                    WidgetType.BUBBLE_SELECTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            BubbleSelectionWidgetConfig::class.java,
                        )
                    // COMMON_IMAGE_WIDGET and CAROUSAL_IMAGE_ITEM_WIDGET, further down, both read
                    // into CommonImageWidgetConfig. Items inside a carousel therefore share the
                    // plain image widget's class.
                    WidgetType.COMMON_IMAGE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CommonImageWidgetConfig::class.java,
                        )
                    WidgetType.CHECKBOX_TITLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CheckboxTitleWidgetConfig::class.java,
                        )
                    // FOOTER_CTA_WIDGET reads into WelneZoWidgetConfig from app.widget2.
                    // DYNAMIC_FOOTER_CTA_WIDGET reads into DynamicWelneZoWidgetConfig from the
                    // welnezo package, and IMAGE_WITH_FOOTER_CTA reads into
                    // ImageWithWelneZoWidgetConfig. That makes three footer names with three
                    // classes.
                    WidgetType.FOOTER_CTA_WIDGET.type ->
                        context.deserialize(jsonObject, WelneZoWidgetConfig::class.java)
                    WidgetType.RADIO_TITLE_SUBTITLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            RadioTitleSubtitleWidgetConfig::class.java,
                        )
                    WidgetType.INPUT_DROP_DOWN_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            InputDropDownWidgetConfig::class.java,
                        )
                    // IMAGE_CAROUSAL_WIDGET reads into ImageCarousalWidgetConfig. It differs from
                    // CAROUSAL_WIDGET with CarousalWidgetConfig and from HOME_CAROUSEL_WIDGET with
                    // HomeCarouselWidgetConfig. The spellings of the constants have to match
                    // exactly for a branch to fire.
                    WidgetType.IMAGE_CAROUSAL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ImageCarousalWidgetConfig::class.java,
                        )
                    WidgetType.DOCUMENT_UPLOAD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DocumentUploadWidgetConfig::class.java,
                        )
                    WidgetType.OPTIONAL_UPLOAD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            OptionalUploadWidgetConfig::class.java,
                        )
                    WidgetType.SELFIE_WIDGET.type ->
                        context.deserialize(jsonObject, SelfieWidgetConfig::class.java)
                    WidgetType.TOAST_WIDGET.type ->
                        context.deserialize(jsonObject, ToastWidgetConfig::class.java)
                    WidgetType.IMAGE_CTA_WIDGET.type ->
                        context.deserialize(jsonObject, ImageCtaWidgetConfig::class.java)
                    // UPI_RECURRING_WIDGET reads into UpiRecurringCardWidgetConfig from the
                    // generic payment package. UPI_WIDGET, further down, reads into InputFormItem
                    // instead.
                    WidgetType.UPI_RECURRING_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            UpiRecurringCardWidgetConfig::class.java,
                        )
                    WidgetType.IND_FAQ_WIDGET.type ->
                        context.deserialize(jsonObject, IndFaqWidgetConfig::class.java)
                    // TITLE_SUBTITLE_CTA_WIDGET reads into TitleSubtitleCtaWidgetConfig.
                    // TITLE_SUBTITLE_CTA_V2_WIDGET, further down, reads into WidgetConfigData from
                    // app.payment.widget, so the V2 suffix changes the class entirely.
                    WidgetType.TITLE_SUBTITLE_CTA_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TitleSubtitleCtaWidgetConfig::class.java,
                        )
                    WidgetType.POD_SUMMARY_WIDGET.type ->
                        context.deserialize(jsonObject, PodSummaryWidgetConfig::class.java)
                    WidgetType.PORTFOLIO_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            PortfolioWidgetConfig::class.java,
                        )
                    WidgetType.IND_ANALYST_RECOMMENDATION_V2_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStockAnalystRecommendationV2Config::class.java,
                        )
                    WidgetType.IND_INSTITUTIONAL_HOLDING_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStockInstitutionalHoldingsConfig::class.java,
                        )
                    // IND_WHAT_IF_INVESTED_WIDGET and the ExploreInvestmentWidget branch just
                    // below both read into IndWhatIfInvestedWidgetConfig. Both names therefore
                    // produce the same class. EXPLORE_INVESTMENT_TEMPLATE_V2, near the end, uses
                    // its own template class.
                    WidgetType.IND_WHAT_IF_INVESTED_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndWhatIfInvestedWidgetConfig::class.java,
                        )
                    // The WidgetType entry is written in camel case rather than capitals, but it
                    // is matched the same way, by equality of its type string.
                    WidgetType.ExploreInvestmentWidget.type ->
                        context.deserialize(
                            jsonObject,
                            IndWhatIfInvestedWidgetConfig::class.java,
                        )
                    WidgetType.IND_PRICE_STATS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndPriceStatsDataWidgetConfig::class.java,
                        )
                    // IND_TOP_HOLDING_WIDGET reads into IndTopHoldingsDataWidgetConfig.
                    // MF_NEW_TOP_HOLDINGS_WIDGET reads into NewHoldingsDataConfig, and
                    // GENERIC_HOLDINGS_WIDGET into GenericHoldingsWidgetConfig, so each holdings
                    // name has its own class.
                    WidgetType.IND_TOP_HOLDING_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndTopHoldingsDataWidgetConfig::class.java,
                        )
                    // IND_HOLDING_STATS_WIDGET is the one IND data name here whose class comes
                    // from com.raltanex.common.investments.model. Its neighbours use the indwidget
                    // or stocks response packages.
                    WidgetType.IND_HOLDING_STATS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndHoldingStatsDataWidgetConfig::class.java,
                        )
                    WidgetType.IND_COMPANY_INFO_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndCompanyInfoDataWidgetConfig::class.java,
                        )
                    WidgetType.IND_HOLDING_DATA_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndHoldingDataWidgetConfig::class.java,
                        )
                    // HORIZONTAL_IMAGE_TITLE_WIDGET reads into QuaroRaWidgetConfig from the
                    // otherwidgets package. The writer names the same class, so the pair stays
                    // tied to this constant.
                    WidgetType.HORIZONTAL_IMAGE_TITLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            QuaroRaWidgetConfig::class.java,
                        )
                    WidgetType.COMMON_WEBVIEW_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CommonWebviewWidgetConfig::class.java,
                        )
                    // SLIDER_WIDGET reads into SliderWidgetConfig. SWITCH_SLIDER_WIDGET, further
                    // down, reads into BrivoMexWidgetConfig instead.
                    WidgetType.SLIDER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            SliderWidgetConfig::class.java,
                        )
                    // REFERRAL_CTAS_WIDGET reads into PelraRelWidgetConfig. The other referral
                    // names near the end read into classes from app.widget.config.
                    WidgetType.REFERRAL_CTAS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            PelraRelWidgetConfig::class.java,
                        )
                    WidgetType.CARD_TITLE_SUBTITLE_LIST_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CardTitleSubtitleListWidgetConfig::class.java,
                        )
                    WidgetType.VIDEO_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            VideoWidgetConfig::class.java,
                        )
                    WidgetType.IMAGE_WITH_FOOTER_CTA.type ->
                        context.deserialize(
                            jsonObject,
                            ImageWithWelneZoWidgetConfig::class.java,
                        )
                    // INPUT_AMOUNT_WIDGET reads into InputAmountWidgetConfig from app.creditcard,
                    // not from app.widget2 like the other input names.
                    WidgetType.INPUT_AMOUNT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            InputAmountWidgetConfig::class.java,
                        )
                    WidgetType.TRANSACTIONS_DETAIL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TransactionDetailsWidgetConfig::class.java,
                        )
                    WidgetType.CAROUSAL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CarousalWidgetConfig::class.java,
                        )
                    // TIMER_WIDGET reads into TimerWidgetConfig. TIMER_TEXT_WIDGET, below, reads
                    // into TimerTextWidgetConfig from app.selvonex, so the two timer names produce
                    // different classes.
                    WidgetType.TIMER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TimerWidgetConfig::class.java,
                        )
                    WidgetType.CUSTOM_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CustomCardWidgetConfig::class.java,
                        )
                    // This branch reuses CommonImageWidgetConfig, the same class as
                    // COMMON_IMAGE_WIDGET above. The writer does the same for this name.
                    WidgetType.CAROUSAL_IMAGE_ITEM_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CommonImageWidgetConfig::class.java,
                        )
                    WidgetType.TITLE_LOGO_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            GalroDexConfig::class.java,
                        )
                    WidgetType.TIMER_TEXT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TimerTextWidgetConfig::class.java,
                        )
                    // INPUT_PIN_WIDGET reads into InputVelvaDexConfig from app.selvonex. The class
                    // name does not contain the word pin.
                    WidgetType.INPUT_PIN_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            InputVelvaDexConfig::class.java,
                        )
                    WidgetType.PERMISSION_DESCRIPTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            PermissionDescriptionWidgetConfig::class.java,
                        )
                    WidgetType.CARD_SELECTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CardSelectionWidgetConfig::class.java,
                        )
                    // IND_STOCK_DETAIL_FOOTER_WIDGET reads into IndStocksDetailFooterCardConfig.
                    // In the writer, this pair sits much later in the chain, next to
                    // MARKET_STATUS_FLIP_WIDGET.
                    WidgetType.IND_STOCK_DETAIL_FOOTER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStocksDetailFooterCardConfig::class.java,
                        )
                    WidgetType.IMAGE_TEXT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ImageTextWidgetConfig::class.java,
                        )
                    WidgetType.PROFILE_COLLAPSING_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ProfileCollapsingWidgetConfig::class.java,
                        )
                    WidgetType.YEAR_SELECTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            YearSelectionWidgetConfig::class.java,
                        )
                    WidgetType.DATE_SELECTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DateSelectionWidgetConfig::class.java,
                        )
                    // STOCK_DASHBOARD_MASTHEAD_WIDGET reads into
                    // GenericStocksMastheadWidgetConfig. STOCK_MASTHEAD_NO_TRACKING_DEMAT_WIDGET,
                    // below, reads into IxleNexNoTrackingDematWidgetConfig.
                    WidgetType.STOCK_DASHBOARD_MASTHEAD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            GenericStocksMastheadWidgetConfig::class.java,
                        )
                    WidgetType.MY_STOCKS_PARENT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MyStockParentWidgetConfig::class.java,
                        )
                    WidgetType.MY_STOCK_ITEM_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MyStockItemWidgetConfig::class.java,
                        )
                    WidgetType.IND_STOCK_ANALYSIS_BUTTON_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndStockAnalysisButtonConfig::class.java,
                        )
                    WidgetType.STOCK_MASTHEAD_NO_TRACKING_DEMAT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IxleNexNoTrackingDematWidgetConfig::class.java,
                        )
                    WidgetType.COMMON_CARD_IMAGE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CommonCardImageWidgetConfig::class.java,
                        )
                    // COMMON_WRAPPER_CARD_WIDGET and GenericWrapperWidget, further down, both read
                    // into CommonCardWrapperWidgetConfig. Both wrapper names therefore produce the
                    // same class in either direction.
                    WidgetType.COMMON_WRAPPER_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CommonCardWrapperWidgetConfig::class.java,
                        )
                    WidgetType.GENERIC_IMAGE_TITLE_SUBTITLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            GenericTitleSubtitleImageWidgetConfig::class.java,
                        )
                    // STOCKS_INDEX_CARD_WIDGET reads into IndexCardsWidget. Like the EXPLORE
                    // classes below, its class name ends in Widget rather than Config, yet it is
                    // returned as a WidgetConfig like every other branch.
                    WidgetType.STOCKS_INDEX_CARD_WIDGET.type ->
                        context.deserialize(jsonObject, IndexCardsWidget::class.java)
                    WidgetType.GENERIC_BUTTON_CTA_WIDGET.type ->
                        context.deserialize(jsonObject, GenericButtonCtaWidgetConfig::class.java)
                    // The branches from here to STOCK_DASHBOARD_WALLET_CARD_WIDGET are written on
                    // one line each. The layout changes nothing in how they run.
                    WidgetType.STOCK_FILTER_TAB_WIDGET.type ->
                        context.deserialize(jsonObject, StockFilterTabWidgetConfig::class.java)
                    WidgetType.MARKET_STATUS_WIDGET.type ->
                        context.deserialize(jsonObject, MarketStatusWidgetConfig::class.java)
                    WidgetType.STOCK_ADD_MONEY_WIDGET.type ->
                        context.deserialize(jsonObject, IndStockAddMoneyWidgetConfig::class.java)
                    WidgetType.STOCK_DASHBOARD_WALLET_CARD_WIDGET.type ->
                        context.deserialize(jsonObject, IndStockWalletCardWidgetConfig::class.java)
                    // The five EXPLORE names read into SearchWidget, StockListDataItemWidget,
                    // InfoBannerWidget, ZeroStateWidget and BottomCtaWidget from the ralvitia
                    // model package, one class per name.
                    WidgetType.EXPLORE_SEARCH_TYPE_WIDGET.type ->
                        context.deserialize(jsonObject, SearchWidget::class.java)
                    WidgetType.EXPLORE_STOCK_ITEM_WIDGET.type ->
                        context.deserialize(jsonObject, StockListDataItemWidget::class.java)
                    WidgetType.EXPLORE_INFO_BANNER_WIDGET.type ->
                        context.deserialize(jsonObject, InfoBannerWidget::class.java)
                    WidgetType.EXPLORE_ZERO_STATE_WIDGET.type ->
                        context.deserialize(jsonObject, ZeroStateWidget::class.java)
                    WidgetType.EXPLORE_BOTTOM_CTA_WIDGET.type ->
                        context.deserialize(jsonObject, BottomCtaWidget::class.java)
                    WidgetType.SELECTABLE_TITLE_SUBTITLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            SelectableTitleSubtitleWidgetConfig::class.java,
                        )
                    // ADD_BANK_CTA_WIDGET reads into AddBankCtaWidgetConfig from the generic
                    // payment package. ADD_BANK_CTA_V2_WIDGET reads into AddBankCtaV2WidgetConfig
                    // from app.payment.widget.
                    WidgetType.ADD_BANK_CTA_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            AddBankCtaWidgetConfig::class.java,
                        )
                    WidgetType.MARKET_STATUS_FLIP_WIDGET.type ->
                        context.deserialize(jsonObject, MarketStatusFlipWidgetConfig::class.java)
                    // FLOATING_ACTION_CTA_WIDGET reads into DorveFenWidgetConfig, and the next
                    // branch sends HORIZONTAL_CTA_LIST_WIDGET into TorvaTraWidgetConfig. The
                    // writer keeps both pairs.
                    WidgetType.FLOATING_ACTION_CTA_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DorveFenWidgetConfig::class.java,
                        )
                    WidgetType.HORIZONTAL_CTA_LIST_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TorvaTraWidgetConfig::class.java,
                        )

                    WidgetType.COLLAPSIBLE_CONTENT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CollapsibleContentWidgetConfig::class.java,
                        )
                    // UPI_WIDGET reads into InputFormItem from app.payment.widget. Its class name
                    // carries no Config suffix, yet the result is returned as a WidgetConfig like
                    // the rest.
                    WidgetType.UPI_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            InputFormItem::class.java,
                        )
                    WidgetType.DAILY_ACTIVE_POT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DailyActivePotWidgetConfig::class.java,
                        )
                    WidgetType.DAILY_IN_ACTIVE_POT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DailyInActivePotWidgetConfig::class.java,
                        )
                    // CREDIT_CARD_CATEGORIES_WIDGET reads into the detail class, and its _ITEM
                    // variant just below reads into TopCategoriesItemWidgetConfig. The parent and
                    // item names therefore stay on separate classes.
                    WidgetType.CREDIT_CARD_CATEGORIES_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CreditCardDetailsTopCategoryWidgetConfig::class.java,
                        )

                    WidgetType.CREDIT_CARD_CATEGORIES_WIDGET_ITEM.type ->
                        context.deserialize(
                            jsonObject,
                            TopCategoriesItemWidgetConfig::class.java,
                        )
                    WidgetType.HOME_CAROUSEL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            HomeCarouselWidgetConfig::class.java,
                        )
                    WidgetType.PAYMENT_SAVED_OPTIONS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            PaymentSavedOptionsWidgetConfig::class.java,
                        )
                    // TITLE_SUBTITLE_CTA_V2_WIDGET reads into WidgetConfigData. The writer names
                    // the same class for this constant.
                    WidgetType.TITLE_SUBTITLE_CTA_V2_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            WidgetConfigData::class.java,
                        )
                    WidgetType.PROGRESS_NUDGE_WIDGET.type ->
                        context.deserialize(jsonObject, ProgressNudgeWidgetConfig::class.java)
                    // The credit card names from here through TITLE_SUBTITLE_BACKGROUND_WIDGET
                    // read into classes from app.creditcard. Each has a writer twin that names the
                    // same class.
                    WidgetType.CREDIT_CARD_WIDGET.type ->
                        context.deserialize(jsonObject, CreditCardWidgetConfig::class.java)
                    WidgetType.CARD_HORIZONTAL_PROGRESS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CardHorizontalProgressWidgetConfig::class.java,
                        )
                    WidgetType.CREDIT_CARD_PAY_WIDGET.type ->
                        context.deserialize(jsonObject, CreditCardPayWidgetConfig::class.java)
                    WidgetType.PROGRESS_VERTICAL_SPENDS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            ProgressVerticalSpendsWidgetConfig::class.java,
                        )
                    WidgetType.CREDIT_CARD_TRANSACTIONS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CreditCardTransactionsWidgetConfig::class.java,
                        )
                    WidgetType.CARD_CTA_ENABLE_DISABLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CardCtaEnableDisableWidgetConfig::class.java,
                        )
                    WidgetType.TITLE_SUBTITLE_ITEMS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TitleSubtitleItemsWidgetConfig::class.java,
                        )
                    WidgetType.MONTHLY_SPENDS_COLLAPSABLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MonthlySpendsCollapsableWidgetConfig::class.java,
                        )
                    WidgetType.KEY_VALUE_LIST_COLLAPSABLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            KeyValueListCollapsableWidgetConfig::class.java,
                        )
                    WidgetType.GRID_LOGO_TITLE_SUBTITLE_ICON_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            GridLogoTitleSubtitleIconWidgetConfig::class.java,
                        )
                    WidgetType.TITLE_SUBTITLE_BACKGROUND_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            TitleSubtitleBackgroundWidgetConfig::class.java,
                        )
                    // MF_NEW_TOP_HOLDINGS_WIDGET reads into NewHoldingsDataConfig from app.graphs,
                    // and IS_VALUATION_WIDGET reads into IsPerfDataConfig.
                    WidgetType.MF_NEW_TOP_HOLDINGS_WIDGET.type ->
                        context.deserialize(jsonObject, NewHoldingsDataConfig::class.java)
                    WidgetType.IS_VALUATION_WIDGET.type ->
                        context.deserialize(jsonObject, IsPerfDataConfig::class.java)
                    // FOOTER_SECTION_WIDGET reads into FooterWidgetConfig. In the writer, its
                    // branch sits next to BACKGROUND_WIDGET instead of here.
                    WidgetType.FOOTER_SECTION_WIDGET.type ->
                        context.deserialize(jsonObject, FooterWidgetConfig::class.java)
                    WidgetType.IND_CONTENT_CAROUSAL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            IndContentCarousalDataWidgetConfig::class.java,
                        )
                    // IND_INFOGRAPHIC_WIDGET reads into InfographicWidgetConfig.
                    // LOTTIE_INFOGRAPHIC_WIDGET, at the end, reads into
                    // LottieInfographicWidgetConfig.
                    WidgetType.IND_INFOGRAPHIC_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            InfographicWidgetConfig::class.java,
                        )
                    WidgetType.INSIGHTS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            InsightsWidgetConfig::class.java,
                        )
                    // SORT_N_FILTER_OPTION_WIDGET and SORT_N_FILTER_WIDGET read into separate
                    // classes from sibling packages under ralvitia.filterWidget.
                    WidgetType.SORT_N_FILTER_OPTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            SortAndFilterOptionWidgetConfig::class.java,
                        )
                    WidgetType.SORT_N_FILTER_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            SortAndFilterWidgetConfig::class.java,
                        )
                    WidgetType.IMAGE_UPLOAD_WIDGET.type ->
                        context.deserialize(jsonObject, ImageUploadWidgetConfig::class.java)
                    // EXPENSE_WIDGET reads into AlraRenConfig. The writer's branch for it is the
                    // one written on a single line.
                    WidgetType.EXPENSE_WIDGET.type ->
                        context.deserialize(jsonObject, AlraRenConfig::class.java)
                    // TITLE_SUBTITLE_TOGGLE_WIDGET, TOGGLE_DETAIL_WIDGET and TOGGLE_GRAPH_WIDGET
                    // each read into their own class. The three toggle names never share one.
                    WidgetType.TITLE_SUBTITLE_TOGGLE_WIDGET.type ->
                        context.deserialize(jsonObject, TitleSubtitleToggleWidgetConfig::class.java)
                    // RETURN_VIEW_WIDGET reads into ReturnViewWidgetConfig.
                    // RETURN_OVERVIEW_WIDGET, further down, reads into CydeFenWidgetConfig.
                    WidgetType.RETURN_VIEW_WIDGET.type ->
                        context.deserialize(jsonObject, ReturnViewWidgetConfig::class.java)
                    // FILTERS_VIEW_WIDGET reads into CyriRioConfig. GENERIC_FILTER_OPTION_WIDGET
                    // and FILTER_DETAIL_WIDGET each have their own classes further down.
                    WidgetType.FILTERS_VIEW_WIDGET.type ->
                        context.deserialize(jsonObject, CyriRioConfig::class.java)
                    WidgetType.IS_ANALYST_WIDGET.type ->
                        context.deserialize(jsonObject, IsAnalystDataConfig::class.java)
                    WidgetType.TECHNICAL_ANALYSIS_WIDGET.type ->
                        context.deserialize(jsonObject, TechnicalAnalysisWidgetConfig::class.java)
                    WidgetType.MY_CREDIT_CARD_WIDGET.type ->
                        context.deserialize(jsonObject, MyCreditCardWidgetConfig::class.java)
                    WidgetType.DUAL_CARD_WIDGET.type ->
                        context.deserialize(jsonObject, DualCardWidgetConfig::class.java)
                    // NOMINATION_ITEM_WIDGET reads into NominationItemWidgetConfig from
                    // app.widget2. NOMINATION_WIDGET, just below, reads into
                    // NominationWidgetConfig from the indwidget package.
                    WidgetType.NOMINATION_ITEM_WIDGET.type ->
                        context.deserialize(jsonObject, NominationItemWidgetConfig::class.java)
                    WidgetType.NOMINATION_WIDGET.type ->
                        context.deserialize(jsonObject, NominationWidgetConfig::class.java)
                    // STOCK_WALLET_BALANCE_WIDGET reads into WalletBalanceWidgetCardConfig.
                    // STOCK_DASHBOARD_WALLET_CARD_WIDGET, above, uses
                    // IndStockWalletCardWidgetConfig, so the two wallet names differ.
                    WidgetType.STOCK_WALLET_BALANCE_WIDGET.type -> {
                        context.deserialize(jsonObject, WalletBalanceWidgetCardConfig::class.java)
                    }
                    WidgetType.CHECK_BOX_SELECTABLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            CheckBoxSelectableWidgetConfig::class.java,
                        )
                    // LIVE_TICK_TEXT_WIDGET reads into LiveTickTitleWidgetConfig.
                    // LIVE_TICKER_WITH_LOTTIE_WIDGET, near the end, reads into
                    // LiveTickerWithLottieWidgetConfig.
                    WidgetType.LIVE_TICK_TEXT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            LiveTickTitleWidgetConfig::class.java,
                        )
                    WidgetType.TOGGLE_DETAIL_WIDGET.type ->
                        context.deserialize(jsonObject, ToggleDetailWidgetConfig::class.java)
                    WidgetType.GENERIC_FILTER_OPTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            GenericFilterWidgetConfig::class.java,
                        )
                    WidgetType.STOPLOSS_POSITION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            StopLossPositionWidgetConfig::class.java,
                        )
                    // ADD_CREDIT_CARD_WIDGET reads into AddCreditCardItem from app.payment.widget,
                    // a class without the Config suffix.
                    WidgetType.ADD_CREDIT_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            AddCreditCardItem::class.java,
                        )
                    WidgetType.ADD_BANK_CTA_V2_WIDGET.type ->
                        context.deserialize(jsonObject, AddBankCtaV2WidgetConfig::class.java)
                    WidgetType.HORIZONTAL_PAYMENT_METHOD.type ->
                        context.deserialize(
                            jsonObject,
                            HorizontalPaymentMethodWidgetConfig::class.java,
                        )
                    WidgetType.INPUT_DATE_WIDGET_V2.type ->
                        context.deserialize(
                            jsonObject,
                            InputDateWidgetV2Config::class.java,
                        )
                    // COLLECTION_ITEM_TEXT_WIDGET reads into StockIndexItemConfig, the same
                    // package as IndexCardsWidget but a different class.
                    WidgetType.COLLECTION_ITEM_TEXT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            StockIndexItemConfig::class.java,
                        )
                    WidgetType.GenericWrapperWidget.type ->
                        context.deserialize(
                            jsonObject,
                            CommonCardWrapperWidgetConfig::class.java,
                        )
                    // WhatsNewCardExploreConfig is a WidgetType entry name, not a class. Its type
                    // string is what gets matched, and the class built is
                    // WhatsNewDataWidgetV1Config.
                    WidgetType.WhatsNewCardExploreConfig.type ->
                        context.deserialize(
                            jsonObject,
                            WhatsNewDataWidgetV1Config::class.java,
                        )
                    // The target is the GlobalGarroVelCardConfig nested inside GlobalSearchItem,
                    // so it is reached through the outer class.
                    WidgetType.GLOABL_SEARCH_FUND_CARD.type ->
                        context.deserialize(
                            jsonObject,
                            GlobalSearchItem.GlobalGarroVelCardConfig::class.java,
                        )
                    // MARKET_DEPTH_WIDGET reads into MarketDepthWidgetConfig. PNL_WIDGET and the
                    // two OPTION_CHAIN names below read into classes from the same marketdepth
                    // package.
                    WidgetType.MARKET_DEPTH_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MarketDepthWidgetConfig::class.java,
                        )
                    WidgetType.GENERIC_HOLDINGS_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            GenericHoldingsWidgetConfig::class.java,
                        )
                    WidgetType.HOLDING_EXPANDABLE_SUB_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            HoldingExpandableSubWidgetConfig::class.java,
                        )
                    WidgetType.STOCK_DETAIL_BUY_SELL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            MiniAppDetailBuySellWidgetConfig::class.java,
                        )
                    // DYNAMIC_FOOTER_CTA_WIDGET reads into DynamicWelneZoWidgetConfig from
                    // welnezo, separate from FOOTER_CTA_WIDGET's WelneZoWidgetConfig.
                    WidgetType.DYNAMIC_FOOTER_CTA_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DynamicWelneZoWidgetConfig::class.java,
                        )
                    WidgetType.DAILY_ACTIVE_POT_DETAIL_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DailyActivePotDetailCardWidgetConfig::class.java,
                        )
                    // F_N_O_WIDGET reads into FnoWidgetConfig. FNO_COLLECTION_WIDGET, further
                    // down, reads into FnoCollectionWidgetConfig from the same package.
                    WidgetType.F_N_O_WIDGET.type ->
                        context.deserialize(jsonObject, FnoWidgetConfig::class.java)
                    WidgetType.RADIO_SELECTION_WIDGET_FNO.type ->
                        context.deserialize(
                            jsonObject,
                            SelectableWidgetFnoConfig::class.java,
                        )
                    // This V2 name reuses PaymentStatusWidgetViewConfig, the same class as
                    // TRANSACTION_STATUS_WIDGET above. The writer does the same for both names.
                    WidgetType.TRANSACTION_STATUS_WIDGET_V2.type ->
                        context.deserialize(jsonObject, PaymentStatusWidgetViewConfig::class.java)
                    WidgetType.STORIES_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            StoriesWidgetConfig::class.java,
                        )
                    // STORIES_PREVIEW_WIDGET reads into DradeLixWidgetConfig. STORIES_WIDGET and
                    // its V2 to V5 versions read into the StoriesWidget classes instead.
                    WidgetType.STORIES_PREVIEW_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            DradeLixWidgetConfig::class.java,
                        )
                    WidgetType.ACCOUNT_DETAILS_INPUT_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            AccountDetailsInputWidgetConfig::class.java,
                        )
                    WidgetType.STRATEGIES_PREDICTION_TITLE_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            StrategiesPredictionTitleWidgetConfig::class.java,
                        )
                    // STRATEGIES_OPTION_WIDGET reads into
                    // StrategiesPredictionOptionItemWidgetConfig, while
                    // STRATEGIES_OPTION_ITEM_WIDGET, two branches down, reads into
                    // StrategiesPredictionListOptionItemWidgetCardConfig. The word Item in the
                    // constant and in the class name does not line up.
                    WidgetType.STRATEGIES_OPTION_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            StrategiesPredictionOptionItemWidgetConfig::class.java,
                        )
                    WidgetType.STRATEGIES_CARD_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            StrategiesPredictionCardWidgetConfig::class.java,
                        )
                    WidgetType.STRATEGIES_OPTION_ITEM_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            StrategiesPredictionListOptionItemWidgetCardConfig::class.java,
                        )

                    WidgetType.STRATEGY_AND_TRADE_DETAIL_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            StrategyAndTradeDetailWidgetConfig::class.java,
                        )
                    // PNL_WIDGET and the braced branches after it are single-expression blocks.
                    // Each yields its deserialize result as the branch value.
                    WidgetType.PNL_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            PnlWidgetConfig::class.java,
                        )
                    }

                    WidgetType.RETURN_OVERVIEW_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            CydeFenWidgetConfig::class.java,
                        )
                    }

                    WidgetType.CALENDAR_VIEW_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            CalendarViewWidgetConfig::class.java,
                        )
                    }
                    WidgetType.CATEGORY_LIST_SELECTION_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            CategoryListSelectionWidgetConfig::class.java,
                        )
                    }
                    WidgetType.CVL_STOCK_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            CVLStockWidgetConfig::class.java,
                        )
                    }

                    WidgetType.TOGGLE_GRAPH_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            ToggleGraphWidgetConfig::class.java,
                        )
                    }

                    WidgetType.OPTION_CHAIN_ITEM_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            OptionChainWidgetItemConfig::class.java,
                        )
                    }
                    WidgetType.OPTION_CHAIN_PIN_ITEM_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            OptionChainPinItemConfig::class.java,
                        )
                    }
                    WidgetType.SELECTION_TEXT_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            SelectionTextWidgetConfig::class.java,
                        )
                    }
                    WidgetType.STRATEGIES_HERO_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            StrategiesHeroWidgetConfig::class.java,
                        )
                    }
                    WidgetType.FNO_COLLECTION_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            FnoCollectionWidgetConfig::class.java,
                        )
                    }

                    // SWITCH_SLIDER_WIDGET reads into BrivoMexWidgetConfig, and
                    // PERCENT_SELECTOR_WIDGET, just below, reads into BriviNexWidgetConfig. The
                    // two class names are close in spelling but are separate classes.
                    WidgetType.SWITCH_SLIDER_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            BrivoMexWidgetConfig::class.java,
                        )
                    }
                    WidgetType.PERCENT_SELECTOR_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            BriviNexWidgetConfig::class.java,
                        )
                    }

                    WidgetType.FILTER_DETAIL_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            FilterDetailWidgetConfig::class.java,
                        )
                    }

                    WidgetType.INVESTMENTS_GRID_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            InvestmentsGridWidgetConfig::class.java,
                        )
                    }
                    WidgetType.V2_COLD_STATE_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            V2ColdStateWidgetConfig::class.java,
                        )
                    }

                    // The referral names from here through MY_REFERRAL_ACTIVITY read into classes
                    // from app.widget.config. CARD_WITH_TOP_ICON_AND_CTA reads into
                    // CardWithTopIconAndFooterConfig.
                    WidgetType.REFERRAL_CALCULATOR_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            ReferralCalculatorConfig::class.java,
                        )
                    }

                    WidgetType.GRID_CARD_LIST_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            GridCardListConfig::class.java,
                        )
                    }

                    WidgetType.CARD_WITH_TOP_ICON_AND_CTA.type -> {
                        context.deserialize(
                            jsonObject,
                            CardWithTopIconAndFooterConfig::class.java,
                        )
                    }
                    WidgetType.MY_REFERRAL_CARD_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            MyReferralsConfig::class.java,
                        )
                    }

                    WidgetType.MY_REFERRAL_ACTIVITY.type -> {
                        context.deserialize(
                            jsonObject,
                            MyReferralActivityConfig::class.java,
                        )
                    }
                    // SEARCH_FUND_ITEM_WIDGET reads into GarroVelItemWidgetConfig.
                    // GLOABL_SEARCH_FUND_CARD, above, uses the nested GlobalSearchItem class
                    // instead.
                    WidgetType.SEARCH_FUND_ITEM_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            GarroVelItemWidgetConfig::class.java,
                        )
                    }

                    WidgetType.SEARCH_HEADER_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            SearchHeaderWidgetConfig::class.java,
                        )
                    }

                    WidgetType.PROFILE_CARD_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            ProfileCardWidgetConfig::class.java,
                        )
                    }

                    WidgetType.FAMILY_DASHBOARD_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            FamilyDashboardWidgetConfig::class.java,
                        )
                    }

                    // DualLineChartWidgetConfig is not imported, so it is named with its points
                    // package. The writer uses the same full name, so both directions stay on one
                    // class.
                    WidgetType.DUAL_LINE_CHART_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            points.DualLineChartWidgetConfig::class.java,
                        )
                    }

                    // IxnoTecWidgetConfig is named in full for the same reason. The
                    // writer uses the identical full name.
                    WidgetType.INVESTMENT_DETAIL_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            ixnotec.widget.IxnoTecWidgetConfig::class.java,
                        )
                    }

                    WidgetType.STORIES_WIDGET_V2.type ->
                        context.deserialize(
                            jsonObject,
                            StoriesWidgetV2Config::class.java,
                        )

                    WidgetType.LIVE_TICKER_WITH_LOTTIE_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            LiveTickerWithLottieWidgetConfig::class.java,
                        )
                    }

                    WidgetType.TOP_CURATED_CARD_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            SyvaNoWidgetConfig::class.java,
                        )
                    }

                    WidgetType.TOP_CURATED_STOCK_BASKET_WIDGET.type -> {
                        context.deserialize(
                            jsonObject,
                            TopCuratedWelveFenWidgetConfig::class.java,
                        )
                    }

                    // EXPLORE_INVESTMENT_TEMPLATE_V2 reads into
                    // ExploreInvestmentTemplateV2WidgetConfig, not into the
                    // IndWhatIfInvestedWidgetConfig that ExploreInvestmentWidget uses.
                    WidgetType.EXPLORE_INVESTMENT_TEMPLATE_V2.type -> {
                        context.deserialize(
                            jsonObject,
                            ExploreInvestmentTemplateV2WidgetConfig::class.java,
                        )
                    }

                    WidgetType.FNO_STRATEGY_PREDICTION_INTERACTIVE.type -> {
                        context.deserialize(
                            jsonObject,
                            StrategiesPredictionInteractiveWidgetCardConfig::class.java,
                        )
                    }
                    WidgetType.STORIES_WIDGET_V3.type ->
                        context.deserialize(
                            jsonObject,
                            StoriesWidgetV3Config::class.java,
                        )

                    WidgetType.STORIES_WIDGET_V4.type ->
                        context.deserialize(
                            jsonObject,
                            StoriesWidgetV4Config::class.java,
                        )

                    // This full name and the imported simple name used in the writer both refer to
                    // com.raltanex.common.story.model.StoriesWidgetV5Config, so reading and
                    // writing stay on one class.
                    WidgetType.STORIES_WIDGET_V5.type ->
                        context.deserialize(
                            jsonObject,
                            com.raltanex.common.story.model.StoriesWidgetV5Config::class.java,
                        )

                    // The class is named here with its infographic package even though it is also
                    // imported. Both forms resolve to the same class, and the writer uses the
                    // imported simple name. This is the last name checked. Any other string, and a
                    // missing one, falls to else and returns null without a report.
                    WidgetType.LOTTIE_INFOGRAPHIC_WIDGET.type ->
                        context.deserialize(
                            jsonObject,
                            infographic.LottieInfographicWidgetConfig::class.java,
                        )

                    else -> null
                }
            } catch (e: Exception) {
                // Failures from asJsonObject, from asString on a JSON null, or from Gson building
                // a concrete class all land here. The report carries the original exception only
                // as text inside a new IllegalArgumentException's message, built from its
                // toString.
                CrashReporter.getInstance().recordException(IllegalArgumentException("Widget response contract parsing -- $e"))
                // Null marks this widget as unbuildable. Unlike the else branch, this path also
                // leaves a crash report, which separates malformed payloads from names the chain
                // does not know.
                null
            }

        /**
         * Writes a WidgetConfig by matching its type property and serializing it as the concrete
         * class for that name. The function never returns null. A null config or an unmatched type
         * gives an empty JsonObject, and a failure gives a new empty JsonObject after a report.
         */
        fun serializeWidgetConfig(
            widgetConfig: WidgetConfig?,
            context: JsonSerializationContext,
        ): JsonElement = try {
            // The result starts as an empty object, and the when below is a statement, so only a
            // matching branch replaces it. Anything that matches nothing still returns an empty
            // JsonObject rather than JSON null.
            var result: JsonElement = JsonObject()
            // Dispatch uses widgetConfig.type, not widgetTemplateName. The written class therefore
            // mirrors the reader only when this property holds the string the reader matched. A
            // null config makes the subject null. The writer adds no widgetTemplateName field of
            // its own, so the output carries one only if the concrete class writes it.
            when (widgetConfig?.type) {
                // Passing the concrete class, rather than WidgetConfig, makes Gson pick that
                // class's own adapter. Handing WidgetConfig instead could route the call straight
                // back into this serializer, if it is the one registered for WidgetConfig.
                WidgetType.TRACK_INVESTMENT_NUDGE.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TrackInvestmentNudgeWidgetConfig::class.java,
                        )
                WidgetType.DASHBOARD_INVESTMENTS.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            DashboardInvestmentsWidgetConfig::class.java,
                        )
                WidgetType.DASHBOARD_ACTIONS.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            DashboardActionsWidgetConfig::class.java,
                        )
                // As in the reader, CARDS_LIST and HERO_CARDS_LIST both write through
                // CardsListWidgetConfig, so their JSON shape is the same.
                WidgetType.CARDS_LIST.type ->
                    result =
                        context.serialize(widgetConfig, CardsListWidgetConfig::class.java)
                WidgetType.HERO_CARDS_LIST.type ->
                    result =
                        context.serialize(widgetConfig, CardsListWidgetConfig::class.java)
                WidgetType.DASHBOARD_MASTHEAD.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            DashboardMastheadWidgetConfig::class.java,
                        )
                WidgetType.TITLE_IMAGE_CTA_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TitleImageCtaWidgetConfig::class.java,
                        )
                // The stock detail and V1 mini app names below write through the same
                // MiniAppDetail and MiniAppPortfolio classes they were read with, in the same
                // order as the reader.
                WidgetType.STOCK_DETAIL_HEADER_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppDetailHeaderWidgetConfig::class.java,
                        )
                WidgetType.STOCK_DETAIL_PORTFOLIO_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppDetailPortfolioWidgetConfig::class.java,
                        )
                WidgetType.STOCK_DETAIL_USER_PORTFOLIO_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppDetailUserPortfolioWidgetConfig::class.java,
                        )
                WidgetType.STOCK_DETAIL_GRAPH_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppDetailGraphWidgetConfig::class.java,
                        )
                WidgetType.STOCK_DETAIL_BUY_SELL_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppDetailBuySellWidgetConfig::class.java,
                        )
                WidgetType.STOCK_EXPLORE_LIST_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppDetailExploreListWidgetConfig::class.java,
                        )
                WidgetType.V1_MINI_APP_MASTHEAD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppPortfolioMastHeadWidgetConfig::class.java,
                        )
                WidgetType.V1_MINI_APP_MY_STOCKS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppPortfolioMyStocksWidgetConfig::class.java,
                        )
                WidgetType.V1_MINI_APP_TRANSACTION_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppPortfolioTransactionWidgetConfig::class.java,
                        )
                WidgetType.V1_MINI_APP_EXPLORE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MiniAppPortfolioExploreWidgetConfig::class.java,
                        )
                WidgetType.V1_MINI_APP_DETAIL_FLOATING_DETAIL_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            StockDetailFloatingDetailsWidgetConfig::class.java,
                        )
                // TRANSACTION_STATUS_WIDGET writes through PaymentStatusWidgetViewConfig, the same
                // class TRANSACTION_STATUS_WIDGET_V2 uses further down.
                WidgetType.TRANSACTION_STATUS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            PaymentStatusWidgetViewConfig::class.java,
                        )
                WidgetType.ITR_AUTOTRACK_CONTENT_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, drarano.DraraNoContentWidgetConfig::class.java)
                // The payment card names below write through the genericPayment classes named in
                // full, matching the reader name for name, SECTION_HEADER_WIDGET included.
                WidgetType.PAYMENT_AMOUNT_INFO_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.payment.model.genericPayment.PaymentAmountInfoCardConfig::class.java,
                        )
                WidgetType.PAYMENT_ALERT_INFO_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.payment.model.genericPayment.PaymentAlertInfoCardConfig::class.java,
                        )
                WidgetType.PAYMENT_UPI_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.payment.model.genericPayment.PaymentUpiCardConfig::class.java,
                        )
                WidgetType.PAYMENT_SAVED_OPTIONS_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.payment.model.genericPayment.PaymentSavedOptionsCardConfig::class.java,
                        )
                WidgetType.PAYMENT_VERIFIED_OPTIONS_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.payment.model.genericPayment.PaymentVerifiedOptionsCardConfig::class.java,
                        )
                WidgetType.SECTION_HEADER_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.payment.model.genericPayment.PaymentSectionHeaderCardConfig::class.java,
                        )
                WidgetType.PAYMENT_METHODS_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.payment.model.genericPayment.PaymentMethodCardConfig::class.java,
                        )
                WidgetType.PAYMENT_SAFE_SECURE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.payment.model.genericPayment.PaymentSafeSecureCardConfig::class.java,
                        )
                WidgetType.IND_ASSURE_PAGE_HEADER_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.stocks.ui.renvemex.widget.model.RenveMexPageHeaderWidgetConfig::class.java,
                        )
                WidgetType.IND_ASSURE_PAGE_CONTENT_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.stocks.ui.renvemex.widget.model.RenveMexPageContentWidgetConfig::class.java,
                        )
                WidgetType.INFO_TOGGLE_COMPONENT.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            feature.stocks.ui.renvemex.widget.model.RenveMexInfoToggleComponentConfig::class.java,
                        )
                WidgetType.DASHBOARD_CREDIT_CARDS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            DashboardCreditCardsWidgetConfig::class.java,
                        )
                WidgetType.DASHBOARD_REWARDS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            DashboardRewardsWidgetConfig::class.java,
                        )
                // RIBBON_WIDGET writes through SolviRelViewConfig, the same class the reader
                // builds for it.
                WidgetType.RIBBON_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, SolviRelViewConfig::class.java)
                WidgetType.MF_TRACKING_INFO_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, JalraZoInfoCardConfig::class.java)
                WidgetType.MF_TRACKING_STATUS_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, JalraZoStatusCardConfig::class.java)
                WidgetType.MF_TRACKING_MARKETING_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            JalraZoMarketingCardConfig::class.java,
                        )
                WidgetType.MF_TRACKING_EMAIL_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            JalraZoEmailCardConfig::class.java,
                        )
                // The seven IND_STOCKS broker names below write through the same response card
                // classes the reader uses, with the same mismatched constant and class wording.
                WidgetType.IND_STOCKS_BROKER_CONNECT_HEADER_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStocksBrokerConnectHeaderCardConfig::class.java,
                        )
                WidgetType.IND_STOCKS_SELECTED_BROKERS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStocksSelectedBrokersCardConfig::class.java,
                        )
                WidgetType.IND_STOCKS_NOT_CONNECTED_BROKERS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStocksNotConnectBrokersCardConfig::class.java,
                        )
                WidgetType.IND_STOCKS_CONNECT_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStocksConnectBrokerCardConfig::class.java,
                        )
                WidgetType.IND_STOCKS_CONNECTED_STATUS_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStocksConnectedStatusCardConfig::class.java,
                        )
                WidgetType.IND_STOCKS_PRIVACY_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStocksPrivacyCardConfig::class.java,
                        )
                WidgetType.IND_STOCKS_BROKER_COMPLETED_MASTHEAD_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStocksBrokerMastheadCardConfig::class.java,
                        )
                WidgetType.PROFILE_ACTIONS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ProfileCardActionsWidgetConfig::class.java,
                        )
                WidgetType.PROFILE_LOGOUT_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ProfileLogoutWidgetConfig::class.java,
                        )
                WidgetType.PROFILE_HEADER_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ProfileHeaderWidgetConfig::class.java,
                        )
                WidgetType.PROFILE_ACCOUNTS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ProfileAccountsWidgetConfig::class.java,
                        )
                WidgetType.BACKGROUND_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            BackgroundSectionWidgetConfig::class.java,
                        )
                // FOOTER_SECTION_WIDGET is placed here, next to the other classes from
                // com.raltanex.common.model.widget, whereas the reader checks it much later.
                WidgetType.FOOTER_SECTION_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            FooterWidgetConfig::class.java,
                        )
                WidgetType.NAV_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            NavWidgetConfig::class.java,
                        )
                WidgetType.TITLE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TitleWidgetConfig::class.java,
                        )
                WidgetType.NEO_ACTION_CARD.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            NeoCardWidgetConfig::class.java,
                        )
                WidgetType.ACTION_BUTTONS_GRID_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ActionButtonsGridWidgetConfig::class.java,
                        )
                WidgetType.ACTIONS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ActionsWidgetConfig::class.java,
                        )
                WidgetType.TITLE_SUBTITLE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TitleSubtitleWidgetConfig::class.java,
                        )
                WidgetType.SUPER_SAVER_MASTHEAD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MastheadWidgetConfig::class.java,
                        )
                WidgetType.NEO_TRANSACTION_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            NeoTransactionsWidgetConfig::class.java,
                        )
                WidgetType.NEO_BANK_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            EvraBexCardWidgetConfig::class.java,
                        )
                WidgetType.TITLE_SUBTITLE_LOGO_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TitleSubtitleLogoConfig::class.java,
                        )
                WidgetType.NEO_ACTION_2_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            NeoActions2WidgetConfig::class.java,
                        )
                // NAV_HEADER_TICKER_WIDGET writes through IndStocksDetailHeaderCardConfig, as on
                // the read side, not through NavWidgetConfig.
                WidgetType.NAV_HEADER_TICKER_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStocksDetailHeaderCardConfig::class.java,
                        )
                WidgetType.IND_STOCK_ANALYSIS_PERFORMANCE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockAnalysisPerformanceWidgetConfig::class.java,
                        )
                WidgetType.IND_STOCK_TRANSACTION_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockTransactionWidgetConfig::class.java,
                        )
                WidgetType.IND_STOCK_COMPANY_DETAIL_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockCompanyDetailConfig::class.java,
                        )
                WidgetType.IND_STOCK_EMPTY_VIEW_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, IndStockEmptyViewConfig::class.java)
                WidgetType.IND_STOCK_PEER_COMPARISON_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockPeerComparisonConfig::class.java,
                        )
                WidgetType.IND_STOCK_EXPERT_SAY_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockAnalystRecommendationConfig::class.java,
                        )
                WidgetType.IND_BAR_GRAPH_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, IndBarGraphWidgetConfig::class.java)
                WidgetType.BANNER_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, BannerWidgetConfig::class.java)
                WidgetType.INPUT_ALPHA_NUMERIC_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            InputAlphaNumericWidgetConfig::class.java,
                        )
                WidgetType.INPUT_DATE_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, InputDateWidgetConfig::class.java)
                WidgetType.TITLE_SUBTITLE_TIMELINE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TitleSubtitleTimelineWidgetConfig::class.java,
                        )
                // The writer gives RISK_CARD_WIDGET no braces, while the reader's branch has them.
                // The class, RiskCardWidgetConfig, is the same in both directions.
                WidgetType.RISK_CARD_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, RiskCardWidgetConfig::class.java)
                WidgetType.BUBBLE_SELECTION_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            BubbleSelectionWidgetConfig::class.java,
                        )
                // COMMON_IMAGE_WIDGET writes through CommonImageWidgetConfig.
                // CAROUSAL_IMAGE_ITEM_WIDGET, further down, writes through the same class.
                WidgetType.COMMON_IMAGE_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CommonImageWidgetConfig::class.java)
                WidgetType.CHECKBOX_TITLE_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CheckboxTitleWidgetConfig::class.java)
                WidgetType.FOOTER_CTA_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, WelneZoWidgetConfig::class.java)
                WidgetType.RADIO_TITLE_SUBTITLE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            RadioTitleSubtitleWidgetConfig::class.java,
                        )
                WidgetType.INPUT_DROP_DOWN_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, InputDropDownWidgetConfig::class.java)
                WidgetType.IMAGE_CAROUSAL_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ImageCarousalWidgetConfig::class.java,
                        )
                WidgetType.DOCUMENT_UPLOAD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            DocumentUploadWidgetConfig::class.java,
                        )
                WidgetType.OPTIONAL_UPLOAD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            OptionalUploadWidgetConfig::class.java,
                        )
                WidgetType.SELFIE_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, SelfieWidgetConfig::class.java)
                WidgetType.TOAST_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, ToastWidgetConfig::class.java)
                WidgetType.IMAGE_CTA_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, ImageCtaWidgetConfig::class.java)
                WidgetType.UPI_RECURRING_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            UpiRecurringCardWidgetConfig::class.java,
                        )
                WidgetType.IND_FAQ_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, IndFaqWidgetConfig::class.java)
                WidgetType.TITLE_SUBTITLE_CTA_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TitleSubtitleCtaWidgetConfig::class.java,
                        )
                WidgetType.POD_SUMMARY_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, PodSummaryWidgetConfig::class.java)
                WidgetType.PORTFOLIO_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, PortfolioWidgetConfig::class.java)
                WidgetType.IND_ANALYST_RECOMMENDATION_V2_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockAnalystRecommendationV2Config::class.java,
                        )
                WidgetType.IND_INSTITUTIONAL_HOLDING_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockInstitutionalHoldingsConfig::class.java,
                        )
                // IND_WHAT_IF_INVESTED_WIDGET and ExploreInvestmentWidget, just below, both write
                // through IndWhatIfInvestedWidgetConfig, mirroring the reader.
                WidgetType.IND_WHAT_IF_INVESTED_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndWhatIfInvestedWidgetConfig::class.java,
                        )
                WidgetType.ExploreInvestmentWidget.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndWhatIfInvestedWidgetConfig::class.java,
                        )
                WidgetType.IND_PRICE_STATS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndPriceStatsDataWidgetConfig::class.java,
                        )
                WidgetType.IND_TOP_HOLDING_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndTopHoldingsDataWidgetConfig::class.java,
                        )
                WidgetType.IND_HOLDING_STATS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndHoldingStatsDataWidgetConfig::class.java,
                        )
                WidgetType.IND_COMPANY_INFO_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndCompanyInfoDataWidgetConfig::class.java,
                        )
                WidgetType.IND_HOLDING_DATA_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndHoldingDataWidgetConfig::class.java,
                        )
                WidgetType.HORIZONTAL_IMAGE_TITLE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            QuaroRaWidgetConfig::class.java,
                        )
                WidgetType.COMMON_WEBVIEW_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            CommonWebviewWidgetConfig::class.java,
                        )
                WidgetType.SLIDER_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, SliderWidgetConfig::class.java)
                WidgetType.REFERRAL_CTAS_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, PelraRelWidgetConfig::class.java)
                WidgetType.CARD_TITLE_SUBTITLE_LIST_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            CardTitleSubtitleListWidgetConfig::class.java,
                        )
                WidgetType.VIDEO_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, VideoWidgetConfig::class.java)
                WidgetType.IMAGE_WITH_FOOTER_CTA.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ImageWithWelneZoWidgetConfig::class.java,
                        )
                WidgetType.INPUT_AMOUNT_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, InputAmountWidgetConfig::class.java)
                WidgetType.IMAGE_TEXT_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, ImageTextWidgetConfig::class.java)
                WidgetType.PROFILE_COLLAPSING_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ProfileCollapsingWidgetConfig::class.java,
                        )
                WidgetType.YEAR_SELECTION_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            YearSelectionWidgetConfig::class.java,
                        )
                WidgetType.DATE_SELECTION_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            DateSelectionWidgetConfig::class.java,
                        )
                WidgetType.STOCK_DASHBOARD_MASTHEAD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            GenericStocksMastheadWidgetConfig::class.java,
                        )
                WidgetType.MY_STOCKS_PARENT_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MyStockParentWidgetConfig::class.java,
                        )
                WidgetType.MY_STOCK_ITEM_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MyStockItemWidgetConfig::class.java,
                        )
                WidgetType.IND_STOCK_ANALYSIS_BUTTON_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockAnalysisButtonConfig::class.java,
                        )
                WidgetType.STOCK_MASTHEAD_NO_TRACKING_DEMAT_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IxleNexNoTrackingDematWidgetConfig::class.java,
                        )
                WidgetType.COMMON_CARD_IMAGE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            CommonCardImageWidgetConfig::class.java,
                        )
                WidgetType.COMMON_WRAPPER_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            CommonCardWrapperWidgetConfig::class.java,
                        )
                WidgetType.GENERIC_IMAGE_TITLE_SUBTITLE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            GenericTitleSubtitleImageWidgetConfig::class.java,
                        )
                // STOCKS_INDEX_CARD_WIDGET writes through IndexCardsWidget, the class without the
                // Config suffix that the reader also uses.
                WidgetType.STOCKS_INDEX_CARD_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, IndexCardsWidget::class.java)
                WidgetType.GENERIC_BUTTON_CTA_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            GenericButtonCtaWidgetConfig::class.java,
                        )
                WidgetType.STOCK_FILTER_TAB_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, StockFilterTabWidgetConfig::class.java)
                WidgetType.MARKET_STATUS_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, MarketStatusWidgetConfig::class.java)
                WidgetType.TRANSACTIONS_DETAIL_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TransactionDetailsWidgetConfig::class.java,
                        )
                WidgetType.CAROUSAL_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CarousalWidgetConfig::class.java)
                WidgetType.TIMER_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, TimerWidgetConfig::class.java)
                WidgetType.CUSTOM_CARD_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CustomCardWidgetConfig::class.java)
                WidgetType.CAROUSAL_IMAGE_ITEM_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CommonImageWidgetConfig::class.java)
                WidgetType.TITLE_LOGO_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, GalroDexConfig::class.java)
                // ADD_BANK_CTA_WIDGET sits here, after TITLE_LOGO_WIDGET, whereas the reader
                // checks it after SELECTABLE_TITLE_SUBTITLE_WIDGET.
                WidgetType.ADD_BANK_CTA_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            AddBankCtaWidgetConfig::class.java,
                        )
                WidgetType.TIMER_TEXT_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, TimerTextWidgetConfig::class.java)
                WidgetType.INPUT_PIN_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, InputVelvaDexConfig::class.java)
                WidgetType.PERMISSION_DESCRIPTION_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            PermissionDescriptionWidgetConfig::class.java,
                        )
                WidgetType.CARD_SELECTION_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CardSelectionWidgetConfig::class.java)
                WidgetType.STOCK_ADD_MONEY_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockAddMoneyWidgetConfig::class.java,
                        )

                WidgetType.STOCK_DASHBOARD_WALLET_CARD_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndStockWalletCardWidgetConfig::class.java,
                        )

                // The five EXPLORE names write through the same five ralvitia model classes the
                // reader builds, one class per name.
                WidgetType.EXPLORE_SEARCH_TYPE_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, SearchWidget::class.java)
                WidgetType.EXPLORE_STOCK_ITEM_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, StockListDataItemWidget::class.java)
                WidgetType.EXPLORE_INFO_BANNER_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, InfoBannerWidget::class.java)
                WidgetType.EXPLORE_ZERO_STATE_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, ZeroStateWidget::class.java)
                WidgetType.EXPLORE_BOTTOM_CTA_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, BottomCtaWidget::class.java)
                WidgetType.SELECTABLE_TITLE_SUBTITLE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            SelectableTitleSubtitleWidgetConfig::class.java,
                        )
                // In the writer, braces only group the assignment to result. A braced branch and a
                // brace-less one update result the same way.
                WidgetType.MARKET_STATUS_FLIP_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, MarketStatusFlipWidgetConfig::class.java)
                }
                WidgetType.IND_STOCK_DETAIL_FOOTER_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, IndStocksDetailFooterCardConfig::class.java)
                }
                // UPI_WIDGET writes through InputFormItem, matching the reader's class for this
                // name.
                WidgetType.UPI_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, InputFormItem::class.java)

                WidgetType.DAILY_ACTIVE_POT_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, DailyActivePotWidgetConfig::class.java)

                WidgetType.DAILY_IN_ACTIVE_POT_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, DailyInActivePotWidgetConfig::class.java)

                // The credit card category parent and item names write through their two separate
                // classes, as in the reader.
                WidgetType.CREDIT_CARD_CATEGORIES_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CreditCardDetailsTopCategoryWidgetConfig::class.java)

                WidgetType.CREDIT_CARD_CATEGORIES_WIDGET_ITEM.type ->
                    result =
                        context.serialize(widgetConfig, TopCategoriesItemWidgetConfig::class.java)
                WidgetType.HOME_CAROUSEL_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, HomeCarouselWidgetConfig::class.java)
                WidgetType.FLOATING_ACTION_CTA_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, DorveFenWidgetConfig::class.java)
                }
                WidgetType.HORIZONTAL_CTA_LIST_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, TorvaTraWidgetConfig::class.java)
                }

                WidgetType.COLLAPSIBLE_CONTENT_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, CollapsibleContentWidgetConfig::class.java)
                }
                WidgetType.PAYMENT_SAVED_OPTIONS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            PaymentSavedOptionsWidgetConfig::class.java,
                        )
                // TITLE_SUBTITLE_CTA_V2_WIDGET writes through WidgetConfigData, the same class the
                // reader builds for it.
                WidgetType.TITLE_SUBTITLE_CTA_V2_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            WidgetConfigData::class.java,
                        )
                WidgetType.PROGRESS_NUDGE_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, ProgressNudgeWidgetConfig::class.java)
                WidgetType.CREDIT_CARD_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CreditCardWidgetConfig::class.java)
                WidgetType.CARD_HORIZONTAL_PROGRESS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            CardHorizontalProgressWidgetConfig::class.java,
                        )
                WidgetType.CREDIT_CARD_PAY_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CreditCardPayWidgetConfig::class.java)
                WidgetType.PROGRESS_VERTICAL_SPENDS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            ProgressVerticalSpendsWidgetConfig::class.java,
                        )
                WidgetType.CREDIT_CARD_TRANSACTIONS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            CreditCardTransactionsWidgetConfig::class.java,
                        )
                WidgetType.CARD_CTA_ENABLE_DISABLE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            CardCtaEnableDisableWidgetConfig::class.java,
                        )
                WidgetType.TITLE_SUBTITLE_ITEMS_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TitleSubtitleItemsWidgetConfig::class.java,
                        )
                WidgetType.MONTHLY_SPENDS_COLLAPSABLE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            MonthlySpendsCollapsableWidgetConfig::class.java,
                        )
                WidgetType.KEY_VALUE_LIST_COLLAPSABLE_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            KeyValueListCollapsableWidgetConfig::class.java,
                        )
                WidgetType.GRID_LOGO_TITLE_SUBTITLE_ICON_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            GridLogoTitleSubtitleIconWidgetConfig::class.java,
                        )
                WidgetType.TITLE_SUBTITLE_BACKGROUND_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            TitleSubtitleBackgroundWidgetConfig::class.java,
                        )
                // MF_NEW_TOP_HOLDINGS_WIDGET and IS_VALUATION_WIDGET write through
                // NewHoldingsDataConfig and IsPerfDataConfig, as on the read side.
                WidgetType.MF_NEW_TOP_HOLDINGS_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, NewHoldingsDataConfig::class.java)
                WidgetType.IS_VALUATION_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, IsPerfDataConfig::class.java)
                WidgetType.IND_CONTENT_CAROUSAL_WIDGET.type ->
                    result =
                        context.serialize(
                            widgetConfig,
                            IndContentCarousalDataWidgetConfig::class.java,
                        )
                WidgetType.IND_INFOGRAPHIC_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, InfographicWidgetConfig::class.java)
                WidgetType.INSIGHTS_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, InsightsWidgetConfig::class.java)
                WidgetType.SORT_N_FILTER_OPTION_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, SortAndFilterOptionWidgetConfig::class.java)
                WidgetType.SORT_N_FILTER_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, SortAndFilterWidgetConfig::class.java)
                WidgetType.IMAGE_UPLOAD_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, ImageUploadWidgetConfig::class.java)
                // EXPENSE_WIDGET writes through AlraRenConfig on a single line, the same class the
                // reader uses.
                WidgetType.EXPENSE_WIDGET.type ->
                    result = context.serialize(widgetConfig, AlraRenConfig::class.java)
                WidgetType.TITLE_SUBTITLE_TOGGLE_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, TitleSubtitleToggleWidgetConfig::class.java)
                WidgetType.RETURN_VIEW_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, ReturnViewWidgetConfig::class.java)
                WidgetType.FILTERS_VIEW_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, CyriRioConfig::class.java)
                WidgetType.IS_ANALYST_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, IsAnalystDataConfig::class.java)
                WidgetType.MY_CREDIT_CARD_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, MyCreditCardWidgetConfig::class.java)
                WidgetType.TECHNICAL_ANALYSIS_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, TechnicalAnalysisWidgetConfig::class.java)
                WidgetType.DUAL_CARD_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, DualCardWidgetConfig::class.java)
                WidgetType.NOMINATION_ITEM_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, NominationItemWidgetConfig::class.java)
                WidgetType.NOMINATION_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, NominationWidgetConfig::class.java)
                WidgetType.STOCK_WALLET_BALANCE_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, WalletBalanceWidgetCardConfig::class.java)
                }
                WidgetType.CHECK_BOX_SELECTABLE_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, CheckBoxSelectableWidgetConfig::class.java)
                }
                WidgetType.LIVE_TICK_TEXT_WIDGET.type -> {
                    result = context.serialize(widgetConfig, LiveTickTitleWidgetConfig::class.java)
                }
                WidgetType.TOGGLE_DETAIL_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, ToggleDetailWidgetConfig::class.java)
                WidgetType.GENERIC_FILTER_OPTION_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, GenericFilterWidgetConfig::class.java)
                WidgetType.ADD_CREDIT_CARD_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, AddCreditCardItem::class.java)
                WidgetType.ADD_BANK_CTA_V2_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, AddBankCtaV2WidgetConfig::class.java)
                WidgetType.HORIZONTAL_PAYMENT_METHOD.type ->
                    result =
                        context.serialize(widgetConfig, HorizontalPaymentMethodWidgetConfig::class.java)
                WidgetType.INPUT_DATE_WIDGET_V2.type ->
                    result =
                        context.serialize(widgetConfig, InputDateWidgetV2Config::class.java)
                WidgetType.STOPLOSS_POSITION_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, StopLossPositionWidgetConfig::class.java)
                }
                WidgetType.COLLECTION_ITEM_TEXT_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, StockIndexItemConfig::class.java)
                }
                // GenericWrapperWidget writes through CommonCardWrapperWidgetConfig, the class
                // COMMON_WRAPPER_CARD_WIDGET also uses.
                WidgetType.GenericWrapperWidget.type -> {
                    result =
                        context.serialize(
                            widgetConfig,
                            CommonCardWrapperWidgetConfig::class.java,
                        )
                }
                WidgetType.WhatsNewCardExploreConfig.type -> {
                    result =
                        context.serialize(widgetConfig, WhatsNewDataWidgetV1Config::class.java)
                }

                // Writes through the GlobalGarroVelCardConfig nested in GlobalSearchItem, the
                // same class the reader uses.
                WidgetType.GLOABL_SEARCH_FUND_CARD.type -> {
                    result =
                        context.serialize(widgetConfig, GlobalSearchItem.GlobalGarroVelCardConfig::class.java)
                }

                // MARKET_DEPTH_WIDGET writes through MarketDepthWidgetConfig. The marketdepth
                // classes for PNL and the option chain follow later in the writer.
                WidgetType.MARKET_DEPTH_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, MarketDepthWidgetConfig::class.java)
                }
                WidgetType.GENERIC_HOLDINGS_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, GenericHoldingsWidgetConfig::class.java)
                }

                WidgetType.HOLDING_EXPANDABLE_SUB_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, HoldingExpandableSubWidgetConfig::class.java)
                }
                WidgetType.STOCK_DETAIL_BUY_SELL_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, MiniAppDetailBuySellWidgetConfig::class.java)
                }

                WidgetType.DYNAMIC_FOOTER_CTA_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, DynamicWelneZoWidgetConfig::class.java)
                }

                WidgetType.DAILY_ACTIVE_POT_DETAIL_CARD_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, DailyActivePotDetailCardWidgetConfig::class.java)
                }

                WidgetType.F_N_O_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, FnoWidgetConfig::class.java)
                }
                WidgetType.RADIO_SELECTION_WIDGET_FNO.type -> {
                    result =
                        context.serialize(widgetConfig, SelectableWidgetFnoConfig::class.java)
                }
                // TRANSACTION_STATUS_WIDGET_V2 writes through PaymentStatusWidgetViewConfig, the
                // same class as the first version, so both names yield the same field layout.
                WidgetType.TRANSACTION_STATUS_WIDGET_V2.type -> {
                    result =
                        context.serialize(widgetConfig, PaymentStatusWidgetViewConfig::class.java)
                }

                // STORIES_WIDGET writes through StoriesWidgetConfig, and STORIES_PREVIEW_WIDGET
                // writes through DradeLixWidgetConfig, matching the reader.
                WidgetType.STORIES_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, StoriesWidgetConfig::class.java)

                WidgetType.STORIES_PREVIEW_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, DradeLixWidgetConfig::class.java)

                WidgetType.ACCOUNT_DETAILS_INPUT_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, AccountDetailsInputWidgetConfig::class.java)
                WidgetType.STRATEGIES_PREDICTION_TITLE_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, StrategiesPredictionTitleWidgetConfig::class.java)
                // STRATEGIES_OPTION_WIDGET and STRATEGIES_OPTION_ITEM_WIDGET write through the
                // same crossed classes the reader uses.
                WidgetType.STRATEGIES_OPTION_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, StrategiesPredictionOptionItemWidgetConfig::class.java)
                }
                WidgetType.STRATEGIES_CARD_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, StrategiesPredictionCardWidgetConfig::class.java)
                }
                WidgetType.STRATEGIES_OPTION_ITEM_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, StrategiesPredictionListOptionItemWidgetCardConfig::class.java)
                }

                WidgetType.STRATEGY_AND_TRADE_DETAIL_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, StrategyAndTradeDetailWidgetConfig::class.java)
                }

                WidgetType.PNL_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, PnlWidgetConfig::class.java)
                }

                WidgetType.TOGGLE_GRAPH_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, ToggleGraphWidgetConfig::class.java)
                }

                WidgetType.OPTION_CHAIN_ITEM_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, OptionChainWidgetItemConfig::class.java)
                }
                WidgetType.OPTION_CHAIN_PIN_ITEM_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, OptionChainPinItemConfig::class.java)
                }

                WidgetType.SELECTION_TEXT_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, SelectionTextWidgetConfig::class.java)
                }
                WidgetType.STRATEGIES_HERO_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, StrategiesHeroWidgetConfig::class.java)
                }

                WidgetType.FNO_COLLECTION_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, FnoCollectionWidgetConfig::class.java)
                }
                // RETURN_OVERVIEW_WIDGET writes through CydeFenWidgetConfig, separate from
                // RETURN_VIEW_WIDGET's ReturnViewWidgetConfig.
                WidgetType.RETURN_OVERVIEW_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, CydeFenWidgetConfig::class.java)
                }

                WidgetType.CALENDAR_VIEW_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, CalendarViewWidgetConfig::class.java)
                }
                WidgetType.CATEGORY_LIST_SELECTION_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, CategoryListSelectionWidgetConfig::class.java)
                }
                WidgetType.CVL_STOCK_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, CVLStockWidgetConfig::class.java)
                }
                // SWITCH_SLIDER_WIDGET and PERCENT_SELECTOR_WIDGET write through
                // BrivoMexWidgetConfig and BriviNexWidgetConfig, as in the reader.
                WidgetType.SWITCH_SLIDER_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, BrivoMexWidgetConfig::class.java)
                }
                WidgetType.PERCENT_SELECTOR_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, BriviNexWidgetConfig::class.java)
                }
                WidgetType.FILTER_DETAIL_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, FilterDetailWidgetConfig::class.java)
                }
                WidgetType.INVESTMENTS_GRID_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, InvestmentsGridWidgetConfig::class.java)
                }
                WidgetType.V2_COLD_STATE_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, V2ColdStateWidgetConfig::class.java)
                }
                WidgetType.REFERRAL_CALCULATOR_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, ReferralCalculatorConfig::class.java)
                }

                // The referral and card list names from here write through the app.widget.config
                // classes the reader builds, name for name.
                WidgetType.GRID_CARD_LIST_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, GridCardListConfig::class.java)
                }
                WidgetType.CARD_WITH_TOP_ICON_AND_CTA.type -> {
                    result =
                        context.serialize(widgetConfig, CardWithTopIconAndFooterConfig::class.java)
                }
                WidgetType.MY_REFERRAL_CARD_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, MyReferralsConfig::class.java)
                }
                WidgetType.MY_REFERRAL_ACTIVITY.type -> {
                    result =
                        context.serialize(widgetConfig, MyReferralActivityConfig::class.java)
                }
                WidgetType.SEARCH_FUND_ITEM_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, GarroVelItemWidgetConfig::class.java)
                }
                WidgetType.SEARCH_HEADER_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, SearchHeaderWidgetConfig::class.java)
                }

                WidgetType.PROFILE_CARD_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, ProfileCardWidgetConfig::class.java)
                }
                WidgetType.FAMILY_DASHBOARD_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, FamilyDashboardWidgetConfig::class.java)
                }

                // DualLineChartWidgetConfig is named with its points package here too, since it is
                // not imported. This matches the reader.
                WidgetType.DUAL_LINE_CHART_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, points.DualLineChartWidgetConfig::class.java)
                }

                // Named in full, matching the reader, because IxnoTecWidgetConfig is not
                // imported.
                WidgetType.INVESTMENT_DETAIL_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, ixnotec.widget.IxnoTecWidgetConfig::class.java)
                }
                // STORIES_WIDGET_V2 writes through StoriesWidgetV2Config. V3, V4 and V5 follow
                // further down with their own classes.
                WidgetType.STORIES_WIDGET_V2.type ->
                    result =
                        context.serialize(widgetConfig, StoriesWidgetV2Config::class.java)
                WidgetType.LIVE_TICKER_WITH_LOTTIE_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, LiveTickerWithLottieWidgetConfig::class.java)
                }

                WidgetType.TOP_CURATED_CARD_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, SyvaNoWidgetConfig::class.java)
                }

                WidgetType.TOP_CURATED_STOCK_BASKET_WIDGET.type -> {
                    result =
                        context.serialize(widgetConfig, TopCuratedWelveFenWidgetConfig::class.java)
                }

                WidgetType.EXPLORE_INVESTMENT_TEMPLATE_V2.type -> {
                    result =
                        context.serialize(widgetConfig, ExploreInvestmentTemplateV2WidgetConfig::class.java)
                }

                WidgetType.FNO_STRATEGY_PREDICTION_INTERACTIVE.type -> {
                    result =
                        context.serialize(widgetConfig, StrategiesPredictionInteractiveWidgetCardConfig::class.java)
                }
                WidgetType.STORIES_WIDGET_V3.type ->
                    result =
                        context.serialize(widgetConfig, StoriesWidgetV3Config::class.java)

                WidgetType.STORIES_WIDGET_V4.type ->
                    result =
                        context.serialize(widgetConfig, StoriesWidgetV4Config::class.java)

                WidgetType.STORIES_WIDGET_V5.type ->
                    result =
                        context.serialize(widgetConfig, StoriesWidgetV5Config::class.java)

                // LOTTIE_INFOGRAPHIC_WIDGET writes through the imported simple name, which is the
                // same class the reader names in full. This is the last branch. A config whose
                // type matches none of the branches leaves result as the empty object.
                WidgetType.LOTTIE_INFOGRAPHIC_WIDGET.type ->
                    result =
                        context.serialize(widgetConfig, LottieInfographicWidgetConfig::class.java)
            }
            // This is the empty object from the start, unless a branch replaced it with Gson's
            // output for the concrete class.
            result
        } catch (e: Exception) {
            // Any exception Gson raises while writing a branch ends here. As on the read side, the
            // report carries the original exception only as text in a new
            // IllegalArgumentException's message.
            CrashReporter.getInstance().recordException(IllegalArgumentException("Widget response contract parsing serialize-- $e"))
            // A new empty JsonObject is returned, so Gson always receives a JSON object from this
            // writer and never an exception or a null.
            JsonObject()
        }
    }
}
