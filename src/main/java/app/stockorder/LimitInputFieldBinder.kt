/*
 * Configures the price edit text from the page's field definitions for the selected order type. It
 * picks either the limit or the stop-loss definition. It then applies that definition's length
 * cap, placeholder, prefilled value, colors and numeric input type. It also fills the title and
 * subtitle views on the activity's binding. When no definition is found, only text selection is
 * disabled.
 */
package app.stockorder

import android.text.InputFilter
import android.text.InputType
import androidx.core.content.ContextCompat
import app.binding4.PortfolioDetailBinding
import app.common.format.disableTextSelection
import app.common.format.parseColorOrDefault
import com.google.android.material.textfield.TextInputEditText
import com.raltanex.common.model.applyToTextView
import feature.stocks.models.response.LimitFieldNew
import feature.stocks.models.response.StockOrderPageDataNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class LimitInputFieldBinder(
    private val binding: PortfolioDetailBinding,
    private val activity: StockOrderActivityNew,
    private val pageData: StockOrderPageDataNew?
) : Lambda<Unit>(1), Function1<TextInputEditText, Unit> {

    override fun invoke(priceEditText: TextInputEditText) {
        // This runs on binding.limitValue whether or not a definition is found below.
        binding.limitValue.disableTextSelection()

        val item = activity.viewModel.selectedOrder
        val fieldType = item?.field_type

        // Use the limit field when the selected order matches its type, else the stop-loss field
        val limitField: LimitFieldNew?
        val field: LimitFieldNew? = pageData?.limitField?.get(activity.viewModel.selectedOrderType())
        // The limit definition wins when its type equals the selected order's field_type;
        // otherwise the stop-loss definition for the same order type is used. Both sides may be
        // null: with no selected order and either no limit definition or one whose type is null,
        // the limit branch is taken.
        limitField = if (fieldType == field?.type) {
            pageData?.limitField?.get(activity.viewModel.selectedOrderType())
        } else {
            pageData?.stopLossField?.get(activity.viewModel.selectedOrderType())
        }

        limitField?.let { field ->
            priceEditText.filters = arrayOf(InputFilter.LengthFilter(field.maxChar ?: 20))
            priceEditText.hint = field.placeholder?.text
            priceEditText.setHintTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        activity,
                        R.color.indcolors_grey_light
                    ),
                    field.placeholder?.color
                )
            )
            priceEditText.setText(field.prefilledValue?.text)
            priceEditText.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        activity,
                        R.color.indcolors_ind_black
                    ),
                    field.prefilledValue?.color
                )
            )
            // Moves the cursor to the end of the prefilled text, or to 0 when there is none.
            priceEditText.setSelection(
                priceEditText.text?.length ?: 0
            )
            // Only an explicit allowDecimals of true adds the decimal flag; false or null allow
            // whole numbers only.
            priceEditText.inputType = if (field.allowDecimals == true) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                InputType.TYPE_CLASS_NUMBER
            }

            // Title and subtitle go to views on the activity's binding, not to the passed edit
            // text's surroundings.
            field.title.applyToTextView(activity.binding.commonFieldTitle)
            field.subtitle.applyToTextView(activity.binding.commonFieldSubTitle)
        }
    }
}
