/*
 * Deferred creator of a TextInputFormBinding, inflated with the activity as context. It is used as
 * the initializer of a lazy property.
 */
package ui.dateform

import android.content.Context
import android.view.LayoutInflater
import ui.binding.TextInputFormBinding
import ui.invite.individual.InviteIndividualAccountActivity

class DateFormBindingFactory(
        activity: InviteIndividualAccountActivity
) : Function0<TextInputFormBinding> {

    private val context: Context = activity

    /**
     * Inflated without a parent, so the caller must attach the root view itself.
     */
    override fun invoke() = TextInputFormBinding.inflate(LayoutInflater.from(context))
}
