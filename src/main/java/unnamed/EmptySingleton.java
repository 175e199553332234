/*
 * Stateless singleton: the private constructor means INSTANCE is the class's one object.
 */
package unnamed;

public final class EmptySingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    private EmptySingleton() {
    }
}
