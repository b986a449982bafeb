/*
 * Hides the select-statement error whenever the statement radio group's checked item changes, so
 * the error a submit without a choice showed goes away.
 */
package stocks.upload.docs

import android.widget.RadioGroup
import app.common.view.hide
import feature.stocks.ui.add.uploaddocs.AddStocksUploadDocsActivity

class StatementTypeCheckedListener(
    private val activity: AddStocksUploadDocsActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.binding.selectStatementErrorTv.hide()
    }
}
