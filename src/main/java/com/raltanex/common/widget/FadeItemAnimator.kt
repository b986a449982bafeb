package com.raltanex.common.widget

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the app's lists: added items fade in, removed items fade out and changed items
 * cross-fade, as DefaultItemAnimator does.
 */
class FadeItemAnimator : DefaultItemAnimator()
