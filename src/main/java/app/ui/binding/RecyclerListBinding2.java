package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The root here is a LinearLayout, not a ConstraintLayout, so getRoot() must not be cast to
 * ConstraintLayout.
 */
public final class RecyclerListBinding2 implements a3.a_2 {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;

    /**
     * Each argument has a distinct type, so passing them out of order fails to compile.
     */
    public RecyclerListBinding2(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
            @NonNull RecyclerView listView, @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
