package net.response;

/**
 * One ad slot of the server configuration, with its show limits.
 */
public class AdSlot {

	private String slotId;

	private String slotName;

	/** Minimum interval between shows, in seconds. */
	private int width;

	/** Chance of a show, in percent. */
	private int height;

	/** Shows allowed per hour. */
	private int priority;

	/** Shows allowed in total. */
	private int weight;

	public String getSlotId() {
		return slotId;
	}

	public void setSlotId(String slotId) {
		this.slotId = slotId;
	}

	public String getSlotName() {
		return slotName;
	}

	public void setSlotName(String slotName) {
		this.slotName = slotName;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}
}
