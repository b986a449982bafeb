/*
 * Contract for being told when an activity resumes, with a nullable activity.
 */
package bridge

import app.actions.FeatureBaseActivity

interface ActivityResumeListener {

    fun onResumed(activity: FeatureBaseActivity?)
}
