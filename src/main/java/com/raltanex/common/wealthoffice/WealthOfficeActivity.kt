/*
 * Connects a manager-list screen to its view model. In init, one observer class handles three
 * LiveData streams, telling them apart by a fixed index: the advisory flag, the manager list and
 * one-off events. Init also attaches a debounced handler to the CTA button and sets up the
 * RecyclerView with a lazily created adapter. Events become toasts, dialogs, a manager detail
 * screen, or a subscription deeplink with analytics. On destroy, disposables held by the adapter
 * are disposed before the superclass runs.
 */
package com.raltanex.common.wealthoffice

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.android.ui.utils.showDialog
import app.common.format.showToast
import analytics.trackEvent
import com.google.android.material.button.MaterialButton
import app.actions.BaseActivity
import com.raltanex.common.R
import com.raltanex.common.model.Manager
import com.raltanex.common.wealthoffice.adapter.WealthOfficeListAdapter
import com.raltanex.common.wealthoffice.details.RmDetailActivity
import com.raltanex.common.widget.FadeItemAnimator
import com.raltanex.core.BaseApplication
import app.common.view.DebouncedClickListener

class WealthOfficeActivity : BaseActivity() {
    // index 0: advisory flag, 1: list items, 2: one-off events
    private class WealthOfficeObserver<T>(private val index: Int, private val activity: WealthOfficeActivity) : Observer<T> {
        /**
         * The value is cast unchecked to the type its index expects, so registering an index on
         * the wrong LiveData throws ClassCastException; for index 0 a null value also throws.
         */
        override fun onChanged(value: T?) {
            when (index) {
                0 -> {
                    val isSuperAdvisory = value as Boolean
                    activity.setAdvisory(isSuperAdvisory)
                    // The button text is set on every flag emission, whatever its value; the !!
                    // throws if the layout has no btCta view.
                    activity.findViewById<MaterialButton>(R.id.btCta)!!.text = "Ask Family Office"
                    activity.setToolbarTitle(if (isSuperAdvisory) "Advisory Team" else "My Wealth Office")
                }
                1 -> {
                    activity.adapter.submitList(value as List<Manager>?)
                }
                2 -> {
                    // The subject is nullable, so a null event matches no branch and is silently
                    // ignored.
                    when (val wealthOfficeEvent = value as WealthOfficeEvent?) {
                        is WealthOfficeEvent.ShowMessage ->
                            showToast(activity, wealthOfficeEvent.value)
                        is WealthOfficeEvent.ShowDialog ->
                            showDialog(activity, wealthOfficeEvent.value, "", "")
                        is WealthOfficeEvent.OpenDetails ->
                            activity.openDetailsActivity(wealthOfficeEvent.value)
                        is WealthOfficeEvent.OpenSubscription -> {
                            trackEvent(activity, "learn more clicked family office premium")
                            trackEvent(activity, "paywall open premium", Pair("source", "family office"))
                            activity.openDeeplink("https://" + activity.getString(R.string.deeplink_host) + "/subscription")
                        }
                    }
                }
            }
        }
    }

    /**
     * The tap records an analytics event with its source and then opens the ask form deeplink.
     */
    private class CtaClickListener(initialDelay: Long, debounceInterval: Long, private val activity: WealthOfficeActivity) : DebouncedClickListener(debounceInterval) {
        override fun onDebouncedClick(v: View) {
            trackEvent(activity, "ask family office clicked", Pair("source", "family office profile"))
            activity.openDeeplink("https://" + activity.getString(R.string.deeplink_host) + "/askFamilyForm")
        }
    }

    /**
     * Created on first access in init; the cast throws if the application class is not a
     * BaseApplication.
     */
    private val viewModel: WealthOfficeViewModel by lazy {
        ViewModelProvider(this, WealthOfficeViewModelFactory(application as BaseApplication)).get(WealthOfficeViewModel::class.java)
    }

    /**
     * One lazy instance serves both the list in init and the cleanup in onDestroy.
     */
    private val adapter: WealthOfficeListAdapter by lazy {
        WealthOfficeListAdapter(AdapterCallback(this))
    }

    override fun getActivityTitle(): String {
        return ""
    }

    /**
     * Observers use this activity as lifecycle owner, so their updates stop once it is destroyed.
     */
    override fun init(recyclerview: RecyclerView, cta: Button) {
        viewModel.isAdvisory.observe(this, WealthOfficeObserver(0, this))
        cta.setOnClickListener(CtaClickListener(500L, 500L, this))
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        recyclerview.itemAnimator = FadeItemAnimator()
        viewModel.items.observe(this, WealthOfficeObserver(1, this))
        viewModel.events.observe(this, WealthOfficeObserver(2, this))
    }

    private fun openDetailsActivity(manager: Manager) {
        startActivity(RmDetailActivity.createIntent(this, manager, false))
    }

    companion object

    override fun onDestroy() {
         // Only disposables not yet disposed are disposed, and this happens before
         // super.onDestroy; if init never ran, reading adapter here creates it.
         for(disposable in adapter.disposables) {
             if(!disposable.isDisposed) {
                 disposable.dispose()
             }
         }
        super.onDestroy()
    }
}
