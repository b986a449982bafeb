/*
 * The view side of BindableItemView, which receives each matching item.
 */
package app.ui.binding5

interface BindableView<C> where C: DynamicFieldItem  {
    fun onBind(item:C)
}
