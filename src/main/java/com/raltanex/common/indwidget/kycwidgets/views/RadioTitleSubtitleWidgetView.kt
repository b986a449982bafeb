/*
 * Shows a RadioTitleSubtitleWidgetConfig's radioTitleSubtitleList as a vertical list of selectable
 * rows. It keeps the selection in two places: the isSelected flags of the rows in the adapter, and
 * the ids held in the config's widgetData. render stores the config, runs selectDefaultItem and
 * submits the rows. applySelection, which the RadioWidgetClickHandler built around this view can
 * reach, updates the ids and resubmits rebuilt rows, and getSelectedValue reads the adapter's
 * current list. Both check allowMultiSelect on the stored config, so with no config yet they act
 * as single-select.
 */
package com.raltanex.common.indwidget.kycwidgets.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.cards.MarginItemDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.submitItems
import app.config.WidgetRenderer
import app.widget.delegate.RadioTitleSubtitleAdapter
import app.widget2.RadioTitleSubtitleData
import app.widget2.RadioTitleSubtitleWidgetConfig
import widgets3.RadioWidgetClickHandler

class RadioTitleSubtitleWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr), WidgetRenderer<RadioTitleSubtitleWidgetConfig> {

    var config: RadioTitleSubtitleWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null

    /**
     * One delegate, keyed by its itemClass, draws every row, and its click handler is given this
     * view.
     */
    private val adapter =
        DelegatingAdapter(
            mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>().apply {
                val delegate =
                    RadioTitleSubtitleAdapter(RadioWidgetClickHandler(view = this@RadioTitleSubtitleWidgetView))
                put(delegate.itemClass, delegate)
            }
        )

    init {
        // 16 is converted with numberToDp and given as the decoration's first margin; the other
        // three are 0.
        val margin = numberToDp(16, context).toInt()
        this.addItemDecoration(MarginItemDecoration(margin, 0, 0, 0))
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        isNestedScrollingEnabled = true
        setAdapter(adapter)
    }

    override fun render(widgetConfig: RadioTitleSubtitleWidgetConfig) {
        config = widgetConfig
        // Runs on the config before padding and rows are set, so the list submitted below is read
        // after it.
        widgetConfig.selectDefaultItem()
        val widgetSpacingData = widgetConfig.widgetSpacingData
        // Configured spacing goes through numberToDp. The fallback 16 is converted the same
        // way; the fallback 0 needs no conversion.
        setPadding(
            widgetSpacingData?.left?.let { numberToDp(it, context).toInt() } ?: numberToDp(16, context).toInt(),
            widgetSpacingData?.top?.let { numberToDp(it, context).toInt() } ?: 0,
            widgetSpacingData?.right?.let { numberToDp(it, context).toInt() } ?: numberToDp(16, context).toInt(),
            widgetSpacingData?.bottom?.let { numberToDp(it, context).toInt() } ?: 0,
        )
        adapter.submitItems(
            widgetConfig.widgetData?.radioTitleSubtitleList,
            null
        )
        // Each render starts back at the first row.
        scrollToPosition(0)
    }

    /**
     * config is stored even when payload is of another type, and then no redraw happens. A config
     * payload is rendered, and render then stores that payload as config instead.
     */
    override fun renderWithPayload(
        widgetConfig: RadioTitleSubtitleWidgetConfig,
        payload: Any,
    ) {
        config = widgetConfig
        when (payload) {
            is RadioTitleSubtitleWidgetConfig -> render(payload)

            else -> Unit
        }
    }

    /**
     * Answers only in single-select mode, with the first RadioTitleSubtitleData in the current
     * list whose isSelected is true. It skips other item types and treats a null flag as
     * unselected. In multi-select mode it returns null even when rows are checked.
     */
    fun getSelectedValue(): RadioTitleSubtitleData? =
        if (config?.widgetData?.allowMultiSelect == true) {
            null
        } else {
            adapter.currentList.firstNotNullOfOrNull {
                if (it is RadioTitleSubtitleData) {
                    if (it.isSelected == true) {
                        it
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }

    // Records the toggled item's id and rebuilds the list with the new selection state
    fun applySelection(
        selectedPosition: Int,
        item: RadioTitleSubtitleData,
        isSelected: Boolean,
    ) {
        // Multi-select adds the id on check and removes it from apiValue on uncheck; single-select
        // passes the id to addApiValue whatever isSelected is.
        if (config?.widgetData?.allowMultiSelect == true) {
            if (isSelected) {
                config?.widgetData?.addApiValue(item.id)
            } else {
                config?.widgetData?.apiValue?.remove(item.id)
            }
        } else {
            config?.widgetData?.addApiValue(item.id)
        }
        // Every row is rebuilt as a new RadioTitleSubtitleData that copies the listed fields and
        // sets only isSelected; items of other classes are dropped from the new list.
        val data =
            adapter
                .currentList
                .mapIndexedNotNull { index, widgetData ->
                    if (widgetData is RadioTitleSubtitleData) {
                        if (index == selectedPosition) {
                            RadioTitleSubtitleData(
                                isSelected = isSelected,
                                title1 = widgetData.title1,
                                title2 = widgetData.title2,
                                title3 = widgetData.title3,
                                selectedIcon = widgetData.selectedIcon,
                                unselectedIcon = widgetData.unselectedIcon,
                                id = widgetData.id,
                                isEnabled = widgetData.isEnabled,
                                button1 = widgetData.button1,
                            )
                        } else {
                            // Example: rows A selected, B and C, and a tap on position 2 with
                            // isSelected true. Single-select mode gives A false, B false, C true,
                            // while multi-select mode gives A true, B unchanged, C true.
                            val isRadioSelected =
                                if (config?.widgetData?.allowMultiSelect == true) {
                                    widgetData.isSelected
                                } else {
                                    false
                                }
                            RadioTitleSubtitleData(
                                isSelected = isRadioSelected,
                                title1 = widgetData.title1,
                                title2 = widgetData.title2,
                                title3 = widgetData.title3,
                                selectedIcon = widgetData.selectedIcon,
                                unselectedIcon = widgetData.unselectedIcon,
                                id = widgetData.id,
                                isEnabled = widgetData.isEnabled,
                                button1 = widgetData.button1,
                            )
                        }
                    } else {
                        null
                    }
                }
        viewListener?.clearWidgets()
        // From here currentList holds the rebuilt rows, which is what getSelectedValue later
        // scans.
        adapter.submitItems(
            data,
            null
        )
    }
}
