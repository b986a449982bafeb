/*
 * Applies each ZalroTraViewState to the fragment's views. Each field is checked on its own in a
 * fixed order, so one state can trigger several actions. The page content fills the title,
 * instructions, headings, icon, FAQ list and CTA view, shows an alert dialog and logs screen
 * events. A single-doc navlink opens the link and finishes the activity. A multi-doc success
 * appends a removable row tagged with its doc id to the footer.
 */
package zalrotra

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.indFaqList.IndFaqViewData
import app.actions.FeatureBaseActivity
import app.common.adapter.bindInstructions
import app.common.format.numberToDp
import app.ui.bindImageUrl
import app.common.view.eventName
import app.databinding2.UploadDocItemBinding
import app.dialogs.CommonDialogBuilder
import app.resource.CoreActivity
import analytics.AnalyticsHelper
import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity
import feature.stocks.ui.tordaria.fundtransfer.FundTransferViewModel
import `in`.raltanex.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Observer that renders [ZalroTraViewState] on [ZalroTraFragment].
 */
class UploadStateObserver(val fragment: ZalroTraFragment) :
    Function1<ZalroTraViewState, Unit> {

    override fun invoke(state: ZalroTraViewState) {
        with(fragment) {

            with(binding) {

                // Progress is set on every state, so a state without showProgress hides a spinner
                // left by an earlier one.
                if (state.showProgress) {
                    showProgress()
                } else {
                    hideProgress()
                }

                // The error is shown in addition to any other fields set in the same state.
                state.error?.run {
                    showError(errorMessage, errorTitle)
                }

                // Set UI data
                state.data?.run {

                    (activity as? FundTransferActivity)?.apply {
                        // The title is set only when hosted in FundTransferActivity; a null
                        // pageTitle gives an empty title.
                        setPageTitle(pageTitle?.text.orEmpty())
                    }

                    // With a null adapter the instructions are skipped.
                    adapter?.bindInstructions(instructionsData, null)

                    heading?.applyToTextView(binding.uploadBankHeadTv, true)
                    subheading?.applyToTextView(binding.uploadBankSubheadTv, true)

                    // The logo needs a context, so it is skipped while the fragment is detached.
                    context?.let { context ->
                        binding.uploadBankLogoIv.bindImageUrl(url = pageIcon, context = context)
                    }

                    // Called even when helpFaq or its heading is null, so applyToTextView receives
                    // null as its receiver.
                    helpFaq?.heading.applyToTextView(binding.tvFaqTitle)

                    val faqListData = helpFaq?.list

                    // The FAQ list is bound only when attached and the list is non-null; every
                    // item starts collapsed and none is marked last.
                    if (context != null && faqListData != null) {
                        binding.faqViewItr.bindData(
                            IndFaqViewData(
                                faqListData.map { item ->
                                    IndFaqViewData.IndFaqItemViewData(
                                        TextWidgetViewConfig(
                                            TextData(item.question?.text, item.question?.font, item.question?.color)
                                        ),
                                        TextWidgetViewConfig(
                                            TextData(item.answer?.text, item.answer?.font, item.answer?.color)
                                        ),
                                        isExpanded = false,
                                        isLastItem = false,
                                        eventName = item.eventName,
                                        eventProps = item.eventProps
                                    )
                                }
                            ),
                            null
                        )
                    }

                    // Without welneZo the CTA view keeps whatever it was bound to before.
                    if (welneZo != null) {
                        binding.welneZoView.bindCta(welneZo)
                    }

                    // A non-blank alert logs the error screen event and shows a dialog; otherwise
                    // the plain screen event is logged, so exactly one of the two fires per state
                    // with data.
                    if (!alert.isNullOrBlank()) {
                        AnalyticsHelper.trackFragmentPairs(
                            fragment,
                            "US_SBM_upload_manually_screen_error",
                            emptyArray(),
                            false
                        )

                        if (context != null) {
                            // The context check just above keeps requireContext from throwing
                            // here.
                            CommonDialogBuilder(requireContext()) {
                                title = "Alert"
                                message {
                                    alert
                                }
                                setPositiveButton("Ok")
                            }.build().show()
                        }
                    } else {
                        AnalyticsHelper.trackFragmentPairs(
                            fragment,
                            "US_SBM_upload_manually_screen",
                            emptyArray(),
                            false
                        )
                    }

                    // The page event is sent only when a name is present, with pageEventProps as
                    // given.
                    pageEventName?.let { name -> fragment.eventName(name, pageEventProps) }
                }

                // An empty navlink is ignored just like a null one.
                state.uploadSuccessSingleDocNavlink?.takeIf { !it.isNullOrEmpty() }?.let { navlink ->

                    context?.let {
                        androidx.activity.result.c_2.g("intent_refresh_dashboard_cards", LocalBroadcastManager.getInstance(it))
                    }

                    (activity as? FeatureBaseActivity)?.showToast("Upload success")
                    // The link is opened before the activity finishes, so navigation starts from a
                    // live activity.
                    openDeeplink(navlink)
                    activity?.finish()
                }

                // The upload sheet is dismissed first, then one row for the new doc is added
                // below.
                state.uploadSuccessMultiDoc?.let { data ->

                    uploadSheet?.dismiss()

                    // Inflated with no parent and not attached, so the layout params set further
                    // down decide its sizing when it is added.
                    val uploadDocIb = UploadDocItemBinding
                        .bind(LayoutInflater.from(context).inflate(R.layout.layout_uploaded_doc, null, false))

                    // The row is filled and added only with a context; otherwise the inflated row
                    // is dropped.
                    context?.run {

                        val idAsTag = data.docId

                        // The doc id is kept on the row so it can be found again when removed
                        uploadDocIb.rootLayout.tag = idAsTag

                        with(data.docData) {

                            uploadDocIb.uploadDocSuccessIv.bindImageUrl(url = uploadIcon, context = this@run)
                            uploadDocIb.uploadDocIv.bindImageUrl(url = docIcon, context = this@run)
                            uploadDocIb.uploadDocCrossIv.bindImageUrl(url = closeCta?.primary?.imgUrl, context = this@run)

                            // The name keeps docName's styling but takes its text from
                            // viewModel().password.
                            docName
                                ?.copy(text = viewModel().password)
                                .applyToTextView(uploadDocIb.uploadDocNameTv)

                            docState.applyToTextView(
                                textView = uploadDocIb.uploadDocStatusTv,
                                isMultiText = true
                            )

                            // Tapping the cross hands this binding, the fragment and the doc id to
                            // RemoveRowClickListener.
                            uploadDocIb.uploadDocCrossIv.setOnClickListener(
                                RemoveRowClickListener(
                                    uploadDocIb,
                                    fragment,
                                    idAsTag
                                )
                            )

                            val params = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                            // Rows are stacked with a 12 dp top gap, converted with this context.
                            params.topMargin = 12.numberToDp(this@run).toInt()

                            uploadDocIb.rootLayout.layoutParams = params
                            // Rows are appended and earlier ones stay, so the footer grows by one
                            // row per successful upload.
                            binding.footerLayout.addView(uploadDocIb.rootLayout)
                        }
                    }
                }

                // The upload sheet is dismissed before the widget sheet is requested through
                // fundTransferViewModel's uiEvent.
                state.openWidgetBS?.let { data ->
                    uploadSheet?.dismiss()

                    fundTransferViewModel.value.uiEvent.m(
                        FundTransferViewModel.UiEvent.OpenWidgetBottomSheet(data)
                    )
                }

                // An empty toast text is ignored, and the toast shows only if the activity is a
                // CoreActivity.
                state.showToast?.takeIf { it.isNotEmpty() }?.let {
                    (activity as? CoreActivity)?.showToast(it)
                }
            }
        }
    }
}
