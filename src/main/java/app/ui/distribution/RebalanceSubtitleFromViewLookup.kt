/*
 * Finds the rebalanceCardSubtitleFrom TextView in the holder's item view anew on each access. The
 * cast throws if the view is absent.
 */
package app.ui.distribution

import app.ui.distribution.OverallFundAdapter.RebalanceHolder

import android.view.View
import android.widget.TextView

import `in`.raltanex.R

val RebalanceHolder.rebalanceCardSubtitleFrom: TextView
        get() = itemView.findViewById<View>(R.id.rebalanceCardSubtitleFrom) as TextView
