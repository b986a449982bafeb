/*
 * Holds the icon, the two texts and the layouts of a how-it-works item, as views its callers have
 * already found. The layout view is always the root.
 */
package app.howitworks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ItemHowItWorksBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * Without a separate card view, layout also serves as cardLayout, so both fields point at the
     * same view.
     */
    public ItemHowItWorksBinding(@NonNull ImageView icon, @NonNull TextView tvRegister, @NonNull TextView tvSubtitle, @NonNull ConstraintLayout layout) {
        this.icon = icon;
        this.tvRegister = tvRegister;
        this.tvSubtitle = tvSubtitle;
        this.layout = layout;
        this.cardLayout = layout;
    }

    public ItemHowItWorksBinding(@NonNull ImageView icon, @NonNull TextView tvRegister, @NonNull TextView tvSubtitle, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout cardLayout) {
        this.icon = icon;
        this.tvRegister = tvRegister;
        this.tvSubtitle = tvSubtitle;
        this.layout = layout;
        this.cardLayout = cardLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is always layout, never cardLayout, even when the five-argument constructor was
        // given a different card view.
        return layout;
    }
}
