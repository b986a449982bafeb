/*
 * Holds the views of the view_content_carousal_widget layout, including a nested binding for the
 * embedded image carousel. inflate inflates the layout and passes its root to bind, which looks up
 * each required child in a nested chain of ifs and remembers the last id tried, so a missing view
 * can be named in the thrown exception. bind builds the result through the seven-argument
 * constructor, which also looks up the three tvTitle views by id under root on its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

public final class CarousalWidgetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A binding rather than a view: the carousel's own child views are reached through it, and its
     * root is the view bind finds under the carousalWidget id.
     */
    @NonNull
    public final ImageCarouselBinding carouselWidget;

    @NonNull
    public final LottieAnimationView shareIcon;

    /** The share icon under its layout id's name (ivShareIcon); the same view as shareIcon. */
    @NonNull
    public final LottieAnimationView ivShareIcon;

    @NonNull
    public final RecyclerView sections;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    /**
     * bind uses this constructor. tvTitle1 to tvTitle3 come from searching root by the tvTitle
     * ids, which are separate resource ids from the tv_title ids that supply title1 to title3.
     */
    public CarousalWidgetBinding(@NonNull ConstraintLayout root,
            @NonNull ImageCarouselBinding carouselWidget, @NonNull LottieAnimationView shareIcon,
            @NonNull RecyclerView sections, @NonNull TextView title1, @NonNull TextView title2,
            @NonNull TextView title3) {
        this.root = root;
        this.carouselWidget = carouselWidget;
        this.shareIcon = shareIcon;
        // Both share-icon fields are set to the same object, so a change made through either one
        // is seen through the other.
        this.ivShareIcon = shareIcon;
        this.sections = sections;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.tvTitle1 = ViewBindings.findChildViewById(root, R.id.tvTitle1);
        this.tvTitle2 = ViewBindings.findChildViewById(root, R.id.tvTitle2);
        this.tvTitle3 = ViewBindings.findChildViewById(root, R.id.tvTitle3);
    }

    /**
     * Takes every view from the caller with no lookups; bind does not use this constructor.
     */
    public CarousalWidgetBinding(@NonNull ConstraintLayout root,
            @NonNull ImageCarouselBinding carouselWidget, @NonNull LottieAnimationView shareIcon,
            @NonNull RecyclerView sections, @NonNull TextView title1, @NonNull TextView title2,
            @NonNull TextView title3, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3) {
        this.root = root;
        this.carouselWidget = carouselWidget;
        this.shareIcon = shareIcon;
        this.ivShareIcon = shareIcon;
        this.sections = sections;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static CarousalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent's layout parameters; the root is added to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static CarousalWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here is needed because an attaching inflate returns parent, not the layout
        // root, and bind needs the root. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.view_content_carousal_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarousalWidgetBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup, so when a check fails and control falls out of
        // the nested ifs, it names the view that was missing. Lookups go carousel, share icon,
        // sections, then the three titles, so the earliest missing one is reported.
        int viewId = R.id.carousalWidget;
        View carouselWidget = ViewBindings.findChildViewById(view, viewId);
        if (carouselWidget != null) {
            // The carousel's own views are bound here, before this layout's remaining views are
            // checked.
            ImageCarouselBinding carouselWidgetImageCarouselBinding =
                    ImageCarouselBinding.bind(carouselWidget);
            viewId = R.id.ivShareIcon;
            // The share icon is found under the ivShareIcon id and is later stored in both
            // share-icon fields.
            LottieAnimationView shareIcon = ViewBindings.findChildViewById(view, viewId);
            if (shareIcon != null) {
                viewId = R.id.sections;
                RecyclerView sections = ViewBindings.findChildViewById(view, viewId);
                if (sections != null) {
                    viewId = R.id.tv_title1;
                    TextView title1 = ViewBindings.findChildViewById(view, viewId);
                    if (title1 != null) {
                        viewId = R.id.tv_title2;
                        TextView title2 = ViewBindings.findChildViewById(view, viewId);
                        if (title2 != null) {
                            viewId = R.id.tv_title3;
                            TextView title3 = ViewBindings.findChildViewById(view, viewId);
                            if (title3 != null) {
                                // Every lookup succeeded at this point; the cast requires the
                                // layout's root to be a ConstraintLayout.
                                return new CarousalWidgetBinding((ConstraintLayout)view,
                                        carouselWidgetImageCarouselBinding, shareIcon, sections, title1, title2, title3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the missing id for the exception
        // message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
