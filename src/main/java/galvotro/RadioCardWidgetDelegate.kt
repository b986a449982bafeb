/*
 * Renders FdCardData items as selectable radio cards. bind fills the logo and two titles, builds
 * one column per list entry, and then calls bindState to set the radio and the stroke color. A tap
 * on the card or on its radio button ends in onRadioClicked with the adapter position. The diff
 * keeps display fields apart from selection state, so a selection change arrives through
 * bindWithPayload and reruns only bindState.
 */
package galvotro

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrl
import app.ui.binding.RadioCardItemBinding
import app.widget2.FdCardData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.internal.c_2
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

/**
 * onRadioClicked receives the adapter position of the tapped card, and each holder keeps it.
 */
class RadioCardWidgetDelegate(val onRadioClicked: (position: Int) -> Unit) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(FdCardData::class.java) {

    /**
     * The layout resource id also serves as the view type.
     */
    override fun getViewType(): Int = R.layout.view_fd_radio_card_item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_fd_radio_card_item, parent, false)
        return RadioCardViewHolder(view, onRadioClicked)
    }

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as FdCardData
        holder as RadioCardViewHolder

        val binding = holder.binding
        // Radius is optional and is converted with numberToDp before it is applied.
        data.radius?.let { binding.cardView.radius = it.numberToDp(holder.itemView.context) }

        // New listeners are set on every bind. A card tap reports the position. A radio tap goes
        // through the card's listener via callOnClick.
        binding.cardView.setOnClickListener(CreditCardClickListener(holder))
        binding.selectRadio.setOnClickListener(RadioButtonClickListener(holder))

        binding.iconImage.bindImageUrl(data.logo1, holder.itemView.context)
        data.title1.applyToTextView(binding.titleText)
        data.title2.applyToTextView(binding.descriptionText)

        val list = data.list
        val llInfoItems = binding.contentLayout
        if (list != null) {
            llInfoItems.show()
            // Holders are recycled, so old columns are cleared first; without this, the entries of
            // earlier bindings would pile up.
            llInfoItems.removeAllViews()
            list.forEach { item ->
                var itemAlignment = data.alignment
                val viewRow = LinearLayout(holder.itemView.context).apply {
                    orientation = LinearLayout.VERTICAL
                    // Width 0 with weight 1 gives each column an equal share of the parent's width
                    // when the parent lays out horizontally.
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    // Gravity comes from c_2.j, given Gravity.START and the alignment, or an empty
                    // string when that is null.
                    gravity = c_2.j(Gravity.START, itemAlignment.orEmpty())
                }
                val viewInfoTitle: TextView = AppCompatTextView(holder.itemView.context).apply {
                    gravity = c_2.j(Gravity.START, itemAlignment.orEmpty())
                }
                val viewInfoSubtitle: TextView = AppCompatTextView(holder.itemView.context).apply {
                    gravity = c_2.j(Gravity.START, itemAlignment.orEmpty())
                }
                item.title1.applyToTextView(viewInfoTitle)
                item.title2.applyToTextView(viewInfoSubtitle)
                viewRow.addView(viewInfoTitle)
                viewRow.addView(viewInfoSubtitle)
                // The row has no parent yet, so its rootView is the row itself.
                llInfoItems.addView(viewRow.rootView)
            }
        } else llInfoItems.hide()
        holder.bindState(data)
    }

    /**
     * Compares only display fields and leaves out isSelected and the colors. When only the
     * selection changes, for example isSelected going from false to true, the item counts as the
     * same while its contents differ, so the payload path runs.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as FdCardData
        val new = newItem as FdCardData
        return old.logo1 == new.logo1 && old.title1 == new.title1 && old.title2 == new.title2 &&
            old.list == new.list && old.alignment == new.alignment && old.radius == new.radius
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as FdCardData) == (newItem as FdCardData)

    override fun getChangePayload(oldItem: Any, newItem: Any): Any = newItem as FdCardData

    /**
     * Only the selection state is refreshed here. This is enough because areItemsTheSame has
     * already matched the logo, the titles, the list, the alignment and the radius.
     */
    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val data = item as FdCardData
        holder as RadioCardViewHolder
        if (payload is FdCardData) holder.bindState(payload)
    }

    /**
     * The binding is built by hand from the inflated view rather than through an inflate call.
     */
    class RadioCardViewHolder(view: View, val onFdRadioClicked: (Int) -> Unit) :
        RecyclerView.ViewHolder(view) {

        val binding: RadioCardItemBinding

        init {
            // Every child of the layout is required; a missing one fails with its resource name.
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val llInfoItems = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_info_items)
                ?: missingView(R.id.ll_info_items)
            val logo1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo1)
                ?: missingView(R.id.logo1)
            val radioBtn = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.radio_btn)
                ?: missingView(R.id.radio_btn)
            val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1)
                ?: missingView(R.id.title1)
            val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title2)
                ?: missingView(R.id.title2)
            // The barrier must exist, but it is not kept in the binding.
            ViewBindings.findChildViewById<Barrier>(view, R.id.top_barrier)
                ?: missingView(R.id.top_barrier)
            // The root view must be a MaterialCardView, or the cast throws.
            binding = RadioCardItemBinding(
                view as MaterialCardView,
                llInfoItems,
                logo1,
                radioBtn,
                title1,
                title2,
            )
            // Elevation is fixed at 2, converted with numberToDp.
            binding.cardView.elevation = 2.numberToDp(view.context)
        }

        fun bindState(item: FdCardData) {
            // A null isSelected counts as unselected.
            binding.selectRadio.isChecked = item.isSelected == true

            // The stroke color comes from parseColorOrDefault, which gets a resource color and the
            // item's unselectedColor or selectedColor.
            if (item.isSelected != true) binding.cardView.strokeColor = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_grey_bg), item.unselectedColor)
            else binding.cardView.strokeColor = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_blue), item.selectedColor)
        }
    }
}
