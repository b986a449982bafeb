package stp.ui

class ViewModelInitializer(val fragment: StpOrderReviewFragment):()->OrderReviewViewModel{
    override fun invoke(): OrderReviewViewModel {
        // requireActivity throws before attach, so invoke this only while attached.
        return OrderReviewViewModel(fragment.requireActivity().application)
    }

}
