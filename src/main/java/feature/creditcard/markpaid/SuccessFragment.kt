/*
 * Shows the confirmation after a credit card is marked paid, reading a MarkCCPaidSubmitResponse
 * from the arguments and filling the header, card details, three label/value rows and info text
 * from it. The response is read once, lazily, and CtaClickListener reads it again on tap. A
 * looping animation plays, a screen-view event is logged, and the primary button appears only when
 * the response has a cta. Missing card fields leave their text views empty.
 */
package feature.creditcard.markpaid

import app.actions.BaseFeatureFragment
import app.common.format.loadImageUrl
import analytics.trackFragmentPairs
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import feature.creditcard.models.MarkCCPaidSubmitResponse
import `in`.raltanex.R
import `in`.raltanex.databinding.FragmentMarkCcPaidSuccessBinding
import app.ui.AppUtils2
import app.common.view.ViewUtils

class SuccessFragment : BaseFeatureFragment() {

    lateinit var binding: FragmentMarkCcPaidSuccessBinding

    /**
     * Null when the argument is absent or is not a MarkCCPaidSubmitResponse, because the safe cast
     * returns null instead of throwing. It is read on first access.
     */
    val submitResponse by lazy {
        arguments?.getParcelable<Parcelable>("markPaidSuccessResponse") as? MarkCCPaidSubmitResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated reads this lateinit binding, which throws if it is accessed before this
        // assignment.
        binding = FragmentMarkCcPaidSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackFragmentPairs(
            "CC_marked_as_paid_screen_viewed",
            arrayOf("credit_card_name" to submitResponse?.cardDetail?.title1.toString()),
            false
        )
        binding.apply {
            lottieView.apply {
                setAnimation("order_placed.json")
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }

            // Falls back to the fixed heading only when the response or its header is null.
            successTitleTv.text = submitResponse?.header ?: "Congratulations!!"
            successSubtitleTv.apply {
                text = submitResponse?.subHeader
                ViewUtils.setupTextView(this)
            }

            infoIconIv.apply {
                loadImageUrl(
                    submitResponse?.cardDetail?.logo1?.png,
                    shouldFlipHorizontallyForRTL = true
                )
                visibility = View.VISIBLE
            }
            // Skipped when the fragment has no activity, because the color lookup needs a context.
            activity?.let {
                iconParent.backgroundTintList = AppUtils2.createColorStateList(
                    ContextCompat.getColor(it, R.color.indcolors_ind_white)
                )
            }

            cardInfoTitleTv.text = submitResponse?.cardDetail?.title1
            cardNumberTv.text = submitResponse?.cardDetail?.subtitle1

            markPaidLabelTv.text = submitResponse?.cardDetail?.label1
            markPaidValueTv.text = submitResponse?.cardDetail?.label1value
            outstandingLabelTv.text = submitResponse?.cardDetail?.label2
            outstandingValueTv.text = submitResponse?.cardDetail?.label2value
            dueDaysLabelTv.text = submitResponse?.cardDetail?.label3
            dueDaysValueTv.text = submitResponse?.cardDetail?.label3value
            markPaidInfoTv.text = submitResponse?.infoText

            val cta = submitResponse?.cta
            primaryCta.apply {
                // The button is hidden only when there is no cta. A cta without a primary label
                // still shows the button, with empty text.
                if (cta == null) visibility = View.GONE
                else {
                    text = submitResponse?.cta?.primary?.label
                    visibility = View.VISIBLE
                    setOnClickListener(CtaClickListener(this@SuccessFragment))
                }
            }
            backIv.setOnClickListener(CloseClickListener(this@SuccessFragment))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
