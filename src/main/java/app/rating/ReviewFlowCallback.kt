/*
 * Combines three callback roles in one class, and each role casts the constructor values in its
 * own way. invoke dispatches on site_id_turbo, d sends a success or failure analytics event for
 * the app rating, and then turns a finished task's result into a new task.
 */
package app.rating

import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import i30.b0_2
import i30.d0_2
import app.gms.tasks.m_2
import nc.n_2

class ReviewFlowCallback(
    private val site_id_turbo: Int,
    private val text_simple_action: Any?,
    private val text_action_type: Any?
) : h9.k_2.a_2<Any>, Continuation<Any, Any?>, nc.a_2<Any> {

    override fun invoke(it: Any?) {
        // A value of 0 calls M on the argument; any other value calls g0.
        when (site_id_turbo) {
            0 -> (it as w7.b_2).M()
            else -> (it as w7.b_2).g0()
        }
    }

    override fun d(result: n_2<Any>) {
        // These casts throw ClassCastException if this instance was built for another role.
        val `this` = text_simple_action as FeatureBaseActivity
        val analyticsPrefix = text_action_type as String?
        if (result.f()) {
            AnalyticsHelper.track(
                `this`,
                "Google_App_Rating_Successful",
                arrayOf(Pair("prompt_version", analyticsPrefix ?: "")),
                false
            )
        } else {
            AnalyticsHelper.track(
                `this`,
                "Google_App_Rating_Failure",
                arrayOf(Pair("prompt_version", analyticsPrefix ?: "")),
                false
            )
        }
    }

    override fun then(task: Task<Any>): Any {
       val `this` = text_simple_action as m_2
        val reviewArgs = text_action_type as d0_2?
        val reviewFlow = (task.result as b0_2).e0(reviewArgs, `this`.c)
        // Tasks.forResult wraps the value in an already completed task for the next step of the
        // chain.
        return Tasks.forResult(reviewFlow)
    }
}
