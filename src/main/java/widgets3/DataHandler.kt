/*
 * A one-argument callback that passes a selected radio item to its dropdown view's applyState,
 * with the view itself as the first argument.
 */
package widgets3

import app.widget2.RadioTitleSubtitleData
import kotlin.jvm.internal.Lambda

class DataHandler(private val owner: DropDownInputView) : Lambda<Unit>(1), Function1<RadioTitleSubtitleData, Unit> {
    override fun invoke(data: RadioTitleSubtitleData) {
        owner.applyState(owner, data)
    }
}
