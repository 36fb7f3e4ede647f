/*
 * Four priority levels, numbered from 0 for IMMEDIATE up to 3 for LOW.
 */
package app.core2

enum class Priority2(val value: Int) {
    IMMEDIATE(0),
    HIGH(1),
    NORMAL(2),
    LOW(3);
}
