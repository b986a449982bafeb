/*
 * Chooses and shows one follow-up prompt for a NewData payload according to its type. The two
 * rating types show a feedback bottom sheet or request an in-app review, navlink opens a URL, and
 * referral shows either a banner or a referral sheet. The constructor values carry the trigger
 * context (source, interaction, event name, rating threshold) into sheet arguments or banner data.
 * A remote-config flag decides between the two referral presentations. Every path, including an
 * unmatched type, ends by clearing the activity's techStarReferResponse.
 */
package app.actions

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import app.actions.FeatureBaseActivity.Companion.requestInAppReviewPrompt
import app.banner.notification.CommonNotificationBanner
import app.bottomsheet.ReferFriendsSheet
import app.feedback.ui.FeedbackBottomSheetV2
import app.feedback.ui.SmileyFeedbackBottomSheet
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.NewData
import java.lang.ref.WeakReference
import java.util.Locale

class ReferralRatingDataAction(
    private val data: NewData,
    private val sourceType: String,
    private val interactionType: String,
    private val eventName: String,
    private val ratingThreshold: Int,
    private val activity: FeatureBaseActivity
) {

    fun invoke() {
        // Types are matched exactly and case-sensitively, and any other type shows nothing.
        when (data.type) {
            "AppRatingV2" -> {
                // Only the exact source "indirect" opens the in-app feedback sheet. Every other
                // source, including an empty one, asks the activity for the review prompt instead.
                if (sourceType == "indirect") {
                    val settingsBottomsheet = FeedbackBottomSheetV2()
                    val args = Bundle().apply {
                        putString("trigger_type", data.triggerEvent)
                        putString("interaction_type", interactionType)
                        putString("event_name", eventName)
                        putInt("event_rating_threshold", ratingThreshold)
                    }
                    settingsBottomsheet.arguments = args
                    settingsBottomsheet.show(
                        activity.supportFragmentManager,
                        "FeedbackBottomSheetV2"
                    )
                } else {
                    activity.requestInAppReviewPrompt(
                        eventName,
                        true,
                        data.triggerEvent,
                        interactionType,
                        null
                    )
                }
            }

            "AppRating" -> {
                // This is the same split as the AppRatingV2 branch, but it uses the smiley sheet
                // under a different fragment tag.
                if (sourceType == "indirect") {
                    val settingsBottomsheet = SmileyFeedbackBottomSheet()
                    val args = Bundle().apply {
                        putString("trigger_type", data.triggerEvent)
                        putString("interaction_type", interactionType)
                        putString("event_name", eventName)
                        putInt("event_rating_threshold", ratingThreshold)
                    }
                    settingsBottomsheet.arguments = args
                    settingsBottomsheet.show(
                        activity.supportFragmentManager,
                        "FeedbackBottomSheet"
                    )
                } else {
                    activity.requestInAppReviewPrompt(
                        eventName,
                        true,
                        data.triggerEvent,
                        interactionType,
                        null
                    )
                }
            }

            "navlink" -> {
                // Nothing happens if either the navlink or its Android URL is null.
                data.navlink?.also {
                    it.android?.also {
                        activity.openUrl(it, false)
                    }
                }
            }

            "referral" -> {
                val referralDialogData = data.data
                // A missing user config, remote config or flag value counts as false, so the
                // referral sheet path is the default.
                val isCommonCodeRefActive =
                    activity.getUserConfig()?.remoteConfig?.getBoolean("show_new_referral_dialog") ?: false
                if (isCommonCodeRefActive) {
                    // Only the first item is used, so a null or empty item list leaves every
                    // item-derived value null or at its fallback below.
                    val item = referralDialogData?.item?.getOrNull(0)

                    //Icon properties
                    val imgTransitionUrl: String? = item?.icon?.png
                    val lottieImgUrl = item?.lottieImage
                    // Fallbacks apply only to null fields: a dim timer of 300, a looping Lottie,
                    // bottom placement, a grey title, a dark header, a white background and an
                    // image screen type.
                    val bgTransitionMillis = item?.dimTimer ?: 300L
                    val isLottieLoop = item?.isLottieLoop ?: true
                    val lottieGravity = item?.lottiePosition ?: "bottom"
                    val bgDimValue = item?.backgroundDimValue
                    val isBackgroundDim = item?.isBackgroundDim

                    //Primary Text properties
                    val primaryText = item?.title
                    val primaryTextColor = item?.titleColor ?: "#757779"

                    //Header properties
                    val headerText = referralDialogData?.title
                    val headerTextColor = referralDialogData?.titleColor ?: "#191c1f"

                    //Layout & CTA & Background properties
                    val backgroundColor = referralDialogData?.bgColor ?: "#FFFFFF"
                    val ctaProperties = referralDialogData?.cta
                    val openEventName = referralDialogData?.openEventName
                    val cancelEventName = referralDialogData?.cancelEventName
                    val aspectRatio = item?.aspectRatio
                    val referScreenType = item?.referralScreenType ?: "image"

                    // The banner title comes from the item title and its message from the dialog
                    // header. The trigger event is the constructor's event name, while the trigger
                    // type is the payload's trigger event.
                    val sealed = CustomNotificationBannerData(
                        title = primaryText, titleColor = primaryTextColor,
                        message = headerText, messageColor = headerTextColor,
                        image = imgTransitionUrl, referralScreenType = referScreenType,
                        isLottieLoop = isLottieLoop, lottiePosition = lottieGravity,
                        lottieImage = lottieImgUrl, isBackgroundDim = isBackgroundDim,
                        backgroundDimValue = bgDimValue, dimTimer = bgTransitionMillis,
                        aspectRatio = aspectRatio, cta = ctaProperties,
                        openEvent = openEventName, closeEvent = cancelEventName,
                        triggerEvent = eventName, bgColor = backgroundColor,
                        triggerType = data.triggerEvent,
                        interactionType = interactionType
                    )

                    // Position text is matched case-insensitively under the root locale, so "TOP"
                    // gives Gravity.TOP, and any other value, such as "left", falls back to
                    // bottom.
                    val gravity =
                        when (sealed.lottiePosition?.lowercase(Locale.ROOT)) {
                            "top" -> Gravity.TOP
                            "center" -> Gravity.CENTER
                            else -> Gravity.BOTTOM
                        }
                    // The activity's root content frame is what the banner is given, wrapped in a
                    // WeakReference.
                    val layout = activity.findViewById<FrameLayout>(android.R.id.content)
                    CommonNotificationBanner(
                        WeakReference(layout),
                        gravity,
                        sealed,
                        0
                    ).showPopup(null)
                } else {
                    val args = Bundle()
                    val referFriendsBottomSheet =
                        ReferFriendsSheet()
                    // The whole referral dialog data, possibly null, goes to the sheet as its
                    // bottom_sheet_body parcelable.
                    args.putParcelable("bottom_sheet_body", referralDialogData)
                    referFriendsBottomSheet.arguments = args
                    referFriendsBottomSheet.show(activity.supportFragmentManager, "ReferFriendsBottomSheet")
                }
            }
        }

        // This runs after every branch, including unmatched types and the null-navlink case, so
        // the stored refer response is cleared whether or not anything was shown.
        activity.techStarReferResponse = null
    }

}
