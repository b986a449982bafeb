/*
 * Activity screen state, whose only variant holds the fetched activity data.
 */
package rewards.viewmodel

import feature.rewards.model.MyActivityData

sealed class MyActivityState {
    data class MyActivityList(val data: MyActivityData) : MyActivityState()
}
