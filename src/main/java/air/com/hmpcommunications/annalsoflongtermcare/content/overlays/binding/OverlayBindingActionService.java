/*
 * Collects a link-opening task for each binding that matches the event type and has an action,
 * then runs them together through a ParallelActionTask.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.OnEventOverlayBinding;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the actions of overlay bindings.
 */
@Singleton
public class OverlayBindingActionService {
	@Inject
	public OverlayBindingActionService() { }

	/**
	 * Runs together the actions of the bindings to the event type.
	 */
	public void run(Context context, List<OnEventOverlayBinding> bindings, OnEventOverlayBinding.Type type) {
		List<Runnable> tasks = new ArrayList<Runnable>();
		// Matches keep the bindings' order; with none, the empty task list runs nothing.
		for (OnEventOverlayBinding binding : bindings) {
			if (binding.type == type && binding.action != null) {
				tasks.add(new OverlayActionTasks.OpenLinkActionTask(context, binding.action));
			}
		}
		new OverlayActionTasks.ParallelActionTask(tasks).run();
	}
}
