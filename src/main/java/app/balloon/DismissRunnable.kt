package app.balloon

import com.skydoves.balloon.Balloon

/**
 * Calls dismiss() on the given balloon each time it runs, and keeps that balloon referenced while the
 * runnable is held.
 */
class DismissRunnable(private val balloon: Balloon) : Runnable {

  override fun run() {
    balloon.dismiss()
  }
}
