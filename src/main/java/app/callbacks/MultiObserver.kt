/*
 * Routes each value an observed source emits to one of several screens, chosen by an integer kind
 * fixed at construction, so one Observer class can serve a demat holdings view, an explore filter
 * sheet, a rebalance summary, STP persuasion content, a lumpsum net banking message, order
 * details, a bank statement upload sheet and a portfolio notification banner. Each onChanged call
 * casts owner and the value to the types its branch needs. It then writes straight into that
 * owner's binding, adapter or view model. No state is kept between calls, so every emission is
 * rendered from the value alone and the views show only the latest state.
 */
package app.callbacks

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.core.impl.a2_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.banner.notification.CommonNotificationBanner
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.ordinalSuffix
import app.common.format.setClickableSpan
import app.common.view.ViewUtils
import extensions.setTextOrHide
import app.demat.DematHoldingFragment
import app.demat.DematHoldingViewState
import app.demat.ShowInfoDialogAction
import app.home.views.CheckedChangeRouter
import app.investment.payment.LumpsumNetBankingFragment
import app.rebalancing.summary.RebalanceSummaryFragment
import app.resource.UiState
import app.ui.AppUtils2
import app.ui.binding.RadioButtonBinding
import bankstatement.upload.UploadDocBottomSheet
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.NotificationBannerResponse
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import feature.mutualfunds.models.stp.BenefitsDetailDataWidget
import feature.mutualfunds.models.stp.BenefitsDetailParcelableData
import feature.mutualfunds.models.stp.StpPersuasionContentSection
import feature.mutualfunds.models.stp.StpPersuasionGraphData
import feature.mutualfunds.models.stp.StpPersuasionTextImgData
import feature.mutualfunds.ui.stp.StpFundSelectionAmountActivity
import feature.mutualfunds.ui.stp.StpPersuasionViewModel
import feature.payment.model.transactions.BasketDetails
import feature.payment.model.transactions.SwitchSummary
import feature.payment.ui.PaymentDataBundle
import feature.payment.ui.transactions.order.detail.OrderDetailsActivity
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioFragment
import `in`.raltanex.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import mutualfunds.explore.filter.ExploreFilterSheet
import portfolio.filter.ui.FilterAction
import portfolio.filter.ui.FilterItem
import zalrotra.ZalroTraViewState

/**
 * One observer type serves many screens: `kind` picks the branch, and `owner` and the value are
 * cast to that branch's types. A mismatched pair throws ClassCastException. Any `kind` outside 0
 * to 7 falls to the last branch and needs a TelviZoPortfolioFragment owner.
 */
class MultiObserver(val owner: Any, val kind: Int) : Observer<Any?> {
    /**
     * The parameter carries whatever the observed source emitted, not only strings; each branch
     * casts it to its own type before use.
     */
    override fun onChanged(string: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 forwards the raw value unchanged, so the callback's onClick receives null
                // when the source emits null.
                val callback = owner as HelpClickListener.Callback
                callback.onClick(string)
            }
            1 -> {
                // Kind 1 renders a demat holdings state. The loader flag alone decides between
                // showing and hiding progress, and each section below updates only when its part
                // of the state is non-null, leaving earlier text in place otherwise.
                val fragment = owner as DematHoldingFragment
                val viewState = string as DematHoldingViewState
                fragment.run {
                    when {
                        viewState.showLoader -> showProgress()
                        else -> hideProgress()
                    }
                    viewState.dematSummary?.let {
                        binding!!.headingTv.text = it.heading
                        binding!!.amountTv.text = it.amount
                        binding!!.firstNoteTv.text = it.note1
                        binding!!.secondNoteTv.text = it.note2
                        binding!!.alertImage.loadImageUrl(it.icon)
                        binding!!.alertHeadingTv.text = it.alertHeading
                        // The CTA text is put into the alert body through a format string, with an
                        // empty string when no span exists, so the body text is set even when
                        // there is no link.
                        val fullText = getString(R.string.alert_demat_holding_txt, it.alertBody, it.alertSpan?.ctaText ?: "")
                        binding!!.alertBodyTv.text = fullText
                        // update text linkify part
                        it.alertSpan?.ctaText?.run {
                            val titleText = binding!!.alertBodyTv
                            titleText.movementMethod = LinkMovementMethod.getInstance()
                            val clickableSpan = SpannableString(titleText.text.toString())
                            clickableSpan.setClickableSpan(titleText, this, true, ShowInfoDialogAction(fragment))
                            titleText.text = clickableSpan
                        }
                    }
                    viewState.dematFunds?.let {
                        binding!!.fundsHeadingTv.text = it.heading
                        // The funds list replaces the adapter's items; if the adapter is not yet
                        // created, nothing happens.
                        adapter?.let { adapter -> ViewUtils.setItems(adapter, it.fundsList, null) }
                    }
                    viewState.errorMessage?.let {
                        // An empty error message is ignored, so only non-empty text reaches
                        // showError.
                        if(it.isNotEmpty()) showError(it)
                    }
                }
            }
            2 -> {
                // Kind 2 handles actions from the explore filter sheet; any action other than the
                // four matched below falls to the empty else branch.
                val it = string as FilterAction
                val filterSheet = owner as ExploreFilterSheet
                filterSheet.run {
                    when(it){
                        is FilterAction.Reset -> {
                            // initFilters runs inside the view model's coroutine scope, so its
                            // work is tied to the view model's lifetime rather than the sheet's.
                            filterViewModel.viewModelScope.launch {
                                filterViewModel.initFilters()
                            }
                        }
                        is FilterAction.SortAndFilterOptionList -> {
                            // The main list comes first and the optional sub list is appended
                            // after it. For a list of 3 and a sub list of 2, the adapter receives
                            // 5 items in that order.
                            val list: ArrayList<FilterItem> = ArrayList()
                            list.addAll(it.list)
                            it.subList?.let { datas ->
                                list.addAll(datas)
                            }
                            adapter?.let { adapter -> ViewUtils.setItems(adapter, list, null) }
                        }
                        is FilterAction.ApplySortAndFilter -> {
                            // The applied filters go to the shared view model before the sheet is
                            // dismissed, so they are posted while the sheet still exists.
                            sharedViewModel.postAppliedFilters(it.filters, it.sort, it.sortKeyName, it.sortKey, it.sortKeyPosition)
                            dismiss()
                        }
                        is FilterAction.FilterOptionList -> {
                            // Each option becomes a radio button whose id is its index, and that
                            // id is what a checked-change listener receives. The first option
                            // starts checked, and a 1 dp divider with 8 dp side margins follows
                            // each button.
                            it.list.forEachIndexed { index, value ->
                                val radioButton = RadioButtonBinding.inflate(LayoutInflater.from(context), binding!!.optionsGroup).root
                                radioButton.id = index
                                radioButton.text = value

                                radioButton.isChecked = index == 0
                                binding!!.optionsGroup.addView(radioButton)
                                // Dividers are added only while the sheet has a context, because
                                // the dp conversion and the color lookup both need one.
                                context?.let {
                                    val radioButtonDivider = View(context)
                                    val params = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        numberToDp(1f, it).toInt()
                                    )
                                    params.setMargins(numberToDp(8f, it).toInt(), 0, numberToDp(8f, it).toInt(), 0)
                                    radioButtonDivider.layoutParams = params
                                    val strokeColor = ContextCompat.getColor(it, R.color.divider_color)
                                    radioButtonDivider.background = AppUtils2.createGradientDrawable(strokeColor, strokeColor, strokeColor)
                                    binding!!.optionsGroup.addView(radioButtonDivider)
                                }
                            }
                            // The listener is attached only after every button exists, so checking
                            // the first button during the loop is not routed through
                            // CheckedChangeRouter.
                            binding!!.optionsGroup.setOnCheckedChangeListener(CheckedChangeRouter(filterSheet, 1))
                        }
                        else -> {}
                    }
                }
            }
            3 -> {
                // Kind 3 drives the rebalance summary: Idle shows progress, Failure hides it and
                // shows the message, and Success fills the summary views.
                val model = string as UiState<*>
                val rebalanceSummaryFragment = owner as RebalanceSummaryFragment
                when (model) {
                    is UiState.Failure -> {
                        rebalanceSummaryFragment.hideProgress()
                       rebalanceSummaryFragment.showError(model.message)
                    }
                    is UiState.Idle ->{
                        rebalanceSummaryFragment.showProgress()
                    }
                    is UiState.Success<*> -> {
                      rebalanceSummaryFragment.hideProgress()
                        val data: BasketDetails =
                            model.data as BasketDetails
                          rebalanceSummaryFragment.binding!!.let {
                            val summary = data.data?.switchSummary
                            // Only the first switch summary is shown. An empty or missing list
                            // leaves every view untouched, including the done button's visibility.
                            if (summary.isNullOrEmpty().not()) {
                                summary!![0].let { summaryItem: SwitchSummary ->
                                    it.rebalanceSummarySubtitle.text = rebalanceSummaryFragment.getString(
                                            if (summaryItem.isInter()) R.string.msg_rebalance_success_inter
                                            else R.string.msg_rebalance_success_intra
                                        )
                                    it.rebalanceSummaryFromName.text = summaryItem.fundName
                                    it.rebalanceSummaryFromTo.text = summaryItem.switchFund.fundName
                                    it.calenderHeader.switchFundValue.text = formatIndianNumber(summaryItem.lumpsum, true)
                                    // The exit load text falls back to an empty string when exit
                                    // details are missing.
                                    it.calenderHeader.holdFundValue.text = summaryItem.exitDetails?.let { exitDetails ->
                                        formatIndianNumber(exitDetails.exitLoad, true)
                                    } ?: ""
                                    // The pause row and the SIP row are both shown only when the
                                    // source fund has a SIP.
                                    it.rebalanceSummaryFromPause.visibility = if(summaryItem.sip != null) View.VISIBLE else View.GONE
                                    it.rebalanceSummaryFromSip.visibility = if(summaryItem.sip != null) View.VISIBLE else View.GONE
                                    val sipAmount = formatIndianNumber(summaryItem.sip, true)
                                    it.rebalanceSummaryFromSip.setTextOrHide(sipAmount)
                                    // After these two calls, the SIP row's text is the "Current
                                    // Sip:" label followed by the formatted amount.
                                    it.rebalanceSummaryFromSip.text = "Current Sip: $sipAmount"
                                    it.rebalanceSummaryToInv.text = summaryItem.switchFund.lumpsum?.let {sum->
                                        formatIndianNumber(sum, true)
                                    } ?:""
                                    it.rebalanceSummaryToSipRoot.visibility = if(summaryItem.switchFund.sip != null) View.VISIBLE else View.GONE
                                    it.rebalanceSummaryToSipLabel.visibility = if(summaryItem.switchFund.sip != null) View.VISIBLE else View.GONE
                                    // A missing target SIP is formatted as 0.0, but its row and
                                    // label are hidden in that case.
                                    it.rebalanceSummaryToSip.text = formatRupeeDefault(summaryItem.switchFund.sip ?: 0.0)
                                    // The start date is set only when the target fund has a SIP
                                    // and the day string is non-empty. The day is parsed with
                                    // toInt and passed through ordinalSuffix, and a non-numeric
                                    // day throws NumberFormatException here.
                                    summaryItem.switchFund.txnStartDay.let { date:String? ->
                                        if(summaryItem.switchFund.sip != null){
                                            if(!date.isNullOrEmpty()) it.rebalanceSummaryToSipDate.text = rebalanceSummaryFragment.getString(
                                                R.string.label_sip_start_date,
                                                date.toInt().ordinalSuffix()
                                            )
                                        }
                                    }
                                    // The done button becomes visible only after a summary has
                                    // been rendered.
                                    it.rebalancingSummaryTvDone.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                // Kind 4 builds the STP persuasion screen. Idle does nothing, and Failure shows an
                // error dialog without touching the list.
                val uiState = string as UiState<*>
                val stpFundSelectionAmountActivity = owner as StpFundSelectionAmountActivity
                when (uiState) {
                    is UiState.Failure -> {
                        stpFundSelectionAmountActivity.showErrorDialog(uiState.message, "Error", "Ok")
                    }

                    is UiState.Idle -> {
                    }

                    is UiState.Success<*> -> {
                        val stpPersuasionViewState = uiState.data as StpPersuasionContentSection
                        // Two lists are built from the same widgets: this one feeds the on-screen
                        // adapter, and the benefits list below is stored on the activity.
                        val list = mutableListOf<Any>()
                        // Widgets are matched by template name. Graph and text templates are
                        // converted to their own types, and any other template adds nothing to
                        // this list. A widget's open flag overrides the converted value only when
                        // the flag is non-null.
                        stpPersuasionViewState.widgets?.forEachIndexed { _, stpPersuasionWidgetData ->
                            when(stpPersuasionWidgetData.widgetTemplateName){
                                "stp_graph" ->{
                                    val stpPersuasionGraphData = a2_2.e(stpPersuasionWidgetData.widgetProperties, BaseApplication.jsonParser, StpPersuasionGraphData::class.java) as StpPersuasionGraphData?
                                    stpPersuasionWidgetData.isWidgetOpen?.let { widgetOpen ->
                                        stpPersuasionGraphData?.isWidgetOpen = widgetOpen
                                    }
                                    stpPersuasionGraphData?.let { graphData-> list.add(graphData) }
                                }
                                "stp_text", "stp_text_image" ->{
                                    val stpPersuasionTextImgData = a2_2.e(stpPersuasionWidgetData.widgetProperties, BaseApplication.jsonParser, StpPersuasionTextImgData::class.java) as StpPersuasionTextImgData?
                                    stpPersuasionWidgetData.isWidgetOpen?.let { widgetOpen ->
                                        stpPersuasionTextImgData?.isWidgetOpen = widgetOpen
                                    }
                                    stpPersuasionTextImgData?.let { stpPersuasionTextImgData-> list.add(stpPersuasionTextImgData) }
                                }
                            }
                        }
                        // Every widget, whatever its template, is converted to the benefits type
                        // by serializing its properties to JSON and parsing them back. Null
                        // results are skipped, and a missing open flag or template name defaults
                        // to false or an empty string.
                        val listWidgetData = arrayListOf<BenefitsDetailDataWidget>()
                        stpPersuasionViewState.widgets?.forEach {
                            val benefitsDetailDataWidget = BaseApplication.jsonParser.fromJson(BenefitsDetailDataWidget::class.java, BaseApplication.jsonParser.toJson(it.widgetProperties)) as BenefitsDetailDataWidget?
                            if(benefitsDetailDataWidget != null){
                                benefitsDetailDataWidget.isWidgetOpen = it.isWidgetOpen ?: false
                                benefitsDetailDataWidget.widgetTemplateName = it.widgetTemplateName ?: ""
                                listWidgetData.add(benefitsDetailDataWidget)
                            }
                        }
                        // The activity keeps this as benefitList, with empty strings for the first
                        // two constructor arguments.
                        stpFundSelectionAmountActivity.benefitList = BenefitsDetailParcelableData("", "", listWidgetData)
                        val cta = stpPersuasionViewState.cta
                        // The view state only carries the list and the CTA: its data goes to the
                        // adapter, and the CTA text labels the button, falling back to "Done".
                        val stpPersuasionViewUIState = StpPersuasionViewModel.ViewState.StpPersuasionViewStateData(list, cta)
                        stpFundSelectionAmountActivity.adapter?.let { adapter ->
                            ViewUtils.setItems(adapter, stpPersuasionViewUIState.data, null) }
                        stpFundSelectionAmountActivity.binding.button.text = cta?.ctaText ?: "Done"
                    }
                }
            }
            5->{
                // Kind 5 accepts a null bundle. Any missing link on the way to totalLumpsum yields
                // null, and that null is passed to the formatter as it is.
                val paymentDataBundle = string as PaymentDataBundle?
                val fragment = owner as LumpsumNetBankingFragment
                fragment.binding!!.run {
                    text.text =
                        fragment.getString(R.string.message_lumpsum_amount,
                            formatIndianNumber(paymentDataBundle?.basketDetails?.data?.totalLumpsum, true)
                        )
                }
            }
            6 -> {
                // Kind 6 reacts to an order update. Success hides progress, refreshes details,
                // sets the broadcast flag and shows the response's toast message if there is one.
                // Failure hides progress and shows an error dialog, and Idle shows progress.
                val activity = owner as OrderDetailsActivity
                when (string) {
                    is UiState.Success<*> -> {
                        activity.run {
                            hideProgress()
                            refreshDetails()
                            // This observer only ever sets the flag to true; it never clears it.
                            shouldBroadcastRefresh = true
                            val baseResponse = string.data as BaseResponse
                            baseResponse.toastMsg?.let {
                                activity.showToast(it)
                            }
                        }
                    }
                    is UiState.Failure -> {
                        activity.run {
                            hideProgress()
                            showErrorDialog(string.message, "Error", "Ok")
                        }
                    }
                    is UiState.Idle -> {
                        activity.showProgress()
                    }
                }
            }
            7 -> {
                // Kind 7 locks the upload sheet's inputs while work is in progress.
                val bankStatementViewState = string as ZalroTraViewState
                val uploadDocBottomSheet = owner as UploadDocBottomSheet
                // User dismissal is enabled first and turned off again only while progress is
                // shown, so every state without progress leaves the sheet dismissible.
                uploadDocBottomSheet.toggleUserDismiss(true)
                val binding = uploadDocBottomSheet.binding!!
                if (bankStatementViewState.showProgress) {
                    ViewUtils.show(binding.progressBar)
                    binding.submitButton.isEnabled = false
                    // An alpha of 0.3 dims the disabled submit button, and the else branch
                    // restores full opacity.
                    binding.submitButton.alpha = 0.3f
                    binding.inputField.isEnabled = false
                    uploadDocBottomSheet.toggleUserDismiss(false)
                } else {
                    ViewUtils.hide(binding.progressBar)
                    binding.submitButton.isEnabled = true
                    binding.inputField.isEnabled = true
                    binding.submitButton.alpha = 1f
                }
                // An inline error, when present, is applied to the subtitle; a null error leaves
                // the subtitle as it was.
                bankStatementViewState.inlineErrorInBS?.applyToTextView(binding.subtitleText)
            }
            else -> {
                // The default branch shows a notification banner on the portfolio fragment, and
                // states other than Success are ignored.
                val fragment = owner as TelviZoPortfolioFragment
                val data = string as UiState<*>
                when (data) {
                    is UiState.Success<*> -> {
                        val bannerResponse = data.data
                        val bannerMap = (bannerResponse as NotificationBannerResponse).data
                        // Only the first banner in the response is shown; a null or empty list
                        // shows nothing.
                        if (bannerMap.isNullOrEmpty().not()) {
                            val banner = bannerMap?.getOrNull(0)
                            val bannerData = CustomNotificationBannerData(
                                message = banner?.message,
                                messageColor = banner?.textColor,
                                title = banner?.title,
                                titleColor = banner?.titleColor,
                                bgColor = banner?.bgColor
                            )
                            // The banner anchors to the activity's content frame through a weak
                            // reference, so it does not keep that view alive. If the fragment has
                            // no activity, the reference holds null.
                            val notificationBanner = CommonNotificationBanner(
                                anchorRef = WeakReference(fragment.activity?.findViewById<FrameLayout>(android.R.id.content)),
                                gravity = Gravity.TOP,
                                bannerData = bannerData,
                                0
                            )
                           // Storing the banner on the fragment keeps a reference to it after this
                           // call returns.
                           fragment.subscription = notificationBanner
                           // Closing the popup refreshes the portfolio's widgets.
                           notificationBanner.showPopup {
                               fragment.portfolioViewModel.refreshWidgets(fragment.deepLinkQueryParams)
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

}
