package descriptors;

import names.FqName;

/**
 * The declarations of one package.
 */
public interface PackageFragment extends DeclarationDescriptor {
    FqName getFqName();
}
