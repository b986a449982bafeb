/*
 * Most branches either send the host back or do a small UI step. These steps are: logging a
 * document-capture back press, flipping the face camera behind a blocking progress dialog,
 * dismissing a verify sheet before passing on its CTA, passing a bank row click with its position,
 * or cancelling a date picker. The analytics flags and listeners are read from the AppSession
 * singleton on each click, so their current values at click time apply.
 */
package app.click2

import aa.linking.ToStringHelper
import analytics.AnalyticsHelper
import android.app.ProgressDialog
import android.view.View
import app.dispatch.AppSession
import app.bank.adapter.BankAccountAdapter
import co.hyperverge.hypersnapsdk.activities.HVDocsActivity
import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import feature.payment.ui.transactions.order.detail.SellOrderDetailsActivity
import `in`.raltanex.R
import verifyaccount.VerifyAccountBottomSheet
import ui.invite.jalbeTo.JalbeToAccountDetailsActivity
import ui.listeners.HyperVergeCaptureFragment

/**
 * Routes a click to one of several screens by actionId. The target is cast to the type that id
 * expects. Any unlisted id falls to the JalbeToAccountDetailsActivity branch.
 */
class NavigationClickListener(val target: Any?, val actionId: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(actionId){
            0 -> {
                (target as HVDocsActivity).let {
                    // Logging depends on isAnalyticsEnabled, so getAnalytics is not called when
                    // analytics are off. The back navigation happens either way.
                    if (AppSession.getInstance().isAnalyticsEnabled()) {
                        val mainSessionPS = AppSession.getInstance()
                            .getAnalytics(it.applicationContext)
                        mainSessionPS.logDocCaptureBackPressed()
                    }
                    it.onBackPressed()
                }
            }

            1 -> {
                (target as HyperVergeCaptureFragment).let{
                    // The flip-camera event goes out only when analytics are on and a listener is
                    // registered.
                    if (AppSession.getInstance().isAnalyticsEnabled() && AppSession.getInstance().eventListener != null) {
                        AppSession.getInstance().eventListener?.onFlipCameraClicked()
                    }
                    try {
                        val dialog = it.progressDialog
                        // While the dialog is showing, further taps do nothing. Otherwise one
                        // dialog is created the first time it is needed and is reused after that.
                        if (dialog == null || !dialog.isShowing) {
                            if (it.progressDialog == null) {
                                it.progressDialog = ProgressDialog(it.activity)
                            }
                            val config = it.faceConfig
                            // The camera flag is inverted before the dialog is shown and the
                            // camera restarted. With no cameraPreview, the flag still changes and
                            // the dialog still shows, but no restart happens.
                            config.shouldUseBackCamera = !config.shouldUseBackCamera

                            // The dialog cannot be cancelled, so back presses and outside touches
                            // leave it up; this branch never hides it.
                            it.progressDialog!!.setCancelable(false)
                            it.progressDialog!!.setMessage(it.requireActivity().getString(R.string.hv_please_wait))
                            it.progressDialog!!.show()
                            val preview = it.cameraPreview
                            if (preview != null) {
                                preview.camera.restart()
                            }
                        }
                    } catch (ex: Exception) {
                        // Any exception on the flip path is caught and logged under the
                        // "TextureFragment" tag. The session error monitor is notified only when
                        // the logged result has a non-null errorMonitor.
                        if (ToStringHelper.logError(ex, "TextureFragment").errorMonitor != null) AppSession.getInstance().errorMonitor?.onError()
                    }
                }
            }

            2 -> {
                (target as MutualFundsTalviRexActivity).let {
                    // This branch only tracks the event; it does not navigate.
                    AnalyticsHelper.track(it, "Back on manage tracking ", arrayOf(), false)
                }
            }

            3 -> {
                (target as VerifyAccountBottomSheet).let {
                    // The sheet is dismissed first, then the listener, if set, receives the CTA;
                    // when accountData is null it receives null.
                    it.dismiss()
                    it.listener?.onCtaSelected(it.accountData?.cta)
                }
            }

            4 -> {
                (target as BankAccountAdapter.BankViewHolder).let {
                    // The position is read at click time, so it matches the holder's current
                    // binding. It can be RecyclerView.NO_POSITION (-1) if the item was removed,
                    // and that value is passed on as it is.
                    val position = it.getBindingAdapterPosition()
                    it.onItemClickListener.onItemClick(it.itemView, position)
                }
            }

            5 -> {
                (target as DatePickerDialog).let {
                    // The picker vibrates first, then cancels its dialog only if one exists.
                    it.tryVibrate()
                    if (it.dialog != null) it.dialog!!.cancel()
                }
            }

            6 -> {
                (target as PpfPortfolioActivity).let {
                    it.onBackPressed()
                }
            }

            7 -> {
                (target as BelvoNorActivity).let {
                    it.onBackPressed()
                }
            }

            8 -> {
                (target as SellOrderDetailsActivity).let {
                    it.onBackPressed()
                }
            }

            else -> {
                (target as JalbeToAccountDetailsActivity).let {
                    it.onBackPressed()
                }
            }
        }
    }
}
