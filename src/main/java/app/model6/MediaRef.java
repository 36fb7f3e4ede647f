package app.model6;

/**
 * Service info of the server config, stored as JSON and read back as it came.
 */
public class MediaRef {
}
