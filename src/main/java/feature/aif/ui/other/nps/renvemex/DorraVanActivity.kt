/*
 * Hosts a screen that inflates its layout and binds it by hand, wires the close button, and reads
 * an account id from a deep link into the view model. Every view model state is then fed to an
 * event consumer. Sheet button callbacks that reach the activity are passed on to the last
 * fragment if it listens for them.
 */
package feature.aif.ui.other.nps.renvemex

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.actions.FeatureBaseActivity
import app.binding3.LinearImageBinding
import app.nps.NpsSheetListener
import app.dorravan.NpsEventConsumer
import app.dorravan.DorraVanViewModel
import app.dorravan.DorraVanViewModelFactory
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.common.view.DebouncedClickListener

class DorraVanActivity : FeatureBaseActivity(), NpsSheetListener {
    private val screenName = "NpsAcmeAssure"
    private val trackingEnabled = true

    private lateinit var binding: LinearImageBinding

    private val viewModel by viewModels<DorraVanViewModel>(factoryProducer = {
        DorraVanViewModelFactory(application as BaseApplication)
    })

    override fun shouldShowToolbar(): Boolean = false

    override fun getScreenName(): String = screenName
    override fun isTrackingEnabled(): Boolean = trackingEnabled

    fun init() {
        binding.ivClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.track(this@DorraVanActivity, "NPS close on Acme Auto track Screen", emptyArray(), false)
                finish()
            }
        })
        val deepLink = intent.getStringExtra("deeplink_url")

        // the account to preselect comes from the deep link's query
        val accountId = deepLink.takeUnless { it.isNullOrEmpty() }?.toHttpUrlOrNull()?.run {
            if (pathSegments.size > 0) {
                queryParameter("defaultEmailId")?.toIntOrNull()
            } else null
        }

        // Always assigned, so null is stored when the link has no usable id.
        viewModel.selectedAccountId = accountId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_nps_assure, null, false)
        // Tracks the first view found missing, so the exception below names it.
        var missingId = R.id.fragmentContainer
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragmentContainer) != null) {
            missingId = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
            if (ivClose != null) {
                // The root must be a LinearLayout; any other root type fails this cast.
                val layout = view as LinearLayout
                binding = LinearImageBinding(layout, ivClose)
                setContentView(layout)
                // init reads binding, so it must follow the assignment above or the lateinit
                // access throws.
                init()
                NpsEventConsumer(savedInstanceState, this).run {
                    // States are delivered only while the activity is at least started, and each
                    // one is passed to the consumer's invoke.
                    viewModel.state.observe(this@DorraVanActivity) {
                        invoke(it)
                    }

                }
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when the container or the close button is absent from the layout.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * Takes the last fragment in the manager's list as the visible one, or null when none has been
     * added.
     */
    private fun findVisibleFragment(): Fragment? {
        return if (supportFragmentManager.fragments.isNotEmpty()) {
            supportFragmentManager.fragments.last()
        } else null
    }

    /**
     * Forwarded only when that fragment implements NpsSheetListener; otherwise the click is
     * dropped, and the other two callbacks work the same way.
     */
    override fun onProceedClicked() {
        findVisibleFragment()?.run {
            if (this is NpsSheetListener) {
                onProceedClicked()
            }
        }
    }

    override fun onCancelClicked() {
        findVisibleFragment()?.run {
            if (this is NpsSheetListener) {
                onCancelClicked()
            }
        }
    }

    override fun onCloseClicked() {
        findVisibleFragment()?.run {
            if (this is NpsSheetListener) {
                onCloseClicked()
            }
        }
    }

    private companion object {
        const val DEFAULT_SORT = 0
    }

}
