package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout info_cards: the views its callers use, looked up by id. */
public final class InfoCardsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View collapseIc;

    @NonNull
    public final LinearLayout body;

    @NonNull
    public final View bodyDivider;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView leftIc;

    @NonNull
    public final AppCompatImageView centerIc;

    @NonNull
    public final RecyclerView recycler;

    public InfoCardsBinding(@NonNull LinearLayout rootView, @NonNull View collapseIc, @NonNull LinearLayout body, @NonNull View bodyDivider, @NonNull View divider, @NonNull AppCompatTextView title, @NonNull AppCompatImageView leftIc, @NonNull AppCompatImageView centerIc, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.collapseIc = collapseIc;
        this.body = body;
        this.bodyDivider = bodyDivider;
        this.divider = divider;
        this.title = title;
        this.leftIc = leftIc;
        this.centerIc = centerIc;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoCardsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.collapseIc;
            View collapseIc = c.a_2.i(rootView, id);
            if (collapseIc == null) {
                break missingId;
            }
            id = R.id.body;
            LinearLayout body = c.a_2.i(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.bodyDivider;
            View bodyDivider = c.a_2.i(rootView, id);
            if (bodyDivider == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = c.a_2.i(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.leftIc;
            AppCompatImageView leftIc = c.a_2.i(rootView, id);
            if (leftIc == null) {
                break missingId;
            }
            id = R.id.centerIc;
            AppCompatImageView centerIc = c.a_2.i(rootView, id);
            if (centerIc == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = c.a_2.i(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            return new InfoCardsBinding((LinearLayout) rootView, collapseIc, body, bodyDivider, divider, title, leftIc, centerIc, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
