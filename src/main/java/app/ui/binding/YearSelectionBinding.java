/*
 * Holds a ConstraintLayout root with a RecyclerView, a title text and a toggle image, for callers
 * that find those views themselves and hand them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class YearSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final ImageView toggle;

    /**
     * Stores the views as given and looks nothing up, so nothing checks that recycler, title and
     * toggle actually sit under rootView.
     */
    public YearSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull MaterialTextView title, @NonNull ImageView toggle) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.title = title;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
