/*
 * Wraps a view of one item kind. bind shows the view and passes it the item only when the item's
 * type equals itemType; otherwise it hides the view.
 */
package app.ui.binding5

import android.view.View
import ui.invite.individual.InviteIndividualAccountActivity

abstract class BindableItemView<V, C> where V: View, V: BindableView<C>, C: DynamicFieldItem{

    lateinit var selectedItem:C
    val view:V

    constructor(activity: InviteIndividualAccountActivity) {
        // createView must return a view that is also V, since the result is cast to V.
        view = createView(activity) as V
    }

    constructor(view:V){
        this.view = view
    }

    abstract fun createView(activity: InviteIndividualAccountActivity): View

    fun bind(case: C) {
        val isValidType = itemType == case.type

        when (isValidType) {
            // On a mismatch selectedItem keeps its earlier value. If no item has matched yet,
            // reading it throws.
            false -> view.visibility = View.GONE
            true -> {
                view.visibility = View.VISIBLE
                selectedItem = case
                view.onBind(selectedItem)
            }
        }
    }

    abstract val itemType: Int
}
