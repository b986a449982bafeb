package app.common.view

import android.text.TextUtils
import android.widget.TextView

/**
 * Cuts text that runs past the view's maxLines with a trailing "…".
 */
fun TextView.ellipsize() {
    this.ellipsize = TextUtils.TruncateAt.END
}
