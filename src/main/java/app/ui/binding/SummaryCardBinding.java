/*
 * Binds a summary card layout whose root is a FrameLayout. The card holds nested layouts, a title,
 * a subtitle and five value texts, plus headers, a button and two linear layouts. inflate builds
 * the summary_card tree and passes it to bind. bind requires all sixteen child views, throws with
 * the name of the first missing one, and uses the seventeen-argument constructor. The
 * eleven-argument constructor finds the last six views itself. Fields are final, so each binding
 * covers one tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SummaryCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView value1;

  @NonNull
  public final MaterialTextView value2;

  @NonNull
  public final MaterialTextView value3;

  @NonNull
  public final MaterialTextView value4;

  @NonNull
  public final MaterialTextView value5;

  @NonNull
  public final AppCompatTextView tvHead1;

  @NonNull
  public final AppCompatTextView tvHead2;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final LinearLayout layoutPrimeRoot;

  @NonNull
  public final MaterialButton knowMoreCta;

  @NonNull
  public final LinearLayout holdingCategorisationLayout;

  /**
   * Parameter order differs from field order: subtitle comes before body and title before content.
   * Both pairs share a type, so swapped arguments compile.
   */
  public SummaryCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView subtitle,
      @NonNull ConstraintLayout body, @NonNull MaterialTextView title,
      @NonNull ConstraintLayout content, @NonNull MaterialCardView card,
      @NonNull MaterialTextView value1, @NonNull MaterialTextView value2,
      @NonNull MaterialTextView value3, @NonNull MaterialTextView value4,
      @NonNull MaterialTextView value5) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    // These six lookups search rootView's descendants by id. Each field holds null when its id is
    // absent, whereas bind throws in that case.
    this.tvHead1 = ViewBindings.findChildViewById(rootView, R.id.tvHead1);
    this.tvHead2 = ViewBindings.findChildViewById(rootView, R.id.tvHead2);
    this.subtitleTv = ViewBindings.findChildViewById(rootView, R.id.subtitleTv);
    this.layoutPrimeRoot = ViewBindings.findChildViewById(rootView, R.id.layoutPrimeRoot);
    this.knowMoreCta = ViewBindings.findChildViewById(rootView, R.id.knowMoreCta);
    this.holdingCategorisationLayout = ViewBindings.findChildViewById(rootView, R.id.holdingCategorisationLayout);
  }

  /**
   * Takes every view directly, with the same leading order as the shorter constructor. bind uses
   * this form.
   */
  public SummaryCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView subtitle,
      @NonNull ConstraintLayout body, @NonNull MaterialTextView title,
      @NonNull ConstraintLayout content, @NonNull MaterialCardView card,
      @NonNull MaterialTextView value1, @NonNull MaterialTextView value2,
      @NonNull MaterialTextView value3, @NonNull MaterialTextView value4,
      @NonNull MaterialTextView value5, @NonNull AppCompatTextView tvHead1, @NonNull AppCompatTextView tvHead2, @NonNull AppCompatTextView subtitleTv, @NonNull LinearLayout layoutPrimeRoot, @NonNull MaterialButton knowMoreCta, @NonNull LinearLayout holdingCategorisationLayout) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
    this.subtitleTv = subtitleTv;
    this.layoutPrimeRoot = layoutPrimeRoot;
    this.knowMoreCta = knowMoreCta;
    this.holdingCategorisationLayout = holdingCategorisationLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryCardBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Lookups follow constructor order, not field order: subtitle first, then body, title,
      // content and card.
      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.value1;
      MaterialTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }
      id = R.id.value2;
      MaterialTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }
      id = R.id.value3;
      MaterialTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }
      id = R.id.value4;
      MaterialTextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }
      id = R.id.value5;
      MaterialTextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }
      // The six views that the shorter constructor looks up itself are required here. A layout
      // without tvHead1 therefore fails bind, although the eleven-argument constructor would
      // accept it.
      id = R.id.tvHead1;
      AppCompatTextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }
      id = R.id.tvHead2;
      AppCompatTextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }
      id = R.id.subtitleTv;
      AppCompatTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }
      id = R.id.layoutPrimeRoot;
      LinearLayout layoutPrimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimeRoot == null) {
        break missingId;
      }
      id = R.id.knowMoreCta;
      MaterialButton knowMoreCta = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreCta == null) {
        break missingId;
      }
      id = R.id.holdingCategorisationLayout;
      LinearLayout holdingCategorisationLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdingCategorisationLayout == null) {
        break missingId;
      }
      // Seventeen arguments, with the cast root first, select the constructor that takes the six
      // trailing views directly.
      return new SummaryCardBinding((FrameLayout) rootView, subtitle, body, title, content, card, value1, value2, value3, value4, value5, tvHead1, tvHead2, subtitleTv, layoutPrimeRoot, knowMoreCta, holdingCategorisationLayout);
    }
    // Example: if knowMoreCta is missing, id equals R.id.knowMoreCta after the break, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
