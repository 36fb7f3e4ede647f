package app.config.model;

/**
 * Which units of a position's list a load asks for: the regular ones or the bidding ones.
 */
public enum ItemType {
    Primary(1),
    Secondary(2);

    public final int type;

    ItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
