package techstar

/**
 * The TechStar repository's per-instance scope: the repository runs each of its calls with it as
 * receiver (store.run { ... }) and hands it out through TechStarRepository.getStore. The calls use
 * nothing from it, so it carries no state.
 */
class TechStarStore
