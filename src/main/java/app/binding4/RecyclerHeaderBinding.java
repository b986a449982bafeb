/*
 * Holds a ConstraintLayout root with a header MaterialTextView, two RecyclerViews, an empty-state
 * TextView and two AppCompatTextViews. The four-argument constructor finds recycler, title and
 * description by ID under the root; the seven-argument one takes every view from the caller.
 * Neither checks that a view is present.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView description;

    public RecyclerHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView headerText,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.list = list;
        this.emptyText = emptyText;
        // The three lookups run under rootView, and an absent ID raises no exception here.
        this.recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
        this.title = ViewBindings.findChildViewById(rootView, R.id.title);
        this.description = ViewBindings.findChildViewById(rootView, R.id.description);
    }

    /**
     * Parameter order runs headerText, list, emptyText, then the three views the shorter
     * constructor looks up, so both constructors share their first four arguments.
     */
    public RecyclerHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView headerText,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText, @NonNull RecyclerView recycler, @NonNull AppCompatTextView title, @NonNull AppCompatTextView description) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.list = list;
        this.emptyText = emptyText;
        this.recycler = recycler;
        this.title = title;
        this.description = description;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
