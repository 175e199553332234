package unnamed;

public class ItemConfig {
    private String title;
    private Integer iconRes;
    private int type;
    private final int index;
    private Integer color;

    /**
     * Only type can change after construction. Index stays -1, and title, icon and color stay
     * null.
     */
    public ItemConfig() {
        this.type = 1;
        this.index = -1;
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
        return this.index;
    }

    public final Integer getColor() {
        return this.color;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
