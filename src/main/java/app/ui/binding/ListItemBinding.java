/*
 * Binds the list_item layout. Its ConstraintLayout root holds an icon, a container, six text
 * lines, three title and three subtitle texts, a second LinearLayout and an image. inflate creates
 * the layout and passes it to bind, which finds all sixteen children by id in declaration order
 * and calls the full constructor. A shorter constructor accepts the first nine views and looks up
 * the remaining eight under root itself. Every field is final, so a binding reflects the views
 * present when it was built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * List item binding
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * title1 through imageView3 are the fields the short constructor fills by lookup; bind requires
   * them like all the others.
   */
  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView subtitle1;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final AppCompatTextView subtitle3;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * The last eight fields keep findChildViewById's result without a check, so any id absent under
   * root leaves its field null; bind never calls this constructor.
   */
  public ListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView amountText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView detailText) {
    this.root = root;
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.title1 = ViewBindings.findChildViewById(root, R.id.title1);
    this.title2 = ViewBindings.findChildViewById(root, R.id.title2);
    this.title3 = ViewBindings.findChildViewById(root, R.id.title3);
    this.subtitle1 = ViewBindings.findChildViewById(root, R.id.subtitle1);
    this.subtitle2 = ViewBindings.findChildViewById(root, R.id.subtitle2);
    this.subtitle3 = ViewBindings.findChildViewById(root, R.id.subtitle3);
    this.llContainer = ViewBindings.findChildViewById(root, R.id.llContainer);
    this.imageView3 = ViewBindings.findChildViewById(root, R.id.imageView3);
  }

  /**
   * Stores all seventeen arguments as given; bind reaches this constructor only after every lookup
   * has succeeded.
   */
  public ListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView amountText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView subtitle3, @NonNull LinearLayout llContainer, @NonNull AppCompatImageView imageView3) {
    this.root = root;
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.llContainer = llContainer;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are dropped and
    // the caller must add the view where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from parent while
    // keeping the return value the inflated view. With attachToParent true the view is then added
    // by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id holds
    // that view's id. For example, if dateText is missing, iconView through amountText have been
    // found and the exception names dateText's id.
    missingId:
    {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.amountText;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = R.id.dateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.detailText;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }
      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }
      id = R.id.subtitle1;
      AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }
      id = R.id.subtitle2;
      AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }
      id = R.id.subtitle3;
      AppCompatTextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }
      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }
      // The cast assumes the top view of list_item is a ConstraintLayout.
      return new ListItemBinding((ConstraintLayout) rootView, iconView, container, titleText, subtitleText, amountText, dateText, statusText, detailText, title1, title2, title3, subtitle1, subtitle2, subtitle3, llContainer, imageView3);
    }
    // getResourceName yields the full package:type/name string, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
