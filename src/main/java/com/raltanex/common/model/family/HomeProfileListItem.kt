package com.raltanex.common.model.family

/**
 * Marks the entries of the home profile list: avatar entries and the add-member entry.
 */
interface HomeProfileListItem
