package feature.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import app.common.view.DebouncedClickListener

/** Runs action on a tap; taps within 500 ms of the last one are dropped. */
fun View.onClick(action: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) = action()
    })
}

/** Opens target from activity with the given Parcelable extras, then runs afterStart (e.g. finish). */
fun intentTo(
    activity: Activity,
    target: Class<out Activity>,
    vararg extras: Pair<String, Parcelable?>,
    afterStart: () -> Unit
) {
    val intent = Intent(activity, target)
    extras.forEach { (key, value) -> intent.putExtra(key, value) }
    activity.startActivity(intent)
    afterStart()
}
