/*
 * On a folio row, puts its folio ID into the activity's own intent as key_existing_folio_id,
 * returns it as RESULT_OK and finishes; other items do nothing.
 */
package feature.mutualfunds.ui.gardato

import android.app.Activity

class FolioClickedFunction(
    private val activity: GardaToActivity
) : (GardaToItem) -> Unit {
    override fun invoke(item: GardaToItem) {
        when (item) {
            is GardaToItem.DataItem -> {
                val data = activity.intent.apply {
                    putExtra("key_existing_folio_id", item.fund.folioId)
                }
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }

            else -> {}
        }
    }
}
