/*
 * Subtitle entry for fund lists; its type getter always reports 1.
 */
package feature.mutualfunds.ui.explore.detail.model

data class SubTitleModel(var title: String = "") : BaseFundModel() {
    override val type: Int get() {
        return 1
    }
}
