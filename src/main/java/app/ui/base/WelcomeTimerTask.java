/*
 * Task for the welcome screen. On its first run it shuts down its own executor, which stops any
 * further periodic runs. It then asks the activity for the next intent and starts it.
 */
package app.ui.base;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class WelcomeTimerTask implements Runnable {
  public final WelcomeActivity welcomeActivity;
  public final ScheduledThreadPoolExecutor executor;

  public WelcomeTimerTask(WelcomeActivity welcomeActivity, ScheduledThreadPoolExecutor executor) {
    this.welcomeActivity = welcomeActivity;
    this.executor = executor;
  }

  @Override public void run() {
    executor.shutdown();
    welcomeActivity.startNextActivity(welcomeActivity.getNextIntent());
  }
}
