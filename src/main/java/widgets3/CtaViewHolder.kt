/*
 * Shows a Cta as a tappable tile in a RecyclerView list. CtaAdapterDelegate inflates the holder's
 * layout. On bind, it stores the Cta in the holder, fills in the text and image, and builds a
 * rounded inset background from the Cta's colours. The holder's debounced root click reads that
 * stored Cta and forwards it to WidgetCallbacks.defaultTriggerCta only for the two amount types
 * that carry a params "value".
 */
package widgets3

import app.share.delegate.ViewTypeDelegate
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.ui.DrawableFactory
import app.ui.binding.CtaBinding
import app.ui.bindImageUrlWithDefaults
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class CtaViewHolder(
    view: View,
    val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(view) {

    val binding: CtaBinding
    var cta: Cta? = null

    init {
        // Views are looked up by hand, and a missing img or text child throws NullPointerException
        // naming the resource, so the layout must contain both ids.
        binding = CtaBinding(
            view as ConstraintLayout,
            ViewBindings.findChildViewById(view, R.id.img) as LottieAnimationView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.img)}"),
            view,
            ViewBindings.findChildViewById(view, R.id.text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.text)}")
        )
        // The listener is set once per holder and reads the mutable cta field at click time, so a
        // recycled holder acts on whichever Cta was bound last.
        binding.root.setOnClickListener(object : DebouncedClickListener(100L) {
            override fun onDebouncedClick(v: View) {
                val currentCta = cta
                // Other types, a tap before any bind, or a null listener do nothing.
                if (currentCta != null && (currentCta.type == "stockAddValueToSelectedAmount" || currentCta.type == "pickValueAsSelectedAmount")) {
                    val params = currentCta.data?.params
                    if (params != null && params["value"] != null) {
                        val callbacks = listener
                        if (callbacks != null) {
                            callbacks.defaultTriggerCta(currentCta)
                        }
                    }
                }
            }
        })
    }

    /**
     * Binds [Cta] items to [CtaViewHolder]s; holds [listener] for the created holders.
     */
    class CtaAdapterDelegate(
        val listener: WidgetCallbacks?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(Cta::class.java) {

        override fun getViewType(): Int = 24432

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return CtaViewHolder(
                androidx.lifecycle.v0.e(parent, R.layout.stock_add_money_actions, parent, false, "inflate(...)"),
                listener
            )
        }

        /**
         * Both identity and content use Cta equality, so any changed field makes the items count
         * as different rather than as the same item with new content.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Cta) == (newItem as Cta)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Cta) == (newItem as Cta)

        override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
            val cta = item as Cta
            val holder = viewHolder as CtaViewHolder
            holder.cta = cta

            cta.title.applyToTextView(holder.binding.text)

            bindImageUrlWithDefaults(holder.binding.img, cta.imgUrl)

            // 0 is passed as the default colour for bgColor.
            val bgColor = parseColorOrDefault(0, cta.bgColor)
            val radius = com.google.android.gms.internal.firebase_auth_api.a_2.a(holder.binding.root, "getContext(...)", 22)
            // A null or empty borderColor gives a null stroke colour instead of a parsed default.
            val strokeColor = if (!cta.borderColor.isNullOrEmpty()) {
                parseColorOrDefault(0, cta.borderColor)
            } else {
                null
            }

            DrawableFactory.createInsetLayer(
                bgColor,
                radius,
                0,
                2,
                strokeColor,
                false,
                false
            ).also { holder.binding.background.background = it }
        }
    }
}
