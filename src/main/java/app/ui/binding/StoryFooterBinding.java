/*
 * Binds the story footer: a ConstraintLayout root with three button groups, each made of a
 * LinearLayout, a TextView and a left and right LottieAnimationView, plus a cross-sell area, two
 * logo holders and two separators. bind looks up all nineteen child views in a fixed order,
 * nesting each check inside the previous one, and builds the binding only when every one is
 * present. StoryWidgetV2Binding binds one of these for its footer section, and
 * StoriesWidgetV3Binding takes one ready-made.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class StoryFooterBinding implements ViewBinding {

  /**
   * Named root rather than rootView; the constructor's rootView parameter ends up here.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat actionItems;

  /**
   * The first of three button groups built the same way, repeated as button2 and button3 with the
   * same field suffixes and types.
   */
  @NonNull
  public final LinearLayout button1;

  @NonNull
  public final LottieAnimationView button1ImageLeft;

  @NonNull
  public final LottieAnimationView button1ImageRight;

  @NonNull
  public final TextView button1Text;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final LottieAnimationView button2ImageLeft;

  @NonNull
  public final LottieAnimationView button2ImageRight;

  @NonNull
  public final TextView button2Text;

  @NonNull
  public final LinearLayout button3;

  @NonNull
  public final LottieAnimationView button3ImageLeft;

  @NonNull
  public final LottieAnimationView button3ImageRight;

  @NonNull
  public final TextView button3Text;

  @NonNull
  public final ConstraintLayout crossSellParent;

  @NonNull
  public final AppCompatTextView crossSellText;

  @NonNull
  public final LinearLayout leftLogoParent;

  /**
   * Typed as LottieAnimationView, unlike leftLogoParent, which is a LinearLayout; bind casts each
   * to its own type.
   */
  @NonNull
  public final LottieAnimationView rightLogoParent;

  /**
   * Plain Views looked up last, after the root cast; without a cast only View methods such as
   * visibility are available on them.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Stores the nineteen children and the root as given, without lookups or checks; callers other
   * than bind must supply every view themselves.
   */
  public StoryFooterBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayoutCompat actionItems, @NonNull final LinearLayout button1,
      @NonNull final LottieAnimationView button1ImageLeft,
      @NonNull final LottieAnimationView button1ImageRight, @NonNull final TextView button1Text,
      @NonNull final LinearLayout button2, @NonNull final LottieAnimationView button2ImageLeft,
      @NonNull final LottieAnimationView button2ImageRight, @NonNull final TextView button2Text,
      @NonNull final LinearLayout button3, @NonNull final LottieAnimationView button3ImageLeft,
      @NonNull final LottieAnimationView button3ImageRight, @NonNull final TextView button3Text,
      @NonNull final ConstraintLayout crossSellParent, @NonNull final AppCompatTextView crossSellText,
      @NonNull final LinearLayout leftLogoParent, @NonNull final LottieAnimationView rightLogoParent,
      @NonNull final View separator1, @NonNull final View separator2) {
    this.root = rootView;
    this.actionItems = actionItems;
    this.button1 = button1;
    this.button1ImageLeft = button1ImageLeft;
    this.button1ImageRight = button1ImageRight;
    this.button1Text = button1Text;
    this.button2 = button2;
    this.button2ImageLeft = button2ImageLeft;
    this.button2ImageRight = button2ImageRight;
    this.button2Text = button2Text;
    this.button3 = button3;
    this.button3ImageLeft = button3ImageLeft;
    this.button3ImageRight = button3ImageRight;
    this.button3Text = button3Text;
    this.crossSellParent = crossSellParent;
    this.crossSellText = crossSellText;
    this.leftLogoParent = leftLogoParent;
    this.rightLogoParent = rightLogoParent;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static StoryFooterBinding bind(@NonNull final View rootView) {
    // _id always holds the id about to be searched, so when a check fails and control falls out of
    // the nest it names that view for the error message.
    int _id = R.id.actionItems;
    // ViewBindings.findChildViewById searches the children of rootView by id and returns null when
    // none matches; a view with the right id but another type makes the cast throw
    // ClassCastException instead of the missing-view error.
    final LinearLayoutCompat actionItems = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.actionItems);
    // The nesting order is the lookup order: actionItems is checked first and separator2 last, and
    // a miss at any level skips every later lookup.
    if (actionItems != null) {
      _id = R.id.button1;
      final LinearLayout button1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button1);
      if (button1 != null) {
        _id = R.id.button1ImageLeft;
        final LottieAnimationView button1ImageLeft = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.button1ImageLeft);
        if (button1ImageLeft != null) {
          _id = R.id.button1ImageRight;
          final LottieAnimationView button1ImageRight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.button1ImageRight);
          if (button1ImageRight != null) {
            _id = R.id.button1Text;
            final TextView button1Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.button1Text);
            if (button1Text != null) {
              _id = R.id.button2;
              final LinearLayout button2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button2);
              if (button2 != null) {
                _id = R.id.button2ImageLeft;
                final LottieAnimationView button2ImageLeft = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.button2ImageLeft);
                if (button2ImageLeft != null) {
                  _id = R.id.button2ImageRight;
                  final LottieAnimationView button2ImageRight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.button2ImageRight);
                  if (button2ImageRight != null) {
                    _id = R.id.button2Text;
                    final TextView button2Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.button2Text);
                    if (button2Text != null) {
                      _id = R.id.button3;
                      final LinearLayout button3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button3);
                      if (button3 != null) {
                        _id = R.id.button3ImageLeft;
                        final LottieAnimationView button3ImageLeft = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.button3ImageLeft);
                        if (button3ImageLeft != null) {
                          _id = R.id.button3ImageRight;
                          final LottieAnimationView button3ImageRight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.button3ImageRight);
                          if (button3ImageRight != null) {
                            _id = R.id.button3Text;
                            final TextView button3Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.button3Text);
                            if (button3Text != null) {
                              _id = R.id.crossSellParent;
                              final ConstraintLayout crossSellParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.crossSellParent);
                              if (crossSellParent != null) {
                                _id = R.id.crossSellText;
                                final AppCompatTextView crossSellText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.crossSellText);
                                if (crossSellText != null) {
                                  _id = R.id.leftLogoParent;
                                  final LinearLayout leftLogoParent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.leftLogoParent);
                                  if (leftLogoParent != null) {
                                    _id = R.id.rightLogoParent;
                                    final LottieAnimationView rightLogoParent = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.rightLogoParent);
                                    if (rightLogoParent != null) {
                                      // The root is cast here, after rightLogoParent and before
                                      // the separators, so a root that is not a ConstraintLayout
                                      // throws ClassCastException only once all earlier children
                                      // were found.
                                      final ConstraintLayout root = (ConstraintLayout) rootView;
                                      _id = R.id.separator1;
                                      final View separator1 = ViewBindings.findChildViewById(rootView, R.id.separator1);
                                      if (separator1 != null) {
                                        _id = R.id.separator2;
                                        final View separator2 = ViewBindings.findChildViewById(rootView, R.id.separator2);
                                        if (separator2 != null) {
                                          // Reached only when all nineteen lookups succeed; root
                                          // comes first among the constructor arguments even
                                          // though it was cast late in the lookup sequence.
                                          return new StoryFooterBinding(root, actionItems, button1,
                                              button1ImageLeft, button1ImageRight, button1Text, button2, button2ImageLeft,
                                              button2ImageRight, button2Text, button3, button3ImageLeft, button3ImageRight,
                                              button3Text, crossSellParent, crossSellText, leftLogoParent, rightLogoParent,
                                              separator1, separator2);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached by falling out of the nest from any failed check; if actionItems through
    // leftLogoParent are found but rightLogoParent is not, _id is R.id.rightLogoParent and the
    // message names it.
    final String resourceName = rootView.getResources().getResourceName(_id);
    // This is an unchecked NullPointerException. The message ends with the full resource name, for
    // example in.raltanex:id/separator2.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
