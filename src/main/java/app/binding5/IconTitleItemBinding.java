/*
 * Binds an item with an icon, a title and a subtitle inside a ConstraintLayout. The static bind
 * casts the given view, finds the three children by id and builds the binding. When a lookup
 * fails, it throws with the resource name of the missing id.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class IconTitleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The parameters come in a different order from the fields: the three children first, then
     * view3 as the root and view4 as the container.
     */
    public IconTitleItemBinding(@NonNull ImageView view0, @NonNull TextView view1,
            @NonNull TextView view2, @NonNull ConstraintLayout view3,
            @NonNull ConstraintLayout view4) {
        this.rootLayout = view3;
        this.container = view4;
        this.icon = view0;
        this.subtitle = view1;
        this.title = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static IconTitleItemBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a view of the wrong type fails with
        // ClassCastException before any missing-id check runs.
        ConstraintLayout view2 = (ConstraintLayout) view;
        int id;
        missingId: {
            id = R.id.ic;
            ImageView ic = ViewBindings.findChildViewById(view, id);
            if (ic != null) {
                id = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The same layout is passed as both view3 and view4, so when the binding
                        // is built by bind, rootLayout and container refer to one object.
                        return new IconTitleItemBinding(ic, subtitle, title, view2, view2);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
