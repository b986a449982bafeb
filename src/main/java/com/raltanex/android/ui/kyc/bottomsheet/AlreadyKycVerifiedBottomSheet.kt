/*
 * Shows a sheet about the user's KYC and email status, with a continue button and a close icon.
 * The getInstance factories create instances, put the flags into the arguments bundle and, in the
 * first form, hand over a callback that is kept only in a field. onViewCreated wires both buttons
 * and writes a greeting with the user's first name. When the use-logic flag is true it then calls
 * initUi, which reads the profiles from UserRepository and may overwrite the title, description
 * and button. UserRepository is built lazily on first access, so it needs an attached activity
 * whose application is a BaseApplication.
 */
package com.raltanex.android.ui.kyc.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.raltanex.android.R
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import app.common.view.DebouncedClickListener
import g.i.a.g.g.d
import g.i.a.g.u.j_2

class AlreadyKycVerifiedBottomSheet : d() {
    companion object {

        private const val USE_LOGIC = "Use Logic"
        private const val LOG_EVENT = "log_event"

        fun getInstance(
            onSubmitClicked: (() -> Unit),
            useLogic: Boolean,
            logEvent: Boolean
        ): AlreadyKycVerifiedBottomSheet {
            // The callback goes into a field, not the bundle, so a sheet the system rebuilds from
            // its arguments falls back to the no-op lambda.
            val v = AlreadyKycVerifiedBottomSheet()
            v.onSubmitClicked = onSubmitClicked
            val bundle = Bundle()
            bundle.putBoolean(USE_LOGIC, useLogic)
            bundle.putBoolean(LOG_EVENT, logEvent)
            v.arguments = bundle
            return v
        }

        /**
         * No LOG_EVENT key is written here, so logEvent reads false and the continue button passes
         * the "not KYC verified" label; onSubmitClicked also stays the no-op default.
         */
        fun getInstance(
            useLogic: Boolean
        ): AlreadyKycVerifiedBottomSheet {
            val v = AlreadyKycVerifiedBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean(USE_LOGIC, useLogic)
            v.arguments = bundle
            return v
        }
    }

    /**
     * This is null only when there are no arguments at all; a bundle without the key yields true,
     * so initUi runs unless false was passed explicitly.
     */
    private val shouldUseLogic by lazy {
        arguments?.getBoolean(USE_LOGIC, true)
    }

    /**
     * A bundle without this key yields false, so only the first factory can make the continue
     * button pass the "KYC verified" label.
     */
    private val logEvent by lazy {
        arguments?.getBoolean(LOG_EVENT, false)
    }

    val userRepository by lazy {
        UserRepository.getInstance((requireActivity().application as BaseApplication).getDependencies())
    }

    var onSubmitClicked: (() -> Unit) = {}

    /**
     * Chooses the texts from two nullable checks, isKycDone and emailVerified, each of which can
     * be true, false or null. For example, KYC done with emailVerified false gives the 2-4 hour
     * text that waits on email, while KYC not done with email true gives the 24-48 hour text.
     * Whenever either value is null, only the greeting is written again.
     */
    private fun initUi() {
        val fname = userRepository.getUserProfileBasic()?.firstName.orEmpty()
        var message = "Dear ${fname}, Congratulations!, You are already Investment ready, You’re just a few steps away from Investing"
        if (userRepository.getUserProfileAdvanced()?.isKycDone() == true) {
            if (userRepository.getUserProfileBasic()?.emailVerified == false) {
                requireView().findViewById<TextView>(R.id.title).text = "Your KYC details have been submitted"
                requireView().findViewById<TextView>(R.id.description).text =
                    "It should be verified within 2-4 business hours (after your email is verified). We will notify you once your profile is verified"
                requireView().findViewById<Button>(R.id.continueButton).text = "OK"
                // This listener replaces the one set in onViewCreated, so in these branches the
                // button only calls dismiss(); it neither passes a label to j_2.h2 nor invokes
                // onSubmitClicked.
                requireView().findViewById<Button>(R.id.continueButton).setOnClickListener(object: DebouncedClickListener(500L){
                    override fun onDebouncedClick(v: View) {
                        dismiss()
                    }
                })
            } else if (userRepository.getUserProfileBasic()?.emailVerified == true) {
                requireView().findViewById<TextView>(R.id.title).text = "Your KYC details have been submitted"
                requireView().findViewById<Button>(R.id.continueButton).text = "OK"
                requireView().findViewById<Button>(R.id.continueButton).setOnClickListener(object: DebouncedClickListener(500L){
                    override fun onDebouncedClick(v: View) {
                        dismiss()
                    }
                })
                requireView().findViewById<TextView>(R.id.description).text =
                    "It should be verified within 2-4 business hours. We will notify you once your profile is verified"
            } else {
                // With emailVerified null, the title and button keep their layout values and their
                // onViewCreated listener.
                requireView().findViewById<TextView>(R.id.description).text =
                    message
            }
        } else if (userRepository.getUserProfileAdvanced()?.isKycDone() == false) {
            if (userRepository.getUserProfileBasic()?.emailVerified == false) {
                requireView().findViewById<TextView>(R.id.title).text = "Your KYC details have been submitted"
                requireView().findViewById<Button>(R.id.continueButton).text = "OK"
                requireView().findViewById<Button>(R.id.continueButton).setOnClickListener(object: DebouncedClickListener(500L){
                    override fun onDebouncedClick(v: View) {
                        dismiss()
                    }
                })
                requireView().findViewById<TextView>(R.id.description).text =
                    "Your KYC form is submitted successfully,It should be verified in the next 24-48 business hours after your email is verified"
            } else if(userRepository.getUserProfileBasic()?.emailVerified == true) {
                requireView().findViewById<TextView>(R.id.title).text = "Your KYC details have been submitted"
                requireView().findViewById<Button>(R.id.continueButton).text = "OK"
                requireView().findViewById<Button>(R.id.continueButton).setOnClickListener(object: DebouncedClickListener(500L){
                    override fun onDebouncedClick(v: View) {
                        dismiss()
                    }
                })
                requireView().findViewById<TextView>(R.id.description).text =
                    "Your KYC form is submitted successfully,It should be verified in the next 24-48 business hours"
            } else {
                requireView().findViewById<TextView>(R.id.description).text =
                    message
            }
        } else {
            // No profile details known yet: keep the greeting
            requireView().findViewById<TextView>(R.id.description).text =
                message
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
      return  inflater.inflate(
            R.layout.bottomsheet_already_kyc_verified,
            container
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // This is set before initUi runs, so any listener that initUi sets later takes its place.
       // Repeat taps within 500 ms go through DebouncedClickListener.
       requireView().findViewById<Button>(R.id.continueButton)?.setOnClickListener(object: DebouncedClickListener(500L){
            override fun onDebouncedClick(v: View) {
                // logEvent is a Boolean?, so comparing with true treats null the same as false.
                if(logEvent == true) {
                    j_2.h2(this@AlreadyKycVerifiedBottomSheet, "Continue CTA on KYC verified BS")
                } else {
                    j_2.h2(this@AlreadyKycVerifiedBottomSheet, "Confirm CTA on not KYC verified BS")
                }
                onSubmitClicked.invoke()
            }
        })

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(object: DebouncedClickListener(500L){
            override fun onDebouncedClick(v: View) {
                j_2.h2(this@AlreadyKycVerifiedBottomSheet, "Close on not KYC verified BS")
                dismiss()
            }
        })

        // The greeting is written before initUi, so it stays when the use-logic flag is false or
        // the profile data is missing.
        val fname = userRepository.getUserProfileBasic()?.firstName.orEmpty()
        requireView().findViewById<TextView>(R.id.description).text =
            "Dear ${fname}, Congratulations!, You are already Investment ready, You’re just a few steps away from Investing"

        if (shouldUseLogic == true) {
            initUi()
        }
    }

    /**
     * This only forwards to the superclass; the sheet holds no view references of its own to
     * release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
