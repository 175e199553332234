package unnamed;

/**
 * A generic function with a generic return type {@link R}.
 */
public interface Invoker<R> {
  /**
   * Invokes the function with the given arguments and returns the result.
   */
  R invoke(Object... args);
}
