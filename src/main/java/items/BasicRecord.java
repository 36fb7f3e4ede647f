/*
 * Mutable record of an id, name, path, size and done flag, tagged through TypedBase with the type
 * value from ContentTypeAlt.AltType80. Callers build it directly, through the mask constructor
 * that substitutes defaults, or with no arguments. Afterwards only the done flag has a setter, and
 * equality and hashing cover all five fields.
 */
package items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.content.ContentTypeAlt;

public final class BasicRecord extends TypedBase {
	public long id;
	public String name;
	public String path;
	public long size;
	public boolean done;

	// Each set bit in mask replaces the matching argument with its default value.
	public BasicRecord(long id, String name, String path, long size, boolean done, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : path, (mask & 8) == 0 ? size : 0L, (mask & 16) != 0 ? false : done);
	}

	public BasicRecord(long id, String name, String path, long size, boolean done) {
		super(ContentTypeAlt.AltType80.INSTANCE.getType());
		this.id = id;
		this.name = name;
		this.path = path;
		this.size = size;
		this.done = done;
	}

	public BasicRecord() {
		// Mask 31 sets all five bits, so the null strings become "" and every field takes its
		// default before the main constructor runs.
		this(0L, null, null, 0L, false, 31, null);
	}

	public final long getId() {
		return this.id;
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
		} else if (!(other instanceof BasicRecord)) {
			return false;
		} else {
			BasicRecord that = (BasicRecord) other;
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
