package unnamed;

public class ItemConfig {
    private String title;
    private Integer iconRes;
    private int type;
    private final int color;
    private Integer index;

    /**
     * Only type can change after construction. Color stays -1, and title, icon and index stay
     * null.
     */
    public ItemConfig() {
        this.type = 1;
        this.color = -1;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final int getType() {
        return this.type;
    }

    public final int getIndex() {
        return this.color;
    }

    public final Integer getColor() {
        return this.index;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
