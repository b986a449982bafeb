/*
 * Runs the add-investment flow inside one fragment holder. onCreate picks an investment type (2
 * stocks, 3 pms, 5 bonds), which comes from the intent extra or from a VIEW link. On a fresh start
 * it commits AddStocksStartFragment. navigateToScreen maps each AddStocksNavigator case to a
 * fragment swap and sets the back and close buttons to match. The exception is ShowInvestments,
 * which logs an event and opens InvestmentsActivity with request code 2003. onActivityResult
 * closes this activity once that code comes back.
 */
package feature.stocks.ui.add

import a6.s.y0
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import core.analytics.events.tracking.utils.AnalyticsUtils
import app.actions.BaseActivity
import app.common.format.FragmentNavigator as FragmentUtils
import app.common.view.DebouncedClickListener
import feature.stocks.R
import feature.stocks.ui.add.investments.InvestmentsActivity
import feature.stocks.ui.add.manual.GenerateStatementHelpFragment
import feature.stocks.ui.add.manual.ManualFragment
import feature.stocks.ui.add.statement.ConnectBrokerFragment
import feature.stocks.ui.add.statement.EnterPasswordFragment
import feature.stocks.ui.add.statement.SelectStatementFragment
import feature.stocks.ui.add.statement.UploadStatementFragment
import feature.stocks.ui.add.success.AddStockSuccessFragment
import i6.u
import kotlinx.android.synthetic.main.activity_add_stocks.*

class AddStocksActivity : BaseActivity() {
    // 2 = stocks, 3 = pms, 5 = bonds
    private var type = 2
    // Created lazily by the viewModels delegate, so onCreate's observer registration is its first
    // use.
    private val viewModel: AddStocksViewModel by viewModels { y0.a(application) }

    override val lightStatusBar: Boolean
        get() = true

    override fun needFullScreen(): Boolean {
        return false
    }

    companion object {
        /**
         * The "type" extra is read in onCreate, and a missing extra falls back to 2.
         */
        fun createIntent(context: Context, type: Int): Intent {
            return Intent(context, AddStocksActivity::class.java).apply { putExtra("type", type) }
        }
    }

    fun navigateToScreen(navigator: AddStocksNavigator) {
        when (navigator) {
            is AddStocksNavigator.ShowAddStockSuccess -> {
                // After a success both buttons are shown, so the user can go back or leave.
                imageClose.visibility = View.VISIBLE
                imageBack.visibility = View.VISIBLE
                FragmentUtils.loadFragment(
                    this,
                    AddStockSuccessFragment().apply {
                        arguments = Bundle().apply { putBoolean("onboarding", false) }
                    },
                    R.id.stocksFragmentHolder
                )
            }
            is AddStocksNavigator.ShowConnectBroker -> {
                imageClose.visibility = View.VISIBLE
                imageBack.visibility = View.VISIBLE

                FragmentUtils.loadFragment(
                    this,
                    ConnectBrokerFragment(),
                    R.id.stocksFragmentHolder
                )
            }
            is AddStocksNavigator.ShowEnterPassword -> {
                // Only the back button changes here; the close button keeps whatever visibility it
                // already had.
                imageBack.visibility = View.VISIBLE

                FragmentUtils.loadFragment(
                    this,
                    EnterPasswordFragment().apply {
                        arguments = Bundle().apply {
                            putString("uploadType", navigator.uploadType)
                        }
                    },
                    R.id.stocksFragmentHolder
                )
            }
            is AddStocksNavigator.ShowGenerateStatementHelp -> {
                imageClose.visibility = View.VISIBLE
                imageBack.visibility = View.VISIBLE

                FragmentUtils.loadFragment(
                    this,
                    GenerateStatementHelpFragment(),
                    R.id.stocksFragmentHolder
                )
            }
            is AddStocksNavigator.ShowInvestments -> {
                // Values other than 2 and 5 are labelled "pms", so type 3 gives "pms" and so would
                // any unexpected value.
                val InvestmentType = when (type) {
                    2 -> "stocks"
                    5 -> "bonds"
                    else -> "pms"
                }
                AnalyticsUtils.logEvent(
                    this,
                    "Investment Added",
                    Pair("type", InvestmentType),
                    Pair("source", navigator.source)
                )
                // This activity stays open; 2003 is matched in onActivityResult, which finishes
                // it.
                startActivityForResult(
                    Intent(
                        this,
                        InvestmentsActivity::class.java
                    ).apply { putExtra("onboarding", navigator.onboarding) },
                    2003
                )
            }
            is AddStocksNavigator.ShowManual -> {
                imageClose.visibility = View.VISIBLE
                // Back is hidden because ManualFragment is placed only after the loop below
                // finishes.
                imageBack.visibility = View.GONE

                // Calls g0() on each pass until supportFragmentManager.N() returns 0, then commits
                // ManualFragment.
                while (supportFragmentManager.N() > 0) {
                    supportFragmentManager.g0()
                }

                val fragment = ManualFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.j(
                    R.id.stocksFragmentHolder,
                    fragment,
                    ManualFragment::class.java.simpleName,
                    1
                )
                transaction.f()
            }
            is AddStocksNavigator.ShowSelectStatement -> {
                imageBack.visibility = View.VISIBLE

                FragmentUtils.loadFragment(
                    this,
                    SelectStatementFragment(),
                    R.id.stocksFragmentHolder
                )
            }
            is AddStocksNavigator.ShowUploadStatement -> {
                // Both header buttons are hidden on this screen; the system back still goes
                // through onBackPressed.
                imageBack.visibility = View.GONE
                imageClose.visibility = View.GONE
                FragmentUtils.loadFragment(
                    this,
                    UploadStatementFragment().apply {
                        arguments = Bundle().apply {
                            putString("password", navigator.password)
                            putString("uploadType", navigator.uploadType)
                        }
                    },
                    R.id.stocksFragmentHolder
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for 2003 leads to finish, including a cancelled one.
        if (requestCode == 2003) {
            // callingActivity is null when this activity was opened with plain startActivity, so
            // there is no caller to return a result to and home is opened with "investments".
            if (callingActivity == null) {
                clearStackAndOpenHome("investments")
            } else {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    override fun onBackPressed() {
        imageClose.visibility = View.VISIBLE
        // The close button is always shown again on back, and the back button is hidden when N()
        // is 1 before the super call runs.
        if (supportFragmentManager.N() == 1) {
            imageBack.visibility = View.GONE
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_stocks)
        // Defaults to 2 (stocks) when the extra is absent.
        type = intent.getIntExtra("type", 2)
        val action_ = intent.action
        val data_ = intent.dataString
        // A link can override the extra. If j("isPMS") parses to 1, or g's element at index 2 is
        // "pms", type becomes 3. If that element is "bonds", type becomes 5. The pms check runs
        // first, so isPMS=1 with "bonds" still gives 3. If u.l.e returns null, the extra's value
        // stays.
        if (action_ == Intent.ACTION_VIEW && !data_.isNullOrEmpty()) {
            val url = u.l.e(data_)
            url?.let {
                val isPms = it.j("isPMS")?.toIntOrNull()
                if (isPms == 1 || (it.g.isNotEmpty() && it.g.getOrNull(2) == "pms")) {
                    type = 3
                } else if (it.g.isNotEmpty() && it.g.getOrNull(2) == "bonds") {
                    type = 5
                }
            }
        }
        // Restricted to a fresh start so a restored fragment state doesn't get a second start
        // fragment.
        if (savedInstanceState == null) {
            val type1 = type
            val fragment = AddStocksStartFragment().apply {
                arguments = Bundle().apply { putInt("type", type1) }
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.j(R.id.stocksFragmentHolder, fragment, fragment.javaClass.simpleName, 1)
            transaction.f()
        }
        // Taps within 500 ms are debounced, and routing through onBackPressed keeps its
        // button-visibility rules.
        imageBack.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        // Finishes without setResult, unlike the 2003 path.
        imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })
        viewModel.navigatorLiveData.f(this, NavigatorObserver(this))
        viewModel.statusLiveData.f(this, StatusObserver(this))
    }
}
