/*
 * Binds one TimelineListData into a timeline row. The init block looks up each required child by
 * id, throwing NullPointerException with the resource name when one is missing, and stores the
 * children in a DetailCardItemBinding. bind then sets the top padding, three text lines with a
 * bordered box around the third, four images, the optional detail card, and a root click that
 * fires the primary CTA of button1. bind sets or hides each part on every call, so the same method
 * serves full binds and payload binds of recycled rows.
 */
package app.widget.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetCardStyler
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.payments.widgets.DetailCardChildBinder
import app.payments.widgets.DetailCardCtaListener
import app.ui.DrawableFactory
import app.ui.binding.DetailCardItemBinding
import app.ui.bindAndToggleVisibility
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOr
import app.widget2.TimelineListData
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.indwidget.paymentsWidgets.view.DetailCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class TitleSubtitleTimelineViewHolder(
    view: View,
    private val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(view) {

    /**
     * Assigned once in init; bind reaches the row's views through it.
     */
    private val binding: DetailCardItemBinding

    init {
        // The barrier is only checked for presence and is not kept in the binding.
        view.findViewById<Barrier>(R.id.barrier)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.barrier)}")
        val detailCard = view.findViewById<DetailCardView>(R.id.detail_card)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.detail_card)}")
        val startIcon = view.findViewById<AppCompatImageView>(R.id.iv_logo1)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.iv_logo1)}")
        val endIcon = view.findViewById<AppCompatImageView>(R.id.iv_logo2)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.iv_logo2)}")
        val arrowIcon = view.findViewById<AppCompatImageView>(R.id.iv_logo3)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.iv_logo3)}")
        val animation = view.findViewById<LottieAnimationView>(R.id.iv_logo4)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.iv_logo4)}")
        val badgeIcon = view.findViewById<AppCompatImageView>(R.id.iv_title3)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.iv_title3)}")
        val contentLayout = view.findViewById<LinearLayout>(R.id.ll_title3)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.ll_title3)}")
        val frame = view.findViewById<FrameLayout>(R.id.title3_parent)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.title3_parent)}")
        val titleText = view.findViewById<AppCompatTextView>(R.id.tv_title1)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.tv_title1)}")
        val subtitleText = view.findViewById<AppCompatTextView>(R.id.tv_title2)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.tv_title2)}")
        val valueText = view.findViewById<AppCompatTextView>(R.id.tv_title3)
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.tv_title3)}")
        // The row's root must be a ConstraintLayout or this cast throws; the arguments are passed
        // in the order of the binding constructor.
        binding = DetailCardItemBinding(
            view as ConstraintLayout,
            detailCard,
            startIcon,
            endIcon,
            arrowIcon,
            animation,
            badgeIcon,
            contentLayout,
            frame,
            titleText,
            subtitleText,
            valueText
        )
    }

    fun bind(data: TimelineListData) {
        // marginTop is applied as top padding on the root after numberToDp conversion. A null
        // value gives 0, so a recycled row drops any earlier offset.
        binding.root.setPadding(0,data.marginTop?.let { numberToDp(it, itemView.context).toInt() } ?: 0,0,0)
        data.title1.applyToTextView(binding.titleText)
        data.title2.applyToTextView(binding.subtitleText, false, true)

        // A missing title3 or bgColor falls back to color 0.
        val bgColor = parseColorOrDefault(0, data.title3?.bgColor)

        // The radius defaults to 12 before conversion.
        val radius = numberToDp(data.title3?.radius ?: 12, itemView.context)

        // The width is 0 when title3 is null or its borderColor is null or empty. Otherwise
        // strokeSize is converted with toIntOr(2), or 2 is used when strokeSize is null. Example:
        // title3 null gives 0, and a non-empty borderColor with a null strokeSize gives 2.
        val borderWidth = if (data.title3?.borderColor?.isNullOrEmpty() != false) 0
        else {
            data.title3?.strokeSize?.let { numberToDp(it, itemView.context).toIntOr(2) } ?: 2
        }

        // Stays null in exactly the cases where the width above is 0.
        val borderColor = if (data.title3?.borderColor?.isNullOrEmpty() == false) {
                parseColorOrDefault(0,data.title3?.borderColor)
            } else {
              null
            }

        val layerDrawable =  DrawableFactory.createInsetLayer(
            colorBg = bgColor,
            bgRadius = radius,
            fillColor = 0,
            strokeWidth = borderWidth,
            strokeColor = borderColor
        )
        binding.contentLayout.background = layerDrawable
        // The text is applied even when the box is hidden below; the frame shows only when title3
        // exists and isValid returns true.
        data.title3.applyToTextView(binding.valueText)
        binding.badgeIcon.bindImageUrlWithDefaults(data.title3Icon)
        if(data.title3?.isValid() == true) ViewUtils.show(binding.frame) else ViewUtils.hide(binding.frame)

        binding.startIcon.bindImageUrl(data.logo1, itemView.context)
        binding.endIcon.bindImageUrl(data.logo2, itemView.context)
        binding.arrowIcon.bindImageUrl(data.logo3, itemView.context)
        // logo4Width defaults to 2 before conversion; the params are reassigned so the new width
        // takes effect.
        binding.animation.apply {
            binding.animation.bindImageUrl(data.logo4, itemView.context)
            val layoutParams = this.layoutParams as ViewGroup.LayoutParams
            layoutParams.apply {
                width = numberToDp(data.logo4Width ?: 2, itemView.context).toInt()
            }
            this.layoutParams = layoutParams
        }

        // Both branches set the card's visibility, so a recycled row never keeps the card from an
        // earlier item.
        data.detailCard?.let {
            with(binding.detailCard) {
                setViewListener(listener)
                // In this lambda, data is the card config and shadows the data parameter of bind;
                // the same holds in the child config block below.
                it.cardConfig?.let { data ->
                        WidgetCardStyler.applyMaterialCardStyle(
                            cardConfig = data,
                            cardView = this,
                            defaultBgColor = null
                        )
                }
                it.childCardConfig?.let { data ->
                    WidgetCardStyler.applyMaterialCardStyle(
                        cardConfig = data,
                        cardView = binding.childCard,
                        defaultBgColor = null
                    )
                }
                // The footer CTA comes from welneZo, and its clicks are routed through a
                // DetailCardCtaListener built on this card.
                binding.footerCta.bindCtaView(
                    it.welneZo,
                    null,
                    DetailCardCtaListener(this)
                )
                // Binds childCardData into the child card with a DetailCardChildBinder built on
                // this card.
                binding.childCard.bindAndToggleVisibility(
                    it.childCardData,
                    DetailCardChildBinder(this)
                )
                ViewUtils.show(this)
            }
        } ?: ViewUtils.hide(binding.detailCard)

        // A new listener is set on each bind and captures this data, so clicks always use the
        // latest item. With a null listener the call is skipped; with a null button1 it receives
        // null.
        binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                listener?.defaultTriggerCta(data.button1?.primary)
            }
        })
    }
}
