/*
 * Acts as a function that, on each call, returns the UserRepository that getInstance gives for the
 * view model's application.
 */
package app.toggles

import app.data.coroutines.UserRepository
import feature.bonds.ui.explore.detail.BondDetailViewModel as BondDetailExploreViewModel

internal class SingletonInstanceProvider(
    private val viewModel: BondDetailExploreViewModel
) : () -> UserRepository {
    override fun invoke() = UserRepository.getInstance(viewModel.getApplication())
}
