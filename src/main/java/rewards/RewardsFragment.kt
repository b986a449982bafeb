package rewards

/** The rewards screen's holdings fragment, under the name the merged callbacks give it. */
typealias RewardsFragment = rewards.ui.TechStarHoldingsFragment
