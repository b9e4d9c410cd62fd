/*
 * Subclasses supply the image, the initial delay and the intent to open next. onCreate schedules a
 * WelcomeTimerTask on a one-thread executor with daemon threads. That task shuts the executor down
 * and calls startNextActivity, which starts the intent and finishes this activity.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.quaratia.core.R;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Splash screen: shows an image, then moves on to the next activity after a delay.
 */
public abstract class WelcomeActivity extends StatusBarActivity {
  public ImageView welcomeImage;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_welcome);
    welcomeImage = findViewById(R.id.iv_welcome);
    int drawableRes = getImageResId();
    welcomeImage.setImageResource(drawableRes);
    // The delay is in seconds, the unit passed to scheduleAtFixedRate; for example, 3 starts the
    // next activity about three seconds after creation.
    int delay = getInitialDelay();
    BasicThreadFactory.Builder builder = new BasicThreadFactory.Builder();
    builder.namingPattern("example-schedule-pool-%d");
    builder.daemon(true);
    // build() also clears the builder.
    BasicThreadFactory namedThreadFactory = builder.build();

    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, namedThreadFactory);
    // The 2-second period never takes effect, because the first run shuts the executor down, and
    // shutdown cancels the remaining periodic runs.
    scheduledThreadPoolExecutor.scheduleAtFixedRate(new WelcomeTimerTask(this, scheduledThreadPoolExecutor), delay, 2L, TimeUnit.SECONDS);
  }

  public abstract int getInitialDelay();

  public abstract int getImageResId();

  public abstract Intent getNextIntent();

  /**
   * Called from the executor's thread, not the main thread.
   */
  public void startNextActivity(Intent intent) {
    startActivity(intent);
    this.finish();
  }
}
