package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout swift_code_info: the views its callers use, looked up by id. */
public final class SwiftCodeInfoBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyTextView;

    @NonNull
    public final AppCompatTextView titleText2;

    @NonNull
    public final AppCompatTextView bodyTextView2;

    public SwiftCodeInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView bodyTextView, @NonNull AppCompatTextView titleText2, @NonNull AppCompatTextView bodyTextView2) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.titleText = titleText;
        this.bodyTextView = bodyTextView;
        this.titleText2 = titleText2;
        this.bodyTextView2 = bodyTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwiftCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwiftCodeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swift_code_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwiftCodeInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageClose;
            AppCompatImageView imageClose = c.a_2.i(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = c.a_2.i(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.bodyTextView;
            AppCompatTextView bodyTextView = c.a_2.i(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }
            id = R.id.titleText2;
            AppCompatTextView titleText2 = c.a_2.i(rootView, id);
            if (titleText2 == null) {
                break missingId;
            }
            id = R.id.bodyTextView2;
            AppCompatTextView bodyTextView2 = c.a_2.i(rootView, id);
            if (bodyTextView2 == null) {
                break missingId;
            }
            return new SwiftCodeInfoBinding((LinearLayout) rootView, imageClose, titleText, bodyTextView, titleText2, bodyTextView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
