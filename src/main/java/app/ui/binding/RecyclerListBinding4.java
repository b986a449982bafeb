/*
 * Pairs a RecyclerView and a MaterialTextView title under a ConstraintLayout root. All three are
 * passed in by the caller and stored unchanged, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerListBinding4 implements ViewBinding {
    public final RecyclerView recyclerView;

    public final MaterialTextView titleText;

    public final ConstraintLayout rootLayout;

    public RecyclerListBinding4(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
