/*
 * Opens a "from" deep link when the header is tapped. When selectedType is 0 it uses the robo
 * link; when selectedType is 1 it uses the normal link. A flow_id query parameter is added to the
 * link. Any other selectedType, or a null link for the chosen type, makes the tap do nothing.
 */
package stp.ui

import android.view.View
import app.common.format.appendQueryParam
import app.common.view.DebouncedClickListener
import crash.CrashReporter
import feature.mutualfunds.models.stp.HeaderFundData
import feature.mutualfunds.ui.stp.StpFundSelectionFragment

class RoboFromCtaClickListener(private val viewModel: StpFundSelectionFragment, private val headerData: HeaderFundData) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        if (viewModel.selectedType == 0 && headerData.roboFromCta !=null ) {
            // flow_id defaults to "4" and is replaced only when the fragment's flowId is "1" or
            // "5". For example, flowId "5" sends 5, while "2" or null sends 4.
            var flowId:String? = "4"
            try {
                if(viewModel.flowId=="1" || viewModel.flowId=="5" ) {
                    flowId = viewModel.flowId
                }
                if(flowId!=null) viewModel.openDeeplink(headerData.roboFromCta.appendQueryParam("flow_id", flowId))
                else viewModel.openDeeplink(headerData.roboFromCta)
            }
            catch (e:Exception) {
                // If appending the parameter or opening the link throws, no link is opened and the
                // exception text is logged to the crash reporter.
                CrashReporter.getInstance().logException(Exception("Error in appending FlowId query param --- $e"))
            }
        }
        else if (viewModel.selectedType == 1 && headerData.normalFromCta !=null ) {
            var flowId:String? = "4"
            try {
                if(viewModel.flowId=="1" || viewModel.flowId=="5" ) {
                    flowId = viewModel.flowId
                }
                if(flowId!=null) viewModel.openDeeplink(headerData.normalFromCta.appendQueryParam("flow_id", flowId))
                else viewModel.openDeeplink(headerData.normalFromCta)
            }
            catch (e:Exception) {
                CrashReporter.getInstance().logException(Exception("Error in appending FlowId query param --- $e"))
            }
        }
    }

}
