/*
 * Builds a ZalroTraViewModel from the fragment's application, showErrorFlow and docType;
 * requireActivity throws while the fragment is detached.
 */
package zalrotra

/**
 * Creates the [ZalroTraViewModel] for [ZalroTraFragment].
 */
class ViewModelFactoryLambda(val fragment: ZalroTraFragment) :
    Function0<ZalroTraViewModel> {

    override fun invoke(): ZalroTraViewModel = with(fragment) {
        ZalroTraViewModel(
            application = requireActivity().application,
            isEnabled = showErrorFlow,
            docType = docType
        )
    }
}
