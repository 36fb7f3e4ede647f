package app.gradient;

import content.Content;
import drawable.HostDrawable;
import layer.Layer;

/**
 * A shape model that turns into drawable content for the layer it belongs to.
 */
public interface AdEventListener2 {

  Content toContent(HostDrawable drawable, Layer layer);
}
