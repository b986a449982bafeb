/*
 * Binds one ProgressItem to its row. It tints and sizes the step indicator, then either tints and
 * sizes the connector or hides it. Each color has an app color resource as its fallback, passed to
 * parseColorOrDefault.
 */
package app.progress

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import databinding.StepProgressBarHorizontalItemBinding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.progress.StepProgressBarData.ProgressItem
import app.common.view.hide
import app.common.view.show

internal class ProgressItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    internal val binding = StepProgressBarHorizontalItemBinding.bind(view)

    fun bind(model: ProgressItem) {
        val context = itemView.context

        // Sizes come in dp from the model; the fallbacks are raw pixels
        binding.stepIndicator.run {
            backgroundTintList = ColorStateList.valueOf(parseColorOrDefault(
                context.getColor(R.color.indcolors_ind_blue), model.stepIndicatorColor
            ))
            updateLayoutParams {
                // toInt drops any fraction left after the dp conversion, and the Elvis operator
                // takes over when the model size is null.
                height = model.stepIndicatorHeight?.numberToDp(context)?.toInt() ?: 7
                width = model.stepIndicatorWidth?.numberToDp(context)?.toInt() ?: 7
            }
        }

        // A null showConnector counts as false, so the connector only appears when the model sets
        // it to true.
        if (model.showConnector == true) {
            binding.connector.run {
                show()
                backgroundTintList = ColorStateList.valueOf(parseColorOrDefault(
                    context.getColor(R.color.indcolors_grey), model.connectorColor
                ))
                updateLayoutParams {
                    height = model.connectorHeight?.numberToDp(context)?.toInt() ?: 23
                    width = model.connectorWidth?.numberToDp(context)?.toInt() ?: 1
                }
            }
        } else {
            // The else branch matters because holders are reused: a row that once showed a
            // connector would otherwise keep it.
            binding.connector.hide()
        }
    }
}
