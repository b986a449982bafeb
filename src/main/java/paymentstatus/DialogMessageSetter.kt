/*
 * Supplies a fixed message string as dialog content, ignoring the builder it receives.
 */
package paymentstatus

import app.dialogs.CommonDialogBuilder
import kotlin.jvm.internal.Lambda

internal class DialogMessageSetter(private val message: String) : Lambda<String>(1), Function1<CommonDialogBuilder, String> {
    override fun invoke(builder: CommonDialogBuilder): String = message
}
