/*
 * Renders the withdraw-confirm screen's UiState on FdWithdrawConfirmActivity: Idle shows a loader,
 * Failure opens an error dialog, and Success binds an FdWithdrawViewState onto the views. A
 * Success may carry the confirm response, an FAQ list, a navigation URL or any mix of them, and
 * each part is bound only when present, so the separate Success states from getCheckoutData each
 * update their own part. Every binding step goes through activity.binding with !!, so the binding
 * must exist before a Success arrives.
 */
package fixeddeposit.screens

import android.text.SpannableString
import android.view.LayoutInflater
import app.common.format.loadImageUrl
import app.common.format.openCustomTab
import app.common.format.setClickableSpan
import app.common.view.hide
import app.common.view.show
import app.common.view.showIfNotEmpty
import app.dialogs.CommonDialogBuilder
import app.resource.UiState
import app.ui.items.ItemOrderDetailsBinding
import com.raltanex.common.model.indFaqList.IndFaqViewData
import fixeddeposit.models.FdWithdrawViewState
import fixeddeposit.ui.FdWithdrawConfirmActivity

class WithdrawConfirmStateObserver(private val activity: FdWithdrawConfirmActivity) : (UiState<out Any?>) -> Unit {

    override fun invoke(state: UiState<out Any?>) {
        with(activity) {
            when (state) {
                is UiState.Idle -> {
                    // Idle is emitted before each fetch, so the loader shows while the request
                    // runs.
                    showLoading()
                }
                is UiState.Failure -> {
                    hideLoading()
                    // The failed state itself is handed to WithdrawErrorDialogAction, together
                    // with the activity, when the error dialog is built.
                    CommonDialogBuilder(
                        this,
                        WithdrawErrorDialogAction(
                            state,
                            this
                        )
                    ).create().show()
                }
                is UiState.Success<*> -> {
                    hideLoading()
                    // The cast requires every Success on this LiveData to carry an
                    // FdWithdrawViewState.
                    val viewState = state.data as FdWithdrawViewState
                    viewState.fdWithdrawConfirmResponse?.let { responseData ->
                        responseData.data.let { data ->
                            this.binding!!.apply {
                                //Initialize UI from model
                                //Bind status
                                titleText.text = data?.checkoutData?.title ?: ""
                                // A missing title or subtitle becomes an empty string, which
                                // showIfNotEmpty then uses to decide visibility.
                                titleText.showIfNotEmpty()
                                subtitleText.text = data?.checkoutData?.subtitle ?: ""
                                subtitleText.showIfNotEmpty()

                                //setting three text row
                                threeTextRow.apply {
                                    data?.checkoutData?.logo?.let {
                                        iconView.loadImageUrl(imgUrl = it)
                                    }
                                    // Only textOne is filled from the response; textTwo and
                                    // textThree get no text here, so showIfNotEmpty acts on
                                    // whatever text they already hold.
                                    textOne.text = data?.checkoutData?.companyName ?: ""
                                    //making rest field invisible
                                    textTwo.showIfNotEmpty()
                                    textThree.showIfNotEmpty()


                                    //Adding dynamic content
                                    contentLayout.apply {
                                        // Clearing first keeps rows from piling up when a later
                                        // Success binds the response again.
                                        removeAllViews()
                                        data?.checkoutData?.bondDetails?.forEachIndexed { index, bondDetails ->

                                            val itemBinding = ItemOrderDetailsBinding.inflate(
                                                LayoutInflater.from(context),
                                                this
                                            )
                                            itemBinding.divider.apply {
                                                // The first row has no divider above it: with three
                                                // bond details the dividers are hidden, shown,
                                                // shown.
                                                if (index == 0) hide() else show()
                                            }
                                            itemBinding.keyText.text = bondDetails.heading ?: ""
                                            itemBinding.valueText.text = bondDetails.value ?: ""
                                            addView(itemBinding.root)
                                        }
                                    }
                                }

                                //Bind notes
                                noteText.apply {
                                    text = data?.checkoutData?.note ?: ""
                                    showIfNotEmpty()
                                }
                                highlightedNoteText.let {
                                    val highlightedNote = data?.checkoutData?.highlightedNote ?: ""
                                    // A missing or empty highlighted note hides the whole
                                    // highlighted block, not just the text view.
                                    if (highlightedNote.isNotEmpty()) {
                                        it.text = highlightedNote
                                        highlightedNoteRoot.show()
                                    }
                                    else highlightedNoteRoot.hide()
                                }

                                //Bind checkbox to check confirmation
                                data?.checkoutData?.confirmation.let { confirm ->
                                    if (confirm.isNullOrEmpty()) {
                                        // The let without ?. leaves null to isNullOrEmpty, so a
                                        // missing and an empty confirmation both hide the
                                        // checkbox.
                                        checkboxTermsAndCondition.hide()
                                    } else {
                                        checkboxTermsAndCondition.apply {
                                            text = confirm
                                            val tncLinks = data?.checkoutData?.tncLinks
                                            // The spannable copies the confirmation text just set,
                                            // and each T&C label found in it gets a bold clickable
                                            // span opening its link in a custom tab; a missing
                                            // label or link becomes an empty string.
                                            val linkedText = SpannableString(text.toString())
                                            tncLinks?.forEach {
                                                linkedText.setClickableSpan(
                                                    this,
                                                    text = it.label ?: "",
                                                    switchBold = true,
                                                ) {
                                                    openCustomTab(
                                                        this@with,
                                                        it.link ?: ""
                                                    )
                                                }
                                            }
                                            // The text is assigned again after all spans are added
                                            // so the checkbox shows the linked version.
                                            text = linkedText
                                        }
                                    }
                                }

                                //Bind Cta button
                                confirmButton.apply {
                                    text = data?.cta?.label ?: ""
                                    // The listener keeps the whole response so a tap can choose
                                    // between the failed popup, the confirm popup and the OTP
                                    // sheet.
                                    setOnClickListener(WithdrawCtaClickListener(responseData, this@with))
                                }
                            }
                        }
                    }

                    // FAQ items arrive in a Success of their own from getCheckoutData.
                    viewState.faqData?.let { data ->
                        binding!!.faq.bindData(
                            IndFaqViewData(
                                data
                            ),
                            null
                        )
                    }
                    // A null or empty navigateTo leaves the screen in place; otherwise the URL is
                    // opened.
                    viewState.navigateTo.let { url ->
                        if (!url.isNullOrEmpty()) {
                            openUrl(url, false)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
