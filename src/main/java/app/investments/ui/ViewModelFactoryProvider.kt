/*
 * Creates an AutoTrackITRViewmodel from the host application and DraraNoFragment's sourceFlowType,
 * transferId and userFlowType, read when invoke runs; requireActivity throws if the fragment is
 * detached.
 */
package app.investments.ui

import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryProvider(private val f: DraraNoFragment):Lambda<AutoTrackITRViewmodel>(0), Function0<AutoTrackITRViewmodel> {
    override fun invoke(): AutoTrackITRViewmodel {
        return AutoTrackITRViewmodel(f.requireActivity().application, f.sourceFlowType, f.transferId, f.userFlowType)
    }
}
