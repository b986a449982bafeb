/*
 * Pairs two RecyclerViews: the first serves as the binding's root and the second is kept as
 * listTwo. There is no lookup, so the caller supplies both.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {
    public final RecyclerView listTwo;

    public final RecyclerView rootLayout;

    public DualListBinding(@NonNull RecyclerView listOne, @NonNull RecyclerView listTwo) {
        // The parameter listOne is stored as rootLayout, so getRoot returns the first list and
        // there is no field named after it.
        this.rootLayout = listOne;
        this.listTwo = listTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
