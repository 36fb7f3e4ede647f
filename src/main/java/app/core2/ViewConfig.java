package app.core2;

/**
 * Layout settings for an impression's view holder; null takes the holder's own defaults.
 */
public class ViewConfig {
}
