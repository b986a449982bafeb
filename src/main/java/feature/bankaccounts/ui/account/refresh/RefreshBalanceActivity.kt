/*
 * Screen for refreshing one bank account's balance by a missed call or an SMS. It takes the
 * account id, name and icon from the launching intent, hands them to the view model and shows the
 * name and icon under a collapsing toolbar. Its two cards wire buttons to click listeners, and
 * RefreshStateObserver reacts to the view model's refresh state. Sending the SMS directly
 * schedules four delayed syncs. A type 1 notification then dismisses the input sheet, cancels the
 * later syncs once the earliest has succeeded, and may reopen the sheet.
 */
package feature.bankaccounts.ui.account.refresh

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import coil.request.Disposable
import analytics.logEvent
import com.common.util.sendSMS
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.actions.BaseActivity
import com.raltanex.base.util.safeRun
import com.raltanex.common.model.FcmNotificationData
import com.raltanex.core.BaseApplication
import app.common.format.dpToPx
import com.raltanex.core.util.fadeIn
import com.raltanex.core.util.fadeOut
import com.raltanex.core.util.loadAccount
import app.ui.loadImage
import com.raltanex.core.util.styleWithGraph
import feature.bankaccounts.R
import feature.bankaccounts.ui.sync.SyncWorker
import kotlinx.android.synthetic.main.activity_refresh_balance.*
import kotlinx.coroutines.launch

class RefreshBalanceActivity : BaseActivity() {

    /**
     * The factory receives the application cast to BaseApplication.
     */
    private val viewModel: RefreshBalanceViewModel by viewModels {
        RefreshBalanceViewModelFactory(application as BaseApplication)
    }

    /**
     * Holds the icon load request so that onDestroy can cancel it.
     */
    private var disposable: Disposable? = null

    companion object {

        /**
         * These extra keys must match the ones read back in onCreate.
         */
        fun createIntent(context: Context, accId: String, accName: String, accIcon: String): Intent = Intent(context, RefreshBalanceActivity::class.java).apply {
            putExtra("key_account_id", accId)
            putExtra("key_account_name", accName)
            putExtra("key_account_icon", accIcon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_refresh_balance)

        viewModel.apply {

            // Missing extras become empty strings, so the view model never gets null for these
            // fields.
            accId = intent?.getStringExtra("key_account_id") ?: ""
            accName = intent?.getStringExtra("key_account_name") ?: ""
            accIcon = intent?.getStringExtra("key_account_icon") ?: ""

            // Runs in viewModelScope, so the load is tied to the view model's lifetime rather than
            // to this activity instance.
            viewModelScope.launch { loadAccount() }
        }

        collapsibleActivityCollapsingToolbar.styleWithGraph()

        //initialise app bar listener
        val appbarIFraction = dpToPx(24f, this)
        // Remembers whether cardToolbar is showing, so a fade runs only when the state changes and
        // not on every offset callback.
        var isVisible = true
        setSupportActionBar(collapsibleActivityToolbar)
        collapsibleActivityAppBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val mTotalScrollRange: Int = appBarLayout.totalScrollRange
                    // The offset runs from 0 down to minus the total scroll range. With a range of
                    // 300 and a threshold of 72 pixels, the cut-off is -228. An offset of -100
                    // fades the card in, and -250 fades it out.
                    if (!isVisible && verticalOffset > -1 * (mTotalScrollRange - appbarIFraction)) {
                        isVisible = true
                        cardToolbar.fadeIn()
                    } else if (isVisible && verticalOffset <= -1 * (mTotalScrollRange - appbarIFraction)) {
                        isVisible = false
                        cardToolbar.fadeOut()
                    }
                }
        )

        setLightStatusBar()

        tvAccName.text = viewModel.accName
        disposable = ivAccIcon.loadAccount(viewModel.accIcon)

        cardCall.apply {
            findViewById<MaterialTextView>(R.id.tvTitle).text = getString(R.string.refresh_using_missed_call)
            findViewById<MaterialTextView>(R.id.tvSubtitle).text = getString(R.string.refresh_using_missed_call_desc)
            findViewById<MaterialButton>(R.id.btCta).text = getString(R.string.refresh_using_missed_call_cta)
            findViewById<MaterialTextView>(R.id.tvLabel).text = getString(R.string.refresh_using_missed_call_charges)

            findViewById<ImageView>(R.id.ivIcon).loadImage(context.getDrawable(R.drawable.ic_phone_circle))

            findViewById<MaterialButton>(R.id.btCta).setOnClickListener(CallClickListener(before = 500, after = 500, activity = this@RefreshBalanceActivity))
        }

        cardSms.apply {
            findViewById<MaterialButton>(R.id.btCta).setOnClickListener(SmsClickListener(before = 500, after = 500, activity = this@RefreshBalanceActivity))
        }

        // RefreshStateObserver handles each change of refresh state for the activity's lifecycle.
        viewModel.refreshState.observe(this, RefreshStateObserver(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes of the image request only if it is still active.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }
    override fun onNotificationReceived(intent: Intent, data: FcmNotificationData?) {

        super.onNotificationReceived(intent, data)

        data?.let { receivedData ->

            if (receivedData.type == 1) {

                //dismiss bottom sheet if visible
                (supportFragmentManager.findFragmentByTag("RefreshBalanceInputBottomSheet") as? RefreshBalanceInputBottomSheet)?.dismissAllowingStateLoss()

                //cancel the remaining delayed syncs once the first one has succeeded
                WorkManager.getInstance(this).apply {
                    // get() blocks the calling thread until WorkManager answers, and only the
                    // first work entry's state is checked.
                    val work = getWorkInfosByTag("syncNowDelayedMin2").get()
                    if (work.isNotEmpty()) {
                        if (work[0].state == WorkInfo.State.SUCCEEDED) {
                            // The 5, 10 and 30 jobs are dropped only after the 2 job has
                            // succeeded. Otherwise they still run.
                            cancelAllWorkByTag("syncNowDelayedMin5")
                            cancelAllWorkByTag("syncNowDelayedMin10")
                            cancelAllWorkByTag("syncNowDelayedMin30")
                        }
                    }
                }

                // Opens the input sheet only when isDialogShown is false.
                if (!isDialogShown)
                    safeRun(InputSheetOpener(this@RefreshBalanceActivity))
            }
        }

    }
    /**
     * Each job gets its own unique name and tag. onNotificationReceived relies on these tags to
     * cancel the later jobs.
     */
    fun scheduleDelayedSync() {
        n6.a.a.c.a("scheduleDelayedSync")
        SyncWorker.scheduleDelayed(this, 2L, "refresh_balance_2", "syncNowDelayedMin2")
        SyncWorker.scheduleDelayed(this, 5L, "refresh_balance_5", "syncNowDelayedMin5")
        SyncWorker.scheduleDelayed(this, 10L, "refresh_balance_10", "syncNowDelayedMin10")
        SyncWorker.scheduleDelayed(this, 30L, "refresh_balance_30", "syncNowDelayedMin30")
    }

    /**
     * Checked before the input sheet is opened from a notification.
     */
    var isDialogShown = false

    fun showErrorAndExit(errorMsg: String) {
        safeRun(ShowErrorRunnable(this, errorMsg))
    }

    fun onNavigationClicked() {
        onBackPressed()
    }

    fun onSmsClicked() {

        // If getSms returns null, tapping the SMS card does nothing.
        viewModel.getSms()?.let {
            // With no input keys the SMS is sent at once. Otherwise the user must fill in the
            // sheet first.
            if (it.inputKeys.isNullOrEmpty()) {

                logEvent("Expenses ref balance smsapp no input req")
                scheduleDelayedSync()
                // The delayed syncs are already scheduled even if the number or text is null and
                // no SMS goes out.
                it.number?.let { sendToNumber ->
                    it.text?.let { sendMsg ->
                        sendSMS(sendToNumber, sendMsg)
                    }
                }
            } else {
                // The tag lookup stops repeated taps from stacking several copies of the sheet.
                if (supportFragmentManager.findFragmentByTag("RefreshBalanceInputBottomSheet") == null) {
                    logEvent("Expenses ref balance open inputsheet")
                    val fragment = RefreshBalanceInputBottomSheet()
                    fragment.show(supportFragmentManager, "RefreshBalanceInputBottomSheet")
                }
            }
        }

    }
}
