/*
 * Immutable set of gradient fill parameters: every field is final and assigned once in the
 * constructor, and each getter returns its field unchanged. toContent turns the parameters into
 * drawable content by passing this object, with the caller's drawable and layer, to a new
 * AdManager3. The color stop list is kept by reference, so the object only stays unchanged if that
 * list does.
 */
package app.gradient;

import drawable.HostDrawable;

import content.Content;
import content.AdManager3;

import values.GradientValue;
import values.AppConfig;
import values.AdManager;
import values.ClassNameMatcher;

import layer.Layer;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Gradient fill parameters.
 */
public class GradientFill implements AdEventListener2 {
  public final GradientType gradientType;
  public final FillStyle.FillType fillType;
  public final AppConfig startPoint;
  public final AdManager endPoint;
  public final ClassNameMatcher opacity;
  /**
   * This is the list passed to the constructor, not a copy, so changes made through another
   * reference show up here.
   */
  public final List<GradientValue> colorStops;

  public final String name;

  /**
   * This is the only nullable parameter, and getHighlightLength returns null when none was
   * supplied.
   */
  @Nullable
  public final GradientValue highlightLength;
  public final float scale;
  public final GradientValue highlightAngle;
  public final ClassNameMatcher endOpacity;
  public final boolean hidden;

  public final FillStyle.FillRule fillRule;

  /**
   * Arguments are positional and some share a type (opacity and endOpacity, highlightAngle and
   * highlightLength), so swapping them still compiles.
   */
  public GradientFill(String name, GradientType gradientType, AppConfig startPoint, AdManager endPoint, ClassNameMatcher opacity,
      ClassNameMatcher endOpacity, GradientValue highlightAngle,
      FillStyle.FillType fillType, FillStyle.FillRule fillRule, float scale, List<GradientValue> colorStops,
      @Nullable GradientValue highlightLength, boolean hidden) {
    this.name = name;
    this.gradientType = gradientType;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.opacity = opacity;
    this.endOpacity = endOpacity;
    this.highlightAngle = highlightAngle;
    this.fillType = fillType;
    this.fillRule = fillRule;
    this.scale = scale;
    this.colorStops = colorStops;
    this.highlightLength = highlightLength;
    this.hidden = hidden;
  }

  public float getScale() {
    return scale;
  }

  /**
   * Builds a new content object on every call; nothing is cached.
   */
  @Override public Content toContent(HostDrawable drawable, Layer layer) {
    return new AdManager3(drawable, layer, this);
  }

  public FillStyle.FillType getFillType() {
    return fillType;
  }

  @Nullable public GradientValue getHighlightLength() {
    return highlightLength;
  }

  public ClassNameMatcher getEndOpacity() {
    return endOpacity;
  }

  public GradientType getGradientType() {
    return gradientType;
  }

  public AppConfig getStartPoint() {
    return startPoint;
  }

  public FillStyle.FillRule getFillRule() {
    return fillRule;
  }

  public List<GradientValue> getColorStops() {
    return colorStops;
  }

  public String getName() {
    return name;
  }

  public AdManager getEndPoint() {
    return endPoint;
  }

  public ClassNameMatcher getOpacity() {
    return opacity;
  }

  public boolean isHidden() {
    return hidden;
  }

  public GradientValue getHighlightAngle() {
    return highlightAngle;
  }
}
