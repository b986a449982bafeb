package utils

import android.app.Application
import app.ui.createGiftShareLink

/**
 * Builds the referral (gift invite) share link for a gift code.
 */
object ReferralLinkHelper {

    /** onSuccess gets the link; onError runs when no link could be made. */
    fun createShareLink(
        application: Application?,
        giftCode: String,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) = createGiftShareLink(application, giftCode, onSuccess, onError)
}
