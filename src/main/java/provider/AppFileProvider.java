/*
 * Inherits all of its behaviour from androidx FileProvider and adds no members.
 */
package provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
