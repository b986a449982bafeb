/*
 * Each click in a sheet or capture screen is sent by actionId, with target cast to the type each
 * id expects; unlisted ids go back from SipDetailsActivity. The document screen opens a system
 * file picker, and the face-capture fragment closes through its HVFaceActivity. The CTA sheet
 * passes its primary CTA to the navigator, then dismisses. The verify sheet reports an issue, and
 * the mandate screen returns its upload UI to the no-file state.
 */
package app.click2

import android.content.Intent
import android.view.View
import app.bottomsheet.CtaBottomSheetFragment
import app.dispatch.AppSession
import co.hyperverge.hypersnapsdk.activities.HVDocsActivity
import co.hyperverge.hypersnapsdk.activities.HVFaceActivity
import feature.aif.ui.list.OtherAssetAnalysisActivity
import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity
import feature.payment.ui.mandate.AddMandateActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import feature.payment.ui.transactions.sip.SipDetailsActivity
import verifyaccount.VerifyAccountBottomSheet
import ui.listeners.HyperVergeCaptureFragment

class SheetClickListener(val target: Any?, val actionId: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(actionId){
            0 -> {
                (target as HVDocsActivity).let {
                    // The launch time is read before the analytics check, so it is read even when
                    // logging is off.
                    val launchTime: Long = it.j.c()
                    if (AppSession.getInstance().isAnalyticsEnabled()) {
                        val mainSessionPS = AppSession.getInstance()
                            .getAnalytics(it.applicationContext)
                        mainSessionPS.logDocUploadClicked(launchTime)
                    }
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // The wildcard type together with EXTRA_MIME_TYPES lets the picker offer both
                    // images and PDFs. The choice comes back to onActivityResult with request code
                    // 1000.
                    intent.type = "*/*"
                    val mimeTypes = arrayOf("image/*", "application/pdf")
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    it.startActivityForResult(intent, 1000)
                }
            }

            1 -> {
                (target as HyperVergeCaptureFragment).let {
                    // The close event goes out only when analytics are on and a listener exists.
                    // The host activity must be an HVFaceActivity or the cast throws.
                    if (AppSession.getInstance().isAnalyticsEnabled() && AppSession.getInstance().eventListener != null) {
                        AppSession.getInstance().eventListener?.onCloseClicked()
                    }
                    ((it.requireActivity()) as HVFaceActivity).E0()
                }
            }

            2 -> {
                (target as CtaBottomSheetFragment).let {
                    // handleCta receives the activity before dismiss is called. When
                    // bottomSheetData or its button CTA is missing, null is passed.
                    it.navigator.handleCta(
                        it.activity,
                        it.bottomSheetData?.bottomSheetButtonCta?.primary
                    )
                    it.dismiss()
                }
            }

            3 -> {
                (target as VerifyAccountBottomSheet).let {
                    // The footer title, CTA and sheet data are passed separately. Each is null
                    // when accountData or footer is missing, and the sheet stays open.
                    it.listener?.onReportIssue(it.accountData?.footer?.title,it.accountData?.footer?.cta, it.accountData?.footer?.sheetData)
                }
            }

            4 -> {
                (target as OtherAssetAnalysisActivity).let {
                    it.onBackPressed()
                }
            }

            5 -> {
                (target as BondDetailPortfolioActivity).let {
                    it.onBackPressed()
                }
            }

            6 -> {
                (target as AddMandateActivity).let {
                    it.onBackPressed()
                }
            }

            7 -> {
                (target as BelvoNorActivity).let {
                    // Clearing selectedFile and switching the buttons back to add-only returns the
                    // screen to its no-file state. The upload path in MultiActionClickListener id
                    // 9 reads selectedFile with !!, so it expects a new file to be chosen first.
                    it.trackEvent("Mandate file deleted")
                    val binding = it.binding
                    binding.uploadLayout.visibility = View.GONE
                    it.selectedFile = null
                    binding.addMandateButton.visibility = View.VISIBLE
                    binding.uploadMandateButton.visibility = View.GONE
                }
            }

            else -> {
                (target as SipDetailsActivity).let {
                    it.onBackPressed()
                }
            }
        }
    }
}
