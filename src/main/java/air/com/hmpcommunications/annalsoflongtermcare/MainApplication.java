/*
 * Application subclass that builds the Dagger object graph at startup and keeps process-wide
 * statics: the application instance, its context and the activity last registered as current.
 * onCreate stores the context and instance before calling init, so code run while building the
 * graph can already reach them through the static getters. init creates the graph from getModules,
 * injects static fields, and then runs the viewer upgrade, which needs persistence from the graph.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.UpgradeHelper;
import air.com.hmpcommunications.annalsoflongtermcare.utils.Version;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application
{
	public static final Version VIEWER_VERSION = new Version(32, 0, 0);
	public static final Version MINIMUM_PARSEABLE_FORMAT_VERSION = new Version(
			1, 7);
	private static Activity _currentActivity;
	private static MainApplication _application;
	private static Context _context;
	private ObjectGraph _graph;

	@Override
	public void onCreate()
	{
		MainApplication._context = getApplicationContext();
		MainApplication._application = this;

		init();
		
		super.onCreate();
	}

	protected void init()
	{
		_graph = ObjectGraph.create(getModules().toArray());

		// ObjectGraph.create() does not inject statics, so this is called explicitly
		_graph.injectStatics();

		// Call the UpgradeHelper post initializing the ObjectGraph as it
		// requires persistence
		getApplicationGraph().get(UpgradeHelper.class).upgradeViewer();
	}

	/**
	 * Subclasses can override this to supply other modules; init passes every listed module to
	 * ObjectGraph.create.
	 */
	protected List<Object> getModules()
	{
		return Arrays.asList(new Object[]{new ApplicationModule(this)});
	}

	public static Context getAppContext()
	{
		return MainApplication._context;
	}

	public static Activity getCurrentActivity()
	{
		return MainApplication._currentActivity;
	}

	/**
	 * Nothing in this class clears the value, so it holds whatever activity was passed last,
	 * including null.
	 */
	public static void setCurrentActivity(Activity activity)
	{
		DpsLog.d(DpsLogCategory.ACTIVITY, "MainApplication.setCurrentActivity(): %s", activity);
		MainApplication._currentActivity = activity;
	}

	public static MainApplication getApplication()
	{
		return MainApplication._application;
	}

	/**
	 * This relies on onCreate having set the context. Before that, getAppContext returns null and
	 * the call fails.
	 */
	public static String getResourceString(int resource_id)
	{
		Resources resources = getAppContext().getResources();
		return resources.getString(resource_id);
	}

	public ObjectGraph getApplicationGraph()
	{
		return _graph;
	}
}
