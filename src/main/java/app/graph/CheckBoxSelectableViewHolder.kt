/*
 * Renders a selectable list row made of a checkbox image and one of two title/subtitle widgets,
 * and hands the item to a callback when any of them is tapped. The nested adapter delegate
 * inflates the row layout, checks that all three child views exist, and builds the holder. bind
 * then draws the row from a CheckBoxSelectableItems. A tap flips the item's selected flag in place
 * before the callback runs, so the callback sees the new value. The tap itself does not redraw the
 * checkbox; that happens on the next bind.
 */
package app.graph

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.action.CheckBoxSelectableItems
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.visible
import app.model2.TitleSubtitleWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.LottieWidgetBinding
import app.ui.bindImageUrlWithDefaults
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetView
import com.raltanex.common.indwidget.supersaverwidgets.views.TitleSubtitleWidgetView
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class CheckBoxSelectableViewHolder(private val viewListener :(CheckBoxSelectableItems)->Unit, private val binding: LottieWidgetBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Last bound item. It is null until bind runs, so taps before then change nothing and call
     * nothing.
     */
    var item : CheckBoxSelectableItems? = null
    init {
        // All three views share the same toggle-then-notify step, each debounced to 500 ms. A null
        // selected stays null after the toggle.
        binding.checkbox.setOnClickListener(
            object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    item?.selected = item?.selected?.not()
                    item?.let { viewListener.invoke(it) }

                }
            }
        )

        binding.genericTitleSubtitleWidget.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                item?.selected = item?.selected?.not()
                item?.let { viewListener.invoke(it) }
            }
        })

        binding.titleSubtitleWidget.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                item?.selected = item?.selected?.not()
                item?.let { viewListener.invoke(it) }
            }
        })
    }

    fun bind(data : CheckBoxSelectableItems){

        item = data
        // Types containing "parent" have three looks: true gives selected, false gives unselected
        // and null gives partial. Other types have two looks, so a null selected shows unselected.
        // Example: type "parent" with selected null shows the partial image.
        val selectedImage = if(data.type.orEmpty().contains("parent")) run {
            when {
                item?.selected == true -> {
                    item?.checkBoxStyle?.selected
                }
                item?.selected == false -> {
                    data?.checkBoxStyle?.unselected
                }
                else -> {
                    data?.checkBoxStyle?.partial
                }
            }
        }
        else{
            if(item?.selected == true)item?.checkBoxStyle?.selected else data?.checkBoxStyle?.unselected
        }
        binding.checkbox.bindImageUrlWithDefaults(selectedImage)
        // Cloning the root's current constraints first means applyTo changes only the checkbox's
        // vertical bias and keeps the rest of the layout as it was.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        // Bias 0 pins the checkbox to the top and 1 to the bottom. Any other or missing gravity
        // centers it at 0.5.
        val biasPercent = when (item?.checkBoxStyle?.gravity) {
            "top" -> 0f
            "bottom" -> 1f
            else -> 0.5f
        }
        constraintSet.setVerticalBias(binding.checkbox.id, biasPercent)
        constraintSet.applyTo(binding.root)

        // With no widget, or one of neither type below, both widget views keep whatever visibility
        // an earlier bind of this recycled holder gave them.
        data?.widget ?: return
        // Exactly one widget view is shown and the other is hidden.
        if(data.widget is GenericTitleSubtitleImageWidgetConfig){
            binding.genericTitleSubtitleWidget.visible()
            binding.genericTitleSubtitleWidget.render(data.widget as GenericTitleSubtitleImageWidgetConfig)
            binding.titleSubtitleWidget.gone()
        }
        else if(data.widget is TitleSubtitleWidgetConfig){
            binding.titleSubtitleWidget.visible()
            binding.titleSubtitleWidget.render(data.widget as  TitleSubtitleWidgetConfig)
            binding.genericTitleSubtitleWidget.gone()
        }
    }

    /**
     * Plugs this row type into the list: it creates holders, binds them and supplies the diff
     * rules.
     */
    class CheckBoxSelectableAdapterDelegate(val viewListener :(CheckBoxSelectableItems)->Unit)
        : ViewTypeDelegate<CheckBoxSelectableItems, RecyclerView.ViewHolder>(CheckBoxSelectableItems::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.check_box_selectable_widget_item, parent, false)
            // Id of the first required child view that could not be found
            var missingId = R.id.checkbox
            // The lookups run in order, and missingId advances only after each one succeeds, so
            // the exception names the first absent child.
            val checkbox: LottieAnimationView? = ViewBindings.findChildViewById(view, R.id.checkbox)
            if (checkbox != null) {
                missingId = R.id.genericTitleSubtitleWidget
                val genericTitleSubtitleWidget: GenericTitleSubtitleImageWidgetView? =
                    ViewBindings.findChildViewById(view, R.id.genericTitleSubtitleWidget)
                if (genericTitleSubtitleWidget != null) {
                    missingId = R.id.titleSubtitleWidget
                    val titleSubtitleWidget: TitleSubtitleWidgetView? = ViewBindings.findChildViewById(view, R.id.titleSubtitleWidget)
                    if (titleSubtitleWidget != null) {
                        val lottie = LottieWidgetBinding(view as ConstraintLayout, checkbox, genericTitleSubtitleWidget, titleSubtitleWidget)
                        return CheckBoxSelectableViewHolder(viewListener, lottie)
                    }
                }
            }
            // Throwing here keeps a layout without these ids from reaching the holder, whose init
            // sets click listeners on all three views.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun getLayoutId(): Int = R.layout.check_box_selectable_widget_item

        /**
         * Two items count as the same row when they are equal.
         */
        override fun areItemsTheSame(item1: CheckBoxSelectableItems, item2: CheckBoxSelectableItems): Boolean {
            return item1 == item2
        }

        /**
         * Returning false marks every matched pair as changed. getChangePayload's new item then
         * reaches bindWithPayload, and the row is rebound.
         */
        override fun areContentsTheSame(item1: CheckBoxSelectableItems, item2: CheckBoxSelectableItems): Boolean {
            return false
        }

        override fun bindViewHolder(model: CheckBoxSelectableItems, holder: RecyclerView.ViewHolder) {
            (holder as CheckBoxSelectableViewHolder).bind(model)
        }

        override fun bindWithPayload(item: CheckBoxSelectableItems, holder: RecyclerView.ViewHolder, payload: Any) {
            val viewHolder = holder as CheckBoxSelectableViewHolder
            when (payload) {
                // The branch compares payload with itself, so it always runs. Only a
                // CheckBoxSelectableItems payload triggers a rebind; any other payload is ignored.
                payload -> {
                    if (payload is CheckBoxSelectableItems) viewHolder.bind(payload)
                }
            }
        }

        override fun getChangePayload(item1: CheckBoxSelectableItems, item2: CheckBoxSelectableItems): Any? {
            return item2
        }
    }

}
