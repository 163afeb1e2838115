package air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent;

/**
 * Named for the scheduler of prioritized tasks.
 */
public class PrioritizedTaskScheduler<T> {
	public PrioritizedTaskScheduler(BackgroundExecutor executor, int maxConcurrent) { }
}
