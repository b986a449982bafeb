package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout profile_widget: the views its callers use, looked up by id. */
public final class ProfileWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout layoutProfileOptions;

    @NonNull
    public final AppCompatTextView tvSectionTitle;

    @NonNull
    public final AppCompatTextView tvCardSectionTitle;

    @NonNull
    public final View viewIndicator;

    public ProfileWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutProfileOptions, @NonNull AppCompatTextView tvSectionTitle, @NonNull AppCompatTextView tvCardSectionTitle, @NonNull View viewIndicator) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.layoutProfileOptions = layoutProfileOptions;
        this.tvSectionTitle = tvSectionTitle;
        this.tvCardSectionTitle = tvCardSectionTitle;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = c.a_2.i(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.layoutProfileOptions;
            LinearLayout layoutProfileOptions = c.a_2.i(rootView, id);
            if (layoutProfileOptions == null) {
                break missingId;
            }
            id = R.id.tvSectionTitle;
            AppCompatTextView tvSectionTitle = c.a_2.i(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }
            id = R.id.tvCardSectionTitle;
            AppCompatTextView tvCardSectionTitle = c.a_2.i(rootView, id);
            if (tvCardSectionTitle == null) {
                break missingId;
            }
            id = R.id.viewIndicator;
            View viewIndicator = c.a_2.i(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }
            return new ProfileWidgetBinding((LinearLayout) rootView, recyclerView, layoutProfileOptions, tvSectionTitle, tvCardSectionTitle, viewIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
