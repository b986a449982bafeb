package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class StockCategoryMainDetailBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView container;

    /** The container the screen's fragment goes into; the layout's root itself. */
    @NonNull
    public final FragmentContainerView fragmentHolder;

    public StockCategoryMainDetailBinding(@NonNull FragmentContainerView container,
            @NonNull FragmentContainerView fragmentHolder) {
        this.container = container;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return container;
    }
}
