package descriptors;

import names.FqName;

/**
 * A declaration with a name, inside the declaration that contains it.
 */
public interface DeclarationDescriptor {
    DeclarationDescriptor getContainingDeclaration();

    FqName getName();
}
