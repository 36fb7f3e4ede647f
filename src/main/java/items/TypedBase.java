/*
 * Stores one integer type tag, copied into both type and category.
 */
package items;

public class TypedBase {
	public final int type;
	public final int category;

	public TypedBase(int type) {
		this.type = type;
		this.category = type;
	}
}
