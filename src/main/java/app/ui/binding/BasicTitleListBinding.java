/*
 * Inflates the basic title list widget layout and exposes its root, a RecyclerView and a list
 * container as fields. inflate checks its required ids in turn and throws on the first absent one;
 * otherwise it builds the binding through the shorter constructor, which finds listContainer by
 * id. In both constructors rootLayout is set to the same object as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BasicTitleListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout listContainer;

    /** The root, under the name the explore list widget adds to its frame. */
    @NonNull
    public final LinearLayout rootLayout;

    public BasicTitleListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.listContainer = ViewBindings.findChildViewById(rootView, R.id.listContainer);
    }

    public BasicTitleListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout listContainer) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so nothing is attached and the root's layout_ attributes are
        // not turned into layout params; the caller places the root in a container itself.
        View root = inflater.inflate(R.layout.view_basic_title_list_widget, null, false);
        int id;
        // The labelled block is a jump target: each failed lookup records its id and breaks out to
        // the throw below, while reaching the return means every required view was found.
        missingId:
        {
            LinearLayout rootLayout = (LinearLayout) root;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_actions_list);
            if (recyclerView == null) {
                id = R.id.rv_actions_list;
                break missingId;
            }

            TextView tvAction = (TextView) ViewBindings.findChildViewById(root, R.id.tv_actions_title);
            if (tvAction == null) {
                id = R.id.tv_actions_title;
                break missingId;
            }
            // The root is passed as both rootView and containerLayout, so those two fields share
            // one object.
            return new BasicTitleListBinding(rootLayout, rootLayout, recyclerView);
        }
        // getResourceName turns the int id into its full package:id/entry name, so a missing list
        // gives a message ending in id/rv_actions_list.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
