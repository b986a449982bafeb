/*
 * Callback for debounced card clicks; the item is null if nothing was bound yet.
 */
package app.jallelio

import com.raltanex.common.investments.model.ActionCardsItem

interface ActionCardListener {
    fun onActionCardClick(item: ActionCardsItem?)
}
