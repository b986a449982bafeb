package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class PrimeFeaturePaywallType2Binding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView root;

    public PrimeFeaturePaywallType2Binding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
