package types;

import descriptors.ClassifierDescriptor;

/**
 * The classifier a type is built from, or null when it has none.
 */
public interface TypeConstructor {
    ClassifierDescriptor getDeclarationDescriptor();
}
