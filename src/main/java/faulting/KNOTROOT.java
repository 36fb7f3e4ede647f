/*
 * Binds the generic SCENTING base to Object and adds no members.
 */
package faulting;

public class KNOTROOT extends SCENTING<Object> {
}
