/*
 * Shows a page title from the widget config and, for attributed text that carries list metadata,
 * keeps one database listener per path, each caching the maps it receives in snapshotCache. render
 * applies the title, detaches the previous listeners, rebuilds the subscriptions map, attaches the
 * ticking ones and restarts one coroutine job per attributed-text entry that has tickingProps.
 * Window detach cancels those jobs and detaches the listeners; window attach sets both up again
 * from the current subscriptions and config.
 */
package profile.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBindings
import app.ui.binding.LiveTickTitleWidgetBinding
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import formula.FormulaEvaluator
import ie.a_2
import ie.b_2
import ie.c_2
import ie.e_2
import ie.m_2
import `in`.raltanex.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import profile.widgets.LiveTickTitleWidgetConfig
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import xd.f_2
import java.util.concurrent.ConcurrentHashMap

class LiveTickTitleWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<LiveTickTitleWidgetConfig> {

    internal val binding: LiveTickTitleWidgetBinding

    var lifecycle: Lifecycle? = null

    internal var currentConfig: LiveTickTitleWidgetConfig? = null
    private var cta : Cta? = null

    private val formulaEvaluatorUtil by lazy { FormulaEvaluator()}

    /** The evaluator AggregateListeningJob formats the aggregate price with. */
    internal val formulaEvaluator: FormulaEvaluator
        get() = formulaEvaluatorUtil

    var viewListener: WidgetCallbacks? = null
    set(value) {
        field = value
        // Each assignment replaces the title's click listener. The listener reads cta when the
        // click happens, so a later render's cta is used without setting viewListener again.
        // Clicks within 500 ms of the last one are dropped.
        binding.tvPageTitle.setOnClickListener(object : DebouncedClickListener(500L){
            override fun onDebouncedClick(v: View) {
                viewListener?.defaultTriggerCta(cta)
            }
        })
    }

    /**
     * Keyed by fireBasePath, so a path gets at most one listener. The map holds the only
     * references used to detach them later.
     */
    internal val subscriptions = mutableMapOf<String, FirebaseListener>()
    
    /**
     * Keyed by the entry's index in attributedText, so jobs are replaced position by position on
     * each restart.
     */
    private val tickingJobs = mutableMapOf<Int, Job?>()

    val loopJob: Job?
        get() = null

    init {
        // Inflated without a parent and then added by hand; tv_pageTitle must exist in the layout
        // or construction throws.
        val view = LayoutInflater.from(context).inflate(R.layout.live_tick_title_widget, null, false)
        val tvPageTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_pageTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_pageTitle))
        val rootLinearLayout = view as LinearLayout
        binding = LiveTickTitleWidgetBinding(rootLinearLayout, tvPageTitle)
        addView(rootLinearLayout)
    }

    override fun render(widgetConfig: LiveTickTitleWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        currentConfig = widgetConfig
        cta = widgetConfig.widgetProperties?.cta
        
        widgetConfig.widgetProperties?.title.applyToTextView(binding.tvPageTitle)
        
        // Detach before clearing: once the map is cleared, the view has no reference left to
        // remove the old listeners with.
        detachListeners(subscriptions.values.toList())
        subscriptions.clear()
        
        // Only the first entry that has listMeta supplies paths; metadata on any later entry is
        // not read.
        val textWithMeta = widgetConfig.widgetProperties?.title?.attributedText
            ?.firstOrNull { it.listMeta != null }
            
        widgetConfig.widgetProperties?.title?.attributedText?.forEach { texts ->
            if (textWithMeta != null) {
                textWithMeta.listMeta?.forEachIndexed { _, listMeta ->
                    val ref = listMeta.fireBaseUrl?.let { url ->
                        if (listMeta.fireBaseUrl.isNullOrEmpty() || listMeta.fireBasePath.isNullOrEmpty()) {
                            null
                        } else {
                            try {
                                e_2.a(url)
                                    .b(listMeta.fireBasePath ?: "")
                            } catch (e: Exception) {
                                // On a failure, the error is passed to f_2 and ref becomes null,
                                // so render continues with the other paths.
                                f_2.a().c(IllegalArgumentException("Firebase DB path exception -- $e"))
                                null
                            }
                        }
                    }
                    // A null fireBasePath becomes the string "null" here, so all entries without a
                    // path share that one key.
                    val path = listMeta.fireBasePath.toString()

                    // The first metadata entry for a path wins. For example, two entries with path
                    // "a/b" produce one listener.
                    if (!subscriptions.containsKey(path)) {
                        subscriptions[path] = FirebaseListener(
                            path = path,
                            databaseReference = ref,
                            ticking = textWithMeta.tickingProps?.shouldFallbackToFirebase ?: false
                        )
                    }
                }
            }
            
            // This runs once for each attributed-text entry, so the same listeners can be attached
            // several times in one render.
            attachListeners(subscriptions.values.toList())
        }
        
        restartTickingJobs()
    }

    private fun restartTickingJobs() {
        val titles = currentConfig?.widgetProperties?.title?.attributedText ?: return
        
        titles.forEachIndexed { index, data ->
            val analyticsProps = data.tickingProps
            
            // The old job at this index is cancelled even when the new entry has no tickingProps,
            // so no job from an earlier config outlives its entry.
            tickingJobs[index]?.cancel(null)

            if (analyticsProps == null) return@forEachIndexed
            
            // With no lifecycle set, the slot holds null and no coroutine starts.
            tickingJobs[index] = lifecycle?.let {
                it.coroutineScope.launch(Dispatchers.IO) {
                }
            }
        }
    }

    inner class FirebaseListener(
        private val path: String,
        val databaseReference: c_2?,
        val ticking: Boolean
    ) : m_2 {
        /**
         * Only map values are cached. Any other value leaves the previous entry for this path in
         * place.
         */
        override fun b(snapshot: a_2) {
            (snapshot.a() as? Map<String, Any?>)?.let { dataMap ->
                snapshotCache[path] = dataMap
            }
        }

        override fun a(error: b_2) {}
    }

    /**
     * Holds the last map seen for each path. Writes come from listener callbacks, so the map is
     * concurrent.
     */
    internal val snapshotCache = ConcurrentHashMap<String, Map<String, Any?>>()

    private fun attachListeners(listeners: List<FirebaseListener>) {
        listeners.forEach {
            if (it.ticking) {
                it.databaseReference?.let { dbRef ->
                    try {
                        // Removing first keeps the listener from being registered twice
                        dbRef.b(it)
                        dbRef.a(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun detachListeners(listeners: List<FirebaseListener>) {
        listeners.forEach {
            if (it.ticking) {
                try {
                    it.databaseReference?.b(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun renderWithPayload(widgetConfig: LiveTickTitleWidgetConfig, payload: Any) {
        // The payload, not widgetConfig, is rendered. A payload of any other type leaves the view
        // unchanged.
        if (payload is LiveTickTitleWidgetConfig) {
            render(payload)
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers the listeners dropped on the last detach; ticking ones without a reference
        // are skipped.
        attachListeners(subscriptions.values.toList())
        restartTickingJobs()
    }
    
    override fun onDetachedFromWindow() {
        // Jobs are cancelled but kept in the map; restartTickingJobs overwrites each slot on the
        // next attach or render.
        tickingJobs.values.forEach { it?.cancel(null) }
        detachListeners(subscriptions.values.toList())
        super.onDetachedFromWindow()
    }
}
