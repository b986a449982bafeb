/*
 * Each click handles a retake, an exit or a navigation step chosen by actionId, casting target to
 * the host type each id expects; any unlisted id falls to BrokerAnalysisActivity. The two capture
 * branches notify analytics, then finish their activity with a result code: the review screen
 * returns 6 with a time value, and the retake screen returns 21 after logging a selfie or document
 * retake. The family branch shows progress, then sends an exit-family request whose outcome is
 * handled by three InviteBottomSheet callbacks.
 */
package app.click2

import android.content.Intent
import android.view.View
import app.dispatch.AppSession
import app.family.InviteBottomSheet
import app.hypersnap.HyperSnapSdk
import app.listener.SelectBankView
import app.network4.ApiCallbacks
import app.network4.WrapperCallback
import app.resource.CoreActivity
import co.hyperverge.hypersnapsdk.activities.HVDocReviewActivity
import co.hyperverge.hypersnapsdk.activities.HVRetakeActivity
import com.raltanex.android.ui.talvirex.tracking.ManagePorfolioOptionsActivity
import com.raltanex.android.ui.profile.family.FamilyActivity
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisActivity
import co.hyperverge.hypersnapsdk.objects.HVFaceConfig
import co.hyperverge.hypersnapsdk.objects.HVDocConfig

class RetryActionClickListener(val target: Any?, val actionId: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(actionId){
            0 -> {
                (target as HVDocReviewActivity).let {
                    // The retake listener is notified only when analytics are on and a listener is
                    // set. The result is set and the activity finished in every case.
                    if (AppSession.getInstance().isAnalyticsEnabled() && AppSession.getInstance().eventListener != null) {
                        val mainSession = AppSession.getInstance().eventListener
                        mainSession?.onRetakeClicked()
                    }
                    val arg1: Long = it.g.c().toLong()
                    val toReturn = Intent()
                    // The time goes in as a Long under timeTakenToClickRetakeButton, and result
                    // code 6 returns it to the caller in the same Intent.
                    toReturn.putExtra("timeTakenToClickRetakeButton", arg1)
                    it.setResult(6, toReturn)
                    it.finish()
                }
            }

            1 -> {
                val intent = target as HVRetakeActivity
                // The time is read once and used by both the selfie logging and the document
                // logging below.
                val timeTaken: Long = intent.y.c()
                // These are two separate contains checks, not else-if. A z holding both "Face" and
                // "Doc" logs both retakes, and one holding neither skips both. t is cast to
                // HVFaceConfig here and to HVDocConfig below, so z must agree with t's real type
                // or the cast throws.
                if (intent.z.contains("Face")) {
                    if (AppSession.getInstance().isAnalyticsEnabled()) {
                        AppSession.getInstance().getAnalytics(intent.applicationContext).logSelfieRetake(
                            intent.t as HVFaceConfig,
                            timeTaken
                        )
                    }
                    HyperSnapSdk.getInstance()
                    // Sensor logging needs both the sensor-biometrics flag and a sensorDataLogger.
                    // The event carries the current time in milliseconds.
                    if (HyperSnapSdk.config.isShouldUseSensorBiometrics) {
                        if (AppSession.getInstance().sensorDataLogger != null) {
                            AppSession.getInstance().sensorDataLogger?.logEvent(
                                System.currentTimeMillis(),
                                "selfieRetakeClicked"
                            )
                        }
                    }
                }
                if (intent.z.contains("Doc")) if (AppSession.getInstance().isAnalyticsEnabled()) {
                    val mainSessionPS = AppSession.getInstance()
                        .getAnalytics(intent.applicationContext)
                    mainSessionPS.logDocRetake(
                        intent.t as HVDocConfig,
                        timeTaken
                    )
                }
                // This listener call runs for every retake type, after the logging for that type.
                if (AppSession.getInstance().isAnalyticsEnabled() && AppSession.getInstance().eventListener != null) {
                    val mainSession = AppSession.getInstance().eventListener
                    mainSession?.onRetakeClicked()
                }
                // setResult with only a code attaches no data, so the caller receives result 21
                // with a null Intent.
                intent.setResult(20 + 1)
                intent.finish()
            }

            2 -> {
                target as com.google.android.exoplayer2.ui.StyledPlayerControlView
            }

            3 -> {
                (target as ManagePorfolioOptionsActivity).let {
                    it.onBackPressed()
                }
            }

            4 -> {
                (target as InviteBottomSheet).let {
                    (it.activity as FamilyActivity).showProgress()
                    // requireArguments throws if the sheet was created without arguments; getInt
                    // returns 0 for a missing key.
                    val familyId = it.requireArguments().getInt("familyId")
                    val memberId = it.requireArguments().getInt("memberId")
                    // Progress is shown before userProfileManager is checked; when it is null, no
                    // request is sent.
                    val viewModel = (it.activity as FamilyActivity).userProfileManager
                    if (viewModel != null) {
                        val onError = InviteBottomSheet.RemoveMemberError(it)
                        val onSuccess = InviteBottomSheet.RemoveMemberSuccess(it)
                        val onComplete = InviteBottomSheet.RemoveMemberRefresh(it)
                        // The success, error and completion handlers each hold the sheet.
                        // WrapperCallback adapts them for enqueue, so this click returns before
                        // the request finishes, and familyId goes into the request path while
                        // memberId is passed as the second argument.
                        val callbacks = ApiCallbacks(onSuccess, onError, onComplete)
                        val api = viewModel.userApi
                        api.exitFamily(
                            "https://profilex.example/public/v1/user/family/exit/$familyId",
                            memberId
                        ).enqueue(WrapperCallback(callbacks))
                    }
                }
            }

            5 -> {
                (target as SelectBankView).let {
                    // The click only calls the view's stored onAddBankClicked function; what
                    // happens next is up to that function.
                    it.onAddBankClicked.invoke()
                }
            }

            else -> {
                (target as BrokerAnalysisActivity).let {
                    it.onBackPressed()
                }
            }
        }
    }
}
