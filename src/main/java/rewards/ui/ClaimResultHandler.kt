/*
 * Renders the claimed-card detail screen from a UiState stream. Idle shows the progress indicator,
 * Success fills the fragment's binding from a TechStarsClaimedCardResponse, and Failure hides
 * progress and shows the error message. On success it fills the info card, subtitle and primary
 * call-to-action, and sends analytics events chosen by the view model's claimedCardId and userId.
 * It may also play a confetti animation. It then picks one share area: the referral nudge image
 * when referralNudge is present, the share text when claimedShare is present, otherwise neither.
 * Each clickable view gets a listener object that holds the card data and the fragment.
 */
package rewards.ui

import analytics.trackFragmentEvent
import com.raltanex.common.model.ImageUrl
import app.common.format.loadImageUrl
import app.resource.UiState
import app.common.view.hide
import app.common.view.show
import app.common.view.showIfNotEmpty
import app.ui.bindImageUrl
import app.ui.createInviteShareLink
import feature.rewards.model.TechStarsClaimedCardResponse

/**
 * Implements a plain function type so it can be passed where an (Any) -> Unit callback is
 * expected. It keeps only the fragment and reads the fragment's binding and view model on each
 * call.
 */
class ClaimResultHandler(
    private val fragment: ClaimedCardDetailFragment
) : (Any) -> Unit {

    override fun invoke(event: Any) {

        // The cast throws ClassCastException for anything that is not a UiState. After it, the
        // when branches are smart-cast to UiState subclasses.
        event as UiState<*>

        when(event) {
            is UiState.Idle -> {
                // Idle is treated as loading, so progress appears before any data arrives.
                fragment.showProgress()
            }
            is UiState.Success<*> -> {
                fragment.hideProgress()

                // This is an unchecked cast, so a Success carrying another payload type throws
                // here. response.data may be null, and every later read uses a safe call, so a
                // null card leaves the text fields empty.
                val response = event.data as TechStarsClaimedCardResponse
                val cardData = response.data
                // The binding must be non-null when a Success arrives, so a result delivered after
                // the view is gone throws here.
                val binding = fragment.binding!!

                if (fragment.viewModel.claimedCardId == "valretra") {
                    fragment.trackFragmentEvent(
                        "valretra_potdetail_viewed",
                        arrayOf("pot_type" to (cardData?.potType ?: "")),
                        false
                    )
                }

                with(binding.infoCard) {
                    // The product logo is bound only when both a png URL and a context exist.
                    // Otherwise ivLogo is left untouched.
                    cardData?.productLogo?.png?.let { png ->
                        fragment.context?.let {
                            ivLogo.bindImageUrl(
                                url = ImageUrl(png),
                                context = it
                            )
                        }
                    }

                    val companyLogoPng = cardData?.companyLogo?.png
                    // The company logo is shown only for a non-empty URL, and this code never
                    // hides indLogo.
                    if (!companyLogoPng.isNullOrEmpty()) {
                        indLogo.loadImageUrl(companyLogoPng)
                        indLogo.show()
                    }
                    // Title, description and detail fall back to an empty string and are shown
                    // only when non-empty. info4 and info5 get text, but their visibility is not
                    // changed here.
                    tvInfo1.text = cardData?.cardTitle ?: ""
                    tvInfo1.showIfNotEmpty()
                    info2.text = cardData?.cardDesc ?: ""
                    info2.showIfNotEmpty()
                    info3.text = cardData?.cardDetail ?: ""
                    info3.showIfNotEmpty()
                    info4.text = cardData?.cardDetailValue ?: ""
                    info5.text = cardData?.eventLabel ?: ""
                }

                binding.subtitleText.apply {
                    text = cardData?.metaInfo ?: ""
                    showIfNotEmpty()
                }
                with(binding.primaryCta) {
                    val cta = cardData?.cta?.primary?.label
                    // A null or empty primary label hides the button. Its click listener is still
                    // attached at the end of this branch.
                    if (cta.isNullOrEmpty()) {
                        hide()
                    } else {
                        text = cardData?.cta?.primary?.label ?: ""
                        show()
                    }
                }

                val isRR = fragment.viewModel.userId == "true"
                val isValretra = fragment.viewModel.claimedCardId == "valretra"
                // The source flag is compared as the string "true". Confetti and the success event
                // apply only to RR orders that are not valretra.
                if (isRR && !isValretra) {
                    fragment.trackFragmentEvent(
                        "RR_rew_claim_success_screen_viewed",
                        arrayOf(
                            "holding_type" to cardData?.holdingType.toString(),
                            "holding_name" to cardData?.holdingName.toString(),
                            "holding_value" to cardData?.holdingValue.toString()
                        ),
                        false
                    )
                    // ConfettiAnimationListener hides lottieView when the animation ends, so the
                    // confetti shows only once per play.
                    binding.lottieView.apply {
                        setAnimation("confetti.json")
                        addAnimatorListener(ConfettiAnimationListener(binding))
                        playAnimation()
                    }
                }

                // Computed before the branch but used only by the claimedShare branch's
                // ShareClickListener. It is empty when there is no referral image.
                val referralImageUrl = cardData?.referralImage?.png ?: ""
                // The referral nudge takes priority over claimedShare. When it is present, the
                // share text is hidden and the nudge image is loaded, tracked and made clickable.
                if (cardData?.referralNudge != null) {
                    with(binding){
                        tvShare.hide()
                        // cardData is smart-cast to non-null here because the if tested
                        // cardData?.referralNudge against null.
                        garbeTix.loadImageUrl(imgUrl = cardData.referralNudge.referralImage?.png)
                        fragment.trackFragmentEvent(
                            "RR_claim_success_ref_nudge_shown",
                            arrayOf(
                                "holding_type" to cardData.holdingType.toString(),
                                "holding_name" to cardData.holdingName.toString()
                            ),
                            false
                        )
                        garbeTix.setOnClickListener(ReferralNudgeClickListener(cardData, fragment))
                        garbeTix.show()
                    }
                } else if (cardData?.claimedShare != null) {
                    with(binding){
                        garbeTix.hide()
                        tvShare.show()
                        val share = cardData.claimedShare
                        binding.tvShare.text = share.label ?: ""

                        // Requests an invite share link through the application, handing the
                        // fragment and share data to ShareMessageFunction and
                        // ResetShareTextAction.
                        fragment.activity?.application.createInviteShareLink(
                            ShareMessageFunction(fragment, share),
                            ResetShareTextAction(fragment)
                        )
                        tvShare.setOnClickListener(
                            ShareClickListener(
                                fragment,
                                referralImageUrl
                            )
                        )
                    }
                } else {
                    // With neither referral nudge nor claimed share, both share views are hidden.
                    binding.tvShare.hide()
                    binding.garbeTix.hide()
                }
                // Attached whether or not the button is visible, and cardData may be null here.
                binding.primaryCta.setOnClickListener(ClaimedCardClickListener(cardData, fragment))
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(event.message)
            }
            else -> {}
        }
    }

}
