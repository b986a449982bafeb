/*
 * Supplier callback that returns the view model's current email action screen data, untyped.
 */
package app.talvirex

import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexViewModel

internal class ViewModelInvoker(private val viewModel: MutualFundsTalviRexViewModel) : () -> Any? {

    override fun invoke(): Any? {
        return viewModel.emailActionScreenData
    }
}
