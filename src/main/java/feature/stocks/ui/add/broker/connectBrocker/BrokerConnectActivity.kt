package feature.stocks.ui.add.broker.connectBrocker

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.binding4.BrokerConnectBinding
import app.common.view.LambdaViewModelFactory
import app.dialogs.ScrimDialog
import app.profile.widget.ProfileAccountsDelegate
import app.share.delegate.DelegatingAdapter
import app.ui.GoogleSignInHelper
import broker.connect.ui.BrokerSelectionListener
import broker.connect.ui.BrokerStateHandler
import broker.connect.ui.ConnectScreenStateBinder
import feature.stocks.delegates.IndStocksBrokerConnectHeaderCardDelegate
import feature.stocks.delegates.IndStocksConnectCardDelegate
import feature.stocks.delegates.IndStocksConnectedStatusCardDelegate
import feature.stocks.delegates.IndStocksNotConnectBrokersCardDelegate
import feature.stocks.delegates.IndStocksPrivacyCardDelegate
import feature.stocks.delegates.IndStocksSelectedBrokersCardDelegate
import `in`.raltanex.R

/**
 * Broker connect screen (route BROKER_CONNECT): shows the connect widgets of the selected broker,
 * its connect / connect-later buttons, and runs the broker web login or the Gmail connect. Every
 * user action goes to [viewModel] as a [BrokerConnectAction]; its one-shot events come back through
 * [BrokerStateHandler] and the screen state through [ConnectScreenStateBinder].
 */
class BrokerConnectActivity : FeatureBaseActivity(), BrokerSelectionListener {

    override fun getScreenName(): String = "BrokerConnect"

    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(BrokerConnectViewModelFactoryProvider(this))).get(
            ConnectBrokerViewModel::class.java
        )
    }

    val binding: BrokerConnectBinding by lazy { BrokerConnectBinding.inflate(layoutInflater) }

    /** Adapter of the connect widgets; null until onCreate has set up the list. */
    var adapter: DelegatingAdapter? = null

    /** The action dialog on screen, kept so a later hideActionDialog event can hide it. */
    var loader: ScrimDialog? = null

    /** Source title of the broker whose web login is open; sent back with the login token. */
    var requestId: String = ""

    /** Google sign-in for the Gmail connect flow, built on first use. */
    val resultLauncher = lazy { GoogleSignInHelper(this, GoogleSignInCallback(this), null) }

    override fun onBrokerSelected(action: BrokerConnectAction.HeaderToggleClicked) {
        viewModel.handleEvent(action)
    }

    /**
     * Colors the status bar with [color]; null goes back to the screen's white status bar.
     */
    fun applyStatusBarColor(color: String?) =
        applyStatusBarColor(this, color, R.color.indcolors_ind_white, color != null)

    suspend fun scrollTo(position: Int) = ScrollToCoroutine.run(this, position)

    /** Leaves the screen without asking the view model again. */
    fun superOnBackPressedInvoke() {
        super.onBackPressed()
    }

    /**
     * Back asks the view model first: it shows the screen's dismiss dialog, or exits when there is
     * none.
     */
    override fun onBackPressed() {
        viewModel.handleEvent(BrokerConnectAction.LoadStarted)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen opened for request 9999 hands control back; the connect state is reloaded.
        if (requestCode == 9999) {
            viewModel.handleEvent(BrokerConnectAction.ShowLoader)
        }
    }

    /**
     * Result of the broker web login (started through the base activity's activityResultLauncher):
     * a RESULT_OK with a request token submits the token for the broker in [requestId]; anything
     * else shows the screen's token error, if it has one.
     */
    override fun onActivityResultReceived(result: ActivityResult) {
        val token = result.data?.getStringExtra("request_token")
        if (result.resultCode == RESULT_OK && !token.isNullOrBlank()) {
            viewModel.handleEvent(BrokerConnectAction.SubmitBrokerConnectToken(token, requestId))
        } else {
            viewModel.handleEvent(BrokerConnectAction.LoadCompleted)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarColor(null)

        binding.brokerRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@BrokerConnectActivity, RecyclerView.VERTICAL, false)
            // The list lays out every widget inside the scroll view, so scrollTo can find each one.
            isNestedScrollingEnabled = false
            adapter = DelegatingAdapter(
                listOf(
                    IndStocksBrokerConnectHeaderCardDelegate(this@BrokerConnectActivity),
                    IndStocksSelectedBrokersCardDelegate(this@BrokerConnectActivity),
                    IndStocksNotConnectBrokersCardDelegate(this@BrokerConnectActivity),
                    IndStocksConnectCardDelegate(this@BrokerConnectActivity),
                    IndStocksConnectedStatusCardDelegate(this@BrokerConnectActivity),
                    IndStocksPrivacyCardDelegate(this@BrokerConnectActivity),
                    ProfileAccountsDelegate()
                )
            ).also { this@BrokerConnectActivity.adapter = it }
        }

        viewModel.connectStateLiveData.observe(this, Observer(ConnectScreenStateBinder(this)))
        viewModel.uiStateEvent.observe(this, Observer(BrokerStateHandler(this)))

        viewModel.handleEvent(BrokerConnectAction.ShowLoader)
    }
}
