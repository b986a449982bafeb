/*
 * Holds final typed references to the views of one my_stocks_item_card_widget layout instance, so
 * callers can fill one stock card without their own id lookups. inflate builds the tree and passes
 * its root to bind. bind runs 30 id lookups in a fixed order and stops at the first missing view,
 * throwing NullPointerException with that view's resource name. Only when all 30 are found does it
 * call the constructor. The constructor also copies swipeRoot into swipeLayout, so the binding has
 * 32 fields from 31 views. Every field of a returned instance is therefore non-null and refers
 * into the same tree as getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import com.raltanex.common.customview.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import com.raltanex.common.customview.StoryImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout my_stocks_item_card_widget: the views its callers use, looked up by id. */
public final class MyStocksItemCardWidgetBinding implements ViewBinding {
    /**
     * The tree's top view: bind receives it as rootView and casts it; it is never looked up by id,
     * unlike every other field.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView stockPrice;

    @NonNull
    public final AppCompatTextView dayChange;

    @NonNull
    public final AppCompatTextView glValue;

    @NonNull
    public final AppCompatTextView glPerChange;

    @NonNull
    public final AppCompatTextView currentValue;

    /**
     * One of four MaterialCardView children, with cardCtaLayout, cardHeaderLayout and
     * clParentCard; each is found by its own id, so they are distinct views.
     */
    @NonNull
    public final MaterialCardView stockItem2Parent;

    /**
     * Found by its own id in bind; the constructor also stores it in swipeLayout.
     */
    @NonNull
    public final SwipeRevealLayout swipeRoot;

    /** The same layout as swipeRoot, under the name the list delegates use. */
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    /**
     * The swipeLeft and swipe text and image fields are four separate lookups, two text views and
     * two image views, none aliased to another.
     */
    @NonNull
    public final AppCompatTextView swipeLeftText;

    @NonNull
    public final AppCompatImageView swipeLeftImg;

    @NonNull
    public final MaterialCardView cardCtaLayout;

    @NonNull
    public final AppCompatTextView swipeText;

    @NonNull
    public final AppCompatImageView swipeImg;

    @NonNull
    public final AppCompatTextView companyName;

    @NonNull
    public final AppCompatTextView qty;

    @NonNull
    public final MaterialCardView cardHeaderLayout;

    @NonNull
    public final MaterialCardView clParentCard;

    /**
     * A LinearLayout found by id below the root; it is a different view from rootView even though
     * both have the same type.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final AppCompatTextView stockQuantityLabel;

    @NonNull
    public final AppCompatTextView stockQuantity;

    @NonNull
    public final AppCompatTextView currentValueLabel;

    /**
     * glTrend and trend are separate image views found by separate ids, though they share a type.
     */
    @NonNull
    public final AppCompatImageView glTrend;

    @NonNull
    public final AppCompatImageView trend;

    @NonNull
    public final AppCompatTextView glLabel;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Typed as StoryImageView, so the view with this id must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StoryImageView companyIcon;

    /**
     * A ConstraintLayout Group, which refers to other views by id and passes its visibility on to
     * them; it is itself a View, so bind finds it like any other child.
     */
    @NonNull
    public final Group groupNudge;

    @NonNull
    public final AppCompatImageView ivNudgeIcon;

    @NonNull
    public final AppCompatTextView tvNudgeText;

    /**
     * Typed as MaterialButton; bind needs the view with this id to be one.
     */
    @NonNull
    public final MaterialButton tvNudgeCta;

    /**
     * Takes 31 views, one per field except swipeLayout. Most parameters share a type with others,
     * for example many AppCompatTextView ones, so swapped arguments still compile and would put
     * views in the wrong fields; the order must match the call at the end of bind.
     */
    public MyStocksItemCardWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView stockPrice, @NonNull AppCompatTextView dayChange, @NonNull AppCompatTextView glValue, @NonNull AppCompatTextView glPerChange, @NonNull AppCompatTextView currentValue, @NonNull MaterialCardView stockItem2Parent, @NonNull SwipeRevealLayout swipeRoot, @NonNull AppCompatTextView swipeLeftText, @NonNull AppCompatImageView swipeLeftImg, @NonNull MaterialCardView cardCtaLayout, @NonNull AppCompatTextView swipeText, @NonNull AppCompatImageView swipeImg, @NonNull AppCompatTextView companyName, @NonNull AppCompatTextView qty, @NonNull MaterialCardView cardHeaderLayout, @NonNull MaterialCardView clParentCard, @NonNull LinearLayout parentLayout, @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView stockQuantityLabel, @NonNull AppCompatTextView stockQuantity, @NonNull AppCompatTextView currentValueLabel, @NonNull AppCompatImageView glTrend, @NonNull AppCompatImageView trend, @NonNull AppCompatTextView glLabel, @NonNull AppCompatImageView rightIcon, @NonNull StoryImageView companyIcon, @NonNull Group groupNudge, @NonNull AppCompatImageView ivNudgeIcon, @NonNull AppCompatTextView tvNudgeText, @NonNull MaterialButton tvNudgeCta) {
        this.rootView = rootView;
        this.stockPrice = stockPrice;
        this.dayChange = dayChange;
        this.glValue = glValue;
        this.glPerChange = glPerChange;
        this.currentValue = currentValue;
        this.stockItem2Parent = stockItem2Parent;
        this.swipeRoot = swipeRoot;
        // swipeLayout is not a separate lookup or argument: it gets the swipeRoot argument, so
        // both fields always refer to the same SwipeRevealLayout and a change through either shows
        // through the other.
        this.swipeLayout = swipeRoot;
        this.swipeLeftText = swipeLeftText;
        this.swipeLeftImg = swipeLeftImg;
        this.cardCtaLayout = cardCtaLayout;
        this.swipeText = swipeText;
        this.swipeImg = swipeImg;
        this.companyName = companyName;
        this.qty = qty;
        this.cardHeaderLayout = cardHeaderLayout;
        this.clParentCard = clParentCard;
        this.parentLayout = parentLayout;
        this.rightText = rightText;
        this.stockQuantityLabel = stockQuantityLabel;
        this.stockQuantity = stockQuantity;
        this.currentValueLabel = currentValueLabel;
        this.glTrend = glTrend;
        this.trend = trend;
        this.glLabel = glLabel;
        this.rightIcon = rightIcon;
        this.companyIcon = companyIcon;
        this.groupNudge = groupNudge;
        this.ivNudgeIcon = ivNudgeIcon;
        this.tvNudgeText = tvNudgeText;
        this.tvNudgeCta = tvNudgeCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent supplies LayoutParams and the root is not
     * attached anywhere.
     */
    @NonNull
    public static MyStocksItemCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyStocksItemCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching; parent, when given, only lets the root's
        // layout_ attributes become LayoutParams of the parent's kind.
        View root = inflater.inflate(R.layout.my_stocks_item_card_widget, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyStocksItemCardWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id to id before searching, so a break out of this block leaves id
        // naming the first view that could not be found.
        missingId:
        {
            // Lookups follow the constructor's parameter order and search the tree below rootView
            // at any depth.
            id = R.id.stockPrice;
            AppCompatTextView stockPrice = ViewBindings.findChildViewById(rootView, id);
            if (stockPrice == null) {
                break missingId;
            }
            id = R.id.dayChange;
            AppCompatTextView dayChange = ViewBindings.findChildViewById(rootView, id);
            if (dayChange == null) {
                break missingId;
            }
            id = R.id.glValue;
            AppCompatTextView glValue = ViewBindings.findChildViewById(rootView, id);
            if (glValue == null) {
                break missingId;
            }
            id = R.id.glPerChange;
            AppCompatTextView glPerChange = ViewBindings.findChildViewById(rootView, id);
            if (glPerChange == null) {
                break missingId;
            }
            id = R.id.currentValue;
            AppCompatTextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }
            id = R.id.stockItem2Parent;
            MaterialCardView stockItem2Parent = ViewBindings.findChildViewById(rootView, id);
            if (stockItem2Parent == null) {
                break missingId;
            }
            // This one lookup serves both swipeRoot and swipeLayout; no lookup for swipeLayout
            // follows.
            id = R.id.swipeRoot;
            SwipeRevealLayout swipeRoot = ViewBindings.findChildViewById(rootView, id);
            if (swipeRoot == null) {
                break missingId;
            }
            id = R.id.swipeLeftText;
            AppCompatTextView swipeLeftText = ViewBindings.findChildViewById(rootView, id);
            if (swipeLeftText == null) {
                break missingId;
            }
            id = R.id.swipeLeftImg;
            AppCompatImageView swipeLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (swipeLeftImg == null) {
                break missingId;
            }
            id = R.id.cardCtaLayout;
            MaterialCardView cardCtaLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardCtaLayout == null) {
                break missingId;
            }
            id = R.id.swipeText;
            AppCompatTextView swipeText = ViewBindings.findChildViewById(rootView, id);
            if (swipeText == null) {
                break missingId;
            }
            id = R.id.swipeImg;
            AppCompatImageView swipeImg = ViewBindings.findChildViewById(rootView, id);
            if (swipeImg == null) {
                break missingId;
            }
            id = R.id.companyName;
            AppCompatTextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }
            id = R.id.qty;
            AppCompatTextView qty = ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
                break missingId;
            }
            id = R.id.cardHeaderLayout;
            MaterialCardView cardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardHeaderLayout == null) {
                break missingId;
            }
            id = R.id.clParentCard;
            MaterialCardView clParentCard = ViewBindings.findChildViewById(rootView, id);
            if (clParentCard == null) {
                break missingId;
            }
            // Matched by id anywhere below the root; rootView itself is never a candidate here
            // because it is passed in, not searched for.
            id = R.id.parentLayout;
            LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }
            id = R.id.rightText;
            AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }
            id = R.id.stockQuantityLabel;
            AppCompatTextView stockQuantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (stockQuantityLabel == null) {
                break missingId;
            }
            id = R.id.stockQuantity;
            AppCompatTextView stockQuantity = ViewBindings.findChildViewById(rootView, id);
            if (stockQuantity == null) {
                break missingId;
            }
            id = R.id.currentValueLabel;
            AppCompatTextView currentValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (currentValueLabel == null) {
                break missingId;
            }
            id = R.id.glTrend;
            AppCompatImageView glTrend = ViewBindings.findChildViewById(rootView, id);
            if (glTrend == null) {
                break missingId;
            }
            id = R.id.trend;
            AppCompatImageView trend = ViewBindings.findChildViewById(rootView, id);
            if (trend == null) {
                break missingId;
            }
            id = R.id.glLabel;
            AppCompatTextView glLabel = ViewBindings.findChildViewById(rootView, id);
            if (glLabel == null) {
                break missingId;
            }
            id = R.id.rightIcon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            // If the view with this id is a plain image view rather than a StoryImageView, this
            // assignment throws ClassCastException, not the missing-view error.
            id = R.id.companyIcon;
            StoryImageView companyIcon = ViewBindings.findChildViewById(rootView, id);
            if (companyIcon == null) {
                break missingId;
            }
            // Needs the Group itself to be in the tree under this id; the views it refers to are
            // not checked by bind.
            id = R.id.groupNudge;
            Group groupNudge = ViewBindings.findChildViewById(rootView, id);
            if (groupNudge == null) {
                break missingId;
            }
            id = R.id.ivNudgeIcon;
            AppCompatImageView ivNudgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNudgeIcon == null) {
                break missingId;
            }
            id = R.id.tvNudgeText;
            AppCompatTextView tvNudgeText = ViewBindings.findChildViewById(rootView, id);
            if (tvNudgeText == null) {
                break missingId;
            }
            // Last lookup: if only this view is missing, all 29 earlier views were found and
            // discarded, and the message names tvNudgeCta's id.
            id = R.id.tvNudgeCta;
            MaterialButton tvNudgeCta = ViewBindings.findChildViewById(rootView, id);
            if (tvNudgeCta == null) {
                break missingId;
            }
            // Every local is non-null here; swipeRoot is passed once and the constructor fills
            // swipeLayout from it. The cast needs the root to be a LinearLayout.
            return new MyStocksItemCardWidgetBinding((LinearLayout) rootView, stockPrice, dayChange, glValue, glPerChange, currentValue, stockItem2Parent, swipeRoot, swipeLeftText, swipeLeftImg, cardCtaLayout, swipeText, swipeImg, companyName, qty, cardHeaderLayout, clParentCard, parentLayout, rightText, stockQuantityLabel, stockQuantity, currentValueLabel, glTrend, trend, glLabel, rightIcon, companyIcon, groupNudge, ivNudgeIcon, tvNudgeText, tvNudgeCta);
        }
        // getResourceName gives the full package:type/entry name of the id left by the failed
        // lookup, and the exception message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
