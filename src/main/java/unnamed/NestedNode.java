/*
 * Container node whose visibility is computed once in the constructor. isVisible returns that
 * cached value, so later visibility changes in ancestors are not reflected.
 */
package unnamed;

public class NestedNode extends BaseNode implements CompletableNode {
    public NestedNode(NodeParent element) {
        super(true);
        attachParent(element);
        // Placed after attachParent because the walk starts from getParentLink.
        this.hasVisibleAncestor = checkAncestors();
    }

    private final boolean hasVisibleAncestor;

    // true if any owner reached through the chain of child links reports isVisible()
    private boolean checkAncestors() {
        ParentLink curr = getParentLink();
        ChildLink popup = null;
        if (curr instanceof ChildLink) {
            popup = (ChildLink) curr;
        }
        if (popup == null) {
            return false;
        }
        do {
            // The walk ends at the first link that is not a ChildLink, null included.
            BaseNode m = popup.getOwner();
            if (m.isVisible()) {
                return true;
            }
            curr = m.getParentLink();
            popup = null;
            if (curr instanceof ChildLink) {
                popup = (ChildLink) curr;
            }
        } while (popup != null);
        return false;
    }

    @Override
    public boolean isVisible() {
        return hasVisibleAncestor;
    }

    @Override
    public boolean isContainer() {
        return true;
    }
}
