package unnamed;

/**
 * Supplies a Binding; callers receive whatever the implementation returns.
 */
public interface DataProvider {
    Binding getData();
}
