/*
 * Activity where the user asks for family permission: it inflates and binds its layout, then
 * connects the user profile, two click listeners and two view-model streams to helper classes that
 * each receive this activity or its binding. The profile LiveData comes from a shared
 * UserRepository, and the view model is built through a factory from the application. The binding
 * must exist before any listener or observer is attached, because they read it.
 */
package feature.bankaccounts.ui.consent.family

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.actions.FeatureBaseActivity
import com.raltanex.core.BaseApplication
import databinding.ActivityExpenseFamilyBinding
import app.events2.BackClickListener
import app.events2.FamilyPermissionViewModel
import app.events2.NameSmsStatusSetter
import app.events2.RequestPermissionClickListener
import app.events2.SmsStatusUpdater
import app.events2.UiEventObserver
import app.events2.ViewModelFactory
import `in`.raltanex.R
import app.data.coroutines.UserRepository

/**
 * Screen where the user requests family permission.
 */
class FamilyPermissionActivity : FeatureBaseActivity() {

    /**
     * Returned by getScreenName.
     */
    private val screenName: String = "FamilyPermission"

    /**
     * Never changes, so isEnabled always returns true.
     */
    private val enabled = true

    lateinit var binding: ActivityExpenseFamilyBinding

    /**
     * Lazy, so the application is first read in onCreate, after the activity is attached, rather
     * than at construction.
     */
    private val userRepository by lazy {
        UserRepository.getInstance(application as BaseApplication)
    }

    fun isEnabled(): Boolean = enabled

    /**
     * The viewModels delegate keeps one view model across configuration changes; the factory gets
     * the application, not the activity.
     */
    val permissionViewModel by viewModels<FamilyPermissionViewModel> {
        ViewModelFactory(application as BaseApplication)
    }

    @Suppress("UnusedPrivateMember")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, then bound, so binding is set before setContentView and before
        // the observers below use it.
        val view = layoutInflater.inflate(R.layout.activity_expense_family, null, false) as ConstraintLayout
        binding = ActivityExpenseFamilyBinding.bind(view)
        setContentView(binding.root)
        // Observed with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        userRepository.getBasicProfileLive().observe(this, NameSmsStatusSetter(binding))
        binding.expenseFamilyBack.setOnClickListener(BackClickListener(this))
        binding.expenseFamilyDetailsBtRequest.setOnClickListener(RequestPermissionClickListener(this))

        // Both view-model streams are tied to this activity's lifecycle and handled by helpers
        // that receive the activity.
        permissionViewModel.name.observe(this, Observer(SmsStatusUpdater(this)))
        permissionViewModel.state.observe(this, UiEventObserver(this))
    }

    override fun getScreenName(): String {
        return screenName
    }

    fun handleScreenAction() {
    }
}
