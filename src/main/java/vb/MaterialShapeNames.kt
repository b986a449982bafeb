package vb

// Obfuscated names of Material's shape classes.
typealias h_2 = com.google.android.material.shape.MaterialShapeDrawable
typealias m_2 = com.google.android.material.shape.ShapeAppearanceModel
typealias MaterialShapeDrawable = com.google.android.material.shape.MaterialShapeDrawable
typealias ShapeAppearanceModel = com.google.android.material.shape.ShapeAppearanceModel
