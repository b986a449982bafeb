/*
 * Marker interface that only extends ReadOnlyMapMarker and declares no members of its own.
 */
package app.contracts.base

interface SubMarkerA : ReadOnlyMapMarker
