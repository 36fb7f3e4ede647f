package descriptors;

/**
 * A declaration that a type can be built from, such as a class.
 */
public interface ClassifierDescriptor extends DeclarationDescriptor {
}
