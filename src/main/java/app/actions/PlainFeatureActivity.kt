/*
 * Feature activity with both the base-feature and rating-prompt flags fixed off.
 */
package app.actions

open class PlainFeatureActivity : FeatureBaseActivity() {

    final override val isBaseFeatureEnabled: Boolean
        get() = false
    final override val isRatingPromptEnabled: Boolean
        get() = false
}
