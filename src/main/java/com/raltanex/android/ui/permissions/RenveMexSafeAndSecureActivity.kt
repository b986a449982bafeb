/*
 * Shows a screen laid out from the inflated binding, with its content driven by two view-model
 * LiveData streams, state and emails. Each stream goes to an observer that is given this activity.
 * The back button and the main call-to-action both just close the screen.
 */
package com.raltanex.android.ui.permissions

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.actions.FeatureBaseActivity
import bindings.IndAssureSafeAndSecureBinding
import app.common.format.PALETTE_COLORS
import app.common.format.numberToDp
import app.common.format.setStartDrawable
import app.common.view.DebouncedClickListener
import app.ui.listeners.AssureStateObserver
import app.ui.listeners.EmailsListObserver
import `in`.raltanex.R
import com.raltanex.core.BaseApplication
import talsaria.RenveMexPermissionViewModel
import renvemex.ViewModelFactory

class RenveMexSafeAndSecureActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = logTag
    private val logTag = "RenveMexSafeAndSecure"

    internal lateinit var binding: IndAssureSafeAndSecureBinding

    /**
     * Created on first access through a factory that casts the application to BaseApplication, so
     * any other Application class throws ClassCastException here.
     */
    val viewModel by viewModels<RenveMexPermissionViewModel> { ViewModelFactory(this.application as BaseApplication,"") }


    fun setupChip(chip: TextView, item: String) {
        chip.text = item
        val paletteColors = PALETTE_COLORS
        val dotDrawable =
            ContextCompat.getDrawable(this, R.drawable.circle)
        chip.setStartDrawable(dotDrawable)
        // Top padding becomes 8dp first; the next call reads paddingTop back, so it keeps that 8dp
        // while replacing the left padding with 12dp.
        chip.setPadding(chip.paddingLeft, 8.numberToDp(this).toInt(), chip.paddingRight, chip.paddingBottom)
        chip.setPadding(12.numberToDp(this).toInt(), chip.paddingTop, chip.paddingRight, chip.paddingBottom)
        chip.compoundDrawablePadding = 12.numberToDp(this).toInt()
        // Slot 0 of compoundDrawablesRelative is the start position, and SRC_IN keeps the dot's
        // shape but paints its visible pixels black.
        chip.compoundDrawablesRelative[0].colorFilter = PorterDuffColorFilter(
            Color.BLACK,
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            IndAssureSafeAndSecureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both observers are tied to this activity's lifecycle, so they get updates only while it
        // is started and are removed on destroy.
        viewModel.state.observe(this, AssureStateObserver(this))
        viewModel.emails.observe(this, EmailsListObserver(this))



        binding.backButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })

        binding.btCta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })
    }
}
