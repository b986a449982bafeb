/*
 * Marker interface extending ReadOnlyMapMarker directly, on a branch apart from SubMarkerA.
 */
package app.contracts.base

interface SubMarkerC :ReadOnlyMapMarker
