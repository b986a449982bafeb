package app.balloon

import android.view.View

/** An interface for the view click listener interface. */
public fun interface ViewClickListener {

  /**
   * This is a functional interface, so a lambda taking the clicked View can stand in for it.
   */
  public fun onClick(view: View)
}
