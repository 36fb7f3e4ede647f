package drawable;

/**
 * The drawable that hosts the layers of an animation.
 */
public class HostDrawable {
}
