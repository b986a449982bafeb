/*
 * Groups a ConstraintLayout root with a FloatingActionButton, a LinearLayout and a TextView. The
 * class has no inflate or bind, so nothing checks that the views belong to the root, and the
 * constructor stores exactly what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class DorveFenWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton dorveFen;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView title1;

    /**
     * No lookups or null checks happen here. The caller must supply matching views.
     */
    public DorveFenWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton dorveFen, @NonNull LinearLayout linearLayout, @NonNull TextView title1) {
        this.rootView = rootView;
        this.dorveFen = dorveFen;
        this.linearLayout = linearLayout;
        this.title1 = title1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
