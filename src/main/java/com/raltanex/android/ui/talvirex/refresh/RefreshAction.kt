package com.raltanex.android.ui.talvirex.refresh

import com.raltanex.common.model.Cta
import com.raltanex.common.model.talviRex.DeleteOptionsListItem
import com.raltanex.common.model.talviRex.EmailActionScreenData
import com.raltanex.common.model.talviRex.JalraZoEmailCardConfig
import com.raltanex.common.model.talviRex.JalraZoStatusCardConfig

/**
 * What a user did on the mutual-fund email tracking screens (cards, action sheets, the delete
 * sheet). The screens pass each one to MutualFundsTalviRexViewModel.handleEvent; the delete
 * sheet handles UserInput2 itself. Not sealed: handleEvent leaves OtherAction and UserInput2
 * unhandled on purpose.
 */
abstract class RefreshAction {

    /** The sync switch of an email card was turned to state. */
    class ToggleMailSync(val config: JalraZoEmailCardConfig, val state: Boolean) : RefreshAction()

    /** An email card was tapped: open the actions sheet for that email. */
    class ShowMailActionsScreen(val config: JalraZoEmailCardConfig) : RefreshAction()

    /** "delete" was picked in the actions sheet: open the remove-email sheet with its reasons. */
    class ShowRemoveMailFromSyncScreen(val screenData: EmailActionScreenData, val cta: Cta?) : RefreshAction()

    /** "refresh" was picked in the actions sheet: sync the stored email again. */
    class SyncMail(val data: Cta?) : RefreshAction()

    /** A CTA that opens its Android navlink. */
    class Navigate(val data: Cta) : RefreshAction()

    /** A status card's CTA: open the sync sheet for that card. */
    class ShowRefreshMailSyncScreen(val config: JalraZoStatusCardConfig) : RefreshAction()

    /** A deletion reason was picked in the remove-email sheet. */
    class SelectRemoveMailReason(val reason: DeleteOptionsListItem) : RefreshAction()

    /** Text typed into the "other reason" field of the remove-email sheet. */
    class SpecifyRemoveMailCustomReason(val reason: String) : RefreshAction()

    /** Shows (visibility true) or hides the free-text reason box of the option data. */
    class UserInput2(val visibility: Boolean, val data: DeleteOptionsListItem) : RefreshAction()

    /** An action the screens do not know; message says why, when there is one. */
    class OtherAction(val message: String? = null) : RefreshAction()

    /** Load (or reload) the screen's widgets. */
    object Placeholder : RefreshAction()

    /** The sheet was closed. */
    object Dismiss : RefreshAction()

    /** The remove-email sheet's primary CTA: remove the email with the chosen reason. */
    object Ignore : RefreshAction()

    /** The remove-email sheet's secondary CTA: cancel the removal. */
    object NoData : RefreshAction()

    companion object {
        /** The action a status card's config opens: its sync sheet. */
        fun fromConfig(config: JalraZoStatusCardConfig): RefreshAction = ShowRefreshMailSyncScreen(config)
    }
}
