package app.ui.binding

import `in`.raltanex.databinding.ItemImageCarousalBinding

/** The binding of a carousel item (item_image_carousal) under its obfuscated name. */
typealias ProductTypeClickListener = ItemImageCarousalBinding
