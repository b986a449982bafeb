package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout view_ind_faq_item: the views its callers use, looked up by id. */
public final class ViewIndFaqItemBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivFaqItem;

    @NonNull
    public final View twFaqItemAnswer;

    @NonNull
    public final AppCompatTextView twFaqItemQuestion;

    @NonNull
    public final View viewFaqItemDivider;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    public ViewIndFaqItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFaqItem, @NonNull View twFaqItemAnswer, @NonNull AppCompatTextView twFaqItemQuestion, @NonNull View viewFaqItemDivider, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2) {
        this.rootView = rootView;
        this.ivFaqItem = ivFaqItem;
        this.twFaqItemAnswer = twFaqItemAnswer;
        this.twFaqItemQuestion = twFaqItemQuestion;
        this.viewFaqItemDivider = viewFaqItemDivider;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIndFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIndFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_ind_faq_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIndFaqItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivFaqItem;
            AppCompatImageView ivFaqItem = c.a_2.i(rootView, id);
            if (ivFaqItem == null) {
                break missingId;
            }
            id = R.id.twFaqItemAnswer;
            View twFaqItemAnswer = c.a_2.i(rootView, id);
            if (twFaqItemAnswer == null) {
                break missingId;
            }
            id = R.id.twFaqItemQuestion;
            AppCompatTextView twFaqItemQuestion = c.a_2.i(rootView, id);
            if (twFaqItemQuestion == null) {
                break missingId;
            }
            id = R.id.viewFaqItemDivider;
            View viewFaqItemDivider = c.a_2.i(rootView, id);
            if (viewFaqItemDivider == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = c.a_2.i(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = c.a_2.i(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            return new ViewIndFaqItemBinding((LinearLayout) rootView, ivFaqItem, twFaqItemAnswer, twFaqItemQuestion, viewFaqItemDivider, title1, title2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
