package referral

/** The activity that holds the TechStar refer response: every feature screen. */
typealias TechStarHostActivity = app.actions.FeatureBaseActivity
