/*
 * Holds a LinearLayout section with a list and two Material text views, all given by the caller.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class FundSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView subtitle;

    /**
     * title and subtitle share a type, so the constructor relies on argument position alone to
     * keep them apart.
     */
    public FundSectionBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Returns the outer LinearLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
