/*
 * Pending task whose execution hands the wrapped task to the given queue's doPostTask, while the
 * caller goes to the base class.
 */
package unnamed;

final class DispatchTask extends PendingTask {
  final TaskQueue batch;
  final PendingTask task;

  DispatchTask(TaskQueue batch, TaskCompletion caller, PendingTask runnable) {
    super(caller);
    this.batch = batch;
    this.task = runnable;
  }

  @Override public final void execute() {
    batch.doPostTask(task);
  }
}
