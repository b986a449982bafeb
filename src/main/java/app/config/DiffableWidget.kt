/*
 * Declares a widget config that can compute a payload diff against a newer config.
 */
package app.config

abstract class DiffableWidget<in C> : WidgetConfig() where C : WidgetConfig {

    abstract fun getWidgetConfigDiff(newConfig: C?): WidgetConfigPayloadDiff<*>?
}
