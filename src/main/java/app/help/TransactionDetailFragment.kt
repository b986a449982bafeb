/*
 * Shows one transaction's details, read from the fragment arguments: a masthead with animation,
 * colors, fund logo and name, a list of order details with an optional view-more row, an order
 * timeline, notes, FAQ entries and up to two action buttons. onCreateView binds the layout by hand
 * and throws if a required child view is missing; the binding lives until onDestroyView clears it.
 * onViewCreated then fills each section from the parcelable data. Order details flagged as not
 * visible are held back and shown in a bottom sheet from onSheetClosed. Button taps either open an
 * info sheet, pass a single CTA to the host listener, or open a sheet listing several CTAs.
 * Scrolling publishes a button-visibility flag, keyed by this fragment's index, to a ViewModel
 * scoped to the activity.
 */
package app.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.common.format.loadImageUrl
import app.common.format.loadLottieUrlSimple
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.bindItems
import app.common.view.hide
import app.common.view.show
import app.callbacks.CallbackAdapter2
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.createColorStateList
import app.ui.binding.FaqBinding
import app.ui.binding.FragmentTransactionDetailsBinding
import app.ui.binding.OrderStepsBinding
import app.ui.binding.OrderSummaryBinding
import `in`.raltanex.R
import analytics.AnalyticsHelper
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.CommonInfoResponse
import com.raltanex.common.model.CtaDetail
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.HelpData
import com.raltanex.common.model.OrderInfoData
import com.raltanex.common.model.TransactionDetailData
import de.hdodenhof.circleimageview.CircleImageView
import infomsg.InfoMsgBottomSheet
import kotlinx.coroutines.launch
import java.util.ArrayList

class TransactionDetailFragment :
    BaseFeatureFragment(),
    HelpClickHandler,
    CtaClickHandler,
    InfoListener,
    SheetCallback {

    /**
     * Receives CTA and help clicks. onAttach sets it only when the host context implements the
     * interface; otherwise it keeps any value assigned from outside, and clicks that go through it
     * do nothing while it is null.
     */
    var listener: TransactionDetailListener? = null

    /**
     * Lazy, so the arguments are read once on first use. If it is null, onViewCreated returns
     * before filling any view.
     */
    private val transactionDetailData: TransactionDetailData? by lazy {
        arguments?.getParcelable("transactions detail data")
    }

    /**
     * Null only when there are no arguments at all; if the arguments lack the key, getInt gives 0.
     * Readers fall back to 0 in either case.
     */
    private val indexData: Int? by lazy {
        arguments?.getInt("index data")
    }

    /**
     * Created lazily, so it can outlive a view recreation; onViewCreated therefore clears its
     * items before refilling them.
     */
    private val orderTimelineAdapter by lazy {
        OrderTimelineAdapter(this)
    }

    /**
     * Filled in onViewCreated with order infos whose isVisibility is false, and handed to
     * OrderDetailSheet in onSheetClosed.
     */
    private val hiddenOrderInfos = ArrayList<OrderInfoData>()
    private var viewMoreHeader: String? = null
    private val helpAdapter by lazy { FaqAdapter(this) }
    /**
     * Scoped to the activity, so other fragments in the same activity see the same instance;
     * indexData tells their visibility updates apart.
     */
    val viewModel: ButtonsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(ButtonsViewModelFactory(this))
        ).get(ButtonsViewModel::class.java)
    }
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads elsewhere depend on that
     * window.
     */
    private var binding: FragmentTransactionDetailsBinding? = null
    private var orderInfoAdapter: DelegatingAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is TransactionDetailListener) {
            listener = context
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views are looked up one by one rather than through an inflate helper. Each lookup
        // falls back to missingView, so a layout that lacks any listed id fails here with its
        // resource name in the message.
        val root = inflater.inflate(R.layout.fragment_transaction_details, container, false)

        // Bind faqView (Super View)
        val faqView = ViewBindings.findChildViewById<View>(root, R.id.faqView)
            ?: missingView(root, R.id.faqView)
        val faq = FaqBinding.bind(faqView)
        // The layout root must be a NestedScrollView, or this cast throws. The same instance fills
        // both scroll-view slots of the binding below.
        val scrollView = root as NestedScrollView

        // Bind orderStepsView (Super View)
        val orderStepsView = ViewBindings.findChildViewById<View>(root, R.id.orderStepsView)
            ?: missingView(root, R.id.orderStepsView)
        val stepsHeader = ViewBindings.findChildViewById<AppCompatTextView>(orderStepsView, R.id.header)
            ?: missingView(orderStepsView, R.id.header)
        val stepRecycler = ViewBindings.findChildViewById<RecyclerView>(orderStepsView, R.id.orderStepRecycler)
            ?: missingView(orderStepsView, R.id.orderStepRecycler)
        val orderSteps = OrderStepsBinding(orderStepsView as LinearLayout, stepsHeader, stepRecycler)

        // Bind orderSummaryView (Super View)
        val orderSummaryView = ViewBindings.findChildViewById<View>(root, R.id.orderSummaryView)
            ?: missingView(root, R.id.orderSummaryView)
        val backgroundView = ViewBindings.findChildViewById<View>(orderSummaryView, R.id.backgroundView)
            ?: missingView(orderSummaryView, R.id.backgroundView)
        // The result is not kept; the lookup only makes a missing ctasParent fail early.
        ViewBindings.findChildViewById<ConstraintLayout>(orderSummaryView, R.id.ctasParent)
            ?: missingView(orderSummaryView, R.id.ctasParent)
        val fundImage = ViewBindings.findChildViewById<CircleImageView>(orderSummaryView, R.id.fundImage)
            ?: missingView(orderSummaryView, R.id.fundImage)
        val heading = ViewBindings.findChildViewById<AppCompatTextView>(orderSummaryView, R.id.heading)
            ?: missingView(orderSummaryView, R.id.heading)
        val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(
            orderSummaryView,
            R.id.lottie_view_order_status
        ) ?: missingView(orderSummaryView, R.id.lottie_view_order_status)
        // As with ctasParent, this lookup only checks that orderDetailParent exists.
        ViewBindings.findChildViewById<LinearLayout>(orderSummaryView, R.id.orderDetailParent)
            ?: missingView(orderSummaryView, R.id.orderDetailParent)
        val orderDetailRecycler = ViewBindings.findChildViewById<RecyclerView>(
            orderSummaryView,
            R.id.orderDetailRecycler
        ) ?: missingView(orderSummaryView, R.id.orderDetailRecycler)
        val primaryButton = ViewBindings.findChildViewById<AppCompatButton>(orderSummaryView, R.id.primaryButton)
            ?: missingView(orderSummaryView, R.id.primaryButton)
        val secondaryButton = ViewBindings.findChildViewById<AppCompatButton>(orderSummaryView, R.id.secondaryButton)
            ?: missingView(orderSummaryView, R.id.secondaryButton)
        val subHeading = ViewBindings.findChildViewById<AppCompatTextView>(orderSummaryView, R.id.subHeading)
            ?: missingView(orderSummaryView, R.id.subHeading)
        val transactionHeading = ViewBindings.findChildViewById<AppCompatTextView>(
            orderSummaryView,
            R.id.transactionHeading
        ) ?: missingView(orderSummaryView, R.id.transactionHeading)
        val orderSummary = OrderSummaryBinding(
            orderSummaryView as ConstraintLayout,
            backgroundView,
            fundImage,
            heading,
            lottieView,
            orderDetailRecycler,
            primaryButton,
            secondaryButton,
            subHeading,
            transactionHeading
        )

        // Bind TransactionNotes
        val notes = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.transactionNotes)
            ?: missingView(root, R.id.transactionNotes)

        binding = FragmentTransactionDetailsBinding(
            scrollView,
            faq,
            scrollView,
            orderSteps,
            orderSummary,
            notes
        )

        return scrollView
    }

    /**
     * Returns Nothing, which lets each elvis chain above yield a non-null view type.
     */
    private fun missingView(parent: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val detailData = transactionDetailData ?: return
        val context = context
        // Safe while the view exists, because onCreateView has just set the binding.
        val binding = this.binding!!

        // Each of the three analytics events is sent only when its name is present, with an empty
        // property list when no props are given; only the GA4 event passes true as the last
        // argument.
        detailData.headersInfo?.let { header ->
            header.eventName?.let { eventName ->
                (header.eventProps?.toList() ?: emptyList()).also {
                    AnalyticsHelper.trackFragment(this, eventName, it, false)
                }
            }

            header.eventNameSuccess?.let { eventName ->
                (header.eventPropsSuccess?.toList() ?: emptyList()).also {
                    AnalyticsHelper.trackFragment(this, eventName, it, false)
                }
            }

            header.eventNameGA4?.let { eventName ->
                (header.eventPropsGA4?.toList() ?: emptyList()).also {
                    AnalyticsHelper.trackFragment(this, eventName, it, true)
                }
            }

            // The animation loads only for a non-blank URL and while a context is attached.
            header.topLottie?.let { lottieUrl ->
                if (!lottieUrl.isBlank() && context != null)
                    binding.orderSummary.lottieViewOrderStatus.loadLottieUrlSimple(
                        context,
                        lottieUrl, TransactionDetailFragment::class.java.simpleName
                    )
            }
        }

        // A null or blank topLottie hides the animation view, since the block above loaded nothing
        // for it.
        if (detailData.headersInfo?.topLottie.isNullOrBlank()) binding.orderSummary.lottieViewOrderStatus.hide()

        binding.orderSummary.heading.text = detailData.headersInfo?.topHeader

        // With no context attached, the masthead background and the text colors keep their layout
        // defaults. Otherwise each color comes from the header data, with the named color resource
        // passed to parseColorOrDefault as the default.
        context?.let {
            binding.orderSummary.backgroundView.background = DrawableFactory.createGradientWithDefaults(
                colors = intArrayOf(
                    parseColorOrDefault(
                        ContextCompat.getColor(it, R.color.default_window_background),
                        detailData.headersInfo?.mastheadBgColor
                    )
                ),
                cornerRadius = 0
            )

            binding.orderSummary.heading.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(it, R.color.ind_black),
                    detailData.headersInfo?.topHeaderTxtColor
                )
            )

            binding.orderSummary.subHeading.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(it, R.color.indcolors_grey),
                    detailData.headersInfo?.subHeaderTxtColor
                )
            )
        }

        // The subheading is shown whenever subHeader is non-null, even if it is empty; otherwise
        // it keeps its layout visibility.
        detailData.headersInfo?.subHeader?.let {
            binding.orderSummary.subHeading.show()
            binding.orderSummary.subHeading.text = it
        }

        binding.orderSummary.fundImage.loadImageUrl(detailData.amcLogo)
        binding.orderSummary.transactionHeading.text = detailData.fundName

        binding.orderSummary.transactionHeading.setOnClickListener(
            FundHeadingClickListener(detailData, this)
        )

        val orderInfoAdapterDelegate = OrderInfoViewHolder.OrderInfoDelegate(this)
        val viewMoreAdapterDelegate = ViewMoreViewHolder.ViewMoreDelegate(this)

        // Each delegate is registered under its own itemClass, so the objects put into the
        // adapter's list must be of one of these two classes.
        val map = mutableMapOf<Class<out Any>, ViewTypeDelegate<*, *>>()
        map[orderInfoAdapterDelegate.itemClass] = orderInfoAdapterDelegate
        map[viewMoreAdapterDelegate.itemClass] = viewMoreAdapterDelegate

        orderInfoAdapter = DelegatingAdapter(map)

        binding.orderSummary.orderDetailRecycler.adapter = orderInfoAdapter

        // An index of -1 appends the divider after any decorations already on the RecyclerView.
        binding.orderSummary.orderDetailRecycler.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL),
            -1
        )

        // visible order details are listed here; hidden ones are kept for the view-more sheet
        detailData.orderResponse?.orderInfoData?.let { orderInfoData ->
            val list = mutableListOf<Any>()

            // Cleared first so that a second onViewCreated on the same fragment instance does not
            // duplicate the held-back entries.
            hiddenOrderInfos.clear()
            orderInfoData.forEach { orderInfo ->
                when (orderInfo.isVisibility) {
                    // A null flag counts as visible. For example, flags [true, false, null] on
                    // infos A, B, C give visible rows [A, C] and hidden [B].
                    null, true -> {
                        list.add(orderInfo)
                    }

                    false -> {
                        hiddenOrderInfos.add(orderInfo)
                    }
                }
            }

            // The view-more row is always added after the visible infos, and viewMoreHeader is set
            // only when this CTA exists. Without it, onSheetClosed passes a null title.
            detailData.orderResponse?.orderInfoCta?.let {
                list.add(
                    OrderViewMoreData(
                        it.fieldName,
                        it.textColor
                    )
                )
                viewMoreHeader = it.viewMoreHeader
            }

            orderInfoAdapter?.bindItems(list, null)
        }

        // The header text is fixed. The adapter's items are replaced in full and then redrawn with
        // notifyDataSetChanged.
        detailData.orderResponse?.orderTimeLine?.let { timelineData ->
            binding.orderSteps.header.text = "Order Status"
            binding.orderSteps.orderStepRecycler.adapter = orderTimelineAdapter
            orderTimelineAdapter.items.clear()
            orderTimelineAdapter.items.addAll(timelineData)
            orderTimelineAdapter.notifyDataSetChanged()
        }

        // Notes show only when non-blank; otherwise the view keeps its layout visibility.
        detailData.orderResponse?.notes?.let { notes ->
            if (notes.isNotBlank()) {
                binding.transactionNotes.show()
                binding.transactionNotes.text = notes
            }
        }

        // The FAQ adapter is a lazy property, so its old items are cleared before the new list is
        // added. The divider goes onto the fresh RecyclerView from this view.
        detailData.help?.let { data ->
            binding.faq.faqRecycler.adapter = helpAdapter
            binding.faq.faqRecycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), -1)
            helpAdapter.items.clear()
            helpAdapter.items.addAll(data)
            helpAdapter.notifyDataSetChanged()
        }

        // bindCtaButton returns true when it hid the button because its CTA is null.
        val isPrimaryActionAllHidden = bindCtaButton(
            detailData.orderResponse?.ctas?.primaryCta,
            binding.orderSummary.primaryButton
        )

        val isSecondaryActionAllHidden = bindCtaButton(
            detailData.orderResponse?.ctas?.secondaryCta,
            binding.orderSummary.secondaryButton
        )

        // the primary button is made invisible only when both buttons are hidden
        if (isPrimaryActionAllHidden && isSecondaryActionAllHidden) binding.orderSummary.primaryButton.visibility =
            View.INVISIBLE

        // This observer listener is removed in onDestroyView. The second listener, set through
        // setOnScrollChangeListener, is passed this fragment.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        binding.scrollView.setOnScrollChangeListener(CallbackAdapter2(this, 10))
    }

    /**
     * For a null CTA, hides the button, drops its click listener and returns true. Otherwise,
     * shows the button with the CTA's text and attaches a debounced click handler. Its text and
     * tint colors come from the CTA when a context is attached and are left as they are otherwise.
     * Returns false in that case.
     */
    private fun bindCtaButton(rowCta: CtaDetail?, button: AppCompatButton): Boolean {
        return if (rowCta == null) {
            button.hide()
            button.setOnClickListener(null)
            true
        } else {
            button.show()
            button.text = rowCta.ctaButtonText
            context?.let {
                button.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            it,
                            R.color.indcolors_ind_white
                        ),
                        rowCta.ctaColor
                    )
                )
                button.backgroundTintList =
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            it,
                            R.color.indcolors_ind_blue
                        ),
                        rowCta.ctaBgColor
                    ).createColorStateList()
            }
            button.setOnClickListener(CtaClickListener(rowCta, this@TransactionDetailFragment))
            false
        }
    }

    /**
     * Ignores taps that follow an earlier one within 500 ms. The analytics event is sent before
     * the enabled check, so it fires even for disabled CTAs.
     */
    class CtaClickListener(
        private val detail: CtaDetail,
        private val fragment: TransactionDetailFragment
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            detail.eventName?.let { actionEvent->
               val properties = detail.eventProps?.toList() ?: emptyList()
                AnalyticsHelper.trackFragment(
                    fragment,
                    actionEvent,
                    properties,
                    false
                )
            }

            // Only an explicit false counts as disabled; true or null both take the action branch.
            if (when (detail.isEnabled) {
                    false -> true
                    else -> false
                }) {
                fragment.showInfoMessage(
                    detail.infoIconContent?.title,
                    detail.infoIconContent?.subtitle
                )
            } else {
                // Exactly one CTA goes straight to the host listener. Any other count, including
                // zero, opens ActionNeededSheet with the whole list.
                detail.cta?.let { ctas ->
                    if (ctas.size == 1) {
                        fragment.listener?.onCtaClicked(ctas[0])
                    } else {
                        val sheet = ActionNeededSheet().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("cta list", ctas as ArrayList<CtaTransactions>)
                            }
                        }
                        sheet.show(fragment.childFragmentManager, sheet.tag)
                    }
                }
            }
        }
    }

    /**
     * Returns without showing anything when both texts are null. Also returns when a sheet with
     * this tag is already attached, so repeated taps do not stack sheets. The body is passed as
     * plain text, not HTML.
     */
    fun showInfoMessage(title: String?, message: String?) {
        if (title == null && message == null)
            return

        if (childFragmentManager.findFragmentByTag(InfoMsgBottomSheet::class.java.simpleName) != null)
            return

        InfoMsgBottomSheet()
            .apply {
                arguments = Bundle().apply {
                    putString("info_msg_title", title)
                    putString("info_msg_body", message)
                    putBoolean("info_is_html", false)
                }
            }
            .show(childFragmentManager, InfoMsgBottomSheet::class.java.simpleName)
    }

    /**
     * Forwards the click to the host listener; nothing happens if no listener is set.
     */
    override fun onCtaClick(data: CtaTransactions) {
        listener?.onCtaClicked(data)
    }

    override fun onHelpClicked(data: HelpData) {
        listener?.onHelpClicked(data)
    }

    /**
     * Reuses showInfoMessage, so the same null and duplicate-sheet checks apply.
     */
    override fun onInfoContent(info: CommonInfoResponse.InfoContent) {
        showInfoMessage(info.title, info.subtitle)
    }

    override fun onDestroyView() {
        // Removed before binding is set to null, because the removal reads the scroll view through
        // the binding.
        binding!!.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
        binding = null
    }

    /**
     * Reads scrollY in a coroutine on the lifecycle scope and posts the button-visibility flag for
     * this fragment's index. For example, scrollY 60 is above 52, so it posts (index, false);
     * scrollY 40 posts (index, true).
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        lifecycleScope.launch {
            val scrollEvent = binding!!.scrollView.scrollY
            with(viewModel) {
                if (scrollEvent > 52) {
                    visibilityLiveData.setValue(
                        ButtonsViewModel.BtnsVisibilityData(
                            indexData ?: 0,
                            false
                        )
                    )
                } else {
                    visibilityLiveData.setValue(ButtonsViewModel.BtnsVisibilityData(indexData ?: 0, true))
                }
            }
        }
    }

    /**
     * Opens OrderDetailSheet with the hidden order infos and the view-more header. It does nothing
     * when no infos were hidden or when a sheet with that tag is already attached.
     */
    override fun onSheetClosed() {
        val infoList = hiddenOrderInfos

        if (infoList.isNotEmpty()) {
            val bottomSheet = childFragmentManager.findFragmentByTag(
                OrderDetailSheet::class.java.simpleName
            )

            if (bottomSheet != null) return

            OrderDetailSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data", infoList)
                    putString("title", viewMoreHeader)
                }
            }.show(childFragmentManager, OrderDetailSheet::class.java.simpleName)
        }
    }
}
