/*
 * Receives mobile-field events; the widget passes a null tag for prefix taps.
 */
package app.dynamicform.mobile

interface ValueChangeListener {
    fun onValueChanged(tag: Int?, config: MobileFormConfig)
}
