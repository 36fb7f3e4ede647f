/*
 * Record of a fixed id with mutable name, path, size and done flag, tagged through TypedBase with
 * the type from ContentTypeAlt.AltType40. Unlike the sibling records, it has only the
 * five-argument constructor, so every field must be supplied. Done is the only field with a
 * setter.
 */
package items;

import kotlin.jvm.internal.Intrinsics;

import app.content.ContentTypeAlt;

public final class LiteRecord extends TypedBase {
	public final long id;
	public String name;
	public boolean done;
	public String path;
	public long size;

	public LiteRecord(long id, String name, String path, long size, boolean done) {
		super(ContentTypeAlt.AltType40.INSTANCE.getType());
		this.id = id;
		this.name = name;
		this.path = path;
		this.size = size;
		this.done = done;
	}

	public final long getId() {
		return this.id;
	}

	public final String getName() {
		return this.name;
	}

	public final boolean isDone() {
		return this.done;
	}

	public final long getSize() {
		return this.size;
	}

	public final void setDone(boolean done) {
		this.done = done;
	}

	public final String getPath() {
		return this.path;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LiteRecord)) {
			return false;
		} else {
			LiteRecord that = (LiteRecord) other;
			// Compares fields in the order id, name, path, size, done and returns false at the
			// first difference. Names and paths count as equal when both are null.
			if (this.id != that.id) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, that.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.path, that.path)) {
				return false;
			} else if (this.size != that.size) {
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
		int doneHash = this.done ? 1 : 0;

		return result * 31 + doneHash;
	}

	public String toString() {
		return "";
	}
}
