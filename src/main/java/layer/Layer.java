package layer;

/**
 * One layer of an animation, which its contents draw into.
 */
public class Layer {
}
