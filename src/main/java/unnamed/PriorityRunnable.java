/*
 * Abstract Runnable base carrying a public mutable priority and a coroutine TaskContext. The
 * no-argument constructor uses priority 0 with the non-blocking context.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class PriorityRunnable implements Runnable {
   public long priority;

   public TaskContext executor;

   public PriorityRunnable() {
      this(0, TasksKt.NonBlockingContext);
   }

   public PriorityRunnable(long priority, TaskContext dispatcher) {
      super();
      this.priority = priority;
      this.executor = dispatcher;
   }

}
