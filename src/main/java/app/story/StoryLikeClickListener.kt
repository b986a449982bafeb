/*
 * Handles a click on a story action. An animatable CTA is toggled between selected and unselected,
 * its icon, request data and event props are updated, and then its selected CTA and a StoryLiked
 * action are sent. Any other CTA is simply triggered.
 */
package app.story

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.StoryActionBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.orFalse
import com.raltanex.common.model.Cta
import com.raltanex.common.story.model.StoryAction

class StoryLikeClickListener(
    private val cta: Cta,
    private val items: List<Cta>,
    private val holder: StoryActionBinding,
    private val footer: StoryFooterView,
    private val storyIndex: Int,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        if (cta.animatable != null) {
            // If the request data names an action_type key, that key is set to -1 when unselecting
            // and 1 when selecting. This check reads isSelected before it is flipped.
            cta.animatable.selectedCta?.request?.data?.getString("action_type")?.let {
                cta.animatable.selectedCta?.request?.data?.put(
                    it, if (cta.animatable.isSelected.orFalse()) -1 else 1
                )
            }
            // Shows the icon for the new state, falling back to the other icon when that one is
            // missing.
            holder.ivUserAction.bindImageUrlWithDefaults(
                if (cta.animatable.isSelected.orFalse()) {
                    cta.animatable.unselectedIcon ?: cta.animatable.selectedIcon
                } else {
                    cta.animatable.selectedIcon ?: cta.animatable.unselectedIcon
                }
            )
            cta.animatable.isSelected = !cta.animatable.isSelected.orFalse()
            cta.animatable.selectedCta?.clickEventProps?.let {
                // The props are copied into a HashMap, and only an existing isSelected key is
                // overwritten, using the already flipped value.
                val mutableProps = HashMap(it.toMap())
                if (mutableProps.containsKey("isSelected")) {
                    mutableProps["isSelected"] = cta.animatable.isSelected
                }
                cta.animatable.selectedCta?.clickEventProps = mutableProps
            }
            footer.widgetViewListener?.triggerCta(cta.animatable.selectedCta)
            footer.widgetViewListener?.openStory(StoryAction.StoryLiked(storyIndex))
        } else {
            footer.widgetViewListener?.triggerCta(cta)
        }
    }
}
