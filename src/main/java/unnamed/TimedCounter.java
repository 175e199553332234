/*
 * Exposes a long count together with an int time in milliseconds.
 */
package unnamed;

public interface TimedCounter {
   long getCount();

   int getTimeMillis();
}
