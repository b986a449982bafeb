/*
 * Renders a dynamic form as a RecyclerView list of FormItem rows, choosing a view holder by item
 * kind and, for field items, by the field's type string. Every field holder extends
 * BaseFieldViewHolder, which places a type-specific binding inside a shared row that shows the
 * label, original value and edit checkbox; bindCommon fills that row and then calls the subclass
 * bind. Listeners are attached once, when a holder is created, and look up their item at event
 * time through getBindingAdapterPosition and itemAt. They write typed input back into the item
 * (correctValue or description) and pass clicks to the FormListener. ListAdapter applies list
 * updates using diffCallback.
 */
package feature.dynamicform.ui.form

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.biometric.x_2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.v0
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.common.format.addAllCapsFilter
import app.common.format.disableTextSelection
import app.common.format.setEndDrawable
import app.common.format.setStartDrawable
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.dynamicform.actions.DebouncedDropdownClickListener
import app.dynamicform.actions.DebouncedOptionClickListener
import app.dynamicform.actions.FocusChangeHandler
import app.dynamicform.actions.FormFieldFocusListener
import app.ui.binding.ErrorLayoutBinding
import app.ui.getLayoutInflater
import app.ui.hideKeyboard
import com.raltanex.common.recyclerview.ErrorViewHolder
import feature.dynamicform.data.form.DynamicField
import ui.binding.IncorrectValueFormBinding
import feature.dynamicform.databinding.ItemButtonBinding
import feature.dynamicform.databinding.ItemFormAttachmentBinding
import feature.dynamicform.databinding.ItemFormDescriptionBinding
import feature.dynamicform.databinding.ItemFormMessageBinding
import feature.dynamicform.databinding.ItemFormTypeDateBinding
import feature.dynamicform.databinding.ItemFormTypeRadioBinding
import feature.dynamicform.databinding.ItemFormTypeRupeeBinding
import feature.dynamicform.databinding.ItemFormTypeTextBinding
import feature.dynamicform.databinding.ItemFormTypeZipCodeBinding
import ui.binding.SubtitleFormBinding
import `in`.raltanex.R

/**
 * Takes the FormActivity and keeps it only as a FormListener, so the activity must implement that
 * interface; it is the single target for every retry, edit, check and CTA callback below.
 */
internal class FormAdapter(
    onClick: FormActivity,
) : ListAdapter<FormItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Shared by all inner view holders, which call it directly because they are inner classes of
     * the adapter.
     */
    val clickListener: FormListener = onClick

    companion object {
        /**
         * TYPE_ERROR is -1 so that it equals the fallback getItemViewType returns when itemAt
         * finds no item; that position then gets an ErrorViewHolder.
         */
        private const val TYPE_ERROR = -1
        private const val TYPE_ATTACHMENT = 2
        private const val TYPE_DESCRIPTION = 3
        private const val TYPE_BUTTONS = 4
        private const val TYPE_SUBTITLE = 5
        private const val TYPE_MESSAGE = 6
        private const val TYPE_TEXT = 7
        private const val TYPE_RUPEE = 8
        private const val TYPE_RADIO = 9
        private const val TYPE_DROPDOWN = 10
        private const val TYPE_YEARS = 14
        private const val TYPE_ZIP_CODE = 16

        /**
         * Tells ListAdapter which rows are the same logical item and whether a row must be
         * rebound, so that form edits move or refresh rows instead of rebuilding the whole list.
         */
        private val diffCallback: DiffUtil.ItemCallback<FormItem> = (object : DiffUtil.ItemCallback<FormItem>() {
            override fun areContentsTheSame(oldItem: FormItem, newItem: FormItem): Boolean {
                return when {
                    // Field rows compare three things: the field, the selection flag and the
                    // current validation result. All three must match for the row to be skipped.
                    oldItem is FormItem.FieldType && newItem is FormItem.FieldType -> {
                        // Validity is compared separately, so a change in validationError() alone still
                        // triggers a rebind.
                        oldItem.field == newItem.field &&
                            oldItem.isSelected == newItem.isSelected &&
                            oldItem.field.validationError() == newItem.field.validationError()
                    }
                    // Attachment rows always report equal contents, so a list update never rebinds
                    // an attachment row whose holder is already showing.
                    oldItem is FormItem.Attachment && newItem is FormItem.Attachment -> true

                    else -> oldItem == newItem
                }
            }

            // A field row is matched by field identifier, so a field whose value changed is
            // treated as the same row with new contents. The matching itself does not depend on
            // the field's value.
            override fun areItemsTheSame(oldItem: FormItem, newItem: FormItem): Boolean {
                return when {
                    // For example, two FieldType items whose fields both have the same identifier
                    // count as one row even if their labels or values differ. areContentsTheSame
                    // then decides whether the row is rebound.
                    oldItem is FormItem.FieldType && newItem is FormItem.FieldType ->
                        oldItem.field.identifier == newItem.field.identifier

                    (oldItem is FormItem.Attachment && newItem is FormItem.Attachment) -> true
                    (oldItem is FormItem.Description && newItem is FormItem.Description) -> true
                    (oldItem is FormItem.CtaButton && newItem is FormItem.CtaButton) -> true

                    else -> oldItem == newItem
                }
            }
        })
    }

    /**
     * Maps each position to one of the TYPE_ constants, which onCreateViewHolder then turns into a
     * holder class.
     */
    override fun getItemViewType(position: Int): kotlin.Int {
        // A position outside the list, such as RecyclerView's -1 for an unbound holder, falls back
        // to -1, the error type.
        val item = itemAt(position) ?: return -1
        return if (item is FormItem.FieldType) {
            val field = item.field
            // The type string decides the layout. For example, "textdate" maps to TYPE_DROPDOWN (a
            // date holder), "dynamic_pincode" maps to TYPE_ZIP_CODE and "pancard" falls through to
            // TYPE_TEXT. The matching is case-sensitive, which is why both "dropdownSelect" and
            // "dropdownselect" are listed.
            when (field.type) {
                "dropdown", "dropdownSelect", "dropdownselect", "dropdownselectobject", "textdate", "date" -> {
                    TYPE_DROPDOWN
                }
                "radio", "checkbox", "multipleChoice" -> {
                    TYPE_RADIO
                }
                "dynamic_pincode" -> {
                    TYPE_ZIP_CODE
                }
                "money" -> {
                    TYPE_RUPEE
                }
                "subtitle" -> TYPE_SUBTITLE
                "textyears" -> TYPE_YEARS
                else -> TYPE_TEXT
            }
        } else {
            // Non-field items supply their own view type, which must be one of the constants
            // handled in onCreateViewHolder; any other value makes it throw.
            item.viewType
        }
    }

    /**
     * Every field type is wrapped in the same IncorrectValueFormBinding row. The type-specific
     * layout is inflated inside that row by BaseFieldViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The error row's retry action is bound to the listener's onRetry, the same callback
            // the attachment text uses.
            TYPE_ERROR -> ErrorViewHolder(
                ErrorLayoutBinding.inflate(parent.getLayoutInflater(), parent),
                clickListener::onRetry
            )
            TYPE_ATTACHMENT -> {
                val binding: ItemFormAttachmentBinding =
                    ItemFormAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AttachmentViewHolder(binding)
            }
            TYPE_DESCRIPTION -> {
                val binding =
                    ItemFormDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DescriptionViewHolder(binding)
            }
            TYPE_BUTTONS -> {
                val binding = ItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ButtonViewHolder(binding)
            }
            TYPE_SUBTITLE -> {
                SubtitleViewHolder(SubtitleFormBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
            TYPE_MESSAGE -> {
                MessageViewHolder(
                    ItemFormMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_TEXT -> TextViewHolder(IncorrectValueFormBinding.inflate(LayoutInflater.from(parent.context), parent))
            TYPE_RUPEE -> RupeeViewHolder(IncorrectValueFormBinding.inflate(LayoutInflater.from(parent.context), parent))
            TYPE_RADIO -> RadioViewHolder(IncorrectValueFormBinding.inflate(parent.getLayoutInflater(), parent))
            // Every TYPE_DROPDOWN field, including dates, uses DateViewHolder. That holder opens
            // nothing itself and only reports clicks through onFieldChecked.
            TYPE_DROPDOWN -> DateViewHolder(IncorrectValueFormBinding.inflate(parent.getLayoutInflater(), parent))
            TYPE_ZIP_CODE -> ZipCodeViewHolder(IncorrectValueFormBinding.inflate(parent.getLayoutInflater(), parent))
            // Years fields reuse the text holder. Its bind shows the years suffix and a numeric
            // keyboard when the type is "textyears".
            TYPE_YEARS -> TextViewHolder(IncorrectValueFormBinding.inflate(parent.getLayoutInflater(), parent))
            else -> throw IllegalStateException("Invalid ViewType")
        }
    }

    /**
     * The item is read from the holder's current adapter position rather than from the position
     * argument, and nothing is bound if that position is out of range. Each branch binds only when
     * the holder class and the item kind match; any other pairing leaves the holder as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        // Uses the holder's adapter position, which equals the position argument while the holder
        // is being bound.
        val item = itemAt(holder.getBindingAdapterPosition()) ?: return
        when {
            holder is AttachmentViewHolder && item is FormItem.Attachment -> {
                // The attachment container is emptied on every bind, so a reused holder shows no
                // leftover attachment views.
                holder.binding.issueAttachmentHolder.removeAllViews()
            }
            holder is ButtonViewHolder && item is FormItem.CtaButton -> {
                val primaryText = item.primary
                val secondaryText = item.secondary
                with(holder.binding) {
                    dynamicFormBtPrimary.text = primaryText
                    dynamicFormBtSecondary.text = secondaryText
                    // A null label hides that button entirely instead of showing an empty button.
                    dynamicFormBtPrimary.isVisible = primaryText != null
                    dynamicFormBtSecondary.isVisible = secondaryText != null
                    // The primary button stays enabled unless the item marks the primary CTA as
                    // disabled.
                    dynamicFormBtPrimary.isEnabled = item.primaryCtaDisabled.not()
                }
            }
            holder is SubtitleViewHolder && item is FormItem.Subtitle -> {
                holder.binding.subtitleText.text = item.text
            }
            holder is DescriptionViewHolder && item is FormItem.Description -> {
                // setText fires the description watcher, which writes the same text back into the
                // item.
                holder.binding.issueDescription.setText(item.description)
            }
            holder is MessageViewHolder && item is FormItem.Message -> {
                holder.binding.subtitleText.text = item.text
            }
            // This branch must stay before the generic BaseFieldViewHolder branch, because
            // RadioViewHolder also passes that branch's holder check; the generic branch would
            // call only bindCommon and its empty bind.
            holder is RadioViewHolder && item is FormItem.FieldSelection -> {
                val field: FormItem.FieldType = item.field
                holder.bindCommon(field)
                holder.binding?.apply {
                    // Option views are rebuilt on every bind, so the container is cleared first;
                    // otherwise a reused holder would stack options from earlier rows.
                    secondContainer.removeAllViews()
                    val field2: DynamicField = field.field
                    val selectedValue = item.selectedValue
                    // Plain string options are drawn first and then any object options. If both
                    // lists are present, both appear in the same container.
                    field2.options?.forEachIndexed { index, string ->
                        TextView(
                            holder.itemView.context,
                            null,
                            R.style.basier400
                        ).apply {
                            text = string
                            setPadding(
                                paddingLeft,
                                x_2.a(this, "getContext(...)", if (index == 0) 10 else 20).toInt(),
                                paddingRight,
                                paddingBottom
                            )
                            compoundDrawablePadding = 30
                            // A string option counts as selected when its own text is in
                            // selectedValue.
                            setStartDrawable(getSelectionDrawable(item, context, selectedValue.contains(string)))
                            // The click listener keeps the holder and the option string, so the
                            // option that was tapped can be reported later without looking up the
                            // position now.
                            setOnClickListener(DebouncedDropdownClickListener(holder, this@FormAdapter, string))
                        }.also { textView ->
                            secondContainer.addView(textView)
                        }
                    }
                    field2.optionsObjects?.forEachIndexed { index, option ->
                        TextView(
                            holder.itemView.context,
                            null,
                            R.style.basier400
                        ).apply {
                            text = option.name
                            setPadding(
                                paddingLeft,
                                x_2.a(this, "getContext(...)", if (index == 0) 10 else 20).toInt(),
                                paddingRight,
                                paddingBottom
                            )
                            compoundDrawablePadding = 30
                            // An object option is matched by the string form of its value, not by
                            // its displayed name. For example, an option named "Yes" with value 1
                            // is selected when selectedValue contains "1".
                            setStartDrawable(getSelectionDrawable(item, context, selectedValue.contains(option.value.toString())))
                            setOnClickListener(DebouncedOptionClickListener(holder, this@FormAdapter, option))
                        }.also { textView ->
                            secondContainer.addView(textView)
                        }
                    }
                }
            }
            // Covers the text, date, zip code and rupee holders: bindCommon fills the shared row
            // and then calls the holder's own bind.
            holder is BaseFieldViewHolder<*> && item is FormItem.FieldType -> {
                holder.bindCommon(item)
            }
        }
    }

    /**
     * Returns null when the list is empty or the position is out of range, such as -1 from
     * getBindingAdapterPosition after a holder has been detached. Listeners can therefore call it
     * at event time without checking bounds first.
     */
    fun itemAt(position: kotlin.Int): FormItem? {
        return if (itemCount <= 0 || position < 0 || position >= itemCount) {
            null
        } else {
            getItem(position)
        }
    }

    /**
     * Supplies the radio layout inside the shared row. The options themselves are built in
     * onBindViewHolder.
     */
    inner class RadioViewHolder(rowBinding: IncorrectValueFormBinding) :
        BaseFieldViewHolder<ItemFormTypeRadioBinding>(
            rowBinding = rowBinding,
            inflater = ItemFormTypeRadioBinding::inflate
        ) {
        // Options are rendered in onBindViewHolder from the selection item.
        override fun bind(item: FormItem.FieldType) {
        }
    }

    inner class DateViewHolder(
        rowBinding: IncorrectValueFormBinding,
    ) : BaseFieldViewHolder<ItemFormTypeDateBinding>(
            rowBinding = rowBinding,
            inflater = ItemFormTypeDateBinding::inflate
        ) {

        /**
         * The date field cannot take focus and its text cannot be selected, so tapping it never
         * opens the keyboard. It acts only as a button that reports the field through
         * onFieldChecked.
         */
        init {
            binding?.run {
                with(dynamicFormDate) {
                    disableTextSelection()
                    isFocusable = false
                    isClickable = true
                    // The 500 ms debounce stops a double tap from sending two onFieldChecked
                    // calls.
                    setOnClickListener(
                        object : DebouncedClickListener(500L) {
                            override fun onDebouncedClick(v: View) {
                                val id = getBindingAdapterPosition()
                                (itemAt(id) as? FormItem.FieldType)?.let {
                                    clickListener.onFieldChecked(getBindingAdapterPosition(), it)
                                }
                            }
                        }
                    )
                }
            }
        }

        override fun bind(item: FormItem.FieldType) {
            binding?.run {
                val field = item.field
                val value = field.newValueText
                dynamicFormDate.apply {
                    setText(value)
                    field.placeholder?.let { hint = it }
                    // The end icon is chosen from the type. Dropdowns get a down arrow, object
                    // dropdowns a search icon and "textdate" a calendar, each tinted gray.
                    // "dropdown", "date" and any other type get no icon.
                    field.type?.let { type ->
                        when (type) {
                            "dropdownSelect", "dropdownselect" -> {
                                setEndDrawable(
                                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_down_grey)
                                )
                                // Index 2 of compoundDrawablesRelative is the end drawable, the
                                // one just set, so only the icon is tinted.
                                compoundDrawablesRelative[2].setTint(Color.GRAY)
                            }
                            "dropdownselectobject" -> {
                                setEndDrawable(
                                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_search_white)
                                )
                                compoundDrawablesRelative[2].setTint(Color.GRAY)
                            }
                            "textdate" -> {
                                setEndDrawable(
                                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_calender)
                                )
                                compoundDrawablesRelative[2].setTint(Color.GRAY)
                            }
                            else -> setEndDrawable(null)
                        }
                    } ?: setEndDrawable(null)
                }
            }
        }
    }

    inner class TextViewHolder(
        rowBinding: IncorrectValueFormBinding,
    ) : BaseFieldViewHolder<ItemFormTypeTextBinding>(
            rowBinding = rowBinding,
            inflater = ItemFormTypeTextBinding::inflate
        ) {
        /**
         * Captures the edit text's filters before any bind adds type-specific ones, so each bind
         * can start again from this set.
         */
        private val defaultFilters = binding?.dynamicFormEditText?.filters

        init {
            binding?.apply {
                dynamicFormEditText.apply {
                    // Writes every edit into the field's correctValue for whatever item the holder
                    // shows when the text changes. The setText in bind also passes through here.
                    addTextChangedListener(
                        object : SimpleTextWatcher() {
                            override fun afterTextChanged(s: Editable) {
                                val correctValue = s.toString()
                                val id = getBindingAdapterPosition()
                                (itemAt(id) as? FormItem.FieldType)?.let {
                                    it.field.correctValue = correctValue
                                }
                            }
                        }
                    )
                    // Focus changes go to FocusChangeHandler, which is given the adapter and this
                    // holder.
                    onFocusChangeListener = FocusChangeHandler(0, this@FormAdapter, this@TextViewHolder)
                }
            }
        }

        override fun bind(item: FormItem.FieldType) {
            binding?.apply {
                val field: DynamicField = item.field
                with(dynamicFormEditText) {
                    setText(field.newValueText)
                    hint = field.placeholder
                    // An "uneditableField" field is shown at half opacity and disabled; every
                    // other type is fully opaque and editable.
                    alpha =
                        if (field.type == "uneditableField") {
                            0.5f
                        } else {
                            1f
                        }
                    isEnabled = field.type != "uneditableField"
                }
                // Sets the keyboard type. "float" allows a decimal point, "number", "number_digit"
                // and "textyears" get digits only, and every other type gets plain text.
                dynamicFormEditText.inputType =
                    when (field.type) {
                        "float" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        "number", "number_digit", "textyears" -> InputType.TYPE_CLASS_NUMBER
                        else -> InputType.TYPE_CLASS_TEXT
                    }

                // Restoring the captured filters first means the all-caps filter added for
                // "pancard" applies only while this holder shows a pancard field.
                defaultFilters?.let { dynamicFormEditText.filters = it }
                if (field.type == "pancard") {
                    dynamicFormEditText.addAllCapsFilter()
                }

                // The years suffix is shown only for "textyears", the one type that
                // onCreateViewHolder also routes here.
                yearsText.isVisible = field.type == "textyears"
                // Clears any focus the reused view still holds, but only while the holder is
                // attached to a position.
                if (-1 != getBindingAdapterPosition()) dynamicFormEditText.clearFocus()
            }
        }
    }

    inner class ZipCodeViewHolder(
        rowBinding: IncorrectValueFormBinding,
    ) : BaseFieldViewHolder<ItemFormTypeZipCodeBinding>(
            rowBinding = rowBinding,
            inflater = ItemFormTypeZipCodeBinding::inflate
        ) {
        init {
            binding?.apply {
                dynamicFormEditText.apply {
                    // Unlike the text holder, every change here also calls onFieldChecked, so the
                    // listener sees each keystroke of the pin code.
                    addTextChangedListener(
                        object : SimpleTextWatcher() {
                            override fun afterTextChanged(s: Editable) {
                                val correctValue = s.toString()
                                val id = getBindingAdapterPosition()
                                (itemAt(id) as? FormItem.FieldType)?.let {
                                    it.field.correctValue = correctValue
                                    clickListener.onFieldChecked(getBindingAdapterPosition(), it)
                                }
                            }
                        }
                    )
                    // Focus is handled by FormFieldFocusListener rather than the
                    // FocusChangeHandler used by the text holder.
                    onFocusChangeListener = FormFieldFocusListener(this@ZipCodeViewHolder, this@FormAdapter)
                }
            }
        }

        override fun bind(item: FormItem.FieldType) {
            binding?.apply {
                val field: DynamicField = item.field
                with(dynamicFormEditText) {
                    setText(field.newValueText)
                    hint = field.placeholder
                    alpha =
                        if (field.type == "uneditableField") {
                            0.5f
                        } else {
                            1f
                        }
                    isEnabled = field.type != "uneditableField"
                    // The pin code field always uses a numeric keyboard, whatever its type string.
                    inputType = InputType.TYPE_CLASS_NUMBER
                }

                if (-1 != getBindingAdapterPosition()) dynamicFormEditText.clearFocus()

                // The label text is left unchanged when errorLabel is null, but the view is hidden
                // in that case, so the old text is not visible.
                with(errorText) {
                    field.errorLabel?.let { text = field.errorLabel }
                    isVisible = !field.errorLabel.isNullOrBlank()
                    // A label containing "City" is shown in the success colour, and any other
                    // label in the error colour. For example, a label naming the city that was
                    // found is shown as success.
                    setTextColor(

                            ContextCompat.getColor(
                                itemView.context,
                                if (field.errorLabel?.contains("City") == true) {
                                    R.color.success
                                } else {
                                    R.color.error
                                }
                            )
                    )
                }
                // The error icon appears only when a label exists and does not contain "City". A
                // null label gives null here, so that case goes to the else branch and has no
                // icon.
                if (field.errorLabel?.contains("City") == false) {
                    errorText.setStartDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_error_field
                        )
                    )
                } else {
                    errorText.setStartDrawable(null)
                }

                // Moves the cursor to the end of the rebound text so that further typing appends
                // to it.
                dynamicFormEditText.setSelection(dynamicFormEditText.text?.length ?: -1)
            }
        }
    }

    inner class RupeeViewHolder(rowBinding: IncorrectValueFormBinding) :
        BaseFieldViewHolder<ItemFormTypeRupeeBinding>(
            rowBinding = rowBinding,
            inflater = ItemFormTypeRupeeBinding::inflate
        ) {
        /**
         * Pulls the shared row up with a negative top margin so the rupee input sits closer to the
         * row above it.
         */
        init {
            binding?.let { binding ->
                with(rowBinding) {
                    val mLayoutParams =
                        incorrectFieldRoot.layoutParams as LinearLayout.LayoutParams
                    mLayoutParams.topMargin = -v0.c(itemView, "getContext(...)", 12).toInt()
                    incorrectFieldRoot.layoutParams = mLayoutParams
                }
                with(binding.secondInput) {
                    isInForm = true
                    // The amount input is capped at 10,000,000,000 and has its own label cleared,
                    // since the shared row already shows the field label.
                    setMax(10_000_000_000L)
                    setLabel("")
                    setOnAmountChangeListener { amount ->
                        val correctValue = if (amount > 0) amount.toString() else ""
                        val id = getBindingAdapterPosition()
                        (itemAt(id) as? FormItem.FieldType)?.let {
                            it.field.correctValue = correctValue
                        }
                    }
                    setImeOption(EditorInfo.IME_ACTION_DONE)
                }
            }
        }

        /**
         * Converts the stored text into a whole number for the amount input; any fraction is
         * dropped.
         */
        override fun bind(item: FormItem.FieldType) {
            binding?.let { binding ->
                val field = item.field
                val value = field.newValueText
                // For example, "1500.75" is parsed as a double and truncated to 1500, and "2000"
                // parses directly as 2000. Text such as "abc" gives null, which clears the input.
                val longValue = when {
                    value?.contains(".") == true -> value?.toDoubleOrNull()?.toLong()
                    else -> value?.toLongOrNull()
                }
                val hint = field.placeholder
                val rupeeInput = binding.secondInput
                // The hint is set only when the field has a placeholder, so a reused holder keeps
                // its previous hint otherwise.
                if (hint != null) {
                    rupeeInput.setHint(hint)
                }
                if (longValue != null) {
                    rupeeInput.setAmount(longValue)
                } else {
                    // Clears the inner edit text directly, since setAmount takes only a number and
                    // cannot represent an empty value.
                    rupeeInput.binding.amountEditText.setText("")
                }
                if (-1 != getBindingAdapterPosition()) {
                    rupeeInput.clearFocus()
                }
            }
        }
    }

    inner class SubtitleViewHolder(val binding: SubtitleFormBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MessageViewHolder(val binding: ItemFormMessageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The attachment text works as a retry button, sending the same onRetry call as the error row.
     */
    inner class AttachmentViewHolder(val binding: ItemFormAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.issueAttachmentText.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    clickListener.onRetry()
                }
            })
        }
    }

    inner class DescriptionViewHolder(
        val binding: ItemFormDescriptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each edit is written straight back into the Description item's description, so the typed
         * text stays in the list's data and can be shown again when the row is rebound.
         */
        init {
            binding.issueDescription.apply {
                addTextChangedListener(
                    object : SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable) {
                            val correctValue = s.toString()
                            val id = getBindingAdapterPosition()
                            (itemAt(id) as? FormItem.Description)?.let {
                                it.description = correctValue
                            }
                        }
                    }
                )
            }
        }
    }

    inner class ButtonViewHolder(
        val binding: ItemButtonBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The primary button runs the primary CTA (onUploadClick) and the secondary button
            // the secondary one (onSecondaryClick).
            binding.dynamicFormBtPrimary.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        clickListener.onUploadClick()
                    }
                }
            )

            binding.dynamicFormBtSecondary.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        clickListener.onSecondaryClick()
                    }
                }
            )
        }
    }

    /**
     * The base for every field holder. It keeps the shared row binding and, when an inflater is
     * given, a type-specific binding inflated into the row's incorrectFieldRoot.
     */
    abstract inner class BaseFieldViewHolder<VB : ViewBinding>(
        val rowBinding: IncorrectValueFormBinding,
        val inflater: ((layoutInflater: LayoutInflater, parent: ViewGroup, attach: Boolean) -> VB)?
    ) : RecyclerView.ViewHolder(rowBinding.root) {
        /**
         * Inflated with attach set to false so the init block can add it to the container
         * explicitly.
         */
        val binding: VB? = inflater?.invoke(
            rowBinding.incorrectFieldRoot.getLayoutInflater(),
            rowBinding.incorrectFieldRoot, false
        )

        init {

            // The type-specific view becomes a child of incorrectFieldRoot, so bindCommon hiding
            // that container also hides the field's input.
            rowBinding.incorrectFieldRoot.addView(binding?.root)

            // The checkbox icon reports the current item and its position to onItemEdited; nothing
            // is sent when the holder has no valid position.
            rowBinding.incorrectValueIv.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val id = getBindingAdapterPosition()
                    itemAt(id)?.let {
                        clickListener.onItemEdited(it, id)
                    }
                }
            })
            // A tap anywhere else on the row hides the keyboard.
            rowBinding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    itemView.rootView.hideKeyboard()
                }
            })
        }

        /**
         * Fills the shared row and then calls the subclass bind, so a subclass's own bind sees a
         * row that is already set up. Callers should use this instead of calling bind directly.
         */
        fun bindCommon(item: FormItem.FieldType) {
            with(rowBinding) {

                with(incorrectFieldRoot) {
                    // Only selected fields show their input container; unselected rows show just
                    // the label line.
                    visibility = if (item.isSelected) View.VISIBLE else View.GONE
                }

                val isChecked = item.isSelected
                with(incorrectValueIv) {
                    this.isChecked = isChecked
                    visibility = if (item.showCheckbox) View.VISIBLE else View.GONE
                }

                val field = item.field
                incorrectValueLabel.text = field.label
                incorrectValue.text = field.originalValue
                incorrectValueSubLabel.text = field.subLabel
                // The original value text is shown only for a selected field whose value is not
                // null. The sub-label is shown only for a selected field that has one.
                incorrectValue.isVisible = item.isSelected && field.value != null
                incorrectValueSubLabel.isVisible = item.isSelected && field.subLabel != null
            }
            // Runs last, after the common views are filled, so each holder's own bind completes
            // the row.
            bind(item)
        }

        /**
         * Fills the type-specific binding. It is called only from bindCommon, with the same item.
         */
        abstract fun bind(item: FormItem.FieldType)
    }

}
