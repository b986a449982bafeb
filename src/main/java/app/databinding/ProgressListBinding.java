/*
 * Holds the views of a list screen rooted at a FrameLayout: a RecyclerView, an empty-state text, a
 * progress bar and a toolbar. The constructor stores each view once in a final field, and getRoot
 * returns the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    public ProgressListBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
