// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, JitPack only): where picked media came from.
package pl.aprilapps.easyphotopicker

enum class MediaSource { GALLERY, DOCUMENTS, CAMERA_IMAGE, CAMERA_VIDEO, CHOOSER }
