/*
 * Hosts the fund selection screen for a transfer plan, offering a robo option and a normal option.
 * It copies its launch arguments into an activity-scoped StpFundSelectionViewModel, requests the
 * screen content and registers observers and click listeners that call back into this fragment.
 * When content arrives, renderContent fills the header, the from and to fund cards and the nav
 * label, then builds the pager pages. In switch flow it builds a single RoboStpFragment page;
 * otherwise it builds a robo page and a normal page. selectedType, headerFunds and the two CTA
 * fields are shared state: renderContent writes them and updateCtaLabels and updateNavLabel read
 * them, so renderContent must set them first.
 */
package feature.mutualfunds.ui.stp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.binding5.PagerBinding
import app.common.format.loadImageUrl
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import app.events2.GenericObserver
import app.explore.widgets.RadioCheckListener
import app.support.HelpCenterLauncher
import com.raltanex.core.BaseApplication
import feature.mutualfunds.models.stp.BenefitsDetailDataWidget
import feature.mutualfunds.models.stp.BenefitsDetailParcelableData
import feature.mutualfunds.models.stp.ContentResponse
import feature.mutualfunds.models.stp.HeaderFundData
import feature.mutualfunds.models.stp.NavLinkPrimaryData
import feature.mutualfunds.models.stp.NormalStpParcelableData
import feature.mutualfunds.models.stp.RoboStpParcelableData
import `in`.raltanex.R
import mf.analytics.MfTracker
import sip.RoboStpFragment
import stp.ui.ActionClickListener
import stp.ui.BackClickListener3
import stp.ui.ContentSectionObserver
import stp.ui.NavLinkClickListener
import stp.ui.OrderReviewObserver
import stp.ui.ReviewFragmentObserver
import stp.ui.ReviewPagerAdapter
import stp.ui.RoboFromCtaClickListener
import stp.ui.RoboToCtaClickListener
import stp.ui.StpFundSearchCallback
import stp.ui.TrackClickListener

class StpFundSelectionFragment : BaseFeatureFragment() {

    /**
     * Scoped to the activity, so every fragment that asks the same activity for
     * StpFundSelectionViewModel gets this one instance; the factory lambda runs only when the
     * activity has none yet.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory {
            StpFundSelectionViewModel(requireActivity().application)
        }).get(StpFundSelectionViewModel::class.java)
    }
    val activityHelper by lazy {
        MfTracker(activity)
    }
    /**
     * Holds TYPE_ROBO or TYPE_NORMAL. renderContent resets it from the response, and
     * updateCtaLabels and the deferred radio sync read it.
     */
    var selectedType = TYPE_ROBO
    var backNavRoute: String? = null
    var roboCta: NavLinkPrimaryData? = null
    var normalCta: NavLinkPrimaryData? = null
    /**
     * Header fund cards from the last response: index 0 is the from fund and index 1 is the to
     * fund. It stays null until renderContent runs, and updateCtaLabels does nothing while it is
     * null.
     */
    var headerFunds: List<HeaderFundData>? = null
    val flowId by lazy {
        arguments?.getString(FLOW_ID)
    }
    /**
     * Nullable because arguments may be absent. Every check compares with true, so null behaves
     * like false.
     */
    val isSwitchFlow by lazy {
        arguments?.getBoolean(IS_SWITCH_FLOW)
    }
    val contextHelper by lazy {
        HelpCenterLauncher(context)
    }

    private var _binding: PagerBinding? = null

    // Only valid between onCreateView and onDestroyView
    val binding get() = _binding!!

    /**
     * Builds the fragment with every launch value packed into a Bundle under the private keys
     * below. A null String argument is stored as null and later read back as null.
     */
    object StpFundSelectionArgs {
        fun newInstance(fundId: String?, toFundId: String?, folioId: String?, flowId: String?, source: String?, fromFundId: String?, isSwitchFlow: Boolean, orderType: String?) = StpFundSelectionFragment().apply {
            val args = Bundle()
            args.putString(FUND_ID, fundId)
            args.putString(TO_FUND_ID, toFundId)
            args.putString(FOLIO_ID, folioId)
            args.putString(FLOW_ID, flowId)
            args.putString(SOURCE, source)
            args.putString(FROM_FUND_ID,fromFundId)
            args.putString(ORDER_TYPE, orderType)
            args.putBoolean(IS_SWITCH_FLOW, isSwitchFlow)
            arguments = args
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PagerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilds StpData from the arguments each time the view is created, so the view model
        // always reflects this launch.
        val orderType = arguments?.getString(ORDER_TYPE)
        viewModel.stpData = StpFundSelectionViewModel.StpData(
            flowId = arguments?.getString(FLOW_ID),
            fundId = arguments?.getString(FUND_ID),
            folioId = arguments?.getString(FOLIO_ID),
            toFundId = arguments?.getString(TO_FUND_ID),
            fromFundId = arguments?.getString(FROM_FUND_ID),
            source = arguments?.getString(SOURCE),
            orderType = orderType
        )
        // The order type goes into stpParams only when it is present, so the map never gets a null
        // value for this key.
        orderType?.let {
            viewModel.stpParams[ORDER_TYPE] = it
        }

        // Both branches fetch with the same null argument. The only difference is submitEnabled:
        // when it is true, renderContent leaves the from and to fund ids already in stpParams
        // alone.
        if (isSwitchFlow == true){
            viewModel.submitEnabled = true
            viewModel.fetchFundSwitchResponse(null)
        }else {
            viewModel.submitEnabled = false
            viewModel.fetchFundSwitchResponse(null)
        }

        binding.apply {
            // Swipe is turned off, so the pager changes page only through code.
            typePager.isUserInputEnabled = false
            // Each observer is bound to viewLifecycleOwner, so it is dropped when the view is
            // destroyed and a recreated view registers a fresh set.
            viewModel.fundSwitchLiveData.observe(viewLifecycleOwner, Observer(ReviewFragmentObserver(this@StpFundSelectionFragment)))
            viewModel.fundSwitchLiveDataRef.observe(viewLifecycleOwner, Observer(ContentSectionObserver(this@StpFundSelectionFragment)))
            viewModel.orderReviewLiveDataRef.observe(viewLifecycleOwner, Observer(OrderReviewObserver(this@StpFundSelectionFragment)))
            viewModel.switchButtonLiveDataRef.observe(viewLifecycleOwner, Observer(SwitchButtonStateObserver(this@StpFundSelectionFragment)))
            viewModel.recurringEventsRef.observe(viewLifecycleOwner, Observer(StpFundSearchCallback(this@StpFundSelectionFragment)))
            viewModel.events.observe(viewLifecycleOwner, GenericObserver(this@StpFundSelectionFragment, 4))
            whatIsStp.setOnClickListener(NavLinkClickListener(this@StpFundSelectionFragment))
            backBtn.setOnClickListener(BackClickListener3(this@StpFundSelectionFragment))
            continueBtn.setOnClickListener(ActionClickListener(this@StpFundSelectionFragment))
            helpButton.setOnClickListener(TrackClickListener(this@StpFundSelectionFragment))
            // The radio group listener is given the binding and this fragment, so a change of
            // selection can reach both.
            stpSelectionGroup.setOnCheckedChangeListener(RadioCheckListener(2, this, this@StpFundSelectionFragment))

        }
    }

    /**
     * Applies one content response to the whole screen and can run again for each new response.
     * The CTA fields are assigned before updateNavLabel is called, because that method reads them.
     * The adapter is replaced at the end, so the pages always come from the latest response.
     */
    fun renderContent(stpFundSelectionHeaderData: ContentResponse) {
        backNavRoute = stpFundSelectionHeaderData.contentSection?.backBtnNavlink?.android
        // The robo CTA falls back to the switch data CTA when the response carries no robo data.
        roboCta = stpFundSelectionHeaderData.contentSection?.roboStpData?.cta1
            ?: stpFundSelectionHeaderData.contentSection?.switchData?.cta1
        normalCta = stpFundSelectionHeaderData.contentSection?.normalStpData?.cta1

        // Only an explicit true selects robo. A missing header or a null flag falls through to the
        // normal option.
        if (stpFundSelectionHeaderData.contentSection?.stpHeaderData?.stpHeaderRoboData?.isSelected == true) {
            binding.apply {
                robo.isChecked = true
                selectedType = TYPE_ROBO
                updateNavLabel(this, true)
            }
        } else {
            binding.apply {
                normal.isChecked = true
                selectedType = TYPE_NORMAL
                updateNavLabel(this, false)
            }
        }
        // The robo label combines the title and description through a format string; a null
        // description becomes an empty string.
        stpFundSelectionHeaderData.contentSection?.stpHeaderData?.stpHeaderRoboData?.let { roboHeaderFields ->
            binding.robo.text = getString(R.string.fmt_label_robo_stp, roboHeaderFields.title,roboHeaderFields.description?:"")
        }

        stpFundSelectionHeaderData.contentSection?.stpHeaderData?.stpHeaderNormalData?.let { normalHeaderFields ->
            binding.normal.text = normalHeaderFields.title
        }

        // The choice between robo and normal is shown only when both options are activated. If
        // either flag is false or missing, the group is hidden.
        if(stpFundSelectionHeaderData.contentSection?.stpHeaderData?.stpHeaderRoboData?.isActivated == true &&
            stpFundSelectionHeaderData.contentSection?.stpHeaderData?.stpHeaderNormalData?.isActivated == true) {
            ViewUtils.show(binding.stpSelectionGroup)
        }else {
            ViewUtils.hide(binding.stpSelectionGroup)
        }

        stpFundSelectionHeaderData.contentSection

        // headerFunds is assigned before updateCtaLabels runs, because that method reads it and
        // selectedType to pick each card's button text.
        stpFundSelectionHeaderData.contentSection?.headerData?.let { funds ->
            binding.apply {
                headerFunds = funds
                updateCtaLabels(this)
                fundSelectionLayout.apply {
                    // The from card fills only when the list has at least one entry. Its fund id
                    // goes into stpParams only when submitEnabled is not true.
                    funds.getOrNull(0)?.let { fund ->
                        if (viewModel.submitEnabled != true) {
                            viewModel.stpParams[FROM_FUND_ID] = fund.fundId.toString()

                        }
                        fromFundImage.loadImageUrl(fund.fundImage)
                        fundType.text = fund.category
                        fromFundName.text = fund.fundName
                        investmentAmount.text = fund.additionalNote
                        investNote.text = fund.redeemableAmount
                        fromFundChange.setOnClickListener(RoboFromCtaClickListener(this@StpFundSelectionFragment, fund))
                    }

                    // The to card needs a second entry; with a one-item list it keeps its previous
                    // contents. Its id is stored under the literal key "to_fund_id", which is
                    // separate from the TO_FUND_ID argument key.
                    funds.getOrNull(1)?.let { fund ->
                        if (viewModel.submitEnabled != true) {
                            viewModel.stpParams["to_fund_id"] = fund.fundId.toString()
                        }
                        toFundImage.loadImageUrl(fund.fundImage)
                        toFundName.text = fund.fundName
                        toFundType.text = fund.category
                        toFundChange.setOnClickListener(RoboToCtaClickListener(this@StpFundSelectionFragment, fund))
                    }
                }
            }
        }

        // Runs after updateCtaLabels, so hiding both change buttons here overrides whatever
        // visibility that method set.
        if(isSwitchFlow == true){
            selectedType = TYPE_ROBO
            binding.apply {
                ViewUtils.hide(fundSelectionLayout.fromFundChange)
                ViewUtils.hide(fundSelectionLayout.toFundChange)
            }
        }

        val fragmentList = arrayListOf<BaseFeatureFragment>()
        if (isSwitchFlow == true) {
            stpFundSelectionHeaderData.contentSection?.switchData?.let { switchData ->
                viewModel.stpParams.clear()
                viewModel.stpParams.putAll(deepLinkQueryParams)
                val stpFundSelectionHeaderDataFields =
                    RoboStpParcelableData(
                        data = switchData.data,
                        unsupportedData = switchData.unsupportedData,
                        eventName = switchData.eventName,
                        eventProps = switchData.eventProps
                    )
                // Switch flow gets exactly one page, built from the switch data and carrying no
                // benefits detail.
                val roboFragment = RoboStpFragment()
                val args = Bundle()
                args.putParcelable(ROBO_DATA, stpFundSelectionHeaderDataFields)
                roboFragment.arguments = args

                fragmentList.add(roboFragment)
            }
        } else {

            // The robo page is added before the normal page, so with both present robo is page 0
            // and normal is page 1. If the robo data is missing, the normal page becomes page 0.
            stpFundSelectionHeaderData.contentSection?.roboStpData?.let { roboStpData ->
                val widgets = arrayListOf<BenefitsDetailDataWidget>()
                // Each widget's widgetProperties are serialized to JSON and parsed back as
                // BenefitsDetailDataWidget. A widget whose parse returns null is skipped. An open
                // flag that is missing becomes false, and a missing template name becomes an empty
                // string.
                roboStpData.benefitsDetailData?.widgets?.forEach { benefitsDetailWidgetResponseData ->
                    val widgetData = BaseApplication.Instances.jsonParser.fromJson(
                        BenefitsDetailDataWidget::class.java,
                        BaseApplication.Instances.jsonParser.toJson(benefitsDetailWidgetResponseData.widgetProperties)
                    )
                    widgetData?.let {
                        it.isWidgetOpen = benefitsDetailWidgetResponseData.isWidgetOpen ?: false
                        it.widgetTemplateName = benefitsDetailWidgetResponseData.widgetTemplateName?:""
                        widgets.add(it)
                    }

                }
                // eventName and eventProps are passed by position after the named arguments, so
                // they must stay in the constructor's parameter order.
                val stpFundSelectionHeaderDataFields =
                    RoboStpParcelableData(
                        data = roboStpData.data,
                        unsupportedData = roboStpData.unsupportedData,
                        benefitsDetailData = BenefitsDetailParcelableData(
                            subtitle = roboStpData.benefitsDetailData?.subtitle,
                            title = roboStpData.benefitsDetailData?.title,
                            widgets = widgets
                        ),
                        benefitsData = roboStpData.benefitsData,
                        roboStpData.eventName,
                        roboStpData.eventProps
                    )
                val roboFragment = RoboStpFundSelectionFragment()
                val args = Bundle()
                args.putParcelable(ROBO_DATA, stpFundSelectionHeaderDataFields)
                roboFragment.arguments = args

                fragmentList.add(roboFragment)
            }
            // Builds the normal page the same way as the robo page, but into
            // NormalStpParcelableData, which carries no event fields.
            stpFundSelectionHeaderData.contentSection?.normalStpData?.let { normalStpData ->
                val widgets = arrayListOf<BenefitsDetailDataWidget>()
                normalStpData.benefitsDetailData?.widgets?.forEach { benefitsDetailWidgetResponseData ->
                    val widgetData = BaseApplication.Instances.jsonParser.fromJson(
                        BenefitsDetailDataWidget::class.java,
                        BaseApplication.Instances.jsonParser.toJson(benefitsDetailWidgetResponseData.widgetProperties)
                    )
                    widgetData?.let {
                        it.isWidgetOpen = benefitsDetailWidgetResponseData.isWidgetOpen ?: false
                        it.widgetTemplateName = benefitsDetailWidgetResponseData.widgetTemplateName?:""
                        widgets.add(it)
                    }

                }
                val stpFundSelectionHeaderDataFields = NormalStpParcelableData(
                    data = normalStpData.data,
                    unsupportedData = normalStpData.unsupportedData,
                    benefitsDetailData = BenefitsDetailParcelableData(
                        subtitle = normalStpData.benefitsDetailData?.subtitle,
                        title = normalStpData.benefitsDetailData?.title,
                        widgets = widgets
                    ),
                    benefitsData = normalStpData.benefitsData
                )
                val normalFragment = NormalStpSelectionFragment()
                val args = Bundle()
                args.putParcelable(NORMAL_DATA, stpFundSelectionHeaderDataFields)
                normalFragment.arguments = args
                fragmentList.add(normalFragment)
            }
        }

        binding.typePager.apply {
            // A new adapter is set on every call, which replaces any pages from an earlier
            // response.
            adapter = ReviewPagerAdapter(requireActivity(), fragmentList)
        }
        // The radio states are applied again after the current frame, once the new adapter is
        // attached. The catch covers the case where the view is destroyed before the runnable
        // runs: then _binding is null and binding throws NullPointerException.
        binding.typePager.post {
            try{
                binding.normal.isChecked = selectedType == TYPE_NORMAL
                binding.robo.isChecked = selectedType == TYPE_ROBO
            }catch (e: NullPointerException){
                 e.printStackTrace()
            }
        }
    }

    /**
     * Sets the text and visibility of each change button from the robo or normal fields of its
     * fund, depending on selectedType. Only an explicit false hides a button; a true or null flag
     * shows it.
     */
    fun updateCtaLabels(binding: PagerBinding) {
        headerFunds?.let { funds ->
            binding.fundSelectionLayout.apply {
                funds.getOrNull(0)?.let { fund ->
                    if (selectedType == TYPE_ROBO) {
                        fromFundChange.text = fund.roboFromCtaText
                        if (fund.roboFromCtaVisible == false) {
                            ViewUtils.hide(fromFundChange)
                        } else {
                            ViewUtils.show(fromFundChange)
                        }
                    } else {
                        fromFundChange.text = fund.normalFromCtaText
                        if (fund.normalFromCtaVisible == false) {
                            ViewUtils.hide(fromFundChange)
                        } else {
                            ViewUtils.show(fromFundChange)
                        }
                    }
                }
            }
        }

        // Same rule for the to fund at index 1; with fewer than two header funds the to button is
        // left untouched.
        headerFunds?.let { funds ->
            binding.fundSelectionLayout.apply {
                funds.getOrNull(1)?.let { fund ->
                    if (selectedType == TYPE_ROBO) {
                        toFundChange.text = fund.roboToCtaText
                        if (fund.roboToCtaVisible == false) {
                            ViewUtils.hide(toFundChange)
                        } else {
                            ViewUtils.show(toFundChange)
                        }
                    } else {
                        toFundChange.text = fund.normalToCtaText
                        if (fund.normalToCtaVisible == false) {
                            ViewUtils.hide(toFundChange)
                        } else {
                            ViewUtils.show(toFundChange)
                        }
                    }
                }
            }
        }
    }

    /**
     * In switch flow the link text is always blank. Otherwise it shows the label of the robo or
     * normal CTA, or an empty string if that CTA is null.
     */
    fun updateNavLabel(binding: PagerBinding, isRobo: Boolean) {
        if (isSwitchFlow == true){
            binding.whatIsStp.text = ""
        }else {
            if (isRobo) {
                binding.whatIsStp.text = roboCta?.label ?: ""
            } else {
                binding.whatIsStp.text = normalCta?.label ?: ""
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view be released; any later use of binding throws
        // until onCreateView runs again.
        _binding = null
    }

    companion object {
        /**
         * Option codes stored in selectedType.
         */
        const val TYPE_ROBO = 0
        const val TYPE_NORMAL = 1

        /**
         * Bundle keys for launch arguments and page data. FROM_FUND_ID and ORDER_TYPE are also
         * used as keys in stpParams.
         */
        private const val FUND_ID = "fund id"
        private const val TO_FUND_ID = "to fund id"
        private const val FOLIO_ID = "folio id"
        private const val FLOW_ID = "flow id"
        private const val SOURCE = "source"
        private const val FROM_FUND_ID = "from_fund_id"
        private const val ORDER_TYPE = "order_type"
        private const val IS_SWITCH_FLOW = "is_switch_flow"
        private const val ROBO_DATA = "robo data"
        private const val NORMAL_DATA = "normal data"
    }

}
