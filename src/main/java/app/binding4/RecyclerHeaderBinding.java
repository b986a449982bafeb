package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final TextView emptyText;

    /**
     * emptyText accepts any TextView, a MaterialTextView included, so passing the header's view
     * there compiles. Argument position is what keeps headerText and emptyText apart.
     */
    public RecyclerHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView headerText,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
