/*
 * Takes a selfie with the front camera through CameraX, shows it for review, saves a downscaled
 * JPEG copy and uploads that copy through the activity-scoped KycViewModel. onViewCreated checks
 * the camera permission. Once the permission is granted, startCamera binds a preview and an
 * ImageCapture. The capture button calls takePhoto, which writes into outputDirectory, and the
 * saved callback hands the file to setImageAndViews. That method switches the UI to review mode
 * and wires Continue (upload) and Retake (startCamera again). imageCapture is filled
 * asynchronously by startCamera, and takePhoto treats null as an unavailable camera.
 */
package com.raltanex.android.ui.kyc.fragment

import a6.d.b.j3.b1
import a6.d.b.j3.l0

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.raltanex.android.R
import com.raltanex.common.kyc.BaseKycFragment
import com.raltanex.common.kyc.KycViewModel
import com.raltanex.core.util.FileUtils
import com.raltanex.core.util.image.ImageUtils
import app.common.view.DebouncedClickListener
import app.common.format.showToast

import g.i.a.g.u.j_2

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class KycSelfieFragment : BaseKycFragment() {

    /**
     * Stays null until the camera provider future in startCamera completes; takePhoto shows a
     * toast instead of capturing while it is null.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Assigned in onViewCreated before the capture button's listener is attached, so takePhoto can
     * read it.
     */
    private lateinit var outputDirectory: File

    /**
     * Scoped to the host activity rather than this fragment, so it outlives this fragment's view
     * and receives both the tracking calls and the upload.
     */
    private val activityViewModel: KycViewModel by activityViewModels { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }

    override fun getLayout() = R.layout.fragment_kyc_selfie

    override fun getKycScreenName() = "SELFIE_CLICK"

    /**
     * True only when every entry of REQUIRED_PERMISSIONS, here just CAMERA, is currently granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Ignores grantResults and rechecks the live permission state. The two branches apply opposite
     * calls to the capture button and the permission panel, and only the granted branch starts the
     * camera.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                view?.findViewById<ImageView>(R.id.click_selfie_button)?.let { j_2.n2(it) }
                view?.findViewById<LinearLayout>(R.id.layout_kyc_selfie_permission)?.let { j_2.Z0(it) }
                startCamera()
            } else {
                view?.findViewById<ImageView>(R.id.click_selfie_button)?.let { j_2.Z0(it) }
                view?.findViewById<LinearLayout>(R.id.layout_kyc_selfie_permission)?.let { j_2.n2(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Prefers an app_name folder under the first external media directory, creating it if needed.
     * It falls back to internal filesDir when there is no media directory or the folder does not
     * exist after mkdirs.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = requireContext().externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else requireContext().filesDir
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.trackScreenView("screen_viewed", screenName = getKycScreenName())

        val previewView = requireView().findViewById<PreviewView>(R.id.previewView)
        // FIT_CENTER shows the whole camera frame scaled to fit the view rather than cropping it
        // to fill.
        previewView.scaleType = PreviewView.ScaleType.FIT_CENTER
        requestCameraPermission()

        outputDirectory = getOutputDirectory()

        // The 500 ms debounce keeps a quick double tap from starting two captures.
        requireView().findViewById<ImageView>(R.id.click_selfie_button)?.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                takePhoto()
            }

        })

        // Lets the user retry the permission flow from the denied-state panel.
        requireView().findViewById<MaterialButton>(R.id.btn_kyc_selfie_permission)?.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                requestCameraPermission()
            }
        })
    }

    private fun requestCameraPermission() {
        if (allPermissionsGranted()) {
            // Posting queues startCamera to run later on the main thread instead of inside the
            // current call.
            view?.findViewById<PreviewView>(R.id.previewView)?.post {
                startCamera()
            }
        } else {
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }
    }

    /**
     * Does nothing if the fragment has no context. Otherwise it shows the captured image, saves a
     * compressed copy and binds Continue and Retake to that copy.
     */
    private fun setImageAndViews(imageUri: Uri) {
        context?.let { ctx ->

            view?.findViewById<PreviewView>(R.id.previewView)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.selfie_container)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.click_selfie_button)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.buttons_layout)?.visibility = View.VISIBLE

            // If the URI cannot be resolved to a path, imageFile and selfieImageFile stay null and
            // Continue uploads nothing.
            val imagePath = FileUtils.getPath(ctx, imageUri)

            val imageFile:File? = imagePath?.let {
                File(it)
            }

            // Compress the picked image into a new JPEG in the media (or files) directory
            val selfieImageFile = imageFile?.let {
                val compressFormat = Bitmap.CompressFormat.JPEG
                // Computed but unused
                SimpleDateFormat("yyyymmddhhmmss", Locale.getDefault()).format(Date())
                ctx.cacheDir.path
                File.pathSeparator

                // Uses the same directory rule as getOutputDirectory, but with the app_name string
                // from the core module's resources.
                val mediaDir = ctx.externalMediaDirs.firstOrNull()?.let { dir ->
                    File(dir, ctx.resources.getString(com.raltanex.core.R.string.app_name)).apply { mkdirs() }
                }
                val photoDir = if (mediaDir != null && mediaDir.exists()) mediaDir else ctx.filesDir
                // The name uses the same pattern as FILENAME_FORMAT, giving the copy its own
                // timestamped file next to the capture.
                val destinationPath = File(
                    photoDir,
                    SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                        .format(System.currentTimeMillis()) + ".jpg"
                ).path

                File(destinationPath).parentFile?.let { parent ->
                    if (!parent.exists()) parent.mkdirs()
                }

                // The finally block flushes and closes the stream even when decoding or
                // compressing throws.
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(destinationPath)
                    // Writes the scaled bitmap as JPEG at quality 80 out of 100.
                    ImageUtils.decodeScaledBitmap(it, 560f, 560f)?.compress(compressFormat, 80, fos)
                } finally {
                    fos?.flush()
                    fos?.close()
                }

                // This File is the result of the let and becomes selfieImageFile.
                File(destinationPath)
            }

            view?.findViewById<ImageView>(R.id.selfie_container)?.setImageURI(Uri.fromFile(selfieImageFile))

            // The listeners are replaced on every review, so Continue always uploads the copy made
            // for the latest capture.
            view?.findViewById<AppCompatButton>(R.id.continueButton)?.setOnClickListener(object: DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {

                    activityViewModel.trackKycEvent("Continue on Selfie Camera")
                    selfieImageFile?.let {
                        // The MIME type matches the JPEG format used for the copy.
                        activityViewModel.uploadKycFile(file = it , type = "SELFIE", mimeType = "image/jpeg", documentType = "SELFIE")
                    }
                }
            })

            view?.findViewById<AppCompatButton>(R.id.retake)?.setOnClickListener(object: DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {

                    activityViewModel.trackKycEvent("Retake on Selfie Camera")
                    // Retake only rebinds the camera and switches the views back; files already
                    // written stay on disk.
                    startCamera()
                }
            })

        }
    }

    private fun startCamera() {

        activityViewModel.trackKycEvent("Selfie Camera Opened")
        // Switches the views from review mode back to capture mode before the provider is ready.
        view?.findViewById<PreviewView>(R.id.previewView)?.let { j_2.n2(it) }
        view?.findViewById<ImageView>(R.id.selfie_container)?.let { j_2.Z0(it) }
        view?.findViewById<LinearLayout>(R.id.buttons_layout)?.let { j_2.Z0(it) }
        view?.findViewById<ImageView>(R.id.click_selfie_button)?.let { j_2.n2(it) }

        context?.let { ctx ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
            // The listener runs on the main executor, so the view lookups and toasts inside it run
            // on the UI thread.
            cameraProviderFuture.addListener({

                try {

                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                    val preview = Preview.Builder().build()
                    // If the view is gone by now, the preview gets a null surface provider.
                    preview.setSurfaceProvider(view?.findViewById<PreviewView>(R.id.previewView)?.surfaceProvider)

                    // Capture option l0.s is set to 1 on the builder's config
                    imageCapture = ImageCapture.Builder().apply {
                        mutableConfig.insertOption(l0.s, b1.u, 1)
                    }.build()

                    // Requires the front lens; if none can be used, binding throws and the catch
                    // block shows a toast.
                    val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()

                    // Unbinding first keeps repeated calls, from Retake or the permission result,
                    // from binding more use cases alongside the earlier ones.
                    cameraProvider.unbindAll()


                    // The camera is tied to the fragment's view lifecycle, so it is released when
                    // the view is destroyed.
                    cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture)

                } catch (exc: Exception) {
                    // Only CameraUnavailableException includes its message in the toast, or
                    // "Unknown" when that message is null.
                    if (exc is CameraUnavailableException) {
                        showToast("Camera Unavailable, please try again\nReason : ${exc.message ?: "Unknown"}")
                    } else {
                        showToast("Camera Unavailable, please try again")
                    }
                }
            }, ContextCompat.getMainExecutor(ctx))
        }
    }

    private fun takePhoto() {

        // A new millisecond-timestamped file in outputDirectory for each capture.
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(FILENAME_FORMAT, Locale.US)
                .format(System.currentTimeMillis()) + ".jpg"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // imageCapture is null when the provider has not completed yet.
        if (imageCapture != null) {
            imageCapture?.let {
                it.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()),
                    object : ImageCapture.OnImageSavedCallback {
                        override fun onError(exc: ImageCaptureException) {
                            // A failed capture is only logged, and the UI stays in capture mode.
                            n6.a.a.a("CameraXBasic Photo capture failed: ${exc.message} $exc")
                        }

                        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                            // This callback runs on the main executor, so setImageAndViews can
                            // update views directly.
                            setImageAndViews(Uri.fromFile(photoFile))
                        }
                    }
                )
            }
        } else {
            showToast("Camera Unavailable, please try again")
        }
    }

    companion object {
        private const val TAG = "CameraXBasic"
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        /**
         * Only permission results carrying this code are handled in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

}
