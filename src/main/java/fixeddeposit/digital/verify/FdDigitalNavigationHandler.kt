/*
 * Turns each UiState<SelectBankEvent> it receives into UI actions on FdDigitalActivity. Idle shows
 * progress, Failure hides it and shows an error alert, and Success hides progress and then acts on
 * the event it carries. Most of the code handles ShowCurrentStepDetails, where the activity's
 * parsedUrl path segments pick one step fragment to open in fdDigitalFragmentHolder. The handler
 * keeps no state of its own: it reads the activity's parsedUrl, leadId, investmentAmount and
 * activityResultLauncher when each event arrives, so the activity must set these before it emits
 * the event.
 */
package fixeddeposit.digital.verify

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.actions.FeatureBaseActivity
import format.openFragment
import app.resource.UiState
import app.ui.AppUtils
import app.viewutil.AppHelper
import `in`.raltanex.R
import fixeddeposit.ui.FDOrderSuccessfulActivity
import fixeddeposit.ui.digital.FdDigitalActivity
import fixeddeposit.ui.digital.FdDigitalSelectBankFragment
import fixeddeposit.ui.digital.FdOrderStatusFragment
import fixeddeposit.ui.digital.FdPaymentInstructionsFragment
import fixeddeposit.ui.digital.SelectBankEvent
import fixeddeposit.ui.digital.SelectBankFragment
import fixeddeposit.ui.payment.FDNetbankingWebviewActivity
import fixeddeposit.ui.payment.PaymentStatusFragment
import fixeddeposit.banklist.FdSelectPaymentFragment

/**
 * Implementing Function1 lets an instance be passed wherever a (UiState<SelectBankEvent>?) -> Unit
 * lambda is expected, for example as an observer of the event stream.
 */
internal class FdDigitalNavigationHandler(private val activity: FdDigitalActivity) : Function1<UiState<SelectBankEvent>?, Unit> {
    // A null state (a step clearing the event it handled) falls to the last branch and does nothing.
    override fun invoke(uiState: UiState<SelectBankEvent>?) {
        // Idle is treated as the loading signal, so progress shows until a Success or Failure
        // arrives and hides it.
        when (uiState) {
            is UiState.Idle -> activity.showProgress()

            is UiState.Success -> {
                val data = uiState.data
                // Progress is hidden before the event is inspected, so every Success event clears
                // the spinner, including those that reach the empty else branch.
                activity.hideProgress()
                when (data) {
                    is SelectBankEvent.OpenDeepLink -> {
                        val link = data.link
                        // A link that contains both "/indpayment" and "basket_id" is opened as a
                        // URL and closes this screen; for example ".../indpayment?basket_id=7"
                        // takes the first branch, while ".../indpayment" alone goes to
                        // handleDeepLink.
                        when {
                            link.contains("/indpayment")
                                    && link.contains("basket_id") -> {
                                activity.openUrl(AppHelper.resolveDeepLink(activity, link), false)
                                // After the URL is opened, the activity finishes with its exit
                                // transition, so the payment link does not return to this flow.
                                activity.finishAfterTransition()
                            }

                            else -> activity.handleDeepLink(AppHelper.resolveDeepLink(activity, link))
                        }
                    }

                    is SelectBankEvent.ShowSnackBar -> {
                        // The snackbar is anchored on frameLayout, so it appears over the fragment
                        // area.
                        AppUtils.showSnackbar(activity.binding.frameLayout, data.message)
                    }

                    is SelectBankEvent.SetResult -> {
                        // The event payload is passed straight to the activity's setResult.
                        activity.setResult(data.data)
                    }

                    is SelectBankEvent.ShowCurrentStepDetails -> {
                        // The action button is hidden before the step is chosen, so it stays
                        // hidden even when no path segment below matches.
                        activity.binding.actionButton.visibility = View.GONE
                        val userDetail = data.data
                        // The navigation link is passed on as text, "null" when no link is parsed
                        val currentNavLink = activity.parsedUrl?.toUrl().toString()
                        val leadId = activity.leadId
                        // The first matching branch wins, and each test compares whole path
                        // segments rather than substrings. For example,
                        // ".../fd/select-bank-details" gives the segments ["fd",
                        // "select-bank-details"] and opens FdDigitalSelectBankFragment, while
                        // "select-shriram-bank-details" does not match that branch. When parsedUrl
                        // is null, every check is null == true, which is false, so nothing opens.
                        when {
                            activity.parsedUrl?.pathSegments?.contains("add-nominee") == true -> {
                                val fragment = AddNomineeFragment()
                                fragment.arguments = Bundle().apply {
                                    // Every step fragment gets leadId; "data" and
                                    // "current_navlink" are added only for the steps that read
                                    // them.
                                    putInt("leadId", leadId)
                                    putParcelable("data", userDetail)
                                    putString("current_navlink", currentNavLink)
                                }
                                // The popUpToTag values are fixed strings that need not match the
                                // fragment class; here AddNomineeFragment's tag does, but
                                // FdConfirmFragment below is given
                                // "ConfirmPurchaseDetailsFragment".
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "AddNomineeFragment"
                                )
                            }

                            activity.parsedUrl?.pathSegments?.contains("select-bank-details") == true -> {
                                // investmentAmount is read only in the branches that pass
                                // "amount": select-bank-details, payment-mode-selection,
                                // select-shriram-bank-details and shriram-documents-check.
                                val investmentAmount = activity.investmentAmount
                                val fragment = FdDigitalSelectBankFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                    putDouble("amount", investmentAmount)
                                    putParcelable("data", userDetail)
                                    putString("current_navlink", currentNavLink)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "FdDigitalSelectBankFragment"
                                )
                            }

                            // The FD form step opens FdConfirmFragment under the tag
                            // "ConfirmPurchaseDetailsFragment".
                            activity.parsedUrl?.pathSegments?.contains("display-fd-form") == true -> {
                                val fragment = FdConfirmFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                    putParcelable("data", userDetail)
                                    putString("current_navlink", currentNavLink)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "ConfirmPurchaseDetailsFragment"
                                )
                            }

                            // The payment instructions step receives leadId and the user details
                            // but no current_navlink.
                            activity.parsedUrl?.pathSegments?.contains("payment-instruction") == true -> {
                                val fragment = FdPaymentInstructionsFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                    putParcelable("data", userDetail)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "PaymentInstructionsFragment"
                                )
                            }

                            // The payment confirmation step receives only leadId, without user
                            // details or a navigation link.
                            activity.parsedUrl?.pathSegments?.contains("payment-confirmation") == true -> {
                                val fragment = UploadPaymentDetailsFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "UploadPaymentDetailsFragment"
                                )
                            }

                            // Personal-detail verification receives leadId and the user details
                            // only.
                            activity.parsedUrl?.pathSegments?.contains("verify-personal-details") == true -> {
                                val fragment = VerifyUserDetailsFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                    putParcelable("data", userDetail)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "VerifyUserDetailsFragment"
                                )
                            }

                            // The hero-screen step opens FdSuccessFragment under the tag
                            // "FDOrderPlacedFragment", which is distinct from the order-status tag
                            // used below.
                            activity.parsedUrl?.pathSegments?.contains("hero-screen") == true -> {
                                val fragment = FdSuccessFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                    putParcelable("data", userDetail)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "FDOrderPlacedFragment"
                                )
                            }

                            // A success from either provider opens the same FdOrderStatusFragment
                            // through newInstance, under the tag "FdDigitalOrderPlacedFragment",
                            // which the shriram-order-failed and order-in-queue branches share.
                            activity.parsedUrl?.pathSegments?.contains("bajaj-payment-success") == true ||
                                    activity.parsedUrl?.pathSegments?.contains("shriram-order-success") == true-> {
                                activity.openFragment(
                                    FdOrderStatusFragment.newInstance(leadId, userDetail, currentNavLink),
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "FdDigitalOrderPlacedFragment"
                                )
                            }

                            activity.parsedUrl?.pathSegments?.contains("payment-mode-selection") == true -> {
                                val investmentAmount = activity.investmentAmount
                                // Payment mode selection receives the amount as well as the user
                                // details and the navigation link.
                                val fragment = FdSelectPaymentFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                    putParcelable("data", userDetail)
                                    putDouble("amount", investmentAmount)
                                    putString("current_navlink", currentNavLink)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "FdSelectPaymentFragment"
                                )
                            }

                            // A failed payment with the "bajaj-payment-failed" segment opens
                            // PaymentStatusFragment, while a failed "shriram-order-failed" order
                            // goes to FdOrderStatusFragment.
                            activity.parsedUrl?.pathSegments?.contains("bajaj-payment-failed") == true -> {
                                val fragment = PaymentStatusFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                    putParcelable("data", userDetail)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "FdPaymentStatusFragment"
                                )
                            }

                            // A failed order builds the same fragment, with the same arguments and
                            // tag, as the success branch above.
                            activity.parsedUrl?.pathSegments?.contains("shriram-order-failed") == true -> {
                                activity.openFragment(
                                    FdOrderStatusFragment.newInstance(leadId, userDetail, currentNavLink),
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "FdDigitalOrderPlacedFragment"
                                )
                            }

                            activity.parsedUrl?.pathSegments?.contains("select-shriram-bank-details") == true -> {
                                val investmentAmount = activity.investmentAmount
                                // This bank step receives only leadId and amount; no user details
                                // or navigation link are passed.
                                val fragment = SelectBankFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                    putDouble("amount", investmentAmount)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "FdDigitalSelectBankMatuarityFragment"
                                )
                            }

                            activity.parsedUrl?.pathSegments?.contains("shriram-documents-check") == true -> {
                                val investmentAmount = activity.investmentAmount
                                // The document check receives leadId, amount and the user details,
                                // but no navigation link.
                                val fragment = DocumentUploadFragment()
                                fragment.arguments = Bundle().apply {
                                    putInt("leadId", leadId)
                                    putDouble("amount", investmentAmount)
                                    putParcelable("data", userDetail)
                                }
                                activity.openFragment(
                                    fragment,
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "FdDigitalDocumentCheckFragment"
                                )
                            }

                            // Order in queue case
                            activity.parsedUrl?.pathSegments?.contains("order-in-queue") == true -> {
                                // A queued order is shown with the same order-status fragment and
                                // tag as the success and failure outcomes.
                                activity.openFragment(
                                    FdOrderStatusFragment.newInstance(leadId, userDetail, currentNavLink),
                                    R.id.fdDigitalFragmentHolder,
                                    true,
                                    popUpToTag = "FdDigitalOrderPlacedFragment"
                                )
                            }

                            // Order placed case
                            activity.parsedUrl?.pathSegments?.contains("order_success") == true -> {
                                // This segment uses an underscore, unlike the hyphenated ones
                                // above. It starts FDOrderSuccessfulActivity with no extras and
                                // then finishes this activity, so back navigation does not return
                                // here.
                                activity.startActivity(Intent(activity, FDOrderSuccessfulActivity::class.java))
                                activity.finish()
                            }
                        }
                    }

                    is SelectBankEvent.OpenNetbankingWebView -> {
                        // The net-banking page is launched through the activity's result launcher;
                        // if activityResultLauncher is null, the safe call skips the launch and
                        // nothing is shown.
                        val destinationUrl = data.url
                        val leadId = activity.leadId
                        val htmlForm = data.msg
                        activity.activityResultLauncher?.launch(
                            Intent(activity, FDNetbankingWebviewActivity::class.java).apply {
                                putExtra("extra_url", destinationUrl)
                                putExtra("extra_title", "Netbanking")
                                // The HTML form text travels under "FORM_DATA" next to the
                                // destination URL, the fixed title "Netbanking" and the lead id.
                                putExtra("FORM_DATA", htmlForm)
                                putExtra("lead_id", leadId)
                            }
                        )
                    }
                    // The bank-list, web view and payment-status events are handled by the
                    // fragments that asked for them.
                    else -> {}
                }
            }

            is UiState.Failure -> {
                // A failure first stops the progress indicator that Idle started, then shows the
                // state's message in a simple alert.
                activity.hideProgress()
                FeatureBaseActivity.showSimpleErrorAlert(activity, uiState.message)
            }
            else -> {}
        }
    }
}
