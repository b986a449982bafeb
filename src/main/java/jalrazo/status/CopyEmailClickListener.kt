/*
 * Handles taps on a step's copy button: after the 500 ms debounce it records an analytics event
 * and copies the support email string resource to the clipboard with a short confirmation message.
 */
package jalrazo.status

import android.view.View
import app.common.format.copyToClipboard
import app.common.view.DebouncedClickListener
import `in`.raltanex.R
import analytics.track

class CopyEmailClickListener(private val holder: StatusAdapter.StatusViewHolder) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        holder.binding.root.context.track("private@mail.example copied - UploadKarvy")
        holder.binding.root.context.copyToClipboard(
            holder.binding.root.context.getString(R.string.cams_support_email),
            "Email copied!"
        )
    }
}
