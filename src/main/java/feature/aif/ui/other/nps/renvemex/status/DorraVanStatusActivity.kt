/*
 * Shows a status screen: a list of steps in a RecyclerView and two CTA buttons, with data from
 * DorraVanStatusViewModel. onCreate binds the views, observes the view model's status and ctas,
 * and registers a local receiver that closes the screen once a fund is added. The status is
 * reloaded through getRenveMexStatus when the password statement sheet is dismissed or when an FCM
 * notification of type 3 arrives. onDestroy unregisters the receiver and cancels the adapter's
 * timers, so these two calls must stay paired with the setup in onCreate.
 */
package feature.aif.ui.other.nps.renvemex.status

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.c_2
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.viewutil.ViewLookup as ViewBindingUtils
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.FcmNotificationData
import com.raltanex.core.BaseApplication
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import `in`.raltanex.R
import broadcast.LocalBroadcastHelper
import nps.assure.status.AssureStatusAdapter
import app.binding3.LinearButtonsRecyclerBinding
import nps.password.sheet.NpsPasswordListener
import feature.nps.status.CtaClickListener
import feature.nps.status.CtaListObserver
import feature.nps.status.CtaNavigationClickListener
import feature.nps.status.NpsCloseClickListener
import feature.nps.status.DorraVanStatusViewModel
import feature.nps.status.NpsStatusViewModelFactory
import feature.nps.status.StatusStateObserver

class DorraVanStatusActivity : FeatureBaseActivity(), NpsPasswordListener {

    val useMode: Boolean = true

    override fun getScreenName(): String = "NPS Status Screen"

    companion object {
        const val INITIAL_STATE = 0
    }

    fun showBottomNav(): Boolean = false

    /**
     * Created lazily on first access, which is the observe call in onCreate. The factory casts
     * application to BaseApplication, so any other Application type throws.
     */
    private val viewModel by viewModels<DorraVanStatusViewModel> { NpsStatusViewModelFactory(application as BaseApplication) }

    /**
     * Lazy, so the adapter is built when onCreate attaches it. The handler receives this activity
     * so it can open the password sheet from a list item.
     */
    val stepStatusAdapter: AssureStatusAdapter by lazy {
        AssureStatusAdapter(onEnterPassClick = NpsStepStatusHandler(this))
    }

    lateinit var binding: LinearButtonsRecyclerBinding
    override fun onStatementDismissed() {
        // Reloads the step list after the sheet is dismissed, so the status observers receive
        // fresh data.
        viewModel.getRenveMexStatus()
        c_2.g("intent_refresh_dashboard_cards", LocalBroadcastHelper.getInstance(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_nps_assure_status, null, false)
        // Every bound view must be present in the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val cta1 = ViewBindingUtils.findChildViewById(view, R.id.cta1) as MaterialButton?
            ?: throw missingView(R.id.cta1)
        val cta2 = ViewBindingUtils.findChildViewById(view, R.id.cta2) as MaterialButton?
            ?: throw missingView(R.id.cta2)
        val ivClose = ViewBindingUtils.findChildViewById(view, R.id.ivClose) as ImageView?
            ?: throw missingView(R.id.ivClose)
        val llCta = ViewBindingUtils.findChildViewById(view, R.id.llCta) as LinearLayout?
            ?: throw missingView(R.id.llCta)
        val recycler = ViewBindingUtils.findChildViewById(view, R.id.recycler) as RecyclerView?
            ?: throw missingView(R.id.recycler)
        val root = view as LinearLayout
        binding = LinearButtonsRecyclerBinding(root, cta1, cta2, ivClose, llCta, recycler)
        setContentView(root)

        viewModel.status.observe(this, StatusStateObserver(this))
        // A new CtaListObserver is built for each emission and then invoked with the list.
        viewModel.ctas.observe(this) { CtaListObserver(this)(it) }

        // Reading broadcastReceiver here creates the lazy instance, and onDestroy unregisters that
        // same object.
        LocalBroadcastHelper.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter("intent_broadcast_added_fund"))

        val layoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = stepStatusAdapter
        // Adds 12 converted through numberToDp and truncated to an Int as the left and right
        // margins, with none on top. Index -1 appends the decoration after any existing ones.
        binding.recycler.addItemDecoration(MarginItemDecoration(top = 0, left = 12.numberToDp(this).toInt(), right = 12.numberToDp(this).toInt()), -1)

        binding.ivClose.setOnClickListener(NpsCloseClickListener(this))
        binding.cta1.setOnClickListener(CtaClickListener(this))
        binding.cta2.setOnClickListener(CtaNavigationClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(broadcastReceiver)
        // Cancels every timer the adapter started, so none keeps running after the screen is gone.
        stepStatusAdapter.activeTimers.forEach { it.cancel() }

    }

    override fun onFcmNotificationReceived(intent: Intent, notificationData: FcmNotificationData?) {
        // With null notificationData the safe call gives null, the comparison is false and no
        // reload happens.
        val isBroadcastIntent = notificationData?.type==3
        if(isBroadcastIntent) {
            viewModel.getRenveMexStatus()
        }
    }

    /**
     * Lazy, so registration and unregistration both use one FundAddedReceiver bound to this
     * activity.
     */
    private val broadcastReceiver by lazy {
        FundAddedReceiver(this)
    }
}
