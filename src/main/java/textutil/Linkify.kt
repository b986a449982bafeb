package textutil

import app.ui.LinkClickCallback
import textutils.applyLinks

/** textutils.applyLinks under the name VerifyAccountBottomSheet uses. */
fun String.linkify(callback: LinkClickCallback): CharSequence = applyLinks(callback)
