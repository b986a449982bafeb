package feature.epf.ui.portfolio.employer.detail

import android.os.Bundle
import androidx.activity.viewModels
import app.actions.FeatureBaseActivity
import databinding.EmployerDetailBinding
import garsaro.AppBarOffsetListener
import garsaro.GarsaRoViewModelFactory

/**
 * An EPF employer's detail screen. Its view model (built for the "memberId" extra) loads the
 * employer's overview and transactions as soon as it is created.
 */
class GarsaRoActivity : FeatureBaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    val viewModel by viewModels<GarsaRoViewModel> {
        GarsaRoViewModelFactory(application, intent.getStringExtra("memberId").orEmpty())
    }

    lateinit var binding: EmployerDetailBinding

    override fun getScreenName(): String = "EpfEmployerDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmployerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The collapsed title fades in as the header scrolls away.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(binding))
    }
}
