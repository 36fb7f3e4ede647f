package app.core2

/**
 * The active connection: its type name and whether it is metered.
 */
class ConnectionInfo(val typeName: String, val metered: Boolean)
