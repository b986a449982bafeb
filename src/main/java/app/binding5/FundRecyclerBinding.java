/*
 * Binds a LinearLayout holding an image, a list, two texts and a closing image. The five-argument
 * constructor finds the close image by id under the root, and the six-argument one takes it from
 * the caller. Both set every other field from the arguments.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FundRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView close;

    /**
     * close is found by searching root for the id close, so root must contain that view for the
     * field to reference it.
     */
    public FundRecyclerBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icon,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
        // The lookup runs after the other fields are set and depends only on root.
        this.close = ViewBindings.findChildViewById(root, R.id.close);
    }

    /**
     * Takes close directly, skipping the lookup.
     */
    public FundRecyclerBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icon,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView close) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
        this.close = close;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
