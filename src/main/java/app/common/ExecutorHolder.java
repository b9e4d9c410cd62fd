/*
 * Keeps one static Pool slot and a static lock object; Pool only carries a ThreadPoolExecutor
 * field.
 */
package app.common;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorHolder {

  public static Pool sharedPool;
  public static Object lock = new Object();

  static {
    new HashMap<>();
  }


  public static class Pool {

    public ThreadPoolExecutor executor;

    public Pool(int minThreads, int maxThreads, long threadIdleTimeout, ExecutorConfig config) {

    }
  }

}
