/*
 * Holds a ConstraintLayout root with a leading icon, a header text and a RecyclerView, all
 * received through the constructor and kept in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView leadIcon;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final MaterialTextView headerText;

    /**
     * leadIcon comes first and root second, unlike the root-first order of the other bindings. The
     * two types differ, so a call with them swapped does not compile.
     */
    public RecyclerHeaderBinding(@NonNull AppCompatImageView leadIcon, @NonNull ConstraintLayout root, @NonNull RecyclerView recyclerList, @NonNull MaterialTextView headerText) {
        this.root = root;
        this.leadIcon = leadIcon;
        this.recyclerList = recyclerList;
        this.headerText = headerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
