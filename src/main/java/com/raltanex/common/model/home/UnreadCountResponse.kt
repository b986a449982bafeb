package com.raltanex.common.model.home

/**
 * Reply to the unread-count request made with the device's push token. The app only sends the
 * request; no field of the reply is read.
 */
class UnreadCountResponse
