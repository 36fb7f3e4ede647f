/*
 * Immutable entry holding an id, name, path, label, Drawable icon, size and pinned flag, tagged
 * through TypedBase with the type from ContentTypeAlt.AltType90. All fields are final and set once
 * by the single constructor. Equality compares every field, with the icon compared through its own
 * equals, and hashCode combines the same seven values.
 */
package items;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.content.ContentTypeAlt;

public final class IconItem extends TypedBase {
	public final long id;
	public final Drawable icon;
	public final String name;
	public final String label;
	public final String path;
	public final long size;
	public final boolean pinned;

	public IconItem(long id, String name, String path, String label, Drawable icon, long size, boolean pinned) {
		super(ContentTypeAlt.AltType90.INSTANCE.getType());
		this.id = id;
		
		this.name = name;
		this.path = path;
		this.label = label;
		this.icon = icon;
		this.size = size;
		this.pinned = pinned;
	}

	public final long getId() {
		return this.id;
	}

	public final Drawable getIcon() {
		return this.icon;
	}

	public final String getName() {
		return this.name;
	}

	public final String getLabel() {
		return this.label;
	}

	public final String getPath() {
		return this.path;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof IconItem)) {
			return false;
		} else {
			IconItem that = (IconItem) other;
			if (this.id != that.id) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, that.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.path, that.path)) {
				return false;
			} else if (!Intrinsics.areEqual(this.label, that.label)) {
				return false;
			} else if (!Intrinsics.areEqual(this.icon, that.icon)) {
				return false;
			} else if (this.size != that.size) {
				return false;
			} else {
				return this.pinned == that.pinned;
			}
		}
	}

	public int hashCode() {
		int idHash = Long.hashCode(this.id);
		int nameHash = this.name.hashCode();
		int pathHash = this.path.hashCode();
		int labelHash = this.label.hashCode();
		// The icon is the one field that is hashed null-safely: a null icon contributes 0, which
		// matches equals, where two null icons compare equal.
		int iconHash = 0;
		if (this.icon != null) {
			iconHash = this.icon.hashCode();
		}

		// Runs a 31-multiplier chain over id, name, path, label, icon and size, in the order that
		// equals checks them. The final multiply leaves room to add the pinned bit.
		int result = ((((((idHash * 31 + nameHash) * 31 + pathHash) * 31 + labelHash) * 31 + iconHash) * 31) + Long.hashCode(this.size)) * 31;
		int pinnedHash = this.pinned ? 1 : 0;

		return result + pinnedHash;
	}

	public String toString() {
		return "";
	}
}
