/*
 * Binds one calendar grid cell, a LinearLayoutCompat holding two MaterialTextViews. inflate builds
 * the cell, checks that both texts exist and wraps them, and throws if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarGridItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final MaterialTextView title1;

    @NonNull
    public final MaterialTextView title2;

    /**
     * The cell's padded container: the same view as root and container.
     */
    @NonNull
    public final LinearLayoutCompat parent;

    public CalendarGridItemBinding(@NonNull LinearLayoutCompat root, @NonNull LinearLayoutCompat container, @NonNull MaterialTextView title1, @NonNull MaterialTextView title2) {
        this.root = root;
        this.container = container;
        this.title1 = title1;
        this.title2 = title2;
        // parent is set from the container argument, not from root, so a direct caller passing
        // different views for the two gets parent equal to container.
        this.parent = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CalendarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no LayoutParams from the root's layout_ attributes,
        // so the cell takes whatever params the container it is later added to assigns. The cast
        // below throws ClassCastException if the layout root is not a LinearLayoutCompat.
        View rootView = inflater.inflate(R.layout.calendar_view_grid_item, null, false);
        LinearLayoutCompat container = (LinearLayoutCompat) rootView;
        // id tracks the lookup in progress, so the message names the first child not found. For
        // example, with title1 present and title2 absent, id already holds R.id.title2 and the
        // message ends in id/title2.
        int id = R.id.title1;
        MaterialTextView title1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title1);
        if (title1 != null) {
            id = R.id.title2;
            MaterialTextView title2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title2);
            if (title2 != null) {
                return new CalendarGridItemBinding((LinearLayoutCompat) rootView, container, title1, title2);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
