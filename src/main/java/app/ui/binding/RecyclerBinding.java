package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.binding.LayoutBinding;

/**
 * Holds a LinearLayout root, a recycler list and a title text; every field is final and set once
 * in the constructor.
 */
public final class RecyclerBinding implements LayoutBinding {

    /** Rootview of the layout. */
    @NonNull
    public final LinearLayout rootLayout;

    /** recyclerview on the layout. */
    @NonNull
    public final RecyclerView list;

    /**
     * Title text on the layout; required, like every field here.
     */
    @NonNull
    public final MaterialTextView title;

    /**
     * Constructor for the binding class.
     *
     * @param rootLayout rootview of the layout.
     * @param list       recyclerview on the layout.
     * @param title      text view on the layout.
     */
    public RecyclerBinding(@NonNull LinearLayout rootLayout,
                           @NonNull RecyclerView list,
                           @NonNull MaterialTextView title
    ) {
        this.rootLayout = rootLayout;
        this.list = list;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout passed first to the constructor, the view callers attach.
        return rootLayout;
    }
}
