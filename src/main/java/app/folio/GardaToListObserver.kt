/*
 * Function object that passes each item list it receives to the activity's adapter, cast to
 * GardaToAdapter, through setItems.
 */
package app.folio

import feature.mutualfunds.ui.gardato.GardaToActivity
import feature.mutualfunds.ui.gardato.GardaToAdapter

class GardaToListObserver(val activity: GardaToActivity) :
    Function1<List<Any>, Unit> {
    override fun invoke(items: List<Any>) {
        (activity.adapter as GardaToAdapter).setItems(items)
    }

}
