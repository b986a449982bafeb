/*
 * Shows the outcome screen of a digital fixed deposit order from the FdDigitalUserDetail passed in
 * the fragment arguments. newInstance packs the lead id, that detail and an optional nav link into
 * a Bundle, and lazy properties read them back on first access. onCreateView inflates the layout,
 * looks up each required child view and builds a FdOrderInQueueBinding, or throws naming the first
 * view it could not find. onViewCreated then uses that binding to choose an animation and
 * analytics event from the order step, fill texts and images, and attach click listeners.
 * onDestroyView clears the binding, so it is held only while the view exists.
 */
package fixeddeposit.ui.digital

import `in`.raltanex.R
import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import app.actions.BaseFeatureFragment
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.core.BaseApplication
import app.common.format.formatRupee
import app.common.format.loadImageUrl
import app.ui.items.FdOrderInQueueBinding
import dates.format
import dates.toDate
import fixeddeposit.digital.verify.DigitalViewModelFactory
import fixeddeposit.digital.verify.PrimaryCtaClickListener
import fixeddeposit.digital.verify.RetryClickListener
import fixeddeposit.digital.verify.RewardsClickListener
import fixeddeposit.models.digital.FdDigitalUserDetail
import app.viewutil.ViewFinder
import app.common.view.hide
import app.common.view.show

class FdOrderStatusFragment : BaseFeatureFragment() {

    companion object {
        /**
         * The keys written here are the same strings the lazy properties below read; renaming one
         * side without the other leaves that property null.
         */
        fun newInstance(leadId: Int, data: FdDigitalUserDetail, navLink: String?): FdOrderStatusFragment {
            val fragment = FdOrderStatusFragment()
            val bundle = Bundle()
            bundle.putInt("leadId", leadId)
            bundle.putParcelable("data", data)
            bundle.putString("current_navlink", navLink)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated dereferences it with !!, so
     * it relies on onCreateView having completed first.
     */
    private var binding: FdOrderInQueueBinding? = null

    /**
     * When arguments exist but the key is absent, Bundle.getInt returns 0 rather than null; null
     * comes only from missing arguments.
     */
    val leadId: Int? by lazy {
        arguments?.getInt("leadId")
    }

    val userDetail: FdDigitalUserDetail? by lazy {
        arguments?.getParcelable("data")
    }

    private val navLink: String? by lazy {
        arguments?.getString("current_navlink")
    }

    override var screenName: String = "FD_Success"

    /**
     * Scoped to the activity, so fragments in the same activity share this instance; the factory
     * casts the application to BaseApplication, which throws if the application is another type.
     */
    val viewModel: FdDigitalViewModel by activityViewModels(
        factoryProducer = { DigitalViewModelFactory(requireActivity().application as BaseApplication) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_fd_order_in_queue, container, false)
        // ID of the view currently looked up, reported if it is missing from the layout
        var missingId = R.id.btnRetry
        // Each lookup that returns null leaves this labelled block through return@bind and falls
        // through to the throw below. missingId was set just before that lookup, so if tvDate is
        // absent the message names tvDate.
        run bind@{
            val btnRetry = ViewFinder.findChildViewById<Button>(view, R.id.btnRetry) ?: return@bind
            missingId = R.id.dividerTCShareUnit
            // dividerTCShareUnit and layoutTCShareUnit are only checked for presence and are not
            // passed into the binding.
            ViewFinder.findChildViewById<View>(view, R.id.dividerTCShareUnit) ?: return@bind
            missingId = R.id.indCoinCard
            val indCoinCard = ViewFinder.findChildViewById<CardView>(view, R.id.indCoinCard) ?: return@bind
            missingId = R.id.ivBackImage
            val ivBackImage = ViewFinder.findChildViewById<ImageView>(view, R.id.ivBackImage) ?: return@bind
            missingId = R.id.ivClose
            val ivClose = ViewFinder.findChildViewById<ImageView>(view, R.id.ivClose) ?: return@bind
            missingId = R.id.ivPoweredBy
            val ivPoweredBy = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivPoweredBy) ?: return@bind
            missingId = R.id.ivSmallCoin
            val ivSmallCoin = ViewFinder.findChildViewById<ImageView>(view, R.id.ivSmallCoin) ?: return@bind
            missingId = R.id.layoutTCShareUnit
            ViewFinder.findChildViewById<LinearLayout>(view, R.id.layoutTCShareUnit) ?: return@bind
            missingId = R.id.lottieView
            val lottieView = ViewFinder.findChildViewById<LottieAnimationView>(view, R.id.lottieView) ?: return@bind
            missingId = R.id.tvBody
            val tvBody = ViewFinder.findChildViewById<TextView>(view, R.id.tvBody) ?: return@bind
            missingId = R.id.tvDate
            val tvDate = ViewFinder.findChildViewById<TextView>(view, R.id.tvDate) ?: return@bind
            missingId = R.id.tvDesc
            val tvDesc = ViewFinder.findChildViewById<TextView>(view, R.id.tvDesc) ?: return@bind
            missingId = R.id.tvDescription
            val tvDescription = ViewFinder.findChildViewById<TextView>(view, R.id.tvDescription) ?: return@bind
            missingId = R.id.tvHeading
            val tvHeading = ViewFinder.findChildViewById<TextView>(view, R.id.tvHeading) ?: return@bind
            missingId = R.id.tvInvestmentAmount
            val tvInvestmentAmount = ViewFinder.findChildViewById<TextView>(view, R.id.tvInvestmentAmount) ?: return@bind
            missingId = R.id.tvInvestmentFreq
            val tvInvestmentFreq = ViewFinder.findChildViewById<TextView>(view, R.id.tvInvestmentFreq) ?: return@bind
            missingId = R.id.tvInvestmentRate
            val tvInvestmentRate = ViewFinder.findChildViewById<TextView>(view, R.id.tvInvestmentRate) ?: return@bind
            missingId = R.id.tvInvestmentTenure
            val tvInvestmentTenure = ViewFinder.findChildViewById<TextView>(view, R.id.tvInvestmentTenure) ?: return@bind
            missingId = R.id.tvLogo
            val tvLogo = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.tvLogo) ?: return@bind
            missingId = R.id.tvName
            val tvName = ViewFinder.findChildViewById<TextView>(view, R.id.tvName) ?: return@bind
            missingId = R.id.tvReason
            val tvReason = ViewFinder.findChildViewById<TextView>(view, R.id.tvReason) ?: return@bind
            missingId = R.id.tvTitle
            val tvTitle = ViewFinder.findChildViewById<TextView>(view, R.id.tvTitle) ?: return@bind

            // Assumes the layout root is a NestedScrollView; any other root type throws
            // ClassCastException here.
            val root = view as NestedScrollView
            // Many arguments share the type TextView, so two swapped positions would still
            // compile; keep this order in line with the binding's constructor.
            binding = FdOrderInQueueBinding(
                root, btnRetry, indCoinCard, ivBackImage, ivClose, ivPoweredBy,
                ivSmallCoin, lottieView, tvBody, tvDate, tvDesc,
                tvDescription, tvHeading, tvInvestmentAmount, tvInvestmentFreq, tvInvestmentRate,
                tvInvestmentTenure, tvLogo, tvName, tvReason, tvTitle
            )
            // This is a non-local return from the inline run lambda, so onCreateView ends here
            // when every view was found, and the throw runs only after a failed lookup.
            return root
        }
        // getResourceName gives the full package:type/entry name, which makes the missing view
        // easy to find in the layout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not keep the destroyed view tree
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            viewModel.loadingState.value = false

            var label: String
            // A missing detail or step becomes an empty string, which falls into the else branch
            // below, so it shows the cancelled animation and logs the failure event.
            var step: String = userDetail?.step ?: ""

            lottieView.visibility = View.VISIBLE

            // "in_queue" and "payment_in_queue" map to the pending animation and the same in-queue
            // event, "payment_success" maps to the placed animation, and every other step, unknown
            // ones included, is treated as a failure.
            when (step) {
                "in_queue", "payment_in_queue" -> {
                    lottieView.setAnimation("order_pending.json")
                    label = "FD_Payment_inqueue"
                }

                "payment_success" -> {
                    lottieView.setAnimation("order_placed.json")
                    label = "FD_Payment_success"
                }

                else -> {
                    label = "FD_Payment_failure"
                    lottieView.setAnimation("order_cancelled.json")
                }
            }

            // Logs the event chosen above with Flow and CIN attributes, each sent as an empty
            // string when absent.
            AnalyticsHelper.trackFragmentPairs(
                fragment = this@FdOrderStatusFragment,
                event = label,
                pairs = arrayOf(
                    "Flow" to (userDetail?.flow ?: ""),
                    ("CIN" to (userDetail?.cin ?: ""))
                ),
                navigate = false
            )

            // Starts playback only after the when has set an animation on every path.
            lottieView.playAnimation()

            var moduleCode = userDetail?.moduleCode
            var actionCode = userDetail?.actionCode

            tvTitle.text = userDetail?.msg1 ?: ""
            tvDesc.text = userDetail?.msg2 ?: ""

            val msg3 = userDetail?.msg3

            // isNullOrEmpty also hides the reason line when msg3 is an empty string, not only when
            // it is null.
            if (msg3.isNullOrEmpty()) {
                tvReason.hide()
            } else {
                tvReason.text = userDetail?.msg3
                tvReason.show()
            }

            tvLogo.loadImageUrl(userDetail?.icon)
            tvName.text = userDetail?.name ?: ""
            // With a placed_on value the date is shown as "Order place on " followed by the
            // formatted date; when placed_on is null the elvis branch hides the view.
            userDetail?.placed_on?.let {
                tvDate.text = "Order place on ${it.toDate().format()}"
                tvDate.show()
            } ?: tvDate.hide()

            tvInvestmentAmount.text = userDetail?.principal_value?.formatRupee()
            tvInvestmentRate.text = "${userDetail?.interest_rate}%"
            // The tenureStr text is preferred, tenure is the fallback, and an empty string is used
            // when both are null.
            val tenureStr = userDetail?.tenureStr ?: userDetail?.tenure ?: ""
            tvInvestmentTenure.text = tenureStr
            tvInvestmentFreq.text = userDetail?.payout_frequency ?: ""

            val buttonLabel = userDetail?.primaryCta?.label.orEmpty()

            btnRetry.text = buttonLabel

            // Without a retryCta the button shows the primary CTA label and opens the rewards
            // listener; with one, it shows the retry label and retries. In both cases the close
            // icon is made visible.
            when (userDetail?.retryCta) {
                null -> {
                    ivClose.visibility = View.VISIBLE
                    btnRetry.text = userDetail?.primaryCta?.label
                    btnRetry.setOnClickListener(RewardsClickListener(this@FdOrderStatusFragment))
                }

                else -> {
                    btnRetry.text = userDetail?.retryCta?.label
                    btnRetry.setOnClickListener(RetryClickListener(this@FdOrderStatusFragment))
                    ivClose.visibility = View.VISIBLE
                }
            }

            // The coin card is shown only when indCoinsDetails is present. Inside it, the
            // background and small coin icons are loaded only when their URLs are non-null, and
            // ivSmallCoin otherwise keeps the visibility the layout gives it.
            when (userDetail?.indCoinsDetails) {
                null -> indCoinCard.hide()
                else -> {
                    userDetail?.indCoinsDetails?.icon?.let {
                        ivBackImage.loadImageUrl(it)
                    }

                    tvHeading.text = userDetail?.indCoinsDetails?.heading ?: ""
                    tvBody.text = userDetail?.indCoinsDetails?.body ?: ""
                    userDetail?.indCoinsDetails?.indIcon?.let {
                        ivSmallCoin.loadImageUrl(it)
                        ivSmallCoin.show()
                    }
                    val coins = userDetail?.indCoinsDetails?.coins
                    // The coin description is hidden when coins is null and shown with that text
                    // otherwise.
                    when (coins) {
                        null -> tvDescription.hide()
                        else -> {
                            tvDescription.text = coins
                            tvDescription.show()
                        }
                    }


                    indCoinCard.show()
                }
            }

            val poweredByIcon = userDetail?.poweredByIcon

            // An empty icon URL hides the powered-by image just as a null one does.
            if (poweredByIcon.isNullOrEmpty()) {
                ivPoweredBy.hide()
            } else {
                ivPoweredBy.loadImageUrl(poweredByIcon)
                ivPoweredBy.show()
            }

            // The close icon always gets the primary CTA listener, whichever listener the button
            // received above.
            ivClose.setOnClickListener(PrimaryCtaClickListener(this@FdOrderStatusFragment))

            // The plan page event is logged only when navLink is non-null and non-empty, and that
            // link is sent as the deeplink attribute. interest_rate fills both maximum_return and
            // fd_return_selected. Missing fields are sent as empty strings, and a missing name is
            // sent as "Fixed Deposit".
            navLink?.takeIf { it.isNotEmpty() }?.let {
                AnalyticsHelper.trackFragmentPairs(
                    event = "FD_Plan Page View",
                    pairs = arrayOf(
                        "fd_name" to ((userDetail?.name) ?: "Fixed Deposit"),
                        "maximum_return" to ((userDetail?.interest_rate) ?: ""),
                        "fd_risk" to ((userDetail?.risk_score) ?: ""),
                        "fd_rating" to ((userDetail?.credit_rating) ?: ""),
                        "deeplink" to it,
                        "fd_tenure_selected" to ((userDetail?.tenure) ?: ""),
                        "fd_amount_selected" to ((userDetail?.current_value) ?: ""),
                        "fd_return_selected" to ((userDetail?.interest_rate) ?: ""),
                        "fd_selected_bank" to ((userDetail?.user_bank?.user_bank_name) ?: ""),
                    ),
                    fragment = this@FdOrderStatusFragment,
                    navigate = false
                )
            }
        }
    }
}
