package androidx.profileinstaller

import android.content.Context
import java.util.concurrent.Executor

/**
 * ProfileInstaller (R8 name c_2) as the merged code calls it: b is writeProfile(context, executor,
 * diagnostics, forceWriteProfile); a is EMPTY_DIAGNOSTICS, the callback that ignores every report.
 */
object c_2 {
    @JvmField
    val a: ProfileInstaller.DiagnosticsCallback = object : ProfileInstaller.DiagnosticsCallback {
        override fun onDiagnosticReceived(code: Int, data: Any?) {}

        override fun onResultReceived(code: Int, data: Any?) {}
    }

    @JvmStatic
    fun b(context: Context, executor: Executor, diagnostics: ProfileInstaller.DiagnosticsCallback, forceWriteProfile: Boolean) =
        ProfileInstaller.writeProfile(context, executor, diagnostics, forceWriteProfile)
}
