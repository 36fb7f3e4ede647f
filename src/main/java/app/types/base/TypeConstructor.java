package app.types.base;

import app.types.kinds.Classifier;

/**
 * The classifier a type is built from.
 */
public interface TypeConstructor {
    Classifier getDeclarationDescriptor();
}
