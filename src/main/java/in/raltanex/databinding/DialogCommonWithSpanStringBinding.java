/*
 * Gives callers typed references to the eight views of dialog_common_with_span_string, rooted at a
 * LinearLayout. These are an icon, four text lines, two buttons and a RecyclerView. Either inflate
 * overload hands the inflated root to bind. bind resolves the ids one by one in field order and
 * builds the binding only when all eight exist. A missing view stops the sequence and raises a
 * NullPointerException carrying that view's resource name.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout dialog_common_with_span_string: a common dialog (icon, title, contents, span text, two buttons, list), looked up by id. */
public final class DialogCommonWithSpanStringBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView commonDialogIcon;

    @NonNull
    public final TextView commonDialogTitle;

    @NonNull
    public final TextView commonDialogContent;

    @NonNull
    public final TextView commonDialogContentSmall;

    @NonNull
    public final TextView commonSpannableString;

    /**
     * The two dialog buttons are typed as TextView rather than Button, so callers style and click
     * them through TextView's API.
     */
    @NonNull
    public final TextView customDialogButtonPositive;

    @NonNull
    public final TextView customDialogButtonNegative;

    /**
     * The dialog also holds a list; its adapter and contents are set by whoever uses this binding.
     */
    @NonNull
    public final RecyclerView customDialogRv;

    public DialogCommonWithSpanStringBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonDialogIcon, @NonNull TextView commonDialogTitle, @NonNull TextView commonDialogContent, @NonNull TextView commonDialogContentSmall, @NonNull TextView commonSpannableString, @NonNull TextView customDialogButtonPositive, @NonNull TextView customDialogButtonNegative, @NonNull RecyclerView customDialogRv) {
        this.rootView = rootView;
        this.commonDialogIcon = commonDialogIcon;
        this.commonDialogTitle = commonDialogTitle;
        this.commonDialogContent = commonDialogContent;
        this.commonDialogContentSmall = commonDialogContentSmall;
        this.commonSpannableString = commonSpannableString;
        this.customDialogButtonPositive = customDialogButtonPositive;
        this.customDialogButtonNegative = customDialogButtonNegative;
        this.customDialogRv = customDialogRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonWithSpanStringBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the root is returned loose, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonWithSpanStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create fitting layout params without attaching;
        // attaching is left to the explicit step below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_with_span_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonWithSpanStringBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that comes back null breaks out with id still pointing at it. For example,
        // if the first four views resolve but commonSpannableString is absent, id is
        // R.id.commonSpannableString when the break happens. The message names it and the three
        // later lookups never run, so a second missing view would only show up after the first is
        // restored.
        missingId:
        {
            id = R.id.commonDialogIcon;
            ImageView commonDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogIcon == null) {
                break missingId;
            }
            id = R.id.commonDialogTitle;
            TextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTitle == null) {
                break missingId;
            }
            id = R.id.commonDialogContent;
            TextView commonDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogContent == null) {
                break missingId;
            }
            id = R.id.commonDialogContentSmall;
            TextView commonDialogContentSmall = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogContentSmall == null) {
                break missingId;
            }
            id = R.id.commonSpannableString;
            TextView commonSpannableString = ViewBindings.findChildViewById(rootView, id);
            if (commonSpannableString == null) {
                break missingId;
            }
            id = R.id.customDialogButtonPositive;
            TextView customDialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
            if (customDialogButtonPositive == null) {
                break missingId;
            }
            id = R.id.customDialogButtonNegative;
            TextView customDialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
            if (customDialogButtonNegative == null) {
                break missingId;
            }
            id = R.id.customDialogRv;
            RecyclerView customDialogRv = ViewBindings.findChildViewById(rootView, id);
            if (customDialogRv == null) {
                break missingId;
            }
            // All eight views were found; the cast requires the root element to be a LinearLayout.
            return new DialogCommonWithSpanStringBinding((LinearLayout) rootView, commonDialogIcon, commonDialogTitle, commonDialogContent, commonDialogContentSmall, commonSpannableString, customDialogButtonPositive, customDialogButtonNegative, customDialogRv);
        }
        // id is read here only after a break, so it always holds the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
