/*
 * Base holder that keeps a reference to a single item view.
 */
package calendar.view

import android.view.View

open class ViewHolder(val view: View)
