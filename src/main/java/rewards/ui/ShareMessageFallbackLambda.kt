/*
 * Callback that places the received URL after the confirm response's share message and sends that
 * text with the stored title to the fragment's share routine.
 */
package rewards.ui

import kotlin.jvm.internal.Lambda

class ShareMessageFallbackLambda(
    private val fragment: SellCongratsShareFragment,
    private val shareTitle: String
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(viewUrl: String) {
        fragment.downloadAndOpenIntentChooser(
            "${fragment.confirmResponse?.screen_config?.share_msg} $viewUrl",
            shareTitle
        )
    }
}
