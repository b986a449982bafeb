/*
 * Gives typed access to the common dialog's title, its two content texts, two Buttons and a
 * RecyclerView under a LinearLayout root. Unlike most bindings here, its constructor and root
 * field are private and it offers only the three-argument inflate. An instance can therefore come
 * only from inflate or bind, and every instance has passed all six lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.raltanex.R;

/**
 * The views of the common dialog (R.layout.dialog_common): title, content, small content line,
 * the two buttons and the list of items.
 */
public final class DialogCommonBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonDialogTitle;

  @NonNull
  public final TextView commonDialogContent;

  @NonNull
  public final TextView commonDialogContentSmall;

  @NonNull
  public final Button customDialogButtonPositive;

  @NonNull
  public final Button customDialogButtonNegative;

  @NonNull
  public final RecyclerView customDialogRv;

  /**
   * Called only from bind, so each argument has already been found under the root before it is
   * stored.
   */
  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView commonDialogTitle,
      @NonNull TextView commonDialogContent, @NonNull TextView commonDialogContentSmall,
      @NonNull Button customDialogButtonPositive, @NonNull Button customDialogButtonNegative,
      @NonNull RecyclerView customDialogRv) {
    this.rootView = rootView;
    this.commonDialogTitle = commonDialogTitle;
    this.commonDialogContent = commonDialogContent;
    this.commonDialogContentSmall = commonDialogContentSmall;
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
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply parent's layout params while
    // keeping the inflated root as the view to bind. If attachToParent is true, parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view of the list that the layout lacks. */
  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id whose lookup
    // returned null. Lookups run title first and the RecyclerView last, and only the first missing
    // view is ever reported.
    missingId: {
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

      id = R.id.customDialogButtonPositive;
      Button customDialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (customDialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.customDialogButtonNegative;
      Button customDialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (customDialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.customDialogRv;
      RecyclerView customDialogRv = ViewBindings.findChildViewById(rootView, id);
      if (customDialogRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type throws ClassCastException
      // even though every child was found.
      return new DialogCommonBinding((LinearLayout) rootView, commonDialogTitle,
          commonDialogContent, commonDialogContentSmall, customDialogButtonPositive,
          customDialogButtonNegative, customDialogRv);
    }
    // Reached only through a break. The success path returns from inside the labelled block, so id
    // here always names a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
