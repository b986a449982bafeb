/*
 * Hosts the onboarding screens in one fragment holder, with a toolbar but no bottom navigation.
 * onCreate inflates the layout first, then attaches observers to the view model's step and result
 * streams and wires the back and close buttons. Screens are swapped through the companion
 * openFragment. The back arrow and close icon are shown or hidden as entries leave the back stack.
 */
package feature.stocks.ui.tordaria.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.common.format.FragmentNavigator
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import app.databinding2.ActivityTordaRiaOnBoardingBinding
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.events2.GenericObserver
import mutualfunds.folioselection.FolioStateObserver

class TordaRiaOnBoardingActivity : FeatureBaseActivity() {
    lateinit var binding: ActivityTordaRiaOnBoardingBinding
    private val screenName: String = "TordaRiaOnBoarding"
    private val toolbarVisible: Boolean = true

    /**
     * Created through the Android view model factory so the view model receives the Application,
     * and kept across configuration changes for as long as this activity lives.
     */
    private val viewModel: TordaRiaOnBoardingViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    override fun isToolbarVisible(): Boolean {
        return toolbarVisible
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    /**
     * With one back-stack entry left, the pop done by super.onBackPressed empties the stack, so
     * the back arrow is hidden; the close icon is made visible on every back press.
     */
    override fun onBackPressed() {
        binding.imageClose.visibility = View.VISIBLE
        if (supportFragmentManager.backStackEntryCount == 1) {
            binding.imageBack.visibility = View.GONE
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any listener or back press reads
        // it, or the read throws.
        binding = ActivityTordaRiaOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.step.observe(this, FolioStateObserver(this, 1))

        viewModel.result.observe(this, GenericObserver(this, 5))

        // Both buttons ignore repeat taps within 500 ms, and back reuses onBackPressed so the icon
        // handling stays in one place.
        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })
    }


    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Shows a new instance of [classRef] in the fragment holder, either added on top or by replacing.
         * With [popBack] the whole back stack is popped first.
         */
        fun openFragment(
            activity: TordaRiaOnBoardingActivity,
            classRef: Class<out BaseFeatureFragment>,
            arguments: Bundle? = Bundle(),
            byReplace: Boolean = false,
            popBack: Boolean = false,
        ) {

            // Reflective creation needs a public no-argument constructor, or this call throws.
            val fragment: BaseFeatureFragment = classRef.newInstance()
            fragment.arguments = arguments
            if (popBack && activity.supportFragmentManager.backStackEntryCount > 0) {
                // popBackStackImmediate returns true while it removed an entry, so the empty loop
                // drains the whole stack synchronously before the new fragment is shown.
                while (activity.supportFragmentManager.popBackStackImmediate()) {
                }
            }
            if (byReplace) {
                FragmentNavigator.replace(
                    activity,
                    fragment,
                    R.id.fragmentHolder,
                    false
                )
            } else {
                // The added fragment is tagged with its simple class name, and this transaction is
                // not placed on the back stack.
                val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                fragmentTransaction.add(
                    R.id.fragmentHolder, fragment,
                    fragment.javaClass.simpleName
                )
                fragmentTransaction.commit()
            }
        }
    }

}
