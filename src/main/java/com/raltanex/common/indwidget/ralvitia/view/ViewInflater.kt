/*
 * Inflates view_us_stock_masthead_widget into a new tree with no parent and wraps its children in
 * a StockBalanceBinding. invoke looks up 57 child ids one after another, and each lookup is nested
 * inside the null check of the one before, so a missing view skips every later lookup and falls
 * out of the nest. A running id variable is set to the id about to be tried before each lookup;
 * the code after the nest turns that id into a resource name and throws. Because the class is a
 * Function0, a caller can run it as a function with no arguments, and each call inflates a fresh
 * tree from the stored context.
 */
package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.StockBalanceBinding
import `in`.raltanex.R
import app.viewutil.ViewLookup

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.walletBalanceWidget.StockBalanceWidgetView

import kotlin.jvm.internal.Lambda

/**
 * Keeps only the Context and caches nothing, so each invoke returns a new, independent view tree
 * and binding. The 0 passed to Lambda is the arity, matching Function0.
 */
class ViewInflater(private val context: Context) : Lambda<StockBalanceBinding>(0), Function0<StockBalanceBinding> {
    // Binds every child of the masthead layout; throws naming the first view that is missing.
    public override fun invoke(): StockBalanceBinding {
        // Inflation uses the stored context, so that context's theme and resources decide how
        // attributes in the layout resolve.
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // With a null parent and attachToRoot false, the root comes back detached, and the layout_
        // attributes on the root element produce no LayoutParams. The code that later adds this
        // root to a parent has to supply them.
        val view: View = layoutInflater.inflate(R.layout.view_us_stock_masthead_widget, null, false)
        // id is seeded with the first id tried, so a missing bottomCta is reported without another
        // assignment. Each later step overwrites id just before its lookup, so when the nest is
        // left early, id is the id that came back null.
        var id: Int = R.id.bottomCta
        // Lookup 1 of 57. The as T? cast lets null through to the if below, but a view of some
        // other class under this id throws ClassCastException here, before the missing-view
        // message is built. The button is the binding's second argument, after the root.
        val materialButton = ViewLookup.findChildViewById(view, R.id.bottomCta) as MaterialButton?
        if (materialButton != null) {
            // Lookup 2, reached only if bottomCta was found. Example: with bottomCta present and
            // bottomCta2 absent, id stays at R.id.bottomCta2, the if below fails, and the thrown
            // message names bottomCta2.
            id = R.id.bottomCta2
            val materialTextView = ViewLookup.findChildViewById(view, R.id.bottomCta2) as MaterialTextView?
            if (materialTextView != null) {
                // Lookup 3 needs a ConstraintLayout, so a FrameLayout or LinearLayout under this
                // id would fail the cast. This is the binding's fourth argument.
                id = R.id.bottomCtaParent
                val constraintLayout = ViewLookup.findChildViewById(view, R.id.bottomCtaParent) as ConstraintLayout?
                if (constraintLayout != null) {
                    // Lookup 4 casts to TextView, so any TextView subclass passes,
                    // MaterialTextView included. This is the fifth argument.
                    id = R.id.bottomCtaSubText
                    val textView = ViewLookup.findChildViewById(view, R.id.bottomCtaSubText) as TextView?
                    if (textView != null) {
                        // Lookup 5, sixth argument. Only the first null is reported: if
                        // bottomCtaSubText and bottomCtaText were both missing, the message would
                        // name bottomCtaSubText and this line would never run.
                        id = R.id.bottomCtaText
                        val textView2 = ViewLookup.findChildViewById(view, R.id.bottomCtaText) as TextView?
                        if (textView2 != null) {
                            // Lookup 6. Barrier is a ConstraintLayout helper and also a View, so
                            // it is found by id like any other child. If it is absent, the message
                            // names bottomCtaTextBarrier and nothing after it is looked up.
                            id = R.id.bottomCtaTextBarrier
                            val barrier = ViewLookup.findChildViewById(view, R.id.bottomCtaTextBarrier) as Barrier?
                            if (barrier != null) {
                                // Lookup 7 finds a Guideline; if it is absent, the search stops
                                // before guidelineTwo and all 50 ids that follow.
                                id = R.id.guidelineOne
                                val guideline = ViewLookup.findChildViewById(view, R.id.guidelineOne) as Guideline?
                                if (guideline != null) {
                                    // Lookup 8. Getting here means every id from bottomCta through
                                    // guidelineOne was found with the type its cast expects.
                                    id = R.id.guidelineTwo
                                    val guideline2 = ViewLookup.findChildViewById(view, R.id.guidelineTwo) as Guideline?
                                    if (guideline2 != null) {
                                        // Lookup 9 casts to AppCompatImageView, which is narrower
                                        // than ImageView. A plain ImageView under help would throw
                                        // ClassCastException rather than produce the missing-view
                                        // message. This is the seventh argument.
                                        id = R.id.help
                                        val appCompatImageView = ViewLookup.findChildViewById(view, R.id.help) as AppCompatImageView?
                                        if (appCompatImageView != null) {
                                            // Lookup 10 accepts any ImageView, AppCompatImageView
                                            // included. This is the eighth argument.
                                            id = R.id.imgLeft
                                            val imageView = ViewLookup.findChildViewById(view, R.id.imgLeft) as ImageView?
                                            if (imageView != null) {
                                                // Lookup 11, ninth argument. A null here leaves id
                                                // at R.id.ivArrowSide, so the message ends in
                                                // id/ivArrowSide.
                                                id = R.id.ivArrowSide
                                                val imageView2 = ViewLookup.findChildViewById(view, R.id.ivArrowSide) as ImageView?
                                                if (imageView2 != null) {
                                                    // Lookups run in alphabetical order of id name, so
                                                    // ivInfoEnd comes before ivInfoMiddle and
                                                    // ivInfoStart. Lookup 12, tenth argument.
                                                    id = R.id.ivInfoEnd
                                                    val imageView3 = ViewLookup.findChildViewById(view, R.id.ivInfoEnd) as ImageView?
                                                    if (imageView3 != null) {
                                                        // Lookup 13, eleventh argument. If ivInfoMiddle is
                                                        // missing, views already found, such as ivInfoEnd,
                                                        // are dropped with the rest of the inflated tree
                                                        // when the exception is thrown.
                                                        id = R.id.ivInfoMiddle
                                                        val imageView4 = ViewLookup.findChildViewById(view, R.id.ivInfoMiddle) as ImageView?
                                                        if (imageView4 != null) {
                                                            // Lookup 14, twelfth argument. The binding's
                                                            // arguments follow the same alphabetical order as
                                                            // the lookups for the views they receive.
                                                            id = R.id.ivInfoStart
                                                            val imageView5 = ViewLookup.findChildViewById(view, R.id.ivInfoStart) as ImageView?
                                                            if (imageView5 != null) {
                                                                // Lookup 15, 13th argument, cast to ImageView like
                                                                // the trend icons after it.
                                                                id = R.id.ivMainTrend
                                                                val imageView6 = ViewLookup.findChildViewById(view, R.id.ivMainTrend) as ImageView?
                                                                if (imageView6 != null) {
                                                                    // Lookup 16, 14th argument. If ivSectionEndTrend is
                                                                    // missing, the message names this id and
                                                                    // ivSectionMiddleTrend is never tried.
                                                                    id = R.id.ivSectionEndTrend
                                                                    val imageView7 = ViewLookup.findChildViewById(view, R.id.ivSectionEndTrend) as ImageView?
                                                                    if (imageView7 != null) {
                                                                        // Lookup 17, 15th argument. It is the last ImageView
                                                                        // in the argument list before the two Lottie views.
                                                                        id = R.id.ivSectionMiddleTrend
                                                                        val imageView8 = ViewLookup.findChildViewById(view, R.id.ivSectionMiddleTrend) as ImageView?
                                                                        if (imageView8 != null) {
                                                                            // Lookup 18. ivSectionStartTrend must be present: if
                                                                            // it is absent, the throw names it and
                                                                            // ivVideoZeroState is never tried.
                                                                            id = R.id.ivSectionStartTrend
                                                                            val imageView9 = ViewLookup.findChildViewById(view, R.id.ivSectionStartTrend) as ImageView?
                                                                            if (imageView9 != null) {
                                                                                // Lookup 19 casts to LottieAnimationView, so this id
                                                                                // must be a LottieAnimationView in the layout; a
                                                                                // plain ImageView here would throw
                                                                                // ClassCastException. This is the 16th argument.
                                                                                id = R.id.ivVideoZeroState
                                                                                val lottieAnimationView = ViewLookup.findChildViewById(view, R.id.ivVideoZeroState) as LottieAnimationView?
                                                                                if (lottieAnimationView != null) {
                                                                                    // Lookup 20 expects a ConstraintLayout. When it is
                                                                                    // missing, the message names layoutSectionEndValues
                                                                                    // and layoutSectionMiddleValues is not looked up.
                                                                                    id = R.id.layoutSectionEndValues
                                                                                    val constraintLayout2 = ViewLookup.findChildViewById(view, R.id.layoutSectionEndValues) as ConstraintLayout?
                                                                                    if (constraintLayout2 != null) {
                                                                                        // Lookup 21, another ConstraintLayout. It must be
                                                                                        // present and of that type for the search to reach
                                                                                        // lottieViewHead.
                                                                                        id = R.id.layoutSectionMiddleValues
                                                                                        val constraintLayout3 = ViewLookup.findChildViewById(view, R.id.layoutSectionMiddleValues) as ConstraintLayout?
                                                                                        if (constraintLayout3 != null) {
                                                                                            // Lookup 22, the second LottieAnimationView; 17th
                                                                                            // argument, directly after ivVideoZeroState.
                                                                                            id = R.id.lottieViewHead
                                                                                            val lottieAnimationView2 = ViewLookup.findChildViewById(view, R.id.lottieViewHead) as LottieAnimationView?
                                                                                            if (lottieAnimationView2 != null) {
                                                                                                // Lookup 23, a ConstraintLayout that has to exist
                                                                                                // before marketChange is looked up.
                                                                                                id = R.id.mainMastheadView
                                                                                                val constraintLayout4 = ViewLookup.findChildViewById(view, R.id.mainMastheadView) as ConstraintLayout?
                                                                                                if (constraintLayout4 != null) {
                                                                                                    // Lookup 24 expects a MaterialTextView, so a plain
                                                                                                    // TextView under marketChange would throw
                                                                                                    // ClassCastException. This is the 18th argument.
                                                                                                    id = R.id.marketChange
                                                                                                    val materialTextView2 = ViewLookup.findChildViewById(view, R.id.marketChange) as MaterialTextView?
                                                                                                    if (materialTextView2 != null) {
                                                                                                        // Lookup 25, AppCompatImageView; 19th argument. A
                                                                                                        // null here skips the remaining 32 lookups, and the
                                                                                                        // message ends in id/marketLogo.
                                                                                                        id = R.id.marketLogo
                                                                                                        val appCompatImageView2 = ViewLookup.findChildViewById(view, R.id.marketLogo) as AppCompatImageView?
                                                                                                        if (appCompatImageView2 != null) {
                                                                                                            // Lookup 26 wants a FrameLayout and the next lookup
                                                                                                            // wants a LinearLayout. If marketStatusParent and
                                                                                                            // marketStatusParentTwo were swapped in the layout,
                                                                                                            // this line would throw ClassCastException. This is
                                                                                                            // the 20th argument.
                                                                                                            id = R.id.marketStatusParent
                                                                                                            val frameLayout = ViewLookup.findChildViewById(view, R.id.marketStatusParent) as FrameLayout?
                                                                                                            if (frameLayout != null) {
                                                                                                                // Lookup 27, 21st argument. This LinearLayout is a
                                                                                                                // child; the root is also cast to LinearLayout, but
                                                                                                                // only at the return.
                                                                                                                id = R.id.marketStatusParentTwo
                                                                                                                val linearLayout = ViewLookup.findChildViewById(view, R.id.marketStatusParentTwo) as LinearLayout?
                                                                                                                if (linearLayout != null) {
                                                                                                                    // Lookup 28 expects a ConstraintLayout; 22nd
                                                                                                                    // argument, with 29 lookups remaining after it.
                                                                                                                    id = R.id.navigationView
                                                                                                                    val constraintLayout5 = ViewLookup.findChildViewById(view, R.id.navigationView) as ConstraintLayout?
                                                                                                                    if (constraintLayout5 != null) {
                                                                                                                        // Lookup 29, 23rd argument. It must be an
                                                                                                                        // AppCompatImageView, not just any ImageView.
                                                                                                                        id = R.id.newInvestmentIv
                                                                                                                        val appCompatImageView3 = ViewLookup.findChildViewById(view, R.id.newInvestmentIv) as AppCompatImageView?
                                                                                                                        if (appCompatImageView3 != null) {
                                                                                                                            // Lookup 30, MaterialTextView; 24th argument. A
                                                                                                                            // plain TextView declared as newInvestmentTv would
                                                                                                                            // throw ClassCastException here instead of producing
                                                                                                                            // a missing-view message.
                                                                                                                            id = R.id.newInvestmentTv
                                                                                                                            val materialTextView3 = ViewLookup.findChildViewById(view, R.id.newInvestmentTv) as MaterialTextView?
                                                                                                                            if (materialTextView3 != null) {
                                                                                                                                // Lookup 31, the only RecyclerView; 25th argument.
                                                                                                                                // This method sets no adapter or layout manager, so
                                                                                                                                // the binding holds the RecyclerView as the layout
                                                                                                                                // declares it.
                                                                                                                                id = R.id.portfolioHorizontalRv
                                                                                                                                val recyclerView = ViewLookup.findChildViewById(view, R.id.portfolioHorizontalRv) as RecyclerView?
                                                                                                                                if (recyclerView != null) {
                                                                                                                                    // Lookup 32 casts to ImageView, so any ImageView
                                                                                                                                    // subclass passes; 26th argument, with 25 lookups
                                                                                                                                    // still to come.
                                                                                                                                    id = R.id.rightCta
                                                                                                                                    val imageView10 = ViewLookup.findChildViewById(view, R.id.rightCta) as ImageView?
                                                                                                                                    if (imageView10 != null) {
                                                                                                                                        // Lookup 33, a ConstraintLayout Group helper, which
                                                                                                                                        // is a View and so can be found by id; 27th
                                                                                                                                        // argument.
                                                                                                                                        id = R.id.sectionContainerGroup
                                                                                                                                        val group = ViewLookup.findChildViewById(view, R.id.sectionContainerGroup) as Group?
                                                                                                                                        if (group != null) {
                                                                                                                                            // Lookup 34, a Barrier. If it is missing, the
                                                                                                                                            // message names sectionValuesBarrier and the 23
                                                                                                                                            // remaining ids are skipped.
                                                                                                                                            id = R.id.sectionValuesBarrier
                                                                                                                                            val barrier2 = ViewLookup.findChildViewById(view, R.id.sectionValuesBarrier) as Barrier?
                                                                                                                                            if (barrier2 != null) {
                                                                                                                                                // Lookup 35 must be an AppCompatImageView; 28th
                                                                                                                                                // argument. If it is absent, id is
                                                                                                                                                // R.id.switchBrokerIv and the message ends in
                                                                                                                                                // id/switchBrokerIv.
                                                                                                                                                id = R.id.switchBrokerIv
                                                                                                                                                val appCompatImageView4 = ViewLookup.findChildViewById(view, R.id.switchBrokerIv) as AppCompatImageView?
                                                                                                                                                if (appCompatImageView4 != null) {
                                                                                                                                                    // Lookup 36, MaterialTextView; 29th argument, with
                                                                                                                                                    // 21 lookups left.
                                                                                                                                                    id = R.id.switchBrokerTv
                                                                                                                                                    val materialTextView4 = ViewLookup.findChildViewById(view, R.id.switchBrokerTv) as MaterialTextView?
                                                                                                                                                    if (materialTextView4 != null) {
                                                                                                                                                        // Lookup 37, MaterialTextView; 30th argument.
                                                                                                                                                        // Reaching it means all 36 earlier ids were present
                                                                                                                                                        // with their expected types.
                                                                                                                                                        id = R.id.titleStatus
                                                                                                                                                        val materialTextView5 = ViewLookup.findChildViewById(view, R.id.titleStatus) as MaterialTextView?
                                                                                                                                                        if (materialTextView5 != null) {
                                                                                                                                                            // Lookup 38, a Barrier that must be present before
                                                                                                                                                            // trendMainParentGroup is tried.
                                                                                                                                                            id = R.id.trendMainParentBarrier
                                                                                                                                                            val barrier3 = ViewLookup.findChildViewById(view, R.id.trendMainParentBarrier) as Barrier?
                                                                                                                                                            if (barrier3 != null) {
                                                                                                                                                                // Lookup 39, a Group; 31st argument, and the second
                                                                                                                                                                // Group handed to the binding.
                                                                                                                                                                id = R.id.trendMainParentGroup
                                                                                                                                                                val group2 = ViewLookup.findChildViewById(view, R.id.trendMainParentGroup) as Group?
                                                                                                                                                                if (group2 != null) {
                                                                                                                                                                    // Lookup 40 starts a run of five MaterialTextView
                                                                                                                                                                    // lookups, tvCurrencySwitch through tvMainTrend,
                                                                                                                                                                    // which fill arguments 32 to 36 in order.
                                                                                                                                                                    id = R.id.tvCurrencySwitch
                                                                                                                                                                    val materialTextView6 = ViewLookup.findChildViewById(view, R.id.tvCurrencySwitch) as MaterialTextView?
                                                                                                                                                                    if (materialTextView6 != null) {
                                                                                                                                                                        // Lookup 41, 33rd argument. A null here means
                                                                                                                                                                        // tvCurrencySwitch was found but tvMainChange was
                                                                                                                                                                        // not.
                                                                                                                                                                        id = R.id.tvMainChange
                                                                                                                                                                        val materialTextView7 = ViewLookup.findChildViewById(view, R.id.tvMainChange) as MaterialTextView?
                                                                                                                                                                        if (materialTextView7 != null) {
                                                                                                                                                                            // Lookup 42, 34th argument. Its MaterialTextView
                                                                                                                                                                            // cast rejects a plain TextView with
                                                                                                                                                                            // ClassCastException.
                                                                                                                                                                            id = R.id.tvMainCurrentLabel
                                                                                                                                                                            val materialTextView8 = ViewLookup.findChildViewById(view, R.id.tvMainCurrentLabel) as MaterialTextView?
                                                                                                                                                                            if (materialTextView8 != null) {
                                                                                                                                                                                // Lookup 43, 35th argument. If tvMainCurrentValue is
                                                                                                                                                                                // the first missing view, 14 lookups are skipped.
                                                                                                                                                                                id = R.id.tvMainCurrentValue
                                                                                                                                                                                val materialTextView9 = ViewLookup.findChildViewById(view, R.id.tvMainCurrentValue) as MaterialTextView?
                                                                                                                                                                                if (materialTextView9 != null) {
                                                                                                                                                                                    // Lookup 44, 36th argument, the last
                                                                                                                                                                                    // MaterialTextView before the section TextViews.
                                                                                                                                                                                    id = R.id.tvMainTrend
                                                                                                                                                                                    val materialTextView10 = ViewLookup.findChildViewById(view, R.id.tvMainTrend) as MaterialTextView?
                                                                                                                                                                                    if (materialTextView10 != null) {
                                                                                                                                                                                        // Lookup 45 starts nine TextView lookups for the
                                                                                                                                                                                        // section gains, labels and values, taken End,
                                                                                                                                                                                        // Middle, Start in name order. This is the 37th
                                                                                                                                                                                        // argument.
                                                                                                                                                                                        id = R.id.tvSectionEndGain
                                                                                                                                                                                        val textView3 = ViewLookup.findChildViewById(view, R.id.tvSectionEndGain) as TextView?
                                                                                                                                                                                        if (textView3 != null) {
                                                                                                                                                                                            // Lookup 46, 38th argument. The cast is to TextView,
                                                                                                                                                                                            // so a MaterialTextView would pass too.
                                                                                                                                                                                            id = R.id.tvSectionEndLabel
                                                                                                                                                                                            val textView4 = ViewLookup.findChildViewById(view, R.id.tvSectionEndLabel) as TextView?
                                                                                                                                                                                            if (textView4 != null) {
                                                                                                                                                                                                // Lookup 47, 39th argument, with 10 lookups
                                                                                                                                                                                                // following.
                                                                                                                                                                                                id = R.id.tvSectionEndValue
                                                                                                                                                                                                val textView5 = ViewLookup.findChildViewById(view, R.id.tvSectionEndValue) as TextView?
                                                                                                                                                                                                if (textView5 != null) {
                                                                                                                                                                                                    // Lookup 48, 40th argument. A null names
                                                                                                                                                                                                    // tvSectionMiddleGain and skips the other 9.
                                                                                                                                                                                                    id = R.id.tvSectionMiddleGain
                                                                                                                                                                                                    val textView6 = ViewLookup.findChildViewById(view, R.id.tvSectionMiddleGain) as TextView?
                                                                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                                                                        // Lookup 49, 41st argument. The Middle views are
                                                                                                                                                                                                        // tried only after all three End views have been
                                                                                                                                                                                                        // found.
                                                                                                                                                                                                        id = R.id.tvSectionMiddleLabel
                                                                                                                                                                                                        val textView7 = ViewLookup.findChildViewById(view, R.id.tvSectionMiddleLabel) as TextView?
                                                                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                                                                            // Lookup 50, 42nd argument, the last of the Middle
                                                                                                                                                                                                            // section views.
                                                                                                                                                                                                            id = R.id.tvSectionMiddleValue
                                                                                                                                                                                                            val textView8 = ViewLookup.findChildViewById(view, R.id.tvSectionMiddleValue) as TextView?
                                                                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                                                                // Lookup 51. tvSectionStartGain must be present for
                                                                                                                                                                                                                // the search to continue, and when it is missing the
                                                                                                                                                                                                                // message names it.
                                                                                                                                                                                                                id = R.id.tvSectionStartGain
                                                                                                                                                                                                                val textView9 = ViewLookup.findChildViewById(view, R.id.tvSectionStartGain) as TextView?
                                                                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                                                                    // Lookup 52, 43rd argument, with 5 lookups
                                                                                                                                                                                                                    // remaining.
                                                                                                                                                                                                                    id = R.id.tvSectionStartLabel
                                                                                                                                                                                                                    val textView10 = ViewLookup.findChildViewById(view, R.id.tvSectionStartLabel) as TextView?
                                                                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                                                                        // Lookup 53, 44th argument, and the last of the
                                                                                                                                                                                                                        // section TextViews.
                                                                                                                                                                                                                        id = R.id.tvSectionStartValue
                                                                                                                                                                                                                        val textView11 = ViewLookup.findChildViewById(view, R.id.tvSectionStartValue) as TextView?
                                                                                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                                                                                            // Lookup 54 expects a MaterialTextView again after
                                                                                                                                                                                                                            // the run of plain TextViews; 45th argument.
                                                                                                                                                                                                                            id = R.id.tvZeroStateTitle
                                                                                                                                                                                                                            val materialTextView11 = ViewLookup.findChildViewById(view, R.id.tvZeroStateTitle) as MaterialTextView?
                                                                                                                                                                                                                            if (materialTextView11 != null) {
                                                                                                                                                                                                                                // Lookup 55, 46th argument. A null here names
                                                                                                                                                                                                                                // tvZeroStateValue and leaves two ids untried.
                                                                                                                                                                                                                                id = R.id.tvZeroStateValue
                                                                                                                                                                                                                                val materialTextView12 = ViewLookup.findChildViewById(view, R.id.tvZeroStateValue) as MaterialTextView?
                                                                                                                                                                                                                                if (materialTextView12 != null) {
                                                                                                                                                                                                                                    // Lookup 56 casts to StockBalanceWidgetView from the
                                                                                                                                                                                                                                    // walletBalanceWidget package and passes it as the
                                                                                                                                                                                                                                    // 47th argument.
                                                                                                                                                                                                                                    id = R.id.usStockBalanceWidgetView
                                                                                                                                                                                                                                    val stockBalanceWidgetView = ViewLookup.findChildViewById(view, R.id.usStockBalanceWidgetView) as StockBalanceWidgetView?
                                                                                                                                                                                                                                    if (stockBalanceWidgetView != null) {
                                                                                                                                                                                                                                        // Lookup 57, the last, is cast to Button, so a
                                                                                                                                                                                                                                        // MaterialButton would pass as well. This is the
                                                                                                                                                                                                                                        // 48th and final argument, and the only step whose
                                                                                                                                                                                                                                        // success leads straight to the return.
                                                                                                                                                                                                                                        id = R.id.zeroStateBottomCta
                                                                                                                                                                                                                                        val button2 = ViewLookup.findChildViewById(view, R.id.zeroStateBottomCta) as Button?
                                                                                                                                                                                                                                        if (button2 != null) {
                                                                                                                                                                                                                                            // Built only when all 57 lookups returned non-null
                                                                                                                                                                                                                                            // views. The root is cast with a non-null as
                                                                                                                                                                                                                                            // LinearLayout, so the layout's root element must be
                                                                                                                                                                                                                                            // a LinearLayout; otherwise ClassCastException is
                                                                                                                                                                                                                                            // thrown here even though every child was found. The
                                                                                                                                                                                                                                            // root is the binding's first argument, and the
                                                                                                                                                                                                                                            // children follow in lookup order.
                                                                                                                                                                                                                                            return StockBalanceBinding(view as LinearLayout, materialButton, materialTextView, constraintLayout, textView, textView2, appCompatImageView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, lottieAnimationView, lottieAnimationView2, materialTextView2, appCompatImageView2, frameLayout, linearLayout, constraintLayout5, appCompatImageView3, materialTextView3, recyclerView, imageView10, group, appCompatImageView4, materialTextView4, materialTextView5, group2, materialTextView6, materialTextView7, materialTextView8, materialTextView9, materialTextView10, textView3, textView4, textView5, textView6, textView7, textView8, textView10, textView11, materialTextView11, materialTextView12, stockBalanceWidgetView, button2)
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
        // Reached only when some lookup returned null, because the single return sits inside the
        // innermost if. At this point id still holds the id of that failed lookup.
        val resources: Resources = view.getResources()
        // getResourceName returns a package:type/entry string; for example, the name ends in
        // id/tvMainTrend if tvMainTrend was the first missing view. It throws
        // Resources.NotFoundException if id is not a known resource.
        val resourceName: String = resources.getResourceName(id)
        // The failure is thrown rather than returned as null, so callers never receive a partly
        // filled binding.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
