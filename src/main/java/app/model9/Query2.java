package app.model9;

/**
 * Gson object held under the secondary key of a settings bundle.
 */
public class Query2 {
}
