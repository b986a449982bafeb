/*
 * Builds a screen with a horizontal strip of progress stages above a fragment container, and
 * starts a broker list fragment in that container. Everything happens in onCreate, in order: the
 * view binding is inflated, the recycler view gets its horizontal layout manager and the stage
 * adapter, the fragment is added only on first creation, and the adapter's stages are replaced
 * with three fixed steps. View model state is then forwarded to a state handler that is given this
 * activity, so state changes drive the screen from that point on.
 */
package feature.stocks.ui.add.nsdlIdeas

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.binding4.ActivityNsdlIdeasBinding
import `in`.raltanex.R
import app.nsdl.ideas.NsdlBrokersFragment
import app.nsdl.ideas.NsdlIdeasStateHandler
import app.nsdl.ideas.NsdlIdeasViewModel
import app.loan.stages.StageAdapter
import app.loan.stages.StageStatus
import app.loan.stages.StepData

class NSDLIdeasActivity : FeatureBaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun isHomeEnabled(): Boolean = true
    override fun getScreenName(): String = "NSDLIdeas"
    override val showDefaultToolbar: Boolean
        get() = false

    lateinit var binding: ActivityNsdlIdeasBinding
    private val viewModel: NsdlIdeasViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }
    /**
     * Built lazily on first access, which is the assignment to the recycler view in onCreate.
     */
    val adapter: StageAdapter by lazy { StageAdapter(NsdlIdeasConsumer) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNsdlIdeasBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
        }
        binding.stagesRecyclerView.layoutManager = LinearLayoutManager(
            this@NSDLIdeasActivity,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.stagesRecyclerView.adapter = adapter

        // The fragment is added only when there is no saved state, because after recreation the
        // fragment manager restores it by itself and a second add would stack a duplicate in the
        // holder.
        if (savedInstanceState == null) NsdlBrokersFragment().run {
            supportFragmentManager.beginTransaction().add(
                R.id.fragmentHolder,
                this,
                NsdlBrokersFragment::class.java.simpleName
            ).commit()
        }

        mutableListOf<StepData>().also { list ->
            list.add(StepData(0, "Activate RenveMex", StageStatus.DONE, isCurrentStep = false))
            // Only this middle step is marked current and in progress, with the step before it
            // done and the step after it still to do.
            list.add(StepData(1, "Auto track stocks", StageStatus.IN_PROGRESS, isCurrentStep = true))
            list.add(StepData(2, "Enable NSDL account", StageStatus.TODO, isCurrentStep = false))

            // Replace whatever stages the adapter held with the new list
            adapter.run {
                // The count is read before clearing, so the removal notice covers every old row;
                // for example, three old rows give a removal range starting at index 0 with length
                // 3.
                val taskSize = this.itemCount
                this.stages.clear()
                this@run.notifyItemRangeRemoved(DEFAULT_INDEX, taskSize)

                // This count is read after the clear, so the inserted rows are announced from that
                // position onward.
                val stageSize = this.itemCount
                stages.addAll(list)
                this@run.notifyItemRangeInserted(stageSize, list.size)
            }
        }

        // The observer is tied to this activity's lifecycle, so the handler receives state only
        // while the activity is active.
        viewModel.state.observe(this@NSDLIdeasActivity, Observer(NsdlIdeasStateHandler(this)))
    }
}
