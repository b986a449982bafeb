package actions

/** The broker screens' CTA action (from(cta) maps a CTA to it) under the name the merged callbacks import. */
typealias CtaAction = broker.connect.ui.BrokerAction
