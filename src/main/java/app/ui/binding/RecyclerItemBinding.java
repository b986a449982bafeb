/*
 * Binds a ConstraintLayout root with an icon, a RecyclerView and a header text. The constructor
 * stores them as given and getRoot returns the root. No adapter or layout manager is attached to
 * listView here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatTextView headerText;

    /**
     * No lookups or checks happen; callers must supply views from one layout.
     */
    public RecyclerItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView,
            @NonNull RecyclerView listView, @NonNull AppCompatTextView headerText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.listView = listView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
