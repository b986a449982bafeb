/*
 * Binds a DynamicCard to an inflated row layout and reports taps back through two position
 * callbacks. The constructor wires the click listeners once and can stretch the row to full
 * height. bind then runs for each item and sets every view state explicitly, because rows are
 * recycled and keep whatever the previous item left. When the content text contains the privacy
 * phrase, that phrase becomes a PrivacyPolicySpan, which uses this holder for its context.
 */
package dashboard.card

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.ui.AppUtils2
import app.ui.binding.DynamicCardBinding

import `in`.raltanex.R

class DynamicCardViewHolder(
    private val binding: DynamicCardBinding,
    matchParentHeight: Boolean,
    private val onIconClick: (position: Int) -> Unit,
    private val onCloseClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(
            object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {

                    // bindingAdapterPosition is read at tap time, not at construction, so the
                    // callback gets the row's current index. It can be RecyclerView.NO_POSITION
                    // (-1) while the item is being removed.
                    onIconClick.invoke(bindingAdapterPosition)
                }
            }
        )
        binding.ivDynamicClose.setOnClickListener(
            object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    onCloseClick.invoke(bindingAdapterPosition)
                }
            }
        )

        // The cast assumes the root already has RecyclerView.LayoutParams, so the layout must be
        // inflated against the parent. The params are assigned back so the new height is applied.
        if (matchParentHeight) {
            (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }.also {
                binding.root.layoutParams = it
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    fun bind(data: DynamicCard) {

        val context = itemView.context

        // The drawable resource takes precedence, and the URL loads only when no resource is given
        // and the URL is not blank. For example, (null, "  ") loads nothing, and the view is
        // hidden below.
        val iconTopWithUrl = Pair(data.iconTop, data.iconTopUrl)
        iconTopWithUrl.also { pair ->
            pair.first
                ?.let { binding.ivIconTop.setImageResource(it) }
                ?: pair.second?.takeUnless {
                    it.isBlank()
                }?.also {
                    binding.ivIconTop.loadImageUrl(imgUrl = it)
                }
        }

        binding.ivIconTop.visibility =
            if (iconTopWithUrl.first == null && iconTopWithUrl.second.isNullOrBlank()) View.GONE else View.VISIBLE

        if (data.grayGradientIconTop) {
            binding.ivIconTop.backgroundTintList = ContextCompat.getColorStateList(context, R.color.bg_grey_circular)
            binding.ivIconTop.backgroundTintMode = PorterDuff.Mode.DARKEN
        } else {
            // The tint is cleared explicitly so a recycled row does not keep the gray tint of an
            // earlier card.
            binding.ivIconTop.backgroundTintList = null
        }

        // The text is replaced only when non-null, so a stale title from a recycled row stays in
        // place but is hidden by the visibility line.
        data.title?.let {
            binding.tvTitle.text = it
        }

        binding.tvTitle.visibility =
            if (data.title == null) View.GONE else View.VISIBLE


        data.content?.let {
            binding.tvContent.text = it
        }
        binding.tvContent.visibility =
            if (data.content == null) View.GONE else View.VISIBLE

        data.bottomPanel.title?.let {
            binding.tvPanelTitle.text = it
        }
        binding.tvPanelTitle.visibility =
            if (data.bottomPanel.title == null) View.GONE else View.VISIBLE

        data.bottomPanel.subTitle?.let {
            binding.tvPanelSubtitle.text = it
        }
        binding.tvPanelSubtitle.visibility =
            if (data.bottomPanel.subTitle == null) View.GONE else View.VISIBLE

        // This uses the same precedence as the top icon: the resource first, then a non-empty URL.
        val bottomPanelImage = Pair(data.bottomPanel.image, data.bottomPanel.imageUrl)
        bottomPanelImage.also { pair ->
            pair.first
                ?.let { binding.ivPanel.setImageResource(it) }
                ?: pair.second?.takeUnless {
                    it.isEmpty()
                }?.also {
                    binding.ivPanel.loadImageUrl(imgUrl = data.bottomPanel.imageUrl)
                }
        }

        binding.ivPanel.visibility =
            if (bottomPanelImage.first == null && bottomPanelImage.second.isNullOrBlank()) View.GONE else View.VISIBLE

        // Each colour falls back to a fixed default when null, so recycled rows never keep an
        // earlier card's colour.
        data.bottomPanel.subTitleTextColor?.let {
            binding.tvPanelSubtitle.setTextColor(it)
        } ?: binding.tvPanelSubtitle.setTextColor(
            ContextCompat.getColor(
                context, R.color.bg_white_eighty_percent_alpha
            )
        )

        data.bottomPanel.titleTextColor?.let {
            binding.tvPanelTitle.setTextColor(it)
        } ?: binding.tvPanelTitle.setTextColor(
            ContextCompat.getColor(
                context, R.color.bg_white_eighty_percent_alpha
            )
        )

        // Without a gradient the default blue drawable is set, replacing any gradient from a
        // previous bind.
        data.gradient?.let {
            binding.rootLayout.background = it
        } ?: binding.rootLayout.run {
            background = ContextCompat.getDrawable(context, R.drawable.bg_gradient_blue_vertical)
        }

        data.titleTextColor?.let {
            binding.tvTitle.setTextColor(it)
        } ?: binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                context, android.R.color.white
            )
        )

        data.subTitleTextColor?.let {
            binding.tvContent.setTextColor(it)
        } ?: binding.tvContent.setTextColor(
            ContextCompat.getColor(
                context, R.color.bg_white_eighty_percent_alpha
            )
        )


        // The flag blurs the content text, not the title. The radius scales with text size, so
        // 42px text gives a 14px blur. The software layer is set so the paint's mask filter is
        // drawn.
        if (data.isTitleBlur) {
            val blurRadius: Float = binding.tvContent.textSize / 3
            val filter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            binding.tvContent.paint.maskFilter = filter;
            binding.tvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            binding.tvContent.paint.maskFilter = null
        }

        // This runs after the panel text colours above because a buttonDrawable overrides them
        // with dark text. Otherwise a backgroundTint is applied, and with neither the tint is
        // cleared.
        data.buttonDrawable?.let {
            binding.bottomPanelLayout.background = it
            binding.tvPanelTitle.setTextColor(ContextCompat.getColor(context, android.R.color.background_dark))
            binding.tvPanelSubtitle.setTextColor(ContextCompat.getColor(context, android.R.color.background_dark))
        } ?: data.bottomPanel.backgroundTint?.let {
            binding.bottomPanelLayout.backgroundTintList = AppUtils2.createColorStateList(it)
        } ?: run {
            binding.bottomPanelLayout.backgroundTintList = null
        }


        // The panel is hidden when isbottomPanel is true and shown otherwise.
        binding.bottomPanelLayout.visibility = if (data.isbottomPanel) View.GONE else View.VISIBLE
        binding.ivDynamicClose.visibility = if (data.showCloseButton) View.VISIBLE else View.GONE

        val privacyPolicyText = "Privacy Policy"
        val privacyPolicyIndex =
            binding.tvContent.text.indexOf((privacyPolicyText))

        // LinkMovementMethod lets the ClickableSpan receive taps. The span covers exactly the
        // phrase, so index 10 gives the range 10 to 24 with the end exclusive.
        if (privacyPolicyIndex != -1) {
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableString(binding.tvContent.text.toString())

            spannableString.setSpan(
                PrivacyPolicySpan(this),
                privacyPolicyIndex,
                privacyPolicyIndex + privacyPolicyText.length,
                0,
            )

            binding.tvContent.text = spannableString
        }

        // Start alignment applies to the root, the icon row and the content text together; false
        // centres all three.
        val start = data.gravityStart

        binding.rootLayout.gravity = if (start) Gravity.START else Gravity.CENTER
        binding.iconLayout.gravity = if (start) Gravity.START else Gravity.CENTER
        binding.tvContent.gravity = if (start) Gravity.START else Gravity.CENTER

        // The spacer is toggled with the arrow so no gap remains when the arrow is hidden.
        binding.ivDynamicRightIcon.visibility = if (data.showRightArrow) View.VISIBLE else View.GONE
        binding.spaceIcons.visibility = if (data.showRightArrow) View.VISIBLE else View.GONE

    }

}
