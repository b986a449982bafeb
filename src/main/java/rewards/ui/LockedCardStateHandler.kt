/*
 * Renders a locked-card response into LockedCardDetailFragment. Idle shows progress; Success fills
 * the info card, requirement text and action button; Failure shows the message. It is used as a
 * callback taking an untyped value, so it casts the value itself.
 */
package rewards.ui

import app.common.view.hide
import app.common.view.show
import app.resource.UiState
import com.raltanex.common.model.ImageUrl
import feature.rewards.model.TechStarLockedCardResponse
import app.ui.bindImageUrl

internal class LockedCardStateHandler(val fragment: LockedCardDetailFragment) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // A null value passes this nullable cast and matches no branch, so nothing changes.
        val r = response as UiState<TechStarLockedCardResponse>?
        if (r is UiState.Idle) {
            fragment.showProgress()
        } else if (r is UiState.Success) {
            fragment.hideProgress()
            val data = r.data.data
            // Requires the fragment's binding to be set when a Success arrives, since !! throws
            // otherwise.
            val binding = fragment.binding!!

            //Info Card
            binding.infoCard.run {
                // The logo is bound only when a png exists and the fragment still has a context.
                data?.productLogo?.png?.run {
                    val url = ImageUrl(png = this)
                    fragment.context?.let { context ->
                        ivLogo.bindImageUrl(url, context)
                    }
                }
                info1.text = data?.productTitle.orEmpty()
                info2.text = data?.productDesc.orEmpty()
                tvInfo3.hide()
                tvInfo4.hide()
                info5.run {
                    text = data?.bottomDesc.orEmpty()
                    show()
                }
            }

            binding.textView.run {
                text = data?.eventReq ?: ""
                show()
            }

            binding.button.run {
                text = data?.cta?.primary?.label ?: ""
                show()
                // The listener receives the possibly null data from this Success.
                setOnClickListener(LockedCardClickListener(data, fragment))
            }

        } else if (r is UiState.Failure) {
            fragment.hideProgress()
            fragment.showError(r.message)
        }
    }
}
