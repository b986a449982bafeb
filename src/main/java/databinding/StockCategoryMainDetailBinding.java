package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

/** The views of the layout that its callers look up themselves and pass in. */
public final class StockCategoryMainDetailBinding implements a3.a_2 {
    @NonNull
    public final FragmentContainerView container;

    public StockCategoryMainDetailBinding(@NonNull FragmentContainerView container) {
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return container;
    }
}
