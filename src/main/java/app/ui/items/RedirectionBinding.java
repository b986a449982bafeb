/*
 * Inflates a loading screen made of a progress indicator and a message text, and checks that both
 * ids exist before building the binding. inflate uses no parent, so the root is returned detached,
 * ready for setContentView, and getRoot then returns that ConstraintLayout.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedirectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView messageText;

    public RedirectionBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar,
                              @NonNull MaterialTextView messageText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @NonNull
    public static RedirectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_* attributes on the root tag are ignored; a root passed to
        // setContentView gets match-parent params from the window anyway.
        View rootView = inflater.inflate(R.layout.activity_fd_redirection_screen, null, false);
        int id;
        // id is assigned before each lookup. On a break it still holds the first ID whose ViewBindings.findChildViewById
        // result was null: statusLoader, then tvLoader.
        missingId:
        {
            id = R.id.statusLoader;
            // The ProgressBar and MaterialTextView casts throw ClassCastException if the view with
            // that id has a different class.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvLoader;
            MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root is cast to ConstraintLayout here.
            return new RedirectionBinding((ConstraintLayout) rootView, progressBar, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the absent view, for example one ending in
        // id/tvLoader when only the text is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
