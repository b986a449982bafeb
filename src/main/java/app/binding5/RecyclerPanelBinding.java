/*
 * Binds a ConstraintLayout panel that holds a header text and a RecyclerView. The constructor
 * stores all three views as given and looks nothing up. getRoot returns the layout, while list and
 * headerText are reached through their fields.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView headerText;

    public RecyclerPanelBinding(@NonNull ConstraintLayout view0, @NonNull RecyclerView view1,
            @NonNull AppCompatTextView view2) {
        this.rootLayout = view0;
        this.list = view1;
        this.headerText = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
