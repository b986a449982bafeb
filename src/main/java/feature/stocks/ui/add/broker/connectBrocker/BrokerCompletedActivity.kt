/*
 * Hosts the last step of connecting a broker. It observes the view model's state and navigation
 * LiveData. It hands each state to BrokerCompletedObserver and each navigation event to
 * BrokerCompletedStateHandler, and turns the user's input into BrokerConnectAction events.
 * onCreate builds the widget adapter before it attaches the observers.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.binding4.BrokerCompletedBinding
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.share.delegate.DelegatingAdapter
import broker.connect.ui.BrokerCompletedObserver
import broker.connect.ui.BrokerCompletedStateHandler
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.delegates.IndStocksBrokerMastheadCardDelegate
import feature.stocks.delegates.IndStocksConnectedStatusCardDelegate

/**
 * Broker connect completed screen (route BROKER_COMPLETED): the connected-status and masthead
 * widgets and one CTA. The CTA and back both send the screen's CTA action to [viewModel].
 */
class BrokerCompletedActivity : FeatureBaseActivity(), BrokerSelectionListener {

    override fun getScreenName(): String = "BrokerCompleted"

    /**
     * ViewModelProvider hands back the same instance across configuration changes. Because the
     * field is lazy, it is created on first use.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ViewModelInitializer(this))).get(
            BrokerCompletedViewModel::class.java
        )
    }

    val binding: BrokerCompletedBinding by lazy { BrokerCompletedBinding.inflate(layoutInflater) }

    /** Adapter of the screen's widgets; null until onCreate has set up the list. */
    var adapter: DelegatingAdapter? = null

    /**
     * Header toggles from the widget delegates reach the view model unchanged.
     */
    override fun onBrokerSelected(action: BrokerConnectAction.HeaderToggleClicked) {
        viewModel.handleEvent(action)
    }

    /**
     * Once the screen has its CTA, back runs the CTA's action; before that it leaves the screen.
     */
    override fun onBackPressed() {
        // state.value stays null until the first state arrives, so a back press before then falls
        // to super and closes the screen.
        if (viewModel.state.value?.cta != null) {
            viewModel.handleEvent(BrokerConnectAction.BackPressed)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.widgetsList.apply {
            layoutManager = LinearLayoutManager(this@BrokerCompletedActivity, RecyclerView.VERTICAL, false)
            // The adapter is also stored in the activity's own field, where code that is given
            // this activity can reach it.
            adapter = DelegatingAdapter(
                listOf(
                    IndStocksConnectedStatusCardDelegate(this@BrokerCompletedActivity),
                    IndStocksBrokerMastheadCardDelegate(this@BrokerCompletedActivity)
                )
            ).also { this@BrokerCompletedActivity.adapter = it }
        }
        // The 500 ms debounce stops a quick double tap from sending the CTA action twice.
        binding.ctaButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                viewModel.handleEvent(BrokerConnectAction.BackPressed)
            }
        })

        val stateObserver = BrokerCompletedObserver(this)
        // Null states are skipped. Each non-null state goes to the single observer created above.
        viewModel.state.observe(this) { data -> data?.let(stateObserver) }
        viewModel.navigationEvents.observe(this, Observer(BrokerCompletedStateHandler(this)))

        // This is the first event the screen sends. Everything the screen shows afterwards comes
        // back through the observers above.
        viewModel.handleEvent(BrokerConnectAction.ShowLoader)
    }
}
