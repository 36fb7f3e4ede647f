/*
 * Chooses a linear or radial shape for a GradientFill.
 */
package app.gradient;

public enum GradientType {
  LINEAR,
  RADIAL,
}
