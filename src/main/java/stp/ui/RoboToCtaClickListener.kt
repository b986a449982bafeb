/*
 * Opens a "to" deep link when the header is tapped. Robo mode (selectedType 0) uses roboToCta and
 * normal mode (selectedType 1) uses normalToCta. A flow_id parameter is added in both cases, and
 * any other type or a null link does nothing.
 */
package stp.ui

import android.view.View
import app.common.format.appendQueryParam
import app.common.view.DebouncedClickListener
import crash.CrashReporter
import feature.mutualfunds.models.stp.HeaderFundData
import feature.mutualfunds.ui.stp.StpFundSelectionFragment

class RoboToCtaClickListener(private val viewModel: StpFundSelectionFragment, private val headerData: HeaderFundData) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        if (viewModel.selectedType == 0 && headerData.roboToCta !=null ) {
            // Only flowId "1" or "5" is forwarded as flow_id; every other value, including null,
            // sends "4".
            var flowId:String? = "4"
            try {
                if(viewModel.flowId=="1" || viewModel.flowId=="5" ) {
                    flowId = viewModel.flowId
                }
                if(flowId!=null) viewModel.openDeeplink(headerData.roboToCta.appendQueryParam("flow_id", flowId))
                else viewModel.openDeeplink(headerData.roboToCta)
            }
            catch (e:Exception) {
                // An exception while building or opening the link is wrapped, sent to the crash
                // reporter and swallowed, so no navigation happens.
                CrashReporter.getInstance().logException(Exception("Error in appending FlowId query param --- $e"))
            }

        }
        else if (viewModel.selectedType == 1 && headerData.normalToCta!=null) {
            // Normal-mode branch, using the same flow_id choice as robo mode.
            var flowId:String? = "4"
            try {
                if(viewModel.flowId=="1" || viewModel.flowId=="5" ) {
                    flowId = viewModel.flowId
                }
                if(flowId!=null) viewModel.openDeeplink(headerData.normalToCta.appendQueryParam("flow_id", flowId))
                else viewModel.openDeeplink(headerData.normalToCta)
            }
            catch (e:Exception) {
                CrashReporter.getInstance().logException(Exception("Error in appending FlowId query param --- $e"))
            }
        }
    }

}
