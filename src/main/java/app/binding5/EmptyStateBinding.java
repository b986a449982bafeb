/*
 * Binds an empty-state layout that holds an image and a message under a RelativeLayout root. The
 * static bind looks up both children by id inside the given view and builds the binding. If either
 * child is absent, it throws instead, naming the first id it could not find.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView emptyStateImage;
    @NonNull
    public final TextView emptyStateMessage;

    public EmptyStateBinding(@NonNull RelativeLayout view0,
            @NonNull AppCompatImageView view1, @NonNull TextView view2) {
        this.rootLayout = view0;
        this.emptyStateImage = view1;
        this.emptyStateMessage = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        // Each step assigns id before its lookup, so when a lookup fails and control leaves the
        // labelled block, the throw below reports exactly that id.
        int id;
        missingId: {
            id = R.id.emptyStateImage;
            AppCompatImageView emptyStateImage = ViewBindings.findChildViewById(view, id);
            if (emptyStateImage != null) {
                id = R.id.emptyStateMessage;
                TextView emptyStateMessage = ViewBindings.findChildViewById(view, id);
                if (emptyStateMessage != null) {
                    // The cast throws ClassCastException if the passed view is not a
                    // RelativeLayout, even when both children were found.
                    return new EmptyStateBinding((RelativeLayout) view, emptyStateImage, emptyStateMessage);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
