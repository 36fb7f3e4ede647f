package values;

/**
 * The end point of a gradient.
 */
public class AdManager {
}
