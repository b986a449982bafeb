/*
 * Holds only the rebalance repository that the summary fragment uses for its basket request.
 */
package app.rebalancing.summary

import androidx.lifecycle.ViewModel
import app.basket.RebalanceRepository

class RebalancingSuccessViewModel(val repo: RebalanceRepository) : ViewModel()
