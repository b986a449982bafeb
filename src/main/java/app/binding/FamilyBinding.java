/*
 * Groups a CoordinatorLayout root with a floating action button, a toolbar, a list, a switch and a
 * progress bar. It has no inflate or bind, so the caller looks the views up and passes all of them
 * to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class FamilyBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout layout;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView familyList;

    @NonNull
    public final SwitchCompat familySwitch;

    @NonNull
    public final ProgressBar progress;

    public FamilyBinding(@NonNull CoordinatorLayout layout, @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar, @NonNull RecyclerView familyList, @NonNull SwitchCompat familySwitch, @NonNull ProgressBar progress) {
        this.layout = layout;
        this.fab = fab;
        this.toolbar = toolbar;
        this.familyList = familyList;
        this.familySwitch = familySwitch;
        this.progress = progress;
    }

    /**
     * The root is the field named layout, not rootView. So it is whichever CoordinatorLayout the
     * caller passed first to the constructor.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return layout;
    }
}
