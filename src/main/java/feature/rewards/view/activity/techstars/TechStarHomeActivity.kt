/*
 * Shows a rewards holdings screen made of an overview header and a three-page pager (my holdings,
 * explore, transactions) with matching tabs. onCreate resets the view model's proposal state,
 * starts the summary load on viewModelScope and observes techStarsActionResponse, whose every
 * value is handed to showOverviewData. A VIEW deep link picks the starting tab, which is selected
 * one second later. Crediting the bonus or receiving a new intent finishes the activity and starts
 * a fresh instance, so a new onCreate reloads everything. claimDialog is kept so onDestroy can
 * dismiss any claim dialog still showing.
 */
package feature.rewards.view.activity.techstars

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import feature.rewards.R
import feature.rewards.model.TechStarCreditBonus
import feature.rewards.model.TechStarOverviewResponse
import feature.rewards.view.fragment.techstars.MyTechStarFragment
import feature.rewards.view.fragment.techstars.TechStarExploreFragment
import feature.rewards.view.fragment.techstars.TechStarTransactionsFragment
import feature.rewards.viewmodel.techstars.TechStarHomeViewModel

import com.raltanex.core.BaseApplication
import app.core.analytics.Analytics
import app.core.extensions.fractionDigits
import app.core.extensions.getDrawableCompat
import app.core.extensions.getPriceTag
import app.core.extensions.load
import com.raltanex.core.state.ProposalUiState
import app.actions.BaseActivity
import app.ui.DebounceClickListener

import kotlinx.android.synthetic.main.activity_tech_star_home.*
import kotlinx.coroutines.launch

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class TechStarHomeActivity : BaseActivity() {

    /**
     * The factory casts application to BaseApplication, so the app's Application class must be of
     * that type or the first access throws ClassCastException.
     */
    private val viewModel: TechStarHomeViewModel by viewModels {
        TechStarHomeViewModel.Factory(application as BaseApplication)
    }

    /**
     * Set each time showOverviewData builds a claim dialog, replacing any earlier reference; null
     * until then and after onDestroy.
     */
    private var claimDialog: Dialog? = null

    override fun onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity it was created
        // with.
        claimDialog?.dismiss()
        claimDialog = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tech_star_home)

        ivBack.setOnClickListener(object : DebounceClickListener(500L, 500L) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })
        viewModel.proposalState.value = ProposalUiState.Idle
        // Results arrive through techStarsActionResponse; observing it just after launching is
        // enough because LiveData hands the latest value to an observer once the activity is
        // started.
        viewModel.viewModelScope.launch { viewModel.getTechStarSummaryList() }

        viewModel.techStarsActionResponse.observe(this, Observer { response ->
            showOverviewData(response)
        })

        val techStarHomeAdapter = TechStarHomeAdapter()
        viewPagerTechStar.adapter = techStarHomeAdapter

        // The empty strategy sets no text or icon on the tabs. attach has to come after the
        // pager's adapter is set, since the mediator reads the adapter to build one tab per page.
        val tabLayoutMediator = TabLayoutMediator(
            tabLayoutTechStar,
            viewPagerTechStar,
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        )
        tabLayoutMediator.attach()

        tabLayoutTechStar.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPagerTechStar.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )

        val intent = intent
        val action = intent.action
        val data = intent.dataString

        // The second path segment of a deep link picks the starting tab
        fun getTabPos(url: String): Int {
            val parsedUrl = url.toHttpUrlOrNull()
            if (parsedUrl != null && parsedUrl.pathSegments.size > 1) {
                return when (parsedUrl.pathSegments[1]) {
                    "my_techstar" -> 0
                    "transactions" -> 2
                    else -> 1
                }
            }
            return 1
        }

        // Only a VIEW intent with non-empty data consults the link; a plain launch opens tab 1.
        val tabPos =
            if (Intent.ACTION_VIEW == action && !data.isNullOrEmpty()) getTabPos(data) else 1
        // The Handler binds to the main looper, so selection runs on the UI thread a second later.
        // getTabAt returns null for a missing index, and the safe call then skips selection.
        Handler().postDelayed({
            tabLayoutTechStar.getTabAt(tabPos)?.select()
        }, 1000)
    }

    /**
     * The new intent's action and data are not copied, so the fresh instance falls back to tab 1
     * even when the new intent was a deep link.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finish()
        val bundle = Intent(this, TechStarHomeActivity::class.java)
        startActivity(bundle)
    }

    /**
     * Restarts the activity in the same way as onNewIntent, so the new instance loads the summary
     * again and shows the post-bonus state.
     */
    private fun bonusCredited(bonus: TechStarCreditBonus?) {
        finish()
        val intent = Intent(this, TechStarHomeActivity::class.java)
        startActivity(intent)
    }

    /**
     * The returns view needs both current_value and invested_amount above zero, with null counted
     * as 0. For example, a current value of 120 with an invested amount of 0 shows the zero state.
     */
    private fun showOverviewData(data: TechStarOverviewResponse) {
        if ((data.current_value ?: 0F) > 0F &&
            (data.invested_amount ?: 0F) > 0F) {
            layoutBuyINDcoins.visibility = View.GONE
            layoutReturnStats.visibility = View.VISIBLE
            tvRewardsPoints.text = data.reward_points_balance.getPriceTag()

            val oneDayPct = data.todays_percent_change ?: 0F
            // A change of exactly 0 hides the whole one-day row. Otherwise the colour is green for
            // a positive change and red for a negative one.
            if (oneDayPct != 0F) {
                tvOneDayChange.text =
                    data.todays_profit_loss.getPriceTag()
                tvOneDayChangePercentage.visibility = View.VISIBLE
                tvOneDayChangePercentage.setTextColor(
                    getDrawableCompat(
                        if (oneDayPct >= 0F)
                            R.color.tech_star_trans_green
                        else R.color.tech_star_trans_red
                    )
                )
                tvOneDayChangePercentage.text = "${oneDayPct.fractionDigits()}%"
            } else {
                layoutOneDayChange.visibility = View.GONE
            }
            tvYourCurrentValue.text = data.current_value.getPriceTag()
            tvInvestedAmount.text = data.invested_amount.getPriceTag()
            tvOverallReturn.text = "${(data.percent_change ?: 0F).fractionDigits()}%"
            tvTotalGain.text = data.total_profit_loss.getPriceTag()

            // The terms link gets its listener only in this branch, so it stays inert in the zero
            // state.
            tvTerms.setOnClickListener(object : DebounceClickListener(500L, 500L) {
                override fun onDebouncedClick(v: View) {
                    startActivity(
                        Intent(this@TechStarHomeActivity, TechStarTermsActivity::class.java)
                    )
                }
            })

        } else {
            // ts_step 0 means the bonus has not been claimed. Each overview value arriving in this
            // state sends the event and builds a new dialog.
            if (data.ts_step == 0) {
                Analytics.sendEvent(this, "TS_bonus_indcoins_claimed")
                val dialog = Dialog(this)
                claimDialog = dialog
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestWindowFeature must run before setContentView, or Android throws once
                // content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.fragment_claim_bonus)
                val tvCreditHeading = dialog.findViewById<TextView>(R.id.tvCreditHeading)
                val tvCreditSubHeading =
                    dialog.findViewById<TextView>(R.id.tvCreditSubHeading)
                val tvCreditMsg = dialog.findViewById<TextView>(R.id.tvCreditMsg)
                val ivLogo =
                    dialog.findViewById<ImageView>(R.id.ivClaimTechStarLogo)
                tvCreditHeading.text = data.config?.heading
                tvCreditSubHeading.text = data.config?.subHeading
                tvCreditMsg.text = data.config?.msg
                // The logo is left unloaded when the config or its image is null.
                data.config?.techstars_images?.let { techstar_images ->
                    ivLogo.load(techstar_images)
                }
                dialog.findViewById<Button>(R.id.btnCreditBonus)
                    .setOnClickListener(object : DebounceClickListener(500L, 500L) {
                        override fun onDebouncedClick(v: View) {
                            dialog.dismiss()
                            // Each value emitted by creditBonus calls bonusCredited, which
                            // restarts the screen.
                            viewModel.creditBonus().observe(
                                this@TechStarHomeActivity,
                                Observer { bonus -> bonusCredited(bonus) }
                            )
                        }
                    })
                dialog.show()
            }
            // The zero state is filled in even while the claim dialog sits on top of it.
            layoutBuyINDcoins.visibility = View.VISIBLE
            layoutReturnStats.visibility = View.GONE
            tvZeroStateTitle.text = data.zeroStateConfig?.title
            tvZeroStateSubTitle.text = data.zeroStateConfig?.subTitle
            btnBuyWithIndCoins.text = data.zeroStateConfig?.cta?.primary?.label
            tvRewardsPoints.text = data.reward_points_balance.getPriceTag()
            btnBuyWithIndCoins.setOnClickListener(object : DebounceClickListener(500L, 500L) {
                override fun onDebouncedClick(v: View) {
                    // Jumps straight to the Explore page, index 1 in the adapter.
                    viewPagerTechStar.currentItem = 1
                }
            })
        }
    }

    /**
     * The page positions match getTabPos: 0 is my holdings, 1 is explore and 2 is transactions.
     * Any other position also yields transactions.
     */
    inner class TechStarHomeAdapter()
        : FragmentStateAdapter(this@TechStarHomeActivity) {

        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MyTechStarFragment()
                1 -> TechStarExploreFragment()
                else -> TechStarTransactionsFragment()
            }
        }
    }

}
