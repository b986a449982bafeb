package app.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import a3.a_2;

/**
 * Holds a RelativeLayout with a button, two text views, a search field, a list and a nested
 * container. getRoot returns root, not container.
 */
public final class RelativeSearchBinding implements a_2 {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RelativeLayout container;

    /**
     * Both RelativeLayout parameters share a type, so root and container must be passed in this
     * order.
     */
    public RelativeSearchBinding(
            @NonNull RelativeLayout root,
            @NonNull MaterialButton button,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull EditText searchInput,
            @NonNull RecyclerView list,
            @NonNull RelativeLayout container
    ) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
        this.searchInput = searchInput;
        this.list = list;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
