package app.gradient;

/**
 * How a gradient fill covers its path.
 */
public final class FillStyle {

  /**
   * Which areas of a path count as inside.
   */
  public enum FillType {
    WINDING,
    EVEN_ODD,
  }

  /**
   * Whether the fill is drawn with the default or the even-odd rule of its source.
   */
  public enum FillRule {
    NON_ZERO,
    EVEN_ODD,
  }

  private FillStyle() {}
}
