package unnamed;

public abstract class PriorityRunnable implements Runnable {
   /**
    * Public and mutable; callers may change priority and executor after construction.
    */
   public long priority;

   public ExecutionContext executor;

   /**
    * Defaults to priority 0 on DefaultExecutionContext.INSTANCE.
    */
   public PriorityRunnable() {
      this(0, DefaultExecutionContext.INSTANCE);
   }

   public PriorityRunnable(long priority, ExecutionContext dispatcher) {
      super();
      this.priority = priority;
      this.executor = dispatcher;
   }

}
