/*
 * Holds a ConstraintLayout root, an inner LinearLayout and one text view for a header layout, all
 * passed in by the caller and fixed for the binding's life.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FundHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView headerText;

    public FundHeaderBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout container,
            @NonNull TextView headerText) {
        this.root = root;
        this.container = container;
        this.headerText = headerText;
    }

    /**
     * Returns the outer ConstraintLayout, not the inner container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
