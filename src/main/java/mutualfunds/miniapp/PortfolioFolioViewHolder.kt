/*
 * Renders one Folio as a fund card. FolioAdapterDelegate inflates the card layout and creates the
 * holder, which builds its binding by looking up each view by id. On bind, the delegate stores the
 * folio in the item view's tag and then fills in the name, the scheme and joint icons, three
 * label/value columns and the first alert. Clicks go back through the constructor's two callbacks:
 * the alert row reaches folioAlertClicked through FolioAlertClickListener, and the joint image
 * reaches jointIconClicked through a listener set once in init that reads the tag. So the tag must
 * be set by a bind before the joint image is tapped.
 */
package mutualfunds.miniapp

import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.format.loadImageUrl
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.binding5.LayoutFundItemBinding
import com.google.android.flexbox.FlexboxLayout
import de.hdodenhof.circleimageview.CircleImageView
import feature.mutualfunds.models.funddetails.Folio
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.makeGone
import app.common.view.makeVisible
import app.common.view.visible

/**
 * Both callbacks are public properties because two other places call them: FolioAlertClickListener
 * calls folioAlertClicked through the holder, and the init block calls jointIconClicked.
 */
class PortfolioFolioViewHolder(
    view: View,
    val folioAlertClicked: (alert: MFMiniAppPortfolioListResponse.FundAlert?) -> Unit
, val jointIconClicked: (desc : String)-> Unit
) : RecyclerView.ViewHolder(view) {
    // Every view of the layout is required; a missing one fails with its resource name
    private val binding = run {
        val view: View = view
        // findViewById returns null when the inflated view has no such id, so a layout that lacks
        // one fails here, when the holder is created, and not later during a bind.
        val alertBarrier: Barrier = view.findViewById(R.id.alertBarrier) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.alertBarrier)))
        }
        val alertCta: AppCompatTextView = view.findViewById(R.id.alertCta) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.alertCta)))
        }
        val alertCtaParent: LinearLayout = view.findViewById(R.id.alertCtaParent) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.alertCtaParent)))
        }
        val alertIcon: AppCompatImageView = view.findViewById(R.id.alertIcon) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.alertIcon)))
        }
        val alertTv: AppCompatTextView = view.findViewById(R.id.alertTv) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.alertTv)))
        }
        val barrier: Barrier = view.findViewById(R.id.barrier) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.barrier)))
        }
        val endBarrier: Barrier = view.findViewById(R.id.endBarrier) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.endBarrier)))
        }
        val guide1: Guideline = view.findViewById(R.id.guide1) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.guide1)))
        }
        val guide2: Guideline = view.findViewById(R.id.guide2) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.guide2)))
        }
        val icon: CircleImageView = view.findViewById(R.id.icon) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.icon)))
        }
        val insightChips: FlexboxLayout = view.findViewById(R.id.insightChips) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.insightChips)))
        }
        val jointImage: AppCompatImageView = view.findViewById(R.id.jointImage) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.jointImage)))
        }
        val linearLayout5: LinearLayout = view.findViewById(R.id.llThree) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.llThree)))
        }
        // The root is cast, not looked up, so the layout's top view must be a CardView or this
        // line throws ClassCastException.
        val root: CardView = view as CardView
        val subTitleIcon: ImageView = view.findViewById(R.id.subTitleIcon) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.subTitleIcon)))
        }
        val subtitle1: TextView = view.findViewById(R.id.subtitle1) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.subtitle1)))
        }
        val subtitle2: TextView = view.findViewById(R.id.subtitle2) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.subtitle2)))
        }
        val subtitle3: TextView = view.findViewById(R.id.subtitle3) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.subtitle3)))
        }
        val subtitle3Two: TextView = view.findViewById(R.id.subtitle3Two) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.subtitle3Two)))
        }
        val title1: TextView = view.findViewById(R.id.title1) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.title1)))
        }
        val title2: TextView = view.findViewById(R.id.title2) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.title2)))
        }
        val title3: TextView = view.findViewById(R.id.title3) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.title3)))
        }
        val titleHeading: AppCompatTextView = view.findViewById(R.id.titleHeading) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.titleHeading)))
        }
        val titleIcon: ImageView = view.findViewById(R.id.titleIcon) ?: run {
            val mres: Resources = view.getResources()
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(mres.getResourceName(R.id.titleIcon)))
        }
        // The arguments are positional, so their order has to match the LayoutFundItemBinding
        // constructor.
        LayoutFundItemBinding(root, alertCta, alertCtaParent, alertIcon, alertTv, icon, jointImage, subtitle1, subtitle2, subtitle3, subtitle3Two,
            title1, title2, title3, titleHeading)
    }
    /**
     * Registered with Folio::class.java as its item class; the casts in its overrides depend on
     * only Folio items reaching it and would throw ClassCastException on any other type.
     */
    class FolioAdapterDelegate(
        private val folioAlertClicked: (fundAlert: MFMiniAppPortfolioListResponse.FundAlert?) -> Unit,
        private val jointIconClicked: (desc : String)-> Unit
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(Folio::class.java) {

        /**
         * Inflating with attachToRoot false leaves it to the RecyclerView to add the view; the new
         * holder builds its binding and its joint-image listener in its constructor.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.layout_fund_item,
                        parent, false
                    )
            return PortfolioFolioViewHolder(
                view, folioAlertClicked,jointIconClicked
            )
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val folio = item as Folio
            val viewHolder = holder as PortfolioFolioViewHolder
            // The tag is the only link between the joint-image listener, which is set once in
            // init, and the folio currently bound; without it, the cast in that listener would
            // throw on the first tap.
            viewHolder.itemView.tag = folio

            bindFolioItem(viewHolder, folio)

        }

        private fun bindFolioItem(
            viewHolder: PortfolioFolioViewHolder,
            folio: Folio
        ) {
            // Each optional view has its visibility set in both branches, so a recycled holder
            // does not keep the previous folio's shown or hidden state.
            viewHolder.binding.run {
                titleHeading.text = folio.name
                // The joint image shows whenever png is non-null, even if it is empty, and only a
                // null jointIcon or png hides it; for example, a jointIcon with png = null leaves
                // it gone.
                folio.jointIcon?.png?.let {
                    jointImage.visible()
                    jointImage.loadImageUrl(folio.jointIcon?.png)
                }?:run{
                    jointImage.gone()
                }
                // The scheme icon follows the same rule: a non-null schemeImage.png makes it
                // visible and loads that URL.
                folio.schemeImage?.png?.let {
                    icon.visible()
                    icon.loadImageUrl(folio.schemeImage?.png)
                }?:run{
                    icon.gone()
                }
                // Only the middle column is centred, and its gravity is set again on every bind
                // instead of being left to the layout.
                title2.gravity = Gravity.CENTER
                subtitle2.gravity = Gravity.CENTER
                // Each column puts a label over a value: title1/subtitle1 on the left,
                // title2/subtitle2 in the middle, title3/subtitle3 on the right.
                title1.text = folio.leftLabel
                title2.text = folio.middleLabel
                title3.text = folio.rightLabel
                subtitle2.text = folio.middleLabelValue
                subtitle1.text = folio.leftLabelValue
                subtitle3.text = folio.rightLabelValue
                // subtitle3Two is hidden on every bind, so this card never shows a second
                // right-hand value.
                subtitle3Two.makeGone()
                // run, not ?.run, so the block also runs when there is no alert, with this as
                // null; a null or empty alert list gives null through getOrNull(0), and the text
                // fields are still reassigned.
                folio.alert?.getOrNull(0).run {
                    alertIcon.loadImageUrl(this?.image?.png)
                    alertTv.text = this?.title
                    // When the cta or its ctaText is missing, the button text becomes empty
                    // instead of keeping the previous folio's text.
                    alertCta.text = this?.cta?.ctaText ?: ""
                    alertCta.makeVisible()
                    // A new listener replaces the one set by the previous bind; it reads
                    // folio.alert again at click time and forwards that list's first entry.
                    alertCtaParent.setOnClickListener(
                        FolioAlertClickListener(
                            holder = viewHolder,
                            folio = folio
                        )
                    )
                    // The whole alert row depends only on the title: a null or empty title hides
                    // it even when a CTA exists, so alertCta's visibility, set above, only matters
                    // while the row is shown.
                    if (this?.title.isNullOrEmpty()){
                        alertCtaParent.makeGone()
                    }else{
                        alertCtaParent.visible()
                    }
                }
            }
        }

        override fun getViewTypeId(): Int {
            return 450
        }

        /**
         * Both checks compare with ==, so for any pair of folios they always agree.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as Folio
            val new = newItem as Folio
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as Folio
            val new = newItem as Folio
            return old == new
        }
    }
    /**
     * The listener is attached once per holder, not once per bind, so it has to find the bound
     * folio through itemView.tag at click time instead of capturing one.
     */
    init {
        // It is built with 500L, the same value FolioAlertClickListener passes to
        // DebouncedClickListener.
        binding.jointImage.setOnClickListener(object : DebouncedClickListener(500L){
            override fun onDebouncedClick(v: View) {
                // This cast throws if the image is tapped before onBindViewHolder has stored a
                // Folio in the tag.
                val folio = itemView.tag as Folio
                // A folio without a jointDescription ignores the tap, even while its joint image
                // is showing.
                folio.jointDescription?.let {
                    jointIconClicked(it)
                }
            }

        })
    }
}
