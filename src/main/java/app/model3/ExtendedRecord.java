package app.model3;

/**
 * Device record of the config request.
 */
public class ExtendedRecord extends BaseRecord {
}
