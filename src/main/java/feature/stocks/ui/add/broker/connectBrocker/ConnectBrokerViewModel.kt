/*
 * Drives the broker-connect screen: the activity feeds user and lifecycle actions into
 * handleEvent, which reads the stored connectState, brokerNotLinked and ctaState values, reports
 * the action's CTA tracking events through a forwarder, and answers by posting
 * BrokerConnectScreenEvents on uiStateEvent or navigationEvent. Several actions (retry, refresh,
 * back, clear error, close) carry no CTA of their own; they look up a stored CTA, convert it with
 * ActionMapper.fromCta and re-enter handleEvent, so they do nothing until that state has been
 * filled. Loading, skipping and token submission are delegated to functions from broker.connect.ui
 * that receive this view model and work on its public state holders.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.app.Application
import android.content.Context
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.viewmodel.ServiceViewModel
import com.raltanex.common.model.ActionDialogData
import broker.connect.ui.ActionDialogModel
import broker.connect.ui.BrokerConnectCompleteData
import broker.connect.ui.BrokerConnectData
import broker.connect.ui.loadBrokerConnectScreenData
import broker.connect.ui.BrokerConnectScreenEvents
import broker.connect.ui.BrokerConnectTrackingHandler
import broker.connect.ui.BrokerConnectTrackingRelay
import broker.connect.ui.BrokerConnectTrackingSink
import broker.connect.ui.BrokerConnectWebViewData
import broker.connect.ui.ConnectEventForwarder
import broker.connect.ui.ResultEventForwarder
import broker.connect.ui.skipBrokerConnectCoroutine
import broker.connect.ui.submitBrokerTokenCoroutine
import broker.connect.ui.SubmitGmailConnectTokenAction
import broker.connect.ui.SyncEventForwarder
import broker.connect.ui.TrackingEventForwarder
import broker.connect.ui.TrackingEventRelay
import feature.stocks.models.response.BrokerNotLinkedData
import feature.stocks.models.response.IndStocksBrokerConnectHeaderCardConfig
import feature.stocks.models.response.IndStocksConnectBrokerCardConfig
import feature.stocks.models.response.IndStocksConnectedStatusCardConfig
import feature.stocks.models.response.IndStocksNotConnectBrokersCardConfig
import feature.stocks.models.response.IndStocksPrivacyCardConfig
import feature.stocks.models.response.IndStocksSelectedBrokersCardConfig
import kotlinx.coroutines.launch
import profile.widgets.ProfileAccountsWidgetConfig
import stringutils.StringUtils
import app.ui.isNotNullOrBlank
import app.config.WidgetConfig

class ConnectBrokerViewModel(application : Application) : ServiceViewModel(application)  {




    /**
     * Current screen data; most handleEvent branches read their CTAs, broker id and error text
     * from here, so it must be set before those actions fire.
     */
    val connectState = MutableLiveData<BrokerConnectData>()
    val connectStateLiveData : LiveData<BrokerConnectData> = connectState

    /**
     * Source of the CTA that BackPressed re-dispatches; with no value, back does nothing here.
     */
    val ctaState = MutableLiveData<BrokerConnectCompleteData>()

    /**
     * Two separate event streams: navigationEvent is used only for dismissing and for opening the
     * broker-not-listed sheet, and uiStateEvent carries every other screen event.
     */
    val uiStateEvent = SingleLiveEvent<BrokerConnectScreenEvents>()
    val navigationEvent = SingleLiveEvent<BrokerConnectScreenEvents>()

    /**
     * Filled from connectState when the not-connected bottom sheet opens; CloseScreen and
     * ClearError later read its CTAs.
     */
    val brokerNotLinked = MutableLiveData<BrokerNotLinkedData>()
    val brokerNotLinkedLiveData : LiveData<BrokerNotLinkedData> = brokerNotLinked

    /**
     * The stocks repository the screen's requests go through.
     */
    val repository get() = config

    /**
     * UserRepository.getInstance runs only when .value is first read, not when the view model is
     * built.
     */
    val userRepositoryLazy = lazy {
        UserRepository.getInstance(getApplication<BaseApplication>())
    }

    val appContext: Context get() = getApplication<Application>()


    /**
     * Calls loadBrokerConnectScreenData with this view model as receiver; ShowLoader and
     * ConnectStatusDisplayed also go through here.
     */
    fun reloadData() {
        loadBrokerConnectScreenData()
    }

    /**
     * A null dialog is ignored and nothing is posted.
     */
    fun showActionDialog(it: ActionDialogData?) {

        if (it != null) {
            val animatedCTA = it.cta
            val primaryCTA = animatedCTA?.primary

            // Each button falls back to OtherAction when the dialog has no cta or lacks that
            // button, so a dialog whose cta has only a primary gets a mapped primary and an
            // OtherAction secondary.
            val primary = if (animatedCTA != null && primaryCTA != null) {
                BrokerConnectAction.ActionMapper.fromCta(primaryCTA)
            } else BrokerConnectAction.OtherAction()

            val secondaryCTA = animatedCTA?.secondary

            val secondary = if (animatedCTA != null && secondaryCTA != null) {
                BrokerConnectAction.ActionMapper.fromCta(secondaryCTA)
            } else BrokerConnectAction.OtherAction()

            uiStateEvent.value = BrokerConnectScreenEvents(
                showActionDialog = ActionDialogModel(it, primary, secondary)
            )
        }
    }

    /**
     * Dispatches one action; branches that re-dispatch a mapped CTA call this method recursively,
     * so the mapped action's own branch decides the outcome.
     */
    fun handleEvent(it: BrokerConnectAction) {

        when (it) {

            is BrokerConnectAction.CloseScreen -> {
                // Runs only when the not-linked data has a primary CTA: it posts dismiss first,
                // then re-dispatches that CTA as Navigate, which tracks it and posts its Android
                // navlink if that is not blank.
                brokerNotLinked.value?.cta?.primary?.let {
                    navigationEvent.value =
                        BrokerConnectScreenEvents(dismiss = true)
                    handleEvent(BrokerConnectAction.Navigate(it))
                } ?: null
            }

            is BrokerConnectAction.SkipBrokerConnect -> {
                it.cta.onValidTrackingEvents(ResultEventForwarder(this))
                // The skip request is launched only when the current connect action carries a
                // broker id; the tracking call above runs either way.
                connectState.value?.connectAction?.postParam?.brokerId?.let { id ->
                    viewModelScope.launch {
                        skipBrokerConnectCoroutine(
                            this@ConnectBrokerViewModel,
                            id
                        )
                    }
                } ?: null
            }

            is BrokerConnectAction.Navigate -> {
                it.cta.onValidTrackingEvents(BrokerConnectTrackingSink(this))
                // A null or blank Android navlink posts no event, but tracking has already been
                // reported.
                it.cta.request?.navlink?.android?.takeIf {
                        navLink -> navLink.isNotNullOrBlank()
                }?.let { navLink ->
                    uiStateEvent.value = BrokerConnectScreenEvents(
                        navigate = navLink
                    )
                } ?: null
            }

            is BrokerConnectAction.HandleBrokerConnect -> {

                it.cta.onValidTrackingEvents(BrokerConnectTrackingHandler(this))
                // The broker source becomes the web view title; an empty string is used when no
                // connect action is stored.
                val broker = connectState.value?.connectAction?.source ?: ""

                it.cta.request?.navlink?.android?.takeIf { navLink ->
                    navLink.isNotNullOrBlank()
                }?.let { nav ->
                    uiStateEvent.value = BrokerConnectScreenEvents(
                        openBrokerConnectWebView =
                            BrokerConnectWebViewData(url = nav, sourceTitle = broker)
                    )
                } ?: null
            }

            is BrokerConnectAction.HandleGMailConnect -> {
                it.cta.onValidTrackingEvents(TrackingEventForwarder(this))
                uiStateEvent.value = BrokerConnectScreenEvents(
                    startGMailConnectFlow = true
                )
            }

            is BrokerConnectAction.LoadCompleted -> {
                // An error is shown only when the token error message is present and not blank.
                connectState.value?.connectAction?.brokerConnectTokenErrorMsg?.takeIf {
                    !StringUtils.isNullOrBlank(it)
                }?.let { error ->
                    uiStateEvent.value = BrokerConnectScreenEvents(
                        showError = error
                    )
                } ?: null
            }

            is BrokerConnectAction.LoadStarted -> {
                // If the screen data has a dismiss dialog it is shown instead of leaving; with no
                // dismiss dialog, or no screen data at all, the screen exits.
                connectState.value?.dismissDialog?.let { dismissDialog ->
                    showActionDialog(dismissDialog)
                } ?: kotlin.run {
                    uiStateEvent.value = BrokerConnectScreenEvents(
                        exitScreen = true
                    )
                }
            }

            is BrokerConnectAction.RetryConnect -> {
                // Retry and Refresh replay the stored connect action's primary and secondary CTA;
                // after HideLoader clears that cta both do nothing.
                connectState.value?.connectAction?.cta?.primary?.let { cta ->
                    handleEvent(BrokerConnectAction.ActionMapper.fromCta(cta))
                } ?: null
            }

            is BrokerConnectAction.Refresh -> {
                connectState.value?.connectAction?.cta?.secondary?.let { cta ->
                    handleEvent(BrokerConnectAction.ActionMapper.fromCta(cta))
                } ?: null
            }

            is BrokerConnectAction.ClearError -> {
                // Replays the secondary CTA of the not-linked data, so it works only after the
                // not-connected sheet has stored that data.
                brokerNotLinked.value?.cta?.let { cta ->
                    cta.secondary?.let { secCta ->
                        handleEvent(BrokerConnectAction.ActionMapper.fromCta(secCta))
                    } ?: null
                } ?: null
            }

            is BrokerConnectAction.BackPressed -> {
                // Replays the CTA held in ctaState; a missing state or cta makes back a no-op
                // here.
                ctaState.value?.cta?.let { cta ->
                    handleEvent(BrokerConnectAction.ActionMapper.fromCta(cta))
                } ?: null
            }

            is BrokerConnectAction.OpenBrokerNotListedBottomSheet -> {
                it.cta.onValidTrackingEvents(ConnectEventForwarder(this))
                navigationEvent.value =
                    BrokerConnectScreenEvents(openBrokerNotListedScreen = true)
            }

            is BrokerConnectAction.OpenBrokerNotConnectedToAccountBottomSheet -> {
                it.cta.onValidTrackingEvents(SyncEventForwarder(this))
                // Copies the not-linked data into brokerNotLinked before asking for the sheet, so
                // the sheet and later CloseScreen or ClearError see it; nothing happens without
                // that data.
                connectState.value?.connectAction?.brokerNotLinkedData?.let { brkNotLinked ->
                    brokerNotLinked.value =
                        brkNotLinked
                    uiStateEvent.value =
                        BrokerConnectScreenEvents(showBrokerNotConnectedBottomSheet = true)
                } ?: null
            }

            is BrokerConnectAction.ConnectStatusDisplayed -> {
                // Navigation is posted only for a non-blank Android navlink, but the screen is
                // reloaded in every case.
                it.data.navlink?.navlink?.android?.takeIf {
                        navLink -> !StringUtils.isNullOrBlank(navLink)
                }?.let { navigationLink ->
                    uiStateEvent.value = BrokerConnectScreenEvents(
                        navigate = navigationLink)
                }

            reloadData()
            }

            is BrokerConnectAction.ExitScreen -> {
                it.cta.onValidTrackingEvents(TrackingEventRelay(this))
                uiStateEvent.value = BrokerConnectScreenEvents(
                    exitScreen = true
                )
            }

            is BrokerConnectAction.ShowLoader -> {
                reloadData()
            }

            is BrokerConnectAction.DismissActionDialog -> {
                it.cta.onValidTrackingEvents(BrokerConnectTrackingRelay(this))
                uiStateEvent.value = BrokerConnectScreenEvents(
                    hideActionDialog = true
                )
            }

            is BrokerConnectAction.HideLoader -> {

                // Rebuilds the screen data with the connect action's cta set to null and every
                // other field kept; when connectState is empty, data is null and null is written
                // back.
                val data = connectState.value?.let { oldData ->
                    BrokerConnectData(
                        dismissDialog = oldData.dismissDialog,
                        connectAction = oldData.connectAction?.copy(cta = null),
                        syncErrorDialog = oldData.syncErrorDialog,
                        widgets = oldData.widgets
                    )

                }
                connectState.value = data

            }

            is BrokerConnectAction.SubmitBrokerConnectToken -> {
                // Submits the broker token with isRetry set to false.
                viewModelScope.launch {
                    submitBrokerTokenCoroutine(
                        viewModel = this@ConnectBrokerViewModel,
                        requestToken = it.token,
                        source = it.source,
                        isRetry = false
                    )
                }
            }

            is BrokerConnectAction.SubmitGMailConnectToken -> {
                // Loading is posted before the Gmail token submission starts, so the screen shows
                // progress while it runs.
                uiStateEvent.value = BrokerConnectScreenEvents(
                    isLoading = true
                )
                viewModelScope.launch {
                    SubmitGmailConnectTokenAction(
                        viewModel = this@ConnectBrokerViewModel,
                        token = it.token,
                        emailId = it.emailId
                    ).invoke()
                }
            }

            else -> {

            }
        }
    }

    companion object {
        /**
         * True for exactly seven widget config types, for example a ProfileAccountsWidgetConfig,
         * and false for any other WidgetConfig.
         */
        fun isNonCardItem(item: WidgetConfig): Boolean {
            return item is ProfileAccountsWidgetConfig || item is IndStocksBrokerConnectHeaderCardConfig ||
                    item is IndStocksSelectedBrokersCardConfig || item is IndStocksNotConnectBrokersCardConfig ||
                    item is IndStocksConnectBrokerCardConfig || item is IndStocksConnectedStatusCardConfig ||
                    item is IndStocksPrivacyCardConfig
        }
    }
}
