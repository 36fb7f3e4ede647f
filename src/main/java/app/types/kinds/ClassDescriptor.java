package app.types.kinds;

import app.types.TypeScope;
import app.types.match.ClassNameMatcher;

/**
 * A class, whose members can be looked up with a substitution.
 */
public interface ClassDescriptor extends Classifier {
    ClassNameMatcher getMemberScope(TypeScope substitution);
}
