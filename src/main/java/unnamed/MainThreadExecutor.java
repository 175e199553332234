package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the thread of the given looper.
 */
public class MainThreadExecutor implements Executor {
  private final Handler handler;

  public MainThreadExecutor(Looper looper) {
    handler = new Handler(looper);
  }

  @Override
  public final void execute(Runnable command) {
    // Handler.post queues the command on the looper; it never runs inline here.
    handler.post(command);
  }
}
