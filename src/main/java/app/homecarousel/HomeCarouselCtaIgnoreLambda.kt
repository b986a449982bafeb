package app.homecarousel

import com.raltanex.common.model.Cta

// No-op CTA handler.
val HomeCarouselCtaIgnoreLambda: (Cta) -> Unit = {}
