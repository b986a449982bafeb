/*
 * Holds list state whose value is a list of WidgetConfig entries.
 */
package app.model.list

import base.BaseListState
import app.config.WidgetConfig

class ItemListHolder : BaseListState<List<WidgetConfig>>()
