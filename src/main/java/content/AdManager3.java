package content;

import app.gradient.GradientFill;
import drawable.HostDrawable;
import layer.Layer;

/**
 * The content of a gradient fill, bound to the drawable and layer it was built for.
 */
public class AdManager3 implements Content {
  public final HostDrawable drawable;
  public final Layer layer;
  public final GradientFill fill;

  public AdManager3(HostDrawable drawable, Layer layer, GradientFill fill) {
    this.drawable = drawable;
    this.layer = layer;
    this.fill = fill;
  }
}
