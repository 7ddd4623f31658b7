package cn.zenravio.picture.scanner.spirit;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the steps of the WeChat backup guide (the floating windows shown over the phone's backup
 * tool) one after another on the main thread. With auto-next off only the first step runs.
 */
public class BackupStepScheduler {

    public interface Step {
        void run();
    }

    public static BackupStepScheduler instance;

    public final List<Step> steps = new ArrayList<>();
    public boolean autoNext = true;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized BackupStepScheduler getInstance() {
        if (instance == null) {
            instance = new BackupStepScheduler();
        }
        return instance;
    }

    public void addStep(Step step) {
        steps.add(step);
    }

    public void setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    /** Runs the steps, each interval ms after the one before. */
    public static void start(long interval) {
        startDelayed(interval, interval);
    }

    /** Runs the first step after delay ms, the next ones interval ms apart. */
    public static void startDelayed(long delay, long interval) {
        BackupStepScheduler scheduler = getInstance();
        List<Step> queued = new ArrayList<>(scheduler.steps);
        scheduler.steps.clear();
        int count = scheduler.autoNext ? queued.size() : Math.min(1, queued.size());
        for (int i = 0; i < count; i++) {
            Step step = queued.get(i);
            scheduler.handler.postDelayed(step::run, delay + i * interval);
        }
    }
}
