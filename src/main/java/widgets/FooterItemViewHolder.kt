/*
 * Renders each Cta as a tappable thumbnail tile in a RecyclerView. CtaDelegate inflates the footer
 * item layout, resolves its child views into a ThumbnailItemBinding and wraps it in a holder;
 * every bind, with or without a payload, goes through bindCta, which stores the Cta and restyles
 * title, background, new-tag badge and image. A click goes to actionHandler as a
 * FooterSectionCtaClick when one is given, otherwise to viewListener.triggerCta.
 */
package widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.action.ActionListener
import app.action.CtaAction
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ThumbnailItemBinding
import app.ui.DrawableFactory
import app.ui.loadImage
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class FooterItemViewHolder(
    private val binding: ThumbnailItemBinding,
    private val actionHandler: ActionListener?,
    private val viewListener: WidgetCallbacks?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Written by bindCta and read by the click listener when clicked; null until the first bind.
     */
    private var cta: Cta? = null

    init {
        // Installed once per holder; since it reads the cta field at click time, a recycled holder
        // reports the item it is currently bound to.
        binding.rootId.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                // actionHandler takes priority; viewListener is used only when actionHandler is
                // null, and with both null a click does nothing.
                if (actionHandler != null) {
                    actionHandler.onAction(CtaAction.FooterSectionCtaClick(cta))
                } else {
                    viewListener?.triggerCta(cta)
                }
            }
        })
    }

    fun bindCta(cta: Cta) {
        this.cta = cta
        cta.title.applyToTextView(binding.title)
        val context = binding.root.context
        // Rebuilt on every bind from cta.bgColor and cta.borderColor, with indcolors_ind_blue and
        // transparent passed as the default colors.
        binding.rootId.background = DrawableFactory.createInsetLayer(
            color = parseColorOrDefault(
                defaultColor = ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                colorStr = cta.bgColor
            ),
            cornerRadius = a_2.a(binding.root, "getContext(...)", 22),
            strokeWidth = a_2.a(binding.root, "getContext(...)", 1).toInt(),
            strokeColor = parseColorOrDefault(
                defaultColor = ContextCompat.getColor(context, R.color.transparent),
                colorStr = cta.borderColor
            ),
            setInset = true
        )
        // A null showNewTag counts as false; the gone branch matters because a recycled holder may
        // still show the badge from its previous item.
        val showNewTag = cta.showNewTag == true
        binding.newTag.run {
            if (showNewTag) {
                show()
                loadImageUrl(cta.newTagUrl?.png)
            } else {
                gone()
            }
        }
        binding.overlayIc.loadImage(cta.imgUrl)
    }

    class CtaDelegate(
        private val actionHandler: ActionListener? = null,
        private val viewListener: WidgetCallbacks? = null,
    ) : ViewTypeDelegate<Cta, FooterItemViewHolder>(Cta::class.java) {

        override fun id(): Int {
            return 1237
        }

        override fun createViewHolder(parent: ViewGroup): FooterItemViewHolder {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches holder views itself. Views are looked up in a fixed order and
            // the first missing id is named in the thrown NullPointerException.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ind_stock_detail_footer_item, parent, false)
            // Tracks the view id being looked up so a missing one can be reported.
            var missingId = R.id.newTag
            val newTag = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.newTag)
            if (newTag != null) {
                missingId = R.id.overlayIc
                val overlayIc = ViewBindings.findChildViewById<ImageView>(view, R.id.overlayIc)
                if (overlayIc != null) {
                    missingId = R.id.rootId
                    val rootId = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rootId)
                    if (rootId != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
                        if (title != null) {
                            // The root must be a ConstraintLayout, or the cast throws
                            // ClassCastException.
                            val binding = ThumbnailItemBinding(view as ConstraintLayout, newTag, overlayIc, rootId, title)
                            return FooterItemViewHolder(
                                binding = binding,
                                actionHandler = actionHandler,
                                viewListener = viewListener,
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun bindViewHolder(
            item: Cta,
            holder: FooterItemViewHolder,
        ) {
            holder.bindCta(item)
        }

        override fun bindItem(
            item: Cta,
            holder: FooterItemViewHolder,
            payload: Any,
        ) {
            // The payload, which getChangePayload sets to the new Cta, is ignored and the holder
            // is fully rebound.
            holder.bindCta(item)
        }

        override fun areItemsTheSame(oldItem: Cta, newItem: Cta): Boolean {
            // Items are matched by title text only: two CTAs with the same text, or both with no
            // title, count as the same item even if other fields differ.
            return oldItem.title?.text == newItem.title?.text
        }

        override fun areContentsTheSame(oldItem: Cta, newItem: Cta): Boolean {
            // Uses Cta.equals, so what counts as a content change depends on that class.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: Cta,
            newItem: Cta,
        ): Any {
            return newItem
        }
    }
}
