/*
 * Each click runs one of thirteen branches, chosen by actionId, and the branch casts target to the
 * host type that id expects, so a target of any other type makes the cast throw. The branches
 * return a reviewed image with a result code, clear or unmask an input field, check and upload a
 * mandate image, open a cancel sheet for a UPI payment, or send the host back. Any id outside 0 to
 * 11 reaches the else branch, which expects a FundHistoryFragment. Nothing is kept between clicks,
 * and each call reads what it needs from target at click time.
 */
package app.click2

import app.common.format.showToastOnUi
import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.image2.ImageCompressor
import app.listeners.ClearableInputFragment
import app.listeners.PasswordInputFragment
import app.payment.upi.CancelConfirmSheet
import app.payment.upi.UpiConfirmationSheet
import app.viewutil.LifecycleScopes
import co.hyperverge.hypersnapsdk.activities.HVDocReviewActivity
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity
import com.raltanex.android.ui.profile.family.MemberRequestsActivity
import com.raltanex.common.RootedDeviceActivity
import feature.aif.ui.other.ppf.recurring.RecurringTransactionActivity
import feature.payment.ui.mandate.ExistingMandateActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import feature.payment.ui.transactions.TransactionsActivity
import fileutils.FileUtils
import kotlinx.coroutines.launch
import belvonor.BelvoNorCoroutine
import app.tordaria.fundhistory.FundHistoryFragment

/**
 * target is typed Any? so that one listener class can serve many hosts, and actionId alone decides
 * which cast is tried.
 */
class MultiActionClickListener(val target: Any?, val actionId: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(actionId){
            0 -> {
                (target as HVDocReviewActivity).let {

                    // The result Intent always carries it.x as imageUri, and it adds it.y as
                    // qrCodeCroppedImageUri only when it.B.isShouldReadQR is true.
                    val toReturn = Intent()
                    toReturn.putExtra("imageUri",
                        it.x
                    )

                    if (it.B.isShouldReadQR)
                        toReturn.putExtra("qrCodeCroppedImageUri",
                            it.y
                        )
                    // it.g.c() is widened to Long, so the extra is stored as a long and a reader
                    // must use getLongExtra to get it.
                    val arg1: Long = it.g.c().toLong()
                    toReturn.putExtra("timeTakenToClickConfirmButton", arg1)
                    // Result code 7 is set before finish(), so the calling activity receives the
                    // code together with the extras.
                    it.setResult(7, toReturn)
                    it.finish()
                }

            }


            1 -> {
                target as com.google.android.exoplayer2.ui.StyledPlayerControlView
            }

            2 -> {
                (target as ClearableInputFragment).let {
                    // With no EditText both steps are skipped: nothing is cleared and the icon
                    // state is not refreshed.
                    val editText = it.editText
                    if (editText != null) {
                        editText.text?.clear()
                        // refreshIconState runs after the text is emptied, so it sees the cleared
                        // field.
                        it.refreshIconState()
                    }
                }
            }

            3 -> {
                (target as PasswordInputFragment).let {
                    val editText = it.editText
                    if (editText != null) {
                        // The caret position is saved before the transformation is swapped and
                        // restored afterwards, so the caret keeps its place. A selectionEnd of -1,
                        // meaning no selection, is not restored.
                        val selection = editText.selectionEnd
                        // This is a toggle: an active PasswordTransformationMethod is removed, and
                        // any other state, including no transformation, gets the shared password
                        // mask.
                        if (it.editText?.transformationMethod is PasswordTransformationMethod) {
                            it.editText!!.transformationMethod = null
                        } else {
                            it.editText!!.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                        }

                        if (selection >= 0) {
                            it.editText!!.setSelection(selection)
                        }
                        it.refreshIconState()
                    }
                }
            }

            4 -> {
                (target as ListJointAccountActivity).let {
                    it.onBackPressed()
                }
            }

            5 -> {
                (target as MemberRequestsActivity).let {
                    it.onBackPressed()
                }
            }

            6 -> {
                (target as RootedDeviceActivity).let {
                    it.finish()
                }
            }

            7 -> {
                (target as RecurringTransactionActivity).let {
                    // Only a type exactly equal to "ppf" picks the first event name; every other
                    // value, null included, picks the NPS name. The event is tracked before the
                    // screen goes back.
                    if (it.viewModel.type == "ppf") {
                        AnalyticsHelper.track(it, "Back Clicked on Recurring TDP", arrayOf(), false)
                    } else {
                        AnalyticsHelper.track(it, "NPS Back Clicked on Recurring TDP", arrayOf(), false)
                    }
                    it.onBackPressed()
                }
            }

            8 -> {
                (target as ExistingMandateActivity).let {
                    it.onBackPressed()
                }
            }

            9 -> {
                (target as BelvoNorActivity).let {
                    // Only the exact strings "jpg" and "jpeg" returned by FileUtils.extensionOf
                    // pass this check. selectedFile is read with !!, so this branch expects a file
                    // to be chosen already.
                    if (FileUtils.extensionOf(it.selectedFile!!) == "jpg" || FileUtils.extensionOf(
                            it.selectedFile!!
                        ) == "jpeg"
                    ) {
                        val bankName = it.bankNameValue1
                        AnalyticsHelper.track(
                            it,
                            "Upload mandate clicked",
                            arrayOf("bank name" to bankName),
                            false
                        )
                        // The file is compressed into a cache file, and the size limit is checked
                        // against that compressed copy, not against the chosen file.
                        val compressedFile =
                            ImageCompressor.compressToCacheFile(it.selectedFile!!, context = it)
                        // size in KB, limit of 5 MB
                        if ((compressedFile.length() / 1024).toLong() < 5 * 1024) {
                            // The limit uses integer division. A 5,242,880-byte file gives 5120
                            // KB, which is not below 5 * 1024, so it is rejected. A 5,241,856-byte
                            // file gives 5119 and is uploaded. The upload runs as
                            // BelvoNorCoroutine in the activity's lifecycle scope, with null as
                            // the third argument.
                            LifecycleScopes.lifecycleScope(it).launch(
                                block = BelvoNorCoroutine(
                                    it,
                                    compressedFile,
                                    null
                                )
                            )
                        } else {
                            showToastOnUi(it, "File Size Exceeds 5 MB", 0)
                        }
                    } else {
                        showToastOnUi(it, "Select image of .jpg  or jpeg format only", 0)
                    }
                }
            }

            10 -> {
                (target as TransactionsActivity).let {
                    it.onBackPressed()
                }
            }

            11 -> {
                (target as UpiConfirmationSheet).let {
                    // A new CancelConfirmSheet gets a Bundle holding the UPI sheet's paymentBundle
                    // under the key "Payment Bundle". It is shown on the UPI sheet's child
                    // fragment manager.
                    CancelConfirmSheet().apply {
                        val bundle = Bundle().apply {
                            putParcelable("Payment Bundle", it.paymentBundle)
                        }
                        arguments = bundle
                    }.show(it.childFragmentManager, CancelConfirmSheet().tag)

                }
            }

            else -> {
                (target as FundHistoryFragment).let {
                    // The fragment does not go back by itself; the back press goes to its host
                    // activity. requireActivity throws if the fragment is not attached.
                    it.requireActivity().onBackPressed()
                }
            }
        }
    }
}
