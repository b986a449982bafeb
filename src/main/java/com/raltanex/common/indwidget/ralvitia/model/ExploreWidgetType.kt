/*
 * Contract giving each explore model a string view type used to identify it.
 */
package com.raltanex.common.indwidget.ralvitia.model

interface ExploreWidgetType {
    val viewType: String
}
