/*
 * Holds a list and a footer under a LinearLayout root, and is filled only by its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout footer;

    /**
     * Arguments come as root, footer, list. List and footer have different types, so swapping them
     * fails to compile.
     */
    public RecyclerListBinding3(@NonNull LinearLayout root, @NonNull LinearLayout footer,
            @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
        this.footer = footer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
