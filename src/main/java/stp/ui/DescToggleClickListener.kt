/*
 * Toggles the persuasion description image and keeps the radio button checked exactly while the
 * image is shown.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import feature.mutualfunds.ui.stp.StpPersuasionTextImgViewHolder

class DescToggleClickListener (
    private val holder: StpPersuasionTextImgViewHolder,
    ): DebouncedClickListener(500) {


    override fun onDebouncedClick(v: View) {
     // Only GONE counts as hidden, so any other visibility takes the hide branch.
     if (holder.binding.descImage.visibility == View.GONE) {
        holder.binding.descImage.show()
        // The resize is posted so it runs after this handler, once the shown image can have a
        // width.
        holder.binding.descImage.post(PersuasionTextImgResize(holder))
        holder.binding.radioButton.isChecked = true
     }
     else {
        holder.binding.descImage.hide()
        holder.binding.radioButton.isChecked = false
     }
    }

}
