/*
 * Lists the form widget kinds, each with a fixed integer code from 100 to 103.
 */
package app.dynamicform.actions

enum class FormWidgetType(val typeInt: Int) {
    TextFormWidget(100),
    MobileFormWidget(101),
    DropDownSelectFormWidget(102),
    DateFormWidget(103);
}
