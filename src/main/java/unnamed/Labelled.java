/*
 * Contract for objects that expose a text label as a CharSequence.
 */
package unnamed;

public interface Labelled {

    CharSequence getLabel();

}
