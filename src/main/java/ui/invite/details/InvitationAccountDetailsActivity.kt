/*
 * Shows the invitation account details screen: it inflates the view binding, sets an
 * InviteClickListener on the back control and renders view-model state through a
 * FolioStateObserver. The view model comes lazily from LambdaViewModelFactory and
 * InvitationAccountDetailsViewModelProvider, which reads the CtaEventTracker from dependencies.
 * Both are first created when onCreate touches viewModel. After observing starts, onCreate
 * launches fetchScreenConfig with deeplinkParams in the view model's scope.
 */
package ui.invite.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.click.InviteClickListener
import fentatix.CtaEventTracker
import databinding.ActivityInvitationAccountDetailsBinding
import mutualfunds.folioselection.FolioStateObserver
import obsalio.InvitationAccountDetailsViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.common.view.LambdaViewModelFactory

class InvitationAccountDetailsActivity : FeatureBaseActivity() {

    private val screenName: String = "InvitationAccountDetails"

    override fun shouldTrackScreenView() = true
    override fun getScreenName() = screenName
    override fun isToolbarHidden() = false

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityInvitationAccountDetailsBinding

    val dependencies by lazy {
        CtaEventTracker(this)
    }

    val viewModel by lazy {
        // ViewModelProvider returns the stored instance after a configuration change, so the
        // factory and its repository run only on first creation.
        ViewModelProvider(this, LambdaViewModelFactory(InvitationAccountDetailsViewModelProvider(this)))
            .get(InvitationAccountDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvitationAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutInvitationAccountDetailsBack.setOnClickListener(InviteClickListener(this, 6))

        viewModel.state.observe(this, FolioStateObserver(this, 3))
        // Runs again on every onCreate, recreation included, and the retained view model's scope
        // outlives the activity.
        viewModel.viewModelScope.launch {
            viewModel.fetchScreenConfig(deeplinkParams)
        }
    }

    /** Syncs the user's accounts and profiles again (CloseAfterRefreshLambda runs it before closing). */
    fun refreshAccountsProfiles() {
        updateUserProfile(null)
    }
}
