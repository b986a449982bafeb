/*
 * Renders a selectable group of bubbles from a BubbleSelectionWidgetConfig, either as radio
 * buttons in a flexbox or as items in a RecyclerView. render picks between the two layouts based
 * on the config's orientation. Taps go through onSelectionChanged in the flexbox layout and
 * through onBubbleClicked in the list layout. Both paths keep selectedValue current and end in
 * commitSelection, which copies it into the config's apiValue and notifies viewListener.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.format.numberToDp
import app.actions.WidgetCardStyler
import app.cards.MarginItemDecoration
import app.share.delegate.DelegatingAdapter
import app.widget2.BubbleData
import app.widget2.BubbleSelectionWidgetConfig
import com.google.android.flexbox.JustifyContent
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.bindImageUrl
import app.ui.replaceItemDecorations
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import app.ui.binding.FlexTagsBinding
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding
import `in`.raltanex.R

class BubbleSelectionView(context: Context) :
    FrameLayout(context), WidgetRenderer<BubbleSelectionWidgetConfig> {

    /**
     * Lazily inflated, so the first access in init creates the views before addView runs.
     */
    private val binding by lazy(BubbleSelectionInflater(context))
    private var widgetConfig: BubbleSelectionWidgetConfig? = null
    /**
     * Index of the checked radio button, which is also its view id; -1 means nothing is checked
     * yet, and getOrNull(-1) then finds no bubble to clear.
     */
    private var selectedId: Int = -1
    /**
     * The id string of the chosen bubble, which commitSelection writes to apiValue.
     */
    private var selectedValue: String? = null
    private val adapter by lazy(ItemMapFactory(this))
    var viewListener: WidgetCallbacks? = null

    /**
     * Ignores a null id. It clears the old bubble's data flag and radio button, then sets the new
     * ones. An out-of-range id still replaces selectedId but leaves selectedValue as it was.
     */
    fun onSelectionChanged(id: Int?) {
        id ?: return
        widgetConfig?.bubbleSelectionWidgetData?.bubblesList?.getOrNull(selectedId)?.let { b ->
            b.isSelected = false
            binding.bubbles.findViewById<RadioButton?>(selectedId)?.isChecked = false
        }
        widgetConfig?.bubbleSelectionWidgetData?.bubblesList?.getOrNull(id)?.let { b ->
            b.isSelected = true
            selectedValue = b.id
            binding.bubbles.findViewById<RadioButton?>(id)?.isChecked = true
        }
        selectedId = id
        commitSelection()
    }

    /**
     * Does nothing for a disabled bubble or one whose id already equals selectedValue, so repeated
     * taps do not commit again.
     */
    fun onBubbleClicked(position: Int) {
        val bubble = widgetConfig?.bubbleSelectionWidgetData?.bubblesList?.get(position)
        if (bubble?.isEnabled == false || (selectedValue != null && bubble?.id == selectedValue)) return
        // Builds fresh copies with only the tapped position flagged selected. For example, with
        // three bubbles and position 1 the flags become false, true, false. The copies go only to
        // the adapter; the config's own list is not replaced.
        val updated = mutableListOf<BubbleData>().also { list ->
            widgetConfig?.bubbleSelectionWidgetData?.bubblesList?.forEachIndexed { index, item ->
                list += item.copy(isSelected = index == position).also {
                    if (index == position) selectedValue = it.id
                }
            }
        }
        adapter.setItems(updated, null)
        commitSelection()
    }

    private fun commitSelection() {
        // Runs even when selectedValue is null, so apiValue is cleared in that case.
        widgetConfig?.bubbleSelectionWidgetData?.apiValue = selectedValue
        viewListener?.clearWidgets()
    }

    init {
        addView(binding.root)
        // Starts with an empty flexbox; render fills it only when no orientation is given.
        binding.bubbles.removeAllViews()
    }

    override fun render(widgetConfig: BubbleSelectionWidgetConfig) {
        this.widgetConfig = widgetConfig
        // Applies spacing defaults of 12 and 12 and zero padding on every side before the card
        // style is applied.
        applySpacingDefaults(widgetConfig, 12, 12)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, this)
        widgetConfig.widgetUiData?.cardConfig?.let { WidgetCardStyler.applyCardStyle(it, this, null) }
        this.widgetConfig?.bubbleSelectionWidgetData?.heading.applyToTextView(binding.tvHeading)
        binding.ivIcon.bindImageUrl(this.widgetConfig?.bubbleSelectionWidgetData?.iconRight, context)
        this.widgetConfig?.bubbleSelectionWidgetData?.title1.applyToTextView(binding.tvTitle)
        val orientation = widgetConfig.bubbleSelectionWidgetData?.orientation
        // Without an orientation the bubbles are radio buttons in the flexbox, otherwise a list.
        if (orientation.isNullOrEmpty()) {
            binding.rvBubbles.hide()
            binding.bubbles.show()
            binding.bubbles.removeAllViews()
            this.widgetConfig?.bubbleSelectionWidgetData?.bubblesList?.forEachIndexed { index, bubbleData ->
                val view = (LayoutInflater.from(context)
                    .inflate(R.layout.bubble_selection_radio_item, binding.root, false)
                        as RadioButton).apply {
                    text = bubbleData.title1?.text
                    isChecked = (bubbleData.isSelected == true)
                    setOnClickListener {
                        onSelectionChanged(index)
                    }
                    // Setting id to the list index is what lets findViewById(selectedId) in
                    // onSelectionChanged find this button later.
                    id = index
                    // If several bubbles are marked selected, each one commits in turn and the
                    // last one wins. If none is marked, selectedId and selectedValue keep their
                    // earlier values.
                    if (bubbleData.isSelected == true) {
                        selectedId = index
                        selectedValue = bubbleData.id
                        isChecked = true
                        commitSelection()
                    } else {
                        isChecked = false
                    }
                }
                binding.bubbles.addView(view)
            }
        } else {
            binding.bubbles.hide()
            binding.rvBubbles.show()
            binding.bubbles.removeAllViews()
            binding.rvBubbles.apply {
                // Only the exact string "vertical" gives a vertical list; any other non-empty
                // value gives a horizontal one.
                layoutManager = if (orientation == "vertical") {
                    LinearLayoutManager(context)
                } else {
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                // Missing spacing values default to 0 for top and bottom and 4 for start and end.
                // Each value is passed through numberToDp and truncated to an Int, so a null
                // itemSpacing produces margins of 0, 0, 4 and 4 after conversion.
                replaceItemDecorations(
                    MarginItemDecoration(
                        (widgetConfig.bubbleSelectionWidgetData?.itemSpacing?.top ?: 0)
                            .numberToDp(context).toInt(),
                        (widgetConfig.bubbleSelectionWidgetData?.itemSpacing?.bottom ?: 0)
                            .numberToDp(context).toInt(),
                        (widgetConfig.bubbleSelectionWidgetData?.itemSpacing?.start ?: 4)
                            .numberToDp(context).toInt(),
                        (widgetConfig.bubbleSelectionWidgetData?.itemSpacing?.end ?: 4)
                            .numberToDp(context).toInt(),
                    )
                )
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                adapter = this@BubbleSelectionView.adapter
            }
            // Takes the id of the first bubble marked selected, or null if there is none, before
            // committing.
            selectedValue =
                widgetConfig.bubbleSelectionWidgetData?.bubblesList?.find { it.isSelected == true }?.id
            adapter.setItems(widgetConfig.bubbleSelectionWidgetData?.bubblesList, null)
            commitSelection()
        }
        // Alignment is matched without regard to case, and null or unknown values fall back to
        // FLEX_START. It is set even when the flexbox is hidden.
        binding.bubbles.justifyContent = when (widgetConfig.bubbleSelectionWidgetData?.bubblesAlignment?.lowercase()) {
            "start" -> JustifyContent.FLEX_START
            "center" -> JustifyContent.CENTER
            "end" -> JustifyContent.FLEX_END
            else -> JustifyContent.FLEX_START
        }
    }

    override fun renderWithPayload(widgetConfig: BubbleSelectionWidgetConfig, payload: Any) {
        this.widgetConfig = widgetConfig
        // A payload that is itself a config is rendered in place of widgetConfig, and render then
        // stores it as the current config.
        when (payload) {
            is BubbleSelectionWidgetConfig -> render(payload)
            else -> render(widgetConfig)
        }
    }

}
