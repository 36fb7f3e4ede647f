/*
 * Mutable record of an id, name, path, size, length and done flag, tagged through TypedBase with
 * the type from ContentTypeAlt.AltType70. It has the same shape as the five-field records here
 * plus one extra long, length, which takes part in equality and hashing. Only done can be changed
 * through a setter.
 */
package items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.content.ContentTypeAlt;

public final class DetailRecord extends TypedBase {
	public long id;
	public String name;
	public String path;
	public long size;
	public long length;
	public boolean done;

	// Each set bit in mask replaces the matching argument with its default value.
	public DetailRecord(long id, String name, String path, long size, long length, boolean done, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) == 0 ? path : "", (mask & 8) != 0 ? 0L : size, (mask & 16) == 0 ? length : 0L, (mask & 32) != 0 ? false : done);
	}

	public DetailRecord(long id, String name, String path, long size, long length, boolean done) {
		super(ContentTypeAlt.AltType70.INSTANCE.getType());
		this.id = id;
		this.name = name;
		this.path = path;
		this.size = size;
		this.length = length;
		this.done = done;
	}

	public final long getId() {
		return this.id;
	}

	public final String getName() {
		return this.name;
	}

	public final long getLength() {
		return this.length;
	}

	public final boolean isDone() {
		return this.done;
	}

	public final String getPath() {
		return this.path;
	}

	public final void setDone(boolean done) {
		this.done = done;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DetailRecord)) {
			return false;
		} else {
			DetailRecord that = (DetailRecord) other;
			if (this.id != that.id) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, that.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.path, that.path)) {
				return false;
			} else if (this.size != that.size) {
				return false;
			} else if (this.length != that.length) {
				return false;
			} else {
				return this.done == that.done;
			}
		}
	}

	public int hashCode() {
		int idHash = Long.hashCode(this.id);
		int nameHash = this.name.hashCode();
		int pathHash = this.path.hashCode();
		int result = ((idHash * 31 + nameHash) * 31 + pathHash) * 31 + Long.hashCode(this.size);
		int lengthHash = Long.hashCode(this.length);
		int doneHash = this.done ? 1 : 0;

		// Folds length and then done into the running 31-multiplier hash, in the same field order
		// that equals compares, so equal records hash alike.
		return ((result * 31 + lengthHash) * 31) + doneHash;
	}

	public String toString() {
		return "";
	}

	public DetailRecord() {
		// Mask 63 sets all six bits, turning every argument, including the null strings, into its
		// default.
		this(0L, null, null, 0L, 0L, false, 63, null);
	}
}
