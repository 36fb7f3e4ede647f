/*
 * Marker interface with no members, extended by ViewTarget for view-backed targets.
 */
package app.target

interface Target2
