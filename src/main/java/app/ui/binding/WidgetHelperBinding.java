/*
 * Wraps four views supplied by the caller: a LinearLayout root, a fragment container, a text input
 * and a button; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class WidgetHelperBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentBsWl;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final Button updateButtonDebug;

    /**
     * Arguments are stored as passed, with no id lookup and no null check, so a wrong or null view
     * only shows up when the field is used.
     */
    public WidgetHelperBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fragmentBsWl, @NonNull EditText inputView, @NonNull Button updateButtonDebug) {
        this.rootView = rootView;
        this.fragmentBsWl = fragmentBsWl;
        this.inputView = inputView;
        this.updateButtonDebug = updateButtonDebug;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
