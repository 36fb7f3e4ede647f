/*
 * Mutable record of an id, name, path, size and done flag, tagged through TypedBase with the type
 * from ContentTypeAlt.AltType60. It offers a full constructor, a mask constructor that fills in
 * defaults, and a no-argument form. Getters expose every field, but done is the only one with a
 * setter, and equals and hashCode both cover all five fields.
 */
package items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.content.ContentTypeAlt;

public final class SummaryRecord extends TypedBase {
	public long id;
	public String name;
	public String path;
	public long size;
	public boolean done;

	// Each set bit in mask replaces the matching argument with its default value.
	public SummaryRecord(long id, String name, String path, long size, boolean done, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : path, (mask & 8) == 0 ? size : 0L, (mask & 16) != 0 ? false : done);
	}

	public SummaryRecord(long id, String name, String path, long size, boolean done) {
		super(ContentTypeAlt.AltType60.INSTANCE.getType());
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

	public final long getSize() {
		return this.size;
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
		} else if (!(other instanceof SummaryRecord)) {
			return false;
		} else {
			SummaryRecord that = (SummaryRecord) other;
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

	public SummaryRecord() {
		// Mask 31 sets all five bits, so the null name and path become "" before they reach the
		// main constructor.
		this(0L, null, null, 0L, false, 31, null);
	}
}
