/*
 * Starts an activity for a deep link. It picks intent flags from the launch mode and
 * NavigationState, adds the route-directly flag and the URL as extras, and can suppress the
 * transition animation.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

internal class Navigator {

    fun launchActivity(activity: Activity,deepLinkUrl: String?, cls: Class<*>,launchMode: NavigationLaunchMode?){
        val intent = Intent(activity, cls)
        when(launchMode){
            NavigationLaunchMode.ROOT_TASK ->{
                // The two flags are distinct bits, so adding them equals OR-ing them: the target
                // starts a fresh task with the old one cleared.
                intent.flags = FLAG_ACTIVITY_CLEAR_TASK + FLAG_ACTIVITY_NEW_TASK
            }
            NavigationLaunchMode.SINGLE_TOP->{
                intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP)
            }
            NavigationLaunchMode.NEW_TASK->{
                val baseUrl = NavigationState.baseUrl
                // NEW_TASK clears the task only while isHomeLaunched is null or false; once it is
                // true, the intent keeps default flags.
                if (NavigationState.isHomeLaunched != true) {
                    intent.flags = FLAG_ACTIVITY_CLEAR_TASK + FLAG_ACTIVITY_NEW_TASK
                }
            }
            else->null
        }
        val baseUrl = NavigationState.baseUrl
        intent.putExtra("is_route_directly",NavigationState.routeDirectly)
        intent.putExtra("deeplink_url",deepLinkUrl)
        activity.startActivity(intent)
        if(NavigationState.overrideTransition){
            // Zero for both resources disables the enter and exit animations.
            activity.overridePendingTransition(0,0)
        }
    }
}
