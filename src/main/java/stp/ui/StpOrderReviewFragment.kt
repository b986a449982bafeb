/*
 * Bottom sheet that reviews an STP order. It reads StpOrderReviewData from its arguments, lists
 * the review fields and optional congratulations card through a DelegatingAdapter, and hands
 * itself to the positive and negative button listeners. The positive path calls
 * viewModel.createOrder, whose result arrives on orderLiveData and is handled by
 * OrderResultHandler. A RESULT_OK activity result then opens PaymentActivity with the view model's
 * basketId. Selected info content opens an InfoMsgBottomSheet, and whenever the sheet expands its
 * background is swapped for a rounded-corner shape.
 */
package stp.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltanex.common.model.CommonInfoResponse
import analytics.AnalyticsHelper
import feature.mutualfunds.models.stp.StpOrderReviewData
import feature.payment.ui.PaymentActivity
import app.dialogs.BaseBottomSheet
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import androidx.core.view.ViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import mf.analytics.MfTracker
import infomsg.InfoMsgBottomSheet
import app.common.view.LambdaViewModelFactory
import app.binding5.NormatStpReviewBottomsheetBinding

class StpOrderReviewFragment : BaseBottomSheet(), InfoContentListener {

    private var binding: NormatStpReviewBottomsheetBinding? = null
    /**
     * Read once, on first access, from the "review data" argument; it is null when there are no
     * arguments or no such parcel, and then the view shows no content.
     */
    private val reviewData: StpOrderReviewData? by lazy { arguments?.getParcelable<StpOrderReviewData>("review data") }
    /**
     * Created on first access through a ViewModelProvider scoped to this fragment, so the same
     * instance survives configuration changes; ViewModelInitializer receives this fragment.
     */
    val viewModel: StpReviewViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(ViewModelInitializer(this))
        )[StpReviewViewModel::class.java]
    }
    private lateinit var adapter: DelegatingAdapter
    /**
     * MfTracker built from the activity on first access; CtaClickListener reads its activity and
     * dispatcher.
     */
    val ctaHandler by lazy { MfTracker(activity) }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onInfoContentSelected(info: CommonInfoResponse.InfoContent?) {
        val title = info?.title
        val subtitle = info?.subtitle
        // Opens a sheet only when there is a title or subtitle to show and no sheet with this tag
        // is already attached, so repeated selections do not stack sheets.
        if ((title != null || subtitle != null) && childFragmentManager.findFragmentByTag(
                InfoMsgBottomSheet::class.java.simpleName
            ) == null
        ) {
            val infoSheet = InfoMsgBottomSheet()
            val args = bundleOf("info_msg_title" to title, "info_msg_body" to subtitle)
            args.putBoolean("info_is_html", false)
            infoSheet.arguments = args
            infoSheet.show(childFragmentManager, InfoMsgBottomSheet::class.java.simpleName)
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK is ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                startActivity(
                    PaymentActivity.IntentFactory.buildIntent(
                        requireContext(),
                        basketId = viewModel.basketId,
                        parentModule = "PARENT_FUND"
                    )
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.getBehavior()?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Swap in a rounded-corner shape while keeping the old background's colours and stroke.
                    val builder = ShapeAppearanceModel.builder(
                        context,
                        0,
                        R.style.BottomSheetRoundedCorner
                    )
                    val shapeModel = builder.build()
                    // If the old background is not a MaterialShapeDrawable, the new one gets null
                    // colours and zero elevation and stroke width.
                    val oldBg = bottomSheet.background as? MaterialShapeDrawable
                    val newBg = MaterialShapeDrawable(shapeModel)
                    newBg.initializeElevationOverlay(context)
                    newBg.setFillColor(oldBg?.fillColor)
                    newBg.setTintList(oldBg?.tintList)
                    newBg.setElevation(oldBg?.elevation ?: 0f)
                    newBg.setStrokeWidth(oldBg?.strokeWidth ?: 0f)
                    newBg.setStrokeColor(oldBg?.strokeColor)
                    ViewCompat.setBackground(bottomSheet, newBg)
                }
            }

        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = NormatStpReviewBottomsheetBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; the binding!! calls below are valid
        // only between onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reviewData?.let {
            val eventName = it.eventName ?: ""
            val eventProps = it.eventProps?.toList() ?: emptyList()
            AnalyticsHelper.trackFragment(
                fragment = this,
                eventName = eventName,
                props = eventProps,
                rfr = false
            )

            // Review fields come first, followed by the congratulations card when present.
            val list = mutableListOf<Any>()
            it.data?.forEach(list::add)
            it.congratsCard?.let(list::add)

            val delegates = mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>()
            val headingAdapter =
                ReviewFieldViewHolder.ReviewFieldAdapterDelegate(this@StpOrderReviewFragment)
            val cardAdapter =
                CongratulationsCardViewHolder.CongratulationsCardAdapter()
            delegates[headingAdapter.itemClass] = headingAdapter
            delegates[cardAdapter.itemClass] = cardAdapter

            adapter = DelegatingAdapter(delegates)
            binding!!.normalReviewRecycler.adapter = adapter
            adapter.submitList(list)

            binding!!.header.text = it.pageHeading

            val positiveButton = binding!!.positiveButton
            positiveButton.setOnClickListener(CtaClickListener(it, this))

            val negativeButton = binding!!.negativeButton
            negativeButton.setOnClickListener(NegativeCtaClickListener(it, this))
        }
        // Observed with viewLifecycleOwner so the observer is removed with the view; this runs
        // even when reviewData is null.
        viewModel.orderLiveData.observe(viewLifecycleOwner, Observer(OrderResultHandler(this)))
    }

}
