package app.model9;

/**
 * Device and user payload sent with requests; subclasses such as Extras add their own keys.
 */
public class Payload {
}
