/*
 * Binds a switch card with four titles, a switch (button1) and a CTA button (button2) from
 * CardCtaEnableDisableData. The holder's init looks up every child view once and fails
 * immediately, naming the first missing id. bind is the single entry point: it fills the titles,
 * sets the switch state and CTA, and then enables or dims everything depending on isEditable. The
 * nested delegate inflates the layout and routes both full and payload binds to bind, so every
 * update redraws the whole card.
 */
package galvotro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.creditcard.CardCtaEnableDisableData
import app.share.delegate.ViewTypeDelegate
import app.ui.bindCtaView
import app.ui.binding.SwitchCardBinding
import app.ui.setEnabledWithAlpha
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class CtaEnableDisableViewHolder(view: View, val listener: WidgetCallbacks?) :
    RecyclerView.ViewHolder(view) {

    /**
     * Holds all seven views found in init, so bind never searches the view tree again.
     */
    val binding: SwitchCardBinding

    init {
        // Track the id being looked up so a missing view can be reported by name
        var missingId = R.id.bottom_barrier
        var views: SwitchCardBinding? = null
        // Each lookup first stores its id in missingId, so after the first lookup that fails,
        // missingId still names that view and no later lookups run.
        if (view.findViewById<Barrier>(R.id.bottom_barrier) != null) {
            missingId = R.id.button1
            val button1 = view.findViewById<SwitchMaterial>(R.id.button1)
            if (button1 != null) {
                missingId = R.id.button2
                val button2 = view.findViewById<AppCompatTextView>(R.id.button2)
                if (button2 != null) {
                    missingId = R.id.tv_title1
                    val tvTitle1 = view.findViewById<AppCompatTextView>(R.id.tv_title1)
                    if (tvTitle1 != null) {
                        missingId = R.id.tv_title2
                        val tvTitle2 = view.findViewById<AppCompatTextView>(R.id.tv_title2)
                        if (tvTitle2 != null) {
                            missingId = R.id.tv_title3
                            val tvTitle3 = view.findViewById<AppCompatTextView>(R.id.tv_title3)
                            if (tvTitle3 != null) {
                                missingId = R.id.tv_title4
                                val tvTitle4 = view.findViewById<AppCompatTextView>(R.id.tv_title4)
                                if (tvTitle4 != null) {
                                    // The root view must itself be a MaterialCardView; any other
                                    // root type throws ClassCastException here, even when all the
                                    // children are present.
                                    views = SwitchCardBinding(
                                        view as MaterialCardView,
                                        button1,
                                        button2,
                                        tvTitle1,
                                        tvTitle2,
                                        tvTitle3,
                                        tvTitle4,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_title3 is absent, the chain stops with missingId set to tv_title3,
        // and the message names that resource.
        binding = views ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    fun bind(data: CardCtaEnableDisableData) {
        data.title1.applyToTextView(binding.tvTitle1)
        data.title2.applyToTextView(binding.tvTitle2)
        data.title3.applyToTextView(binding.tvTitle3)
        data.title4.applyToTextView(binding.tvTitle4)
        // A null isEnabled is treated as false, so the switch shows as off.
        val isChecked = data.isEnabled == true
        binding.button1.isChecked = isChecked

        // Paddings and radius are given in dp-based units; the click hands the CTA received by the
        // lambda to the listener, and nothing happens when the listener is null.
        binding.button2.bindCtaView(
            cta = data.button2?.primary,
            radius = 40.numberToDp(itemView.context).toInt(),
            onClick = {
                listener?.let { callback ->
                    callback.triggerCta(it)
                }
            },
            leftPadding = 20.numberToDp(itemView.context).toInt(),
            rightPadding = 8.numberToDp(itemView.context).toInt(),
        )
        // The flag is false only when the primary CTA's disabled is exactly false; a null button2,
        // primary or disabled passes true. Both branches below set button2 again, so this call's
        // result holds only until then.
        setEnabledWithAlpha(
            binding.button2, !(data.button2?.primary?.disabled == false)
        )

        // A null isEditable counts as not editable and takes the dimmed branch.
        if (data.isEditable == true) {
            // Every tap flips the switch back by hand; taps within 500 ms report no CTA, others
            // report button1's primary CTA.
            val button1CtaClick = object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    listener?.let { callback ->
                        callback.triggerCta(data.button1?.primary)
                    }
                }
            }
            // Only the editable branch installs this listener. The else branch leaves any earlier
            // listener in place but disables the switch, and a disabled view receives no clicks.
            binding.button1.setOnClickListener { v ->
                binding.button1.isChecked = !binding.button1.isChecked
                button1CtaClick.onClick(v)
            }
            // Holders are reused, so the editable branch must restore the enabled state and full
            // opacity that an earlier non-editable bind may have lowered.
            setEnabledWithAlpha(binding.button2, true)
            binding.button1.isEnabled = true
            binding.tvTitle1.alpha = 1f
            binding.tvTitle2.alpha = 1f
            binding.tvTitle3.alpha = 1f
            binding.tvTitle4.alpha = 1f
        } else {
            // In the read-only state the switch is disabled and every title is dimmed to 40%
            // opacity.
            binding.button1.isEnabled = false
            setEnabledWithAlpha(binding.button2, false)
            binding.tvTitle1.alpha = 0.4f
            binding.tvTitle2.alpha = 0.4f
            binding.tvTitle3.alpha = 0.4f
            binding.tvTitle4.alpha = 0.4f
        }
    }

    /**
     * The view type is the layout resource id itself, which keeps it distinct from other
     * layout-based delegates.
     */
    class CtaEnableDisableDelegate(val listener: WidgetCallbacks?) :
        ViewTypeDelegate<CardCtaEnableDisableData, RecyclerView.ViewHolder>(CardCtaEnableDisableData::class.java) {

        override fun getViewType() = R.layout.view_card_cta_enable_disable_widget

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val view = inflater.inflate(R.layout.view_card_cta_enable_disable_widget, parent, false)
            return CtaEnableDisableViewHolder(view, listener)
        }

        override fun bind(data: CardCtaEnableDisableData, holder: RecyclerView.ViewHolder) {
            (holder as CtaEnableDisableViewHolder).bind(data)
        }

        override fun bindWithPayload(
            item: CardCtaEnableDisableData,
            holder: RecyclerView.ViewHolder,
            payload: Any
        ) {
            // The payload is ignored and the whole card is rebound from item.
            val holder1 = holder as CtaEnableDisableViewHolder
            holder1.bind(item)
        }

        override fun getChangePayload(oldItem: CardCtaEnableDisableData, newItem: CardCtaEnableDisableData): Any {
            return newItem
        }

        override fun areContentsTheSame(
            oldItem: CardCtaEnableDisableData,
            newItem: CardCtaEnableDisableData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: CardCtaEnableDisableData,
            newItem: CardCtaEnableDisableData
        ): Boolean {
            // Every old item matches every new item, so at each position the diff decides only
            // through areContentsTheSame, which uses data equality.
            return true
        }
    }
}
