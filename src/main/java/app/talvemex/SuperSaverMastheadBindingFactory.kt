/*
 * Inflates the super-saver masthead layout on each invoke and checks its children in a fixed
 * order, returning a SuperSaverMastheadBinding over the root ConstraintLayout, seven logo views
 * and twelve text views. A do-while(false) block acts as a breakable scope: every lookup sets id
 * before searching, so the first failed lookup breaks out with id naming that child. The code
 * after the block turns that id into a NullPointerException carrying the resource name.
 * SuperSaverMastheadWidget uses an instance as the initializer of its lazy binding.
 */
package app.talvemex

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.ui.binding.SuperSaverMastheadBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class SuperSaverMastheadBindingFactory(private val context: Context) : Function0<SuperSaverMastheadBinding> {

  public override fun invoke(): SuperSaverMastheadBinding {
    // Inflated without a parent and not attached; the widget that uses this binding adds the root
    // itself.
    val root = LayoutInflater.from(context).inflate(R.layout.super_saver_masthead_widget, null,
        false)
    var id = R.id.guidelineOne
    // Leaves the block with id set to the first required child that is missing
    do {
      // The two guidelines and the two section layouts are only checked for presence; the binding
      // keeps no reference to them.
      ViewBindings.findChildViewById<Guideline>(root, id) ?: break
      id = R.id.guidelineTwo
      ViewBindings.findChildViewById<Guideline>(root, id) ?: break
      id = R.id.layoutSectionEndValues
      ViewBindings.findChildViewById<LinearLayout>(root, id) ?: break
      id = R.id.layoutSectionMiddleValues
      ViewBindings.findChildViewById<LinearLayout>(root, id) ?: break
      id = R.id.logo1
      val logo1 = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: break
      id = R.id.logo2
      val logo2 = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: break
      id = R.id.logo3
      val logo3 = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: break
      id = R.id.logo4
      // Unlike logo1 to logo3, logo4 is looked up as a LottieAnimationView.
      val logo4 = ViewBindings.findChildViewById<LottieAnimationView>(root, id) ?: break
      id = R.id.logoTrend1
      val logoTrend1 = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: break
      id = R.id.logoTrend2
      val logoTrend2 = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: break
      id = R.id.logoTrend3
      val logoTrend3 = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: break
      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every earlier child has been found.
      val masthead = root as ConstraintLayout
      id = R.id.tvGain1
      val tvGain1 = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: break
      id = R.id.tvGain2
      val tvGain2 = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: break
      id = R.id.tvGain3
      val tvGain3 = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: break
      id = R.id.tvTitle1
      // tvTitle1 to tvTitle3 are looked up as MaterialTextViews, while tvTitle4 to tvTitle9 are
      // AppCompatTextViews.
      val tvTitle1 = ViewBindings.findChildViewById<MaterialTextView>(root, id) ?: break
      id = R.id.tvTitle2
      val tvTitle2 = ViewBindings.findChildViewById<MaterialTextView>(root, id) ?: break
      id = R.id.tvTitle3
      val tvTitle3 = ViewBindings.findChildViewById<MaterialTextView>(root, id) ?: break
      id = R.id.tvTitle4
      val tvTitle4 = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: break
      id = R.id.tvTitle5
      val tvTitle5 = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: break
      id = R.id.tvTitle6
      val tvTitle6 = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: break
      id = R.id.tvTitle7
      val tvTitle7 = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: break
      id = R.id.tvTitle8
      val tvTitle8 = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: break
      id = R.id.tvTitle9
      val tvTitle9 = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: break
      // Reached only when all twenty-three lookups succeed; masthead fills both the first and the
      // last constructor slot.
      return SuperSaverMastheadBinding(
        masthead,
        logo1,
        logo2,
        logo3,
        logo4,
        logoTrend1,
        logoTrend2,
        logoTrend3,
        tvGain1,
        tvGain2,
        tvGain3,
        tvTitle1,
        tvTitle2,
        tvTitle3,
        tvTitle4,
        tvTitle5,
        tvTitle6,
        tvTitle7,
        tvTitle8,
        tvTitle9,
        masthead
      )
    } while (false)
    // For example, if only tvGain2 is absent, id was set to R.id.tvGain2 just before its lookup,
    // so the message names tvGain2.
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
