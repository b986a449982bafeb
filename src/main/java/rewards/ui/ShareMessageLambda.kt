/*
 * Takes a URL, appends it to the confirm response's share message and passes the combined text and
 * the stored title to the fragment's share routine.
 */
package rewards.ui

import kotlin.jvm.internal.Lambda

class ShareMessageLambda(
    private val fragment: SellCongratsShareFragment,
    private val shareTitle: String
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(url: String) {
        fragment.downloadAndOpenIntentChooser(
            "${fragment.confirmResponse?.screen_config?.share_msg} $url",
            shareTitle
        )
    }
}
