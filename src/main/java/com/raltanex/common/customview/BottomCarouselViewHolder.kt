/*
 * Renders a bottom banner carousel item. BottomCarouselAdapter inflates item_bottom_carousal,
 * wraps it in a BottomCarouselViewHolder and, on bind, fills its views from a BottomBannerData.
 * The holder looks up its child views into a LottieStatusBinding on first access, and it carries
 * the two click callbacks and an orientation string that the adapter reads back. Bind picks which
 * right-hand slot and which content layout show from the item's cancel CTA and type. Attach and
 * recycle toggle the subtitle's selected state.
 */
package com.raltanex.common.customview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.LottieStatusBinding
import app.ui.bindImageUrl
import app.ui.loadImage as load
import app.home.views.CtaClickListener
import app.home.views.CtaItemClickListener
import app.share.delegate.ViewTypeDelegate
import app.widget2.BottomBannerData
import app.common.view.hide
import app.common.view.show
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class BottomCarouselViewHolder(
    view: View,
    val onItemClick: (Cta) -> Unit,
    val onItemCtaClick: (Int, Cta?) -> Unit,
    val orientation: String?
) : RecyclerView.ViewHolder(view) {
    // Binds the item views lazily; a missing child fails with its resource name.
    val binding = lazy {
        // id always holds the view being looked up next, so when a lookup returns null the message
        // below names the first absent view. The barrier is only checked for presence and is not
        // kept.
        var id = R.id.fullLogo
        val fullLogo = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.fullLogo)
        if (fullLogo != null) {
            id = R.id.logo1
            val logo1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.logo1)
            if (logo1 != null) {
                id = R.id.logo2
                val logo2 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.logo2)
                if (logo2 != null) {
                    id = R.id.rightIcon
                    val rightIcon = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.rightIcon)
                    if (rightIcon != null) {
                        id = R.id.rightLogosBarrier
                        if (ViewBindings.findChildViewById<Barrier>(view, R.id.rightLogosBarrier) != null) {
                            id = R.id.title1
                            val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1)
                            if (title1 != null) {
                                id = R.id.title2
                                val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title2)
                                if (title2 != null) {
                                    id = R.id.titleSubtitleGroup
                                    val group = ViewBindings.findChildViewById<Group>(view, R.id.titleSubtitleGroup)
                                    if (group != null) {
                                        // The root must be a ConstraintLayout or this cast throws
                                        // ClassCastException. It is passed twice because the
                                        // binding takes the root in two slots.
                                        val root = view as ConstraintLayout
                                        return@lazy LottieStatusBinding(
                                            root,
                                            fullLogo,
                                            logo1,
                                            logo2,
                                            rightIcon,
                                            title1,
                                            title2,
                                            group,
                                            root
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Delegate for BottomBannerData rows. The two lambdas are handed to each holder it creates,
     * and its view type is the item layout id itself.
     */
    class BottomCarouselAdapter(
        val onClick: (Cta) -> Unit,
        val onCtaClick: (Int, Cta?) -> Unit
    ) : ViewTypeDelegate<BottomBannerData, RecyclerView.ViewHolder>(
        BottomBannerData::class.java
    ) {

        val label: String? = null

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            BottomCarouselViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_carousal, parent, false),
                onClick,
                onCtaClick,
                label
            )

        override fun getViewType(): Int = R.layout.item_bottom_carousal

        override fun bind(item: BottomBannerData, holder: RecyclerView.ViewHolder) {
            val view = holder as BottomCarouselViewHolder
            // If nothing has read the binding yet, this access runs the lookups in the holder's
            // lazy block.
            val binding = view.binding.value
            // Height depends on orientation. equals with ignoreCase false needs exactly lowercase
            // "vertical" to give WRAP_CONTENT; "Vertical" or a null orientation both compare false
            // and give MATCH_PARENT.
            binding.parentView.updateLayoutParams {
                this.height =
                    if (view.orientation.equals("vertical", false))
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    else
                        ViewGroup.LayoutParams.MATCH_PARENT
            }

            binding.contentContainer.setOnClickListener(CtaClickListener(view, item))

            // Only one of the two right-hand slots is shown. With a cancel CTA primary,
            // lottieFourth loads that CTA's imgUrl and takes the item click listener; without one,
            // lottieThird loads logo2.
            val leftCta = item.cancelCta?.primary

            if (leftCta != null) {
                binding.lottieFourth.load(item.cancelCta?.primary?.imgUrl)
                binding.lottieFourth.setOnClickListener(CtaItemClickListener(view, item))
                binding.lottieFourth.show()
                binding.lottieThird.hide()
            } else {
                binding.lottieThird.load(item.logo2)
                binding.lottieThird.show()
                binding.lottieFourth.hide()
            }

            // Type "image" or "lottie" selects the single full-image layout and hides the title
            // group. Any other type, including null, shows the group with logo1 and both titles.
            if (item.type == "image" || item.type == "lottie") {
                binding.group.hide()
                binding.lottieFirst.bindImageUrl(item.fullImage, view.itemView.context)
            } else {
                binding.group.show()
                binding.lottieSecond.bindImageUrl(item.logo1, view.itemView.context)
                item.title1.applyToTextView(binding.titleText)
                item.title2.applyToTextView(binding.subtitleText)
            }
        }

        /**
         * The callback posted on attach keeps the holder, so it still runs if the holder is
         * recycled within the 1000 ms.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as BottomCarouselViewHolder).binding.value.subtitleText.isSelected = false
        }

        /**
         * The subtitle becomes selected 1000 ms after attach. TextView uses the selected state to
         * run a marquee when its ellipsize is marquee, and onViewRecycled clears it again.
         */
        override fun onViewAttached(holder: RecyclerView.ViewHolder) {
            (holder as BottomCarouselViewHolder).binding.value.subtitleText.postDelayed({
                holder.binding.value.subtitleText.isSelected = true
            }, 1000)
        }

        /**
         * Identity here is full equality, so any changed field makes old and new count as
         * different items. areContentsTheSame uses the same test, so it returns true for every
         * pair this accepts.
         */
        override fun areItemsTheSame(oldItem: BottomBannerData, newItem: BottomBannerData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BottomBannerData,
            newItem: BottomBannerData
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        const val UNSET_INDEX = 0
    }
}
