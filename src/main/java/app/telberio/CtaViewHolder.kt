/*
 * Binds a ProfileActionData row into a data card with labels, titles, an optional header icon, a
 * story-style logo, up to two trailing action icons and a root click handler. Selection cards keep
 * their state in the data object itself. Tapping the first arrow flips isSelected through
 * updateData, which re-resolves the title and arrow icon with the companion helpers. Taps end in
 * the WidgetCallbacks listener, either directly or through CtaClickListener, the debounced
 * listeners or the detail callback given to the logo view.
 */
package app.telberio

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.format.dpToPx
import com.raltanex.common.indwidget.ralvitia.view.setImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.dashboard.investments.DashboardClickListener
import app.home.views.CtaDetailsCallback
import app.ui.binding.DataCardBinding
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.customview.StoryImageView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import profile.widgets.ProfileActionData

class CtaViewHolder(itemView: View, val listener: WidgetCallbacks?) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        val VIEW_TYPE = 0

        /**
         * For selection cards, picks the primary or secondary CTA of actionButtonCta2 from
         * isSelected, treating null as unselected; other cards always use primary. E.g. a
         * selection card with isSelected = null gives secondary.
         */
        private fun resolvePrimaryCta(data: ProfileActionData): Cta? =
            if (data.isSelectionCard == true) {
                data.actionButtonCta2?.let { cta ->
                    if (data.isSelected == true) cta.primary else cta.secondary
                }
            } else {
                data.actionButtonCta2?.primary
            }

        /**
         * Chooses title3Selected only for a selection card whose isSelected is true; every other
         * case uses title3, which may be null.
         */
        private fun resolveIndText(data: ProfileActionData): IndTextData? =
            if (data.isSelectionCard == true) {
                if (data.isSelected == true) data.title3Selected else data.title3
            } else {
                data.title3
            }
    }

    /**
     * Handed to the logo view so its taps trigger the details' primary CTA together with its
     * secondary CTA.
     */
    private val callback = object : CtaDetailsCallback {
        override fun onCtaClicked(cta: CtaDetails) {
            listener?.triggerCta(cta.primary, secondaryCta = cta.secondary)
        }
    }

    /**
     * Looked up once at construction, so a missing ID throws immediately; the two barriers and two
     * layouts are only checked for presence and are not kept.
     */
    private val binding = itemView.let { view ->
        // Fails with the resource name of the first missing view
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        requireView<Barrier>(R.id.barrier_end)
        requireView<Barrier>(R.id.barrier_start)
        val ivOptionLogo = requireView<StoryImageView>(R.id.iv_option_logo)
        val ivRightArrow = requireView<AppCompatImageView>(R.id.iv_right_arrow)
        val ivRightArrow2 = requireView<AppCompatImageView>(R.id.iv_right_arrow_2)
        requireView<ConstraintLayout>(R.id.layout_option_label)
        requireView<ConstraintLayout>(R.id.layout_upper_half)
        val title3 = requireView<AppCompatTextView>(R.id.title3)
        val title4 = requireView<AppCompatTextView>(R.id.title4)
        val titleIcon = requireView<AppCompatImageView>(R.id.titleIcon)
        val tvActionStatus = requireView<AppCompatTextView>(R.id.tv_action_status)
        val tvOptionLabel = requireView<AppCompatTextView>(R.id.tv_option_label)
        DataCardBinding(
            view as ConstraintLayout,
            ivOptionLogo,
            ivRightArrow,
            ivRightArrow2,
            title3,
            title4,
            titleIcon,
            tvActionStatus,
            tvOptionLabel,
        )
    }

    fun bind(data: ProfileActionData) {
        data.actionLabel.applyToTextView(binding.tvOptionLabel)
        val indText = resolveIndText(data)
        // When no title resolves, title3 keeps whatever text it showed before, which matters
        // because RecyclerView reuses holders for other rows.
        indText?.applyToTextView(binding.title3)
        data.title4.applyToTextView(binding.title4)

        val actionLabelStatus = data.actionLabelStatus
        if (actionLabelStatus != null) {
            actionLabelStatus.applyToTextView(binding.tvActionStatus)
        } else {
            binding.tvActionStatus.hide()
        }

        // The header icon is set up only when icon1 and its image both exist, and is left
        // untouched otherwise. Missing sizes default to 15dp each.
        data.icon1?.let { cta ->
            val onClickText = cta.title?.text ?: ""
            cta.imgUrl?.let { imgUrl ->
                val dimension = 15.dpToPx(itemView.context).toInt()
                binding.titleIcon.layoutParams =
                    (binding.titleIcon.layoutParams as ViewGroup.LayoutParams).apply {
                        width = imgUrl.width?.dpToPx(itemView.context)?.toInt() ?: dimension
                        height = imgUrl.height?.dpToPx(itemView.context)?.toInt() ?: dimension
                    }
                binding.titleIcon.setImageUrl(imgUrl.png)
                binding.titleIcon.setOnClickListener(
                    CtaClickListener(
                        this,
                        cta,
                        onClickText
                    )
                )
                binding.titleIcon.show()
            }
        }

        // Fills in a 24 by 24 size for the action icon where the data gives none, keeping any side
        // that is provided; e.g. width 32 with no height gives 32 by 24.
        val actionIcon = data.actionIconUrl?.let { imgUrl ->
            imgUrl.copy(
                width = imgUrl.width ?: 24,
                height = imgUrl.height ?: 24,
            )
        }

        binding.ivOptionLogo.bind(data.storyData, actionIcon, callback)

        if (data.actionButtonCta2 != null) {
            val ctaPrimary = resolvePrimaryCta(data)
            binding.ivRightArrow.bindImageUrlWithDefaults(ctaPrimary?.imgUrl)
            // Taps go through DebouncedClickListener(500L) to updateData, which toggles selection
            // cards and otherwise just triggers the CTA.
            binding.ivRightArrow.setOnClickListener((object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    updateData(data)
                }
            }))

        } else {
            // Without actionButtonCta2 the arrow only shows actionButtonIcon; any earlier click
            // listener is cleared here.
            val onLeftIconUrl = data.actionButtonIcon
            binding.ivRightArrow.bindImageUrlWithDefaults(onLeftIconUrl)
            binding.ivRightArrow.setOnClickListener(null)
        }

        // With no actionButtonCta3, the second arrow is not reset, so its image and listener stay
        // as they were.
        if (data.actionButtonCta3 != null) {
            binding.ivRightArrow2.bindImageUrlWithDefaults(data.actionButtonCta3.primary?.imgUrl)

            binding.ivRightArrow2.setOnClickListener((object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    listener?.triggerCta(data.actionButtonCta3.primary)
                }
            }))

        }

        binding.root.setOnClickListener(
            DashboardClickListener(
                data = data,
                owner = this,
                kind = 1
            )
        )

    }

    // Toggles the selection and triggers the CTA of the state before the toggle
    internal fun updateData(data: ProfileActionData) {

        // E.g. a selection card with isSelected = false resolves the secondary CTA here. It then
        // flips to true, shows title3Selected and the primary icon, and still sends the secondary
        // CTA.
        val cta = resolvePrimaryCta(data)

        if (data.isSelectionCard == true) {

            val isSelected = data.isSelected
            // Null counts as unselected, so the first tap on a card with no state always makes it
            // selected.
            data.isSelected = isSelected == null || isSelected == false
            val selectedCta = resolvePrimaryCta(data)
            val selectedIconUrl = selectedCta?.imgUrl
            val selectedText = resolveIndText(data)

            selectedText?.applyToTextView(binding.title3)
            binding.ivRightArrow.bindImageUrlWithDefaults(selectedIconUrl)
            listener?.triggerCta(cta)

        } else listener?.triggerCta(cta)
    }
}
