/*
 * A SearchEvent that carries the page configuration for the search screen.
 */
package app.search.state

import com.raltanex.common.model.widget.WidgetPageConfigItem

data class HandlePageConfig(val pageConfig: WidgetPageConfigItem):SearchEvent
