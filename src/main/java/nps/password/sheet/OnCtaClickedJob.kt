/*
 * Runs as a coroutine block for the sheet's submit action. It reads both password fields, shows
 * each info icon and hint block from the step's password data, and registers a one-shot back
 * callback. It then requires text in each enabled field, setting an error on the first empty one
 * and returning. Otherwise it launches SavePasswordJob in the view model's scope.
 */
package nps.password.sheet

import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import feature.aif.model.other.DorraVanStep
import feature.aif.model.other.PasswordData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnCtaClickedJob(private val sheet: NpsPasswordSheet) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val karvyPassword: String = sheet.binding!!.editFirst.text.toString()
        val nsdlPassword: String = sheet.binding!!.editSecond.text.toString()
        var infoIcon: View = sheet.binding!!.ivInfoNsdl
        var step: DorraVanStep? = sheet.passwordDataLazy
        var passMap: PasswordData? = step?.passMap
        // A null step, map or hint counts as empty, so the icon is hidden.
        infoIcon.visibility = if(!passMap?.nsdl?.hint.isNullOrEmpty()) View.VISIBLE else View.GONE
        infoIcon = sheet.binding!!.ivInfoKarvy
        step = sheet.passwordDataLazy
        passMap = step?.passMap
        infoIcon.visibility = if(!passMap?.karvy?.hint.isNullOrEmpty()) View.VISIBLE else View.GONE
        val firstHintText = sheet.binding!!.firstInfoBlock.text
        step = sheet.passwordDataLazy
        passMap = step?.passMap
        firstHintText.text = passMap?.karvy?.hint
        val secondHintText = sheet.binding!!.secondInfoBlock.text
        step = sheet.passwordDataLazy
        passMap = step?.passMap
        secondHintText.text = passMap?.nsdl?.hint
        val backPressedDispatcher: OnBackPressedDispatcher = sheet.requireActivity().onBackPressedDispatcher
        // Back press hides the open hint panel instead of leaving the screen
        backPressedDispatcher.addCallback(sheet.viewLifecycleOwner) {
            val infoRoot: View = sheet.binding!!.firstInfoBlock.root
            if(infoRoot.visibility == View.VISIBLE) {
                sheet.binding!!.firstInfoBlock.root.visibility = View.GONE
                remove()
            } else {
                // It is removed before re-dispatching; otherwise the dispatcher would call this
                // same callback again.
                remove()
                backPressedDispatcher.onBackPressed()
            }
        }
        // Only the first empty enabled field gets an error, and returning here skips the second
        // check and the save.
        if((sheet.isKarvyEnabled && karvyPassword.length == 0)) {
            sheet.binding!!.inputLayoutFirst.error = "Please enter your Karvy statement password"
            return
        }
        if((sheet.isNsdlEnabled && nsdlPassword.length == 0)) {
            sheet.binding!!.inputLayoutSecond.error = "Please enter your NSDL statement password"
            return
        }
        val viewModel: NpsPasswordViewModel = sheet.viewModel
        // A disabled field is sent as null even if text was typed into it.
        val karvyInput: String? = if(sheet.isKarvyEnabled) karvyPassword else null
        val nsdlInput: String? = if(sheet.isNsdlEnabled) nsdlPassword else null
        viewModel.viewModelScope.launch(block = SavePasswordJob(viewModel, karvyInput, nsdlInput))
    }
}
