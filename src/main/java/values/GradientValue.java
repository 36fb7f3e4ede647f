package values;

/**
 * A gradient value: a colour stop, a highlight length or angle.
 */
public class GradientValue {
}
