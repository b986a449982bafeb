/*
 * Marker interface extending SubMarkerA, so every implementer is also a ReadOnlyMapMarker.
 */
package app.contracts.base

interface SubMarkerB : SubMarkerA
