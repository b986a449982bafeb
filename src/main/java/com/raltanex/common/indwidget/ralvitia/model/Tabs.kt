/*
 * Describes one tab from JSON: its title, selected flag and event name, each null when absent.
 */
package com.raltanex.common.indwidget.ralvitia.model

import serialization.JsonKey

data class Tabs(
    @JsonKey("isSelected") val isSelected: Boolean?=null,
    @JsonKey("title") val title: String?=null,
    @JsonKey("event_name") val eventName: String?=null,
)
