package imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.media.a_2
import androidx.fragment.app.Fragment
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * R8's name for EasyImage (pl.aprilapps.easyphotopicker) as the upload screens build and call it:
 * a picker that offers the camera and the gallery where the builder allows them, else the
 * document picker.
 */
class ImageConfig private constructor(
    private val easyImage: EasyImage,
    private val showCamera: Boolean,
    private val showGallery: Boolean,
) {

    class Builder(private val context: Context) {
        private var showCamera = true
        private var showGallery = true

        /** Whether more than one file may be picked (the picker's allowMultiple). */
        var allowMultiple = false

        /** Whether the camera is offered next to the gallery (showCameraOption as a property). */
        var enableCameraPreferenceOption: Boolean
            get() = showCamera
            set(value) { showCamera = value }

        /** The camera and gallery options under the property names the upload instructions screen sets. */
        var crossfadeEnabled: Boolean
            get() = showCamera
            set(value) { showCamera = value }
        var placeholderEnabled: Boolean
            get() = showGallery
            set(value) { showGallery = value }

        fun showCameraOption(show: Boolean) = apply { showCamera = show }
        fun showGalleryOption(show: Boolean) = apply { showGallery = show }

        /** The same options under the names some screens use. */
        fun cameraEnabled(enabled: Boolean) = showCameraOption(enabled)
        fun galleryEnabled(enabled: Boolean) = showGalleryOption(enabled)

        /** The builder-style setter some screens use for allowMultiple. */
        fun setAllowMultiple(allow: Boolean) = apply { allowMultiple = allow }

        /**
         * Whether documents are offered beside images. EasyImage's chooser has no such switch (it
         * offers images and PDFs), so the value is only kept here.
         */
        fun setShouldShowDocuments(show: Boolean) = apply { showDocuments = show }
        var showDocuments = true
            private set

        fun build() = ImageConfig(EasyImage.Builder(context).allowMultiple(allowMultiple).build(), showCamera, showGallery)
    }

    /** The picker callback as an activity implements it; the picked files arrive in onMediaFilesPicked. */
    interface PickerCallback : a_2 {
        fun onMediaFilesPicked(achetypes: Array<MediaFile>, source: MediaSource)
        override fun B(files: Array<MediaFile>, source: MediaSource) = onMediaFilesPicked(files, source)
    }

    /** The chooser of camera and files, as an activity opens it: the result comes back to activity. */
    fun openChooser(activity: Activity) = easyImage.openChooser(activity)

    /** Opens, from fragment, the gallery when it is offered, else the camera when offered, else the documents. */
    fun openPicker(fragment: Fragment) = when {
        showGallery -> easyImage.openGallery(fragment)
        showCamera -> easyImage.openCameraForImage(fragment)
        else -> easyImage.openDocuments(fragment)
    }

    /** The chooser, as a fragment opens it: the same picker, its result coming back to fragment. */
    fun openChooser(fragment: Fragment) = openPicker(fragment)

    /** Hands a picker result to callbacks; results of other requests are ignored. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, context: Activity, callbacks: a_2) =
        easyImage.handleActivityResult(requestCode, resultCode, data, context, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) = callbacks.B(imageFiles, source)
        })
}
