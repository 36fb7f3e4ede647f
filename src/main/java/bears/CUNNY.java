package bears;

/**
 * Inherits all widget behaviour from ZEPHYRS unchanged and adds no members.
 */
public class CUNNY extends ZEPHYRS {
}
