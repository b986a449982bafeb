/*
 * Callback for a list-item click that receives the clicked view and its adapter position.
 */
package app.listener

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
