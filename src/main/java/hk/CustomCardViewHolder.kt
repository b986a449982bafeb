/*
 * Shows a card widget in a RecyclerView list: title, subtitle, description, images, a colored
 * rounded background and an optional progress bar. The nested adapter delegate inflates the card
 * layout, sizes it from fixed dp values or an aspect ratio, and creates the holder. On each bind
 * it stores the config on the holder and copies the banner data into the views. The holder's click
 * listeners are set once at construction and read that stored config at tap time, so they act on
 * the most recent bind.
 */
package hk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.action.ActionListener
import app.action.CtaAction
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.customCardWidget.model.CustomCardWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import `in`.raltanex.R
import validation.AppUtils
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.toIntOr
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import widgetbindings.CustomCardBinding

class CustomCardViewHolder(
    view: View,
    private val actionHandler: ActionListener?,
    private val listHandler: WidgetCallbacks?
) : RecyclerView.ViewHolder(view) {

    /**
     * Written by onBindViewHolder and null until the first bind. Before then the info taps do
     * nothing and the card tap passes a null CTA.
     */
    var config : CustomCardWidgetConfig? = null
    /**
     * Although lazy, it is first read in init, so the views are looked up when the holder is
     * constructed, and a missing view makes construction fail.
     */
    val binding: CustomCardBinding by lazy {
        // Bind the required child views; id tracks the first one that is missing
        var id = R.id.completionProgressBar
        val completionProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
        if (completionProgressBar != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById<TextView>(view, id)
            if (description != null) {
                id = R.id.image
                val image = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (image != null) {
                    id = R.id.ivInfoIcon
                    val ivInfoIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (ivInfoIcon != null) {
                        // The item layout's root must be a ConstraintLayout; it fills two
                        // constructor slots, the first and the sixth.
                        val root = view as ConstraintLayout
                        id = R.id.subtitle
                        val subtitle = ViewBindings.findChildViewById<TextView>(view, id)
                        if (subtitle != null) {
                            id = R.id.title
                            val title = ViewBindings.findChildViewById<TextView>(view, id)
                            if (title != null) {
                                id = R.id.top_image
                                val topImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                if (topImage != null) {
                                    return@lazy CustomCardBinding(
                                        root, completionProgressBar, description, image, ivInfoIcon,
                                        root, subtitle, title, topImage
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message names the resource of the missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    init {
        // Opens the info bottom sheet only when the banner carries info; otherwise the tap is
        // ignored.
        binding.ivInfoIcon.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                config?.customCardWidgetData?.customBannerData?.info?.let {
                    actionHandler?.onAction(
                        CtaAction.OpenInfoBottomSheet(
                            it
                        )
                    )
                }
            }
        })

        // Works like the info icon but uses descriptionInfo.
        binding.description.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                config?.customCardWidgetData?.customBannerData?.descriptionInfo?.let {
                    actionHandler?.onAction(
                        CtaAction.OpenInfoBottomSheet(
                            it
                        )
                    )
                }
            }
        })

        // Forwards the primary card CTA, which is null when the config or any link in the chain is
        // missing.
        binding.root.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                listHandler?.triggerCta(
                    cta = config?.customCardWidgetData?.customBannerData?.cardCta?.primary
                )
            }
        })
    }

    /**
     * Sizing precedence in onCreateViewHolder: width and height given together win, then
     * aspectRatio, and with neither the layout's own size stays.
     */
    class CustomCardAdapter(
        private val aspectRatio: Double? = null,
        private val widthDp: Int? = null,
        private val heightDp: Int? = null,
        private val actionHandler: ActionListener? = null,
        private val listHandler: WidgetCallbacks? = null
    ) : ViewTypeDelegate<CustomCardWidgetConfig, RecyclerView.ViewHolder>(CustomCardWidgetConfig::class.java) {

        override fun onBindViewHolder(model: CustomCardWidgetConfig, holder: RecyclerView.ViewHolder) {
            val config = model
            // The cast assumes the holder came from this delegate's onCreateViewHolder.
            val vh = holder as CustomCardViewHolder
            vh.config = config
            holder.binding.apply {
                // Nothing below runs when customBannerData is null.
                config.customCardWidgetData?.customBannerData?.let {

                    topImage.bindImageUrl(it.topIcon, holder.itemView.context)
                    ivInfoIcon.bindImageUrl(it.titleInfoIcon, holder.itemView.context)

                    applyToTextView(it.title, title)
                    applyToTextView(
                        it.subtitle?.copy(baseOperand = config.customCardWidgetData?.baseOperand),
                        subtitle
                    )
                    applyToTextView(it.description, description)

                    image.bindImageUrl(it.icon, holder.itemView.context)

                    // The background is rebuilt on every bind. The radius falls back to 12 and the
                    // stroke width to 1 before numberToDp. Fill and stroke colors each come from
                    // parseColorOrDefault, given the blue color resource and the configured value.
                    container.background = DrawableFactory.createInsetLayer(
                        color = parseColorOrDefault(ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.indcolors_ind_blue
                        ), it.bgColor),
                        cornerRadius = (it.radius ?: 12).numberToDp(holder.itemView.context),
                        strokeWidth = (it.strokeSize ?: 1).numberToDp(holder.itemView.context).toInt(),
                        strokeColor = parseColorOrDefault(ContextCompat.getColor(holder.itemView.context, R.color.indcolors_ind_blue), it.strokeColor)
                    )

                    // With progress data the bar is shown and tinted; otherwise the elvis branch
                    // hides it. The inner let yields Unit, so hide runs only when progressData is
                    // null.
                    it.progressData?.let { progressData ->
                        completionProgressBar.show()
                        completionProgressBar.progressTintList = AppUtils.createColorStateList(
                            parseColorOrDefault(ContextCompat.getColor(holder.itemView.context, R.color.indcolors_green), progressData.progressColor)
                        )
                        completionProgressBar.progressBackgroundTintList = AppUtils.createColorStateList(
                            parseColorOrDefault(
                                ContextCompat.getColor(holder.itemView.context, R.color.indcolors_grey_light), progressData.progressBgColor))
                        ((progressData.progressValue ?: 0f) * 100f).toIntOr(0).let {
                            // The value is progressValue times 100, with null read as 0 and
                            // toIntOr falling back to 0, then raised to at least 1. So 0.35 gives
                            // 35, while null or 0 gives 1, and a shown bar never looks empty.
                            this.completionProgressBar.progress = if (it >= 1) it else 1
                        }
                    } ?: completionProgressBar.hide()

                }
            }
        }

        /**
         * Items are matched by id; areContentsTheSame then compares whole configs with equals to
         * tell whether the item changed.
         */
        override fun areItemsTheSame(oldItem: CustomCardWidgetConfig, newItem: CustomCardWidgetConfig): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CustomCardWidgetConfig, newItem: CustomCardWidgetConfig): Boolean =
            oldItem == newItem

        /**
         * Same layout that onCreateViewHolder inflates.
         */
        override fun getLayoutId(): Int = R.layout.layout_custom_card

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_custom_card, parent, false)
            val mWidth = widthDp
            val mHeight = heightDp
            if (mWidth != null && mHeight != null) {
                // Inflating with a parent gives the view layout params, which are changed in place
                // and assigned back.
                val params = v.layoutParams
                // Both values go through numberToDp and then toIntOr with 0 as the fallback.
                params.width = mWidth.numberToDp(parent.context).toIntOr(0)
                params.height = mHeight.numberToDp(parent.context).toIntOr(0)
                v.layoutParams = params
            } else if (aspectRatio != null) {
                // Width is the screen width less 84 converted by numberToDp, and height is that
                // width divided by aspectRatio. With screenWidth 1080 and 84 converted to 252,
                // width is 828, and aspectRatio 2.0 gives height 414. An aspectRatio of 0 makes
                // the height Int.MAX_VALUE.
                val cardMaxWidth = (parent.context.screenWidth() - 84f.numberToDp(parent.context)).toInt()
                val cardMaxHeight = ((1 / aspectRatio) * cardMaxWidth).toInt()
                val params = v.layoutParams
                params.width = cardMaxWidth
                params.height = cardMaxHeight
                v.layoutParams = params
            }
            // The holder gets the handlers passed to the delegate, and its click listeners call
            // them.
            return CustomCardViewHolder(v, actionHandler, listHandler)
        }

    }

}
