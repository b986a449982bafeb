/*
 * Binds a LinearLayout screen with a title, two texts, an inner LinearLayout and a list. The
 * constructor stores them unchanged, and getRoot returns the outer layout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ListWithHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * The argument order differs from the field order: view1 is the list, view2 the inner
     * container, view3 the title, and view4 and view5 the primary and secondary texts. Since view4
     * and view5 are both TextView, swapping them would still compile.
     */
    public ListWithHeaderBinding(@NonNull LinearLayout view0,
            @NonNull RecyclerView view1, @NonNull LinearLayout view2,
            @NonNull MaterialTextView view3, @NonNull TextView view4,
            @NonNull TextView view5) {
        this.rootLayout = view0;
        this.container = view2;
        this.list = view1;
        this.primaryText = view4;
        this.secondaryText = view5;
        this.titleText = view3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
