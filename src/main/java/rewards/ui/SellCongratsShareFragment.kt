/*
 * Shows the congratulation screen after a reward buy or sell confirmation and lets the user share
 * it. onCreateView looks up every required view and builds the binding, throwing with the missing
 * view's resource name. onViewCreated then fills that binding from the parcelable confirmResponse,
 * choosing sell or buy content by the type argument. The binding is cleared in onDestroyView, so
 * it exists only while the view does. shareToFriends, openDeeplinkU and
 * downloadAndOpenIntentChooser are public for other objects to call; sharing ends in
 * launchShareChooser, which may attach a downloaded image.
 */
package rewards.ui

import analytics.AnalyticsHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.actions.BaseFeatureFragment
import app.binding2.IncludedHeaderBinding
import app.binding2.LottieStateBinding
import app.common.format.loadBitmapSuspend
import app.common.format.loadImageUrl
import app.viewutil.LifecycleScopes
import app.viewutil.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import crash.CrashReporter
import utils.DateUtils
import feature.rewards.model.TechStarConfirmBuyResponse
import `in`.raltanex.R
import app.ui.BitmapShareHelper
import app.ui.createGiftShareLink
import app.ui.createInviteShareLink
import kotlinx.coroutines.launch

class SellCongratsShareFragment : BaseFeatureFragment() {


    /**
     * A null type or anything other than exactly "SELL" selects the buy branch in onViewCreated.
     */
    private val orderType by lazy { arguments?.getString("type") }

    /**
     * This value is read once from the arguments. If it is absent, every field read below yields
     * null, so the text views get null text.
     */
    val confirmResponse by lazy {
        arguments?.getParcelable<TechStarConfirmBuyResponse>("confirmResponse")
    }
    /**
     * This is set only in onCreateView and cleared in onDestroyView. The !! uses in onViewCreated
     * and shareToFriends assume the view currently exists.
     */
    private var binding: LottieStateBinding? = null

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tech_star_sell_congrats_share, container, false)
        // Id of the required view being looked up; reported if it is missing
        var missingId = R.id.btnViewMyTechStar
        // Each lookup first stores its id in missingId, so a return@run leaves the id of the first
        // absent view for the exception at the end. Views fetched but not kept, such as
        // detailCard, must still exist.
        run {
            val btnViewMyTechStar =
                ViewFinder.findChildViewById(view, R.id.btnViewMyTechStar) as Button? ?: return@run
            missingId = R.id.detailCard
            ViewFinder.findChildViewById(view, R.id.detailCard) as MaterialCardView? ?: return@run
            missingId = R.id.layoutSellBuyOrderDetails
            val layoutSellBuyOrderDetails =
                ViewFinder.findChildViewById(view, R.id.layoutSellBuyOrderDetails) as LinearLayout? ?: return@run
            missingId = R.id.lottieView
            val lottieView =
                ViewFinder.findChildViewById(view, R.id.lottieView) as LottieAnimationView? ?: return@run
            missingId = R.id.lottieViewHead
            val lottieViewHead =
                ViewFinder.findChildViewById(view, R.id.lottieViewHead) as LottieAnimationView? ?: return@run
            missingId = R.id.shareToFreinds
            val shareToFreinds = ViewFinder.findChildViewById<View>(view, R.id.shareToFreinds) ?: return@run

            // Views of the included share card are looked up inside it
            var headerMissingId = R.id.ivShareToFriends
            // Header lookups record headerMissingId instead. A failure here jumps to the throw
            // just after this block, which names the view inside the share card.
            run header@{
                val ivShareToFriends =
                    ViewFinder.findChildViewById(shareToFreinds, R.id.ivShareToFriends) as ImageView?
                        ?: return@header
                headerMissingId = R.id.layoutShareToFriends
                val layoutShareToFriends =
                    ViewFinder.findChildViewById(shareToFreinds, R.id.layoutShareToFriends) as MaterialCardView?
                        ?: return@header
                headerMissingId = R.id.tvINDCoinsDesc
                val tvINDCoinsDesc =
                    ViewFinder.findChildViewById(shareToFreinds, R.id.tvINDCoinsDesc) as TextView?
                        ?: return@header
                headerMissingId = R.id.tvMsgShareToFriends
                val tvMsgShareToFriends =
                    ViewFinder.findChildViewById(shareToFreinds, R.id.tvMsgShareToFriends) as TextView?
                        ?: return@header
                headerMissingId = R.id.tvWohoShareToFriends
                ViewFinder.findChildViewById(shareToFreinds, R.id.tvWohoShareToFriends) as TextView?
                    ?: return@header
                // The share card's root is cast to RelativeLayout. A different root type throws
                // ClassCastException rather than the missing-view error.
                val header = IncludedHeaderBinding(
                    shareToFreinds as RelativeLayout,
                    ivShareToFriends,
                    layoutShareToFriends,
                    tvINDCoinsDesc,
                    tvMsgShareToFriends
                )

                // These lookups sit inside the header block but return@run. Their failure
                // therefore skips the header throw and reports missingId.
                missingId = R.id.tvSellHeading
                val tvSellHeading =
                    ViewFinder.findChildViewById(view, R.id.tvSellHeading) as TextView? ?: return@run
                missingId = R.id.tvSellShareDate
                val tvSellShareDate =
                    ViewFinder.findChildViewById(view, R.id.tvSellShareDate) as TextView? ?: return@run
                missingId = R.id.tvSellShareLogo
                val tvSellShareLogo =
                    ViewFinder.findChildViewById(view, R.id.tvSellShareLogo) as AppCompatImageView? ?: return@run
                missingId = R.id.tvSellShareUserName
                val tvSellShareUserName =
                    ViewFinder.findChildViewById(view, R.id.tvSellShareUserName) as TextView? ?: return@run
                missingId = R.id.tvShareWithFriends
                val tvShareWithFriends =
                    ViewFinder.findChildViewById(view, R.id.tvShareWithFriends) as TextView? ?: return@run
                missingId = R.id.tvTCDesc
                ViewFinder.findChildViewById(view, R.id.tvTCDesc) as TextView? ?: return@run
                missingId = R.id.tvTCTitle
                val tvTCTitle =
                    ViewFinder.findChildViewById(view, R.id.tvTCTitle) as TextView? ?: return@run

                val root = view as FrameLayout
                binding = LottieStateBinding(
                    root,
                    btnViewMyTechStar,
                    layoutSellBuyOrderDetails,
                    lottieView,
                    lottieViewHead,
                    header,
                    tvSellHeading,
                    tvSellShareDate,
                    tvSellShareLogo,
                    tvSellShareUserName,
                    tvShareWithFriends,
                    tvTCTitle
                )
                // This return is the only normal exit from onCreateView; reaching either throw
                // below means some lookup failed.
                return root
            }
            val resourceName = shareToFreinds.resources.getResourceName(headerMissingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isSell = orderType == "SELL"
        // This is non-null here because onCreateView either assigned binding or threw.
        val binding = binding!!

        val btnViewMyTechStar = binding.actionButton
        val tvShareWithFriends = binding.label3
        val tvTCTitle = binding.label2

        val tvSellHeading = binding.titleText
        val tvSellShareDate = binding.subtitleText
        val tvSellShareUserName = binding.label1

        val ivLottieView = binding.secondaryAnimation

        if (isSell) {
            // A sell credited to REFER shows the splash sub-heading and gift wording, and hides
            // the secondary animation and the T&C title. Any other sell uses the screen config
            // title.
            if (confirmResponse?.creditTo == "REFER") {
                tvSellHeading.text = confirmResponse?.splashScreenConfig?.subHeading
                ivLottieView.visibility = View.INVISIBLE
                tvTCTitle.visibility = View.INVISIBLE
                btnViewMyTechStar.text = getString(R.string.tv_gift_to_your_friends)
                tvShareWithFriends.text = getString(R.string.tv_gift_later)
            } else
                tvSellHeading.text = confirmResponse?.screen_config?.title

            ivLottieView.setAnimation("order_placed.json")
            ivLottieView.playAnimation()
        } else {
            // In the buy branch the formatted creation date replaces the user name. A null
            // timestamp sets null text, while the date view is still made visible.
            tvSellShareDate.text = confirmResponse?.created?.let { date ->
                DateUtils.formatDate(DateUtils.fromTimestamp(date))
            }
            tvSellShareUserName.visibility = View.GONE
            tvSellHeading.text = confirmResponse?.name
            tvSellShareDate.visibility = View.VISIBLE

            // A NEW order hides the share-later text, which is the view that receives the
            // TransferLaterClickListener below.
            if ("NEW" == confirmResponse?.status) {
                tvShareWithFriends.visibility = View.GONE
            }
        }

        binding.header.apply {
            title.text = confirmResponse?.cardMessage?.msg1
            subtitle.text = confirmResponse?.cardMessage?.msg2
        }

        tvTCTitle.text = confirmResponse?.msg
        // Rows are rebuilt on every call: existing children are removed, then one row per detail
        // entry is inflated and appended. A null list leaves the container as the layout had it.
        val details = confirmResponse?.screen_config?.data
        if (details != null) {
            binding.container.removeAllViews()
            val inflater = LayoutInflater.from(requireContext())

            for (detail in details) {
                val itemView = inflater.inflate(R.layout.row_buy_sell_order_details, null)

                val tvKey = itemView.findViewById(R.id.tvBuySellOrderKey) as TextView
                val tvValue = itemView.findViewById(R.id.tvBuySellOrderValue) as TextView

                tvKey.text = detail.key
                // Currency and value are joined by one space. For example, currency "INR" and
                // value 250 give "INR 250", and a null currency gives " 250".
                tvValue.text = "${detail.currency ?: ""} ${detail.value}"

                binding.container.addView(itemView)
            }
        }

        binding.primaryAnimation.apply {
            visibility = View.VISIBLE
            setAnimation("rewards_earning.json")
            playAnimation()
        }
        // The logo loads only when it is present. The header icon below gets the same URL with a
        // placeholder drawable.
        if (confirmResponse?.logo != null)
            binding.icon.loadImageUrl(confirmResponse?.logo!!)

        // A missing referral image becomes an empty string, so both listeners receive a non-null
        // URL.
        val referralImgUrl = confirmResponse?.screen_config?.referralImg?.png ?: ""
        tvShareWithFriends.setOnClickListener(TransferLaterClickListener(this, referralImgUrl))
        btnViewMyTechStar.setOnClickListener(TransferShareClickListener(this, referralImgUrl))

        ivLottieView.setAnimation("order_placed.json")
        ivLottieView.playAnimation()
        if (confirmResponse?.logo != null)
            binding.header.icon.loadImageUrl(confirmResponse?.logo ?: "", R.drawable.ic_tech_star_logo)

    }

    /**
     * Gift shares carry the referral code, or an empty string if it is absent; invite shares carry
     * no code. Both paths hand the image URL to their message lambda.
     */
    private fun shareWithReferralCode(imageUrl: String, isGift: Boolean) {
        if (isGift) {
            createGiftShareLink(
                activity?.application,
                confirmResponse?.ref_code ?: "",
                ShareMessageLambda(this, imageUrl),
                null
            )
        } else {
            createInviteShareLink(activity?.application, ShareMessageFallbackLambda(this, imageUrl), null)
        }
    }


    private fun launchShareChooser(uri: Uri?, shareMessage: String) {
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareMessage)
                if (uri != null) {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/*"
                } else {
                    type = "text/plain"
                }
            }
            val shareIntent = Intent.createChooser(sendIntent, shareMessage)
            startActivity(shareIntent)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(Exception("Intent Chooser Failed -- $e"))
            AnalyticsHelper.trackFragmentPairs(this, "failed_to_open_share", arrayOf(Pair("type", "techstar")), false)
        }
    }


    /**
     * Opens the rewards tab deeplink on the host from resources, then finishes the host activity.
     */
    fun openDeeplinkU() {
        AnalyticsHelper.trackFragmentPairs(this, "RR_sellscss_gotorewards_cta_clicked", arrayOf(), false)
        super.openDeeplink("https://${getString(R.string.deeplink_host)}/rewards?tab=0", false, false)
        activity?.finish()
    }

    /**
     * Reveals the header's bottom view before sharing. REFER credit takes the gift-link path, and
     * any other value takes the invite path.
     */
    fun shareToFriends(imageUrl: String) {
        binding!!.header.bottomView.visibility = View.VISIBLE
        AnalyticsHelper.trackFragmentPairs(this, "RR_sellscss_share_cta_clicked", arrayOf(), false)
        if (confirmResponse?.creditTo == "REFER") {
            shareWithReferralCode(imageUrl, true)
        } else {
            shareWithReferralCode(imageUrl, false)
        }
    }

    /**
     * An empty or whitespace-only URL shares text at once. Otherwise the bitmap loads in the
     * lifecycle scope between showProgress and hideProgress. A failed load or save leaves uri
     * null, which gives a text-only share.
     */
    fun downloadAndOpenIntentChooser(shareMessage: String, imageUrlId: String) {
        if (imageUrlId.isNotEmpty() && imageUrlId.trim().isNotEmpty()) {
            LifecycleScopes.lifecycleScope(this).launch {
                // Without an attached activity the coroutine ends and no share happens.
                val context = activity ?: return@launch
                showProgress()
                val bitmap = context.loadBitmapSuspend(imageUrlId)
                hideProgress()
                val uri = if (bitmap != null) {
                    activity?.let { BitmapShareHelper.saveBitmapForSharing(bitmap, it) }
                } else {
                    null
                }
                launchShareChooser(uri, shareMessage)
            }
        } else {
            launchShareChooser(null, shareMessage)
        }
    }

}
