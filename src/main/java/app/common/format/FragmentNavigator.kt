package app.common.format

import android.app.DatePickerDialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Puts a screen's fragment into a container of its activity. The add forms place the fragment on
 * top of what the container holds, the replace forms (replace, navigate, show, open) swap it in.
 * With addToBackStack the step can be undone with back; removeCurrent takes the container's
 * current fragment out first; shared elements are passed to the transition by their transition
 * names; a tag lets the fragment be found again. Nothing happens without an activity, or once the
 * activity's state is saved.
 *
 * Where callers name the container id differently (containerResId, viewIdRes, frameId, ...), each
 * name is a parameter and the first non-zero one is used.
 */
object FragmentNavigator {

    fun addFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerResId: Int,
        addToBackStack: Boolean = false,
        removeCurrent: Boolean = false,
        sharedElements: Array<out View> = emptyArray(),
        tag: String? = null,
        animate: Boolean = false,
        isManual: Boolean = false,
    ) = commit(activity, fragment, containerResId, removeCurrent, addToBackStack, tag, sharedElements)

    fun addFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerResId: Int,
        addToBackStack: Boolean,
        sharedElements: Array<out View>,
        tag: String?,
        anim: Int = 0,
    ) = commit(activity, fragment, containerResId, false, addToBackStack, tag, sharedElements)

    fun addFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerResId: Int,
        tag: String?,
        addToBackStack: Boolean,
        anim: Int = 0,
    ) = commit(activity, fragment, containerResId, false, addToBackStack, tag)

    /** Adds the fragment over [current], which is hidden until back brings it again. */
    fun addFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerResId: Int,
        current: Fragment,
        addToBackStack: Boolean = true,
    ) = commit(activity, fragment, containerResId, false, addToBackStack, null, hide = current)

    fun add(
        activity: FragmentActivity?,
        fragment: Fragment,
        rootRes: Int,
        addToBackStack: Boolean = false,
        removeCurrent: Boolean = false,
        sharedElements: Array<out View> = emptyArray(),
        anim: Int = 0,
    ) = commit(activity, fragment, rootRes, removeCurrent, addToBackStack, null, sharedElements)

    fun replaceFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerResId: Int = 0,
        addToBackStack: Boolean = false,
        animate: Boolean = false,
        tag: String? = null,
        keepInStore: Boolean = false,
        viewIdRes: Int = 0,
        frameId: Int = 0,
        containerId: Int = 0,
    ) = commit(activity, fragment, firstId(containerResId, viewIdRes, frameId, containerId), true, addToBackStack, tag)

    fun replaceFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerResId: Int,
        tag: String?,
        addToBackStack: Boolean,
    ) = commit(activity, fragment, containerResId, true, addToBackStack, tag)

    /** Swaps the fragment in; by default the step goes on the back stack, so back undoes it. */
    fun loadFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerResId: Int,
        addToBackStack: Boolean = true,
        animate: Boolean = false,
    ) = commit(activity, fragment, containerResId, true, addToBackStack, null)

    fun replaceFragmentWithViews(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerResId: Int,
        addToBackStack: Boolean = false,
        animate: Boolean = false,
    ) = commit(activity, fragment, containerResId, true, addToBackStack, null)

    fun replace(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerResId: Int,
        addToBackStack: Boolean = false,
        animate: Boolean = false,
        tag: String? = null,
    ) = commit(activity, fragment, containerResId, true, addToBackStack, tag)

    fun navigate(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerViewId: Int,
        addToBackStack: Boolean = false,
        animate: Boolean = false,
    ) = commit(activity, fragment, containerViewId, true, addToBackStack, null)

    fun navigateTo(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean = false,
    ) = commit(activity, fragment, containerId, true, addToBackStack, null)

    fun showFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean = false,
        removeCurrent: Boolean = false,
        sharedElements: Array<out View> = emptyArray(),
        anim: Int = 0,
    ) = commit(activity, fragment, containerId, true, addToBackStack, null, sharedElements)

    fun openFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean = false,
        animate: Boolean = false,
        tag: String? = null,
    ) = commit(activity, fragment, containerId, true, addToBackStack, tag)

    fun openFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
        sharedElements: Array<out View>,
        tag: String?,
        anim: Int = 0,
    ) = commit(activity, fragment, containerId, true, addToBackStack, tag, sharedElements)

    fun openFragmentWithTag(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean = false,
        tag: String? = null,
    ) = commit(activity, fragment, containerId, true, addToBackStack, tag)

    /** Pops every entry off the back stack, back to the activity's first screen. */
    fun clearBackStack(fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        if (fragmentManager.isStateSaved || fragmentManager.backStackEntryCount == 0) return
        fragmentManager.popBackStack(
            fragmentManager.getBackStackEntryAt(0).id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )
    }

    fun popAllBackStack(fragmentManager: FragmentManager?) = clearBackStack(fragmentManager)

    /** Deletes a directory with everything in it. */
    fun deleteDir(dir: File?): Boolean = dir?.deleteRecursively() ?: false

    /**
     * Opens a date picker on [defaultDate], limited to [minDate]..[maxDate] where given, and hands
     * the chosen day to [onDateSelected] as "yyyy-MM-dd" text.
     */
    fun showDatePicker(
        activity: FragmentActivity,
        minDate: Date?,
        maxDate: Date?,
        defaultDate: Date,
        onDateSelected: (String) -> Unit,
    ) {
        val calendar = Calendar.getInstance().apply { time = defaultDate }
        val dialog = DatePickerDialog(
            activity,
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                onDateSelected(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(picked.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        minDate?.let { dialog.datePicker.minDate = it.time }
        maxDate?.let { dialog.datePicker.maxDate = it.time }
        dialog.show()
    }

    /**
     * Opens the material date picker, which hands the chosen day to [listener]. When [dates]
     * ("yyyy-MM-dd") are given, only those days can be picked; the picker opens on [selectedDate],
     * else on the first of them, else on today.
     */
    fun showDatePicker(
        activity: FragmentActivity,
        listener: com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener,
        dates: List<String>?,
        selectedDate: Calendar?,
    ) {
        val days = dates.orEmpty().mapNotNull { text ->
            utils.DateUtils.parseDate(text)?.let { date -> Calendar.getInstance().apply { time = date } }
        }
        val start = selectedDate ?: days.firstOrNull() ?: Calendar.getInstance()
        val dialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(listener, start)
        if (days.isNotEmpty()) dialog.selectableDays = days.toTypedArray()
        dialog.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    private fun firstId(vararg ids: Int): Int = ids.firstOrNull { it != 0 } ?: 0

    private fun commit(
        activity: FragmentActivity?,
        fragment: Fragment,
        containerId: Int,
        replace: Boolean,
        addToBackStack: Boolean,
        tag: String?,
        sharedElements: Array<out View> = emptyArray(),
        hide: Fragment? = null,
    ) {
        val manager = activity?.supportFragmentManager ?: return
        if (manager.isStateSaved || manager.isDestroyed) return
        val transaction = manager.beginTransaction().setReorderingAllowed(true)
        sharedElements.forEach { view ->
            view.transitionName?.let { name -> transaction.addSharedElement(view, name) }
        }
        hide?.let { transaction.hide(it) }
        if (replace) {
            transaction.replace(containerId, fragment, tag)
        } else {
            transaction.add(containerId, fragment, tag)
        }
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }
}
