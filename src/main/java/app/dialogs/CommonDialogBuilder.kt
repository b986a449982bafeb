/*
 * Collects dialog settings through a receiver lambda run in the constructor, then turns them into
 * a ScrimDialog whenever create or build is called. Texts and lists are copied into the views
 * during create, but the button and item click handlers read this builder's properties when
 * tapped, so reassigning positiveAction or itemCallback after create still changes what a shown
 * dialog does. Each button or item tap runs its callback and then dismisses. Cancel and dismiss
 * events reach onCancelAction and onDismissAction through DialogCancelListener and
 * DialogDismissListener, which hold this builder.
 */
package app.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.view.DebouncedClickListener
import app.common.view.updateVisibility
import app.ui.binding.DialogCommonBinding
import com.raltanex.common.model.CommonDialogItemModel
import `in`.raltanex.R

class CommonDialogBuilder(
    val context: Context,
    build: CommonDialogBuilder.() -> Unit
) {
    var title: String? = null
    var content: String? = null
    /**
     * Overwritten by setPositiveButton and setNegativeButton, where a call with no text and no
     * textRes sets the label to null.
     */
    var positiveText: String? = null
    var negativeText: String? = null

    // For simple string items
    var items: List<String>? = null
    /**
     * Receives the tapped position and string before the dialog is dismissed; when null, a tap
     * still dismisses.
     */
    var itemCallback: ((Int, String) -> Unit)? = null

    // For model items
    var modelItems: List<CommonDialogItemModel>? = null
    /**
     * Used only while items is null, because create checks items first.
     */
    var modelCallback: ((Int, CommonDialogItemModel) -> Unit)? = null

    /**
     * Passed to the ScrimDialog constructor and also applied to back-press and outside-touch
     * cancelling in create.
     */
    var cancelable: Boolean = true

    /** The callers' other name for [cancelable]. */
    var isCancelable: Boolean
        get() = cancelable
        /**
         * Without this name the JVM setter would be setCancelable, the same signature as the
         * setter generated for cancelable.
         */
        @JvmName("setIsCancelable")
        set(value) {
            cancelable = value
        }

    /**
     * Read when the button is clicked, not when create runs, so a later reassignment reaches an
     * already created dialog.
     */
    var positiveAction: () -> Unit = DismissUnitAction
    /**
     * Empty by default, so the dismiss after the click is the only effect.
     */
    var negativeAction: () -> Unit = DefaultDismissAction
    /**
     * Declared val, so every dialog from this builder runs DefaultCancelAction on cancel and
     * EmptyUnitAction on dismiss.
     */
    val onCancelAction: () -> Unit = DefaultCancelAction
    val onDismissAction: () -> Unit = EmptyUnitAction

    init {
        // invoke: a plain build() would call the member build() below, leaving the dialog empty
        build.invoke(this)
    }

    /**
     * The lambda runs with this builder as receiver and must return a string resource id for
     * getString.
     */
    fun setContentRes(res: CommonDialogBuilder.() -> Int) {
        content = context.getString(res(this))
    }

    fun setTitleRes(titleRes: CommonDialogBuilder.() -> Int) {
        title = context.getString(titleRes(this))
    }

    fun setContent(message: CommonDialogBuilder.() -> String) {
        content = message(this)
    }

    /** setContent under the short name some callers use; a null message leaves no content. */
    fun message(message: CommonDialogBuilder.() -> String?) {
        content = message(this)
    }

    fun setPositiveButton(
        text: String? = null,
        @StringRes textRes: Int? = null,
        action: (() -> Unit)? = null
    ) {
        // An explicit text wins over textRes; for example text "OK" with any textRes gives "OK".
        positiveText = text ?: textRes?.let { context.getString(it) }
        // A null action keeps the current positiveAction.
        action?.let { positiveAction = it }
    }

    fun setNegativeButton(
        text: String? = null,
        @StringRes textRes: Int? = null,
        action: (() -> Unit)? = null
    ) {
        negativeText = text ?: textRes?.let { context.getString(it) }
        action?.let { negativeAction = it }
    }

    /**  For simple string list */
    fun setItems(items: List<String>, action: ((Int, String) -> Unit)?) {
        // modelItems is left untouched, but create ignores it while items is non-null.
        this.items = items
        this.itemCallback = action
    }

    /** [create] under the name some screens call. */
    fun build(): ScrimDialog = create()

    /**
     * Every call inflates a new view and dialog, so two calls give two separate dialogs sharing
     * this builder's callbacks.
     */
    fun create(): ScrimDialog {
        val dialog = ScrimDialog(context, cancelable)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null, false)
        val binding = DialogCommonBinding.bind(view)

        binding.apply {

            dialog.setContentView(root)

            commonDialogTitle.apply {
                text = title
                updateVisibility()
            }

            commonDialogContent.apply {
                text = content
                updateVisibility()
            }
            commonDialogContentSmall.apply {
                // The small content line is always cleared; the builder has no field for it.
                text = null
                updateVisibility()
            }

            customDialogButtonPositive.apply {
                text = positiveText
                updateVisibility()
            }

            customDialogButtonNegative.apply {
                text = negativeText
                updateVisibility()
            }

            // Taps within 500 ms are debounced; the action runs before dismiss, so the dismiss
            // listener fires after it.
            customDialogButtonPositive.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    positiveAction()
                    dialog.dismiss()
                }
            })
            customDialogButtonNegative.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    negativeAction()
                    dialog.dismiss()
                }
            })

            // Show either simple string list or model list
            if (items != null) {
                customDialogRv.visibility = View.VISIBLE
                customDialogRv.layoutManager = LinearLayoutManager(context)
                // The list is captured here, so changing items after create does not change this
                // dialog.
                customDialogRv.adapter = StringListAdapter(items!!) { pos, txt ->
                    itemCallback?.invoke(pos, txt)
                    dialog.dismiss()
                }
            } else if (modelItems != null) {
                customDialogRv.visibility = View.VISIBLE
                customDialogRv.layoutManager = LinearLayoutManager(context)
                customDialogRv.adapter = CommonDialogAdapter(modelItems!!) { pos, item ->
                    modelCallback?.invoke(pos, item)
                    dialog.dismiss()
                }
            } else {
                customDialogRv.visibility = View.GONE
            }

            // Both switches follow cancelable; on Android a back press or outside tap cancels,
            // which fires the cancel listener and then the dismiss listener, while taps only
            // dismiss.
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setOnCancelListener(DialogCancelListener(this@CommonDialogBuilder))
            dialog.setOnDismissListener(DialogDismissListener(this@CommonDialogBuilder))
        }

        return dialog
    }
}
