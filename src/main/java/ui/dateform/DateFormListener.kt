/*
 * Callback for clicks on a date form field, giving its position and config.
 */
package ui.dateform

interface DateFormListener {
    fun onItemClick(position: Int?, formConfig: DateFormConfig)
}
