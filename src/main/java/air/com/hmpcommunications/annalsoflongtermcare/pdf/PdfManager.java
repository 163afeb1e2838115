/*
 * Holds a shared PDF rendering library and a task scheduler that runs work on the injected
 * background executor.
 */
package air.com.hmpcommunications.annalsoflongtermcare.pdf;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.PrioritizedTaskScheduler;

import com.adobe.reader.PdfLibrary;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PdfManager {

    /**
     * The PdfLibrary is built from the application context on the first getPdfLibrary call, and
     * class initialization makes that creation happen once across threads.
     */
    private static class PdfLibraryHolder {
        public static final PdfLibrary instance = new PdfLibrary(MainApplication.getAppContext());
    }

    @Inject
    BackgroundExecutor _backgroundExecutor;

    /**
     * Built lazily under the lock in getTaskScheduler, so read it only through that method.
     */
    PrioritizedTaskScheduler<Integer> _taskScheduler;

    @Inject
    public PdfManager() { }

    /**
     * The scheduler is made on first use: Dagger injects the executor only after construction.
     */
    synchronized PrioritizedTaskScheduler<Integer> getTaskScheduler() {
        if (_taskScheduler == null) {
            _taskScheduler = new PrioritizedTaskScheduler<Integer>(_backgroundExecutor, 1);
        }
        return _taskScheduler;
    }

    public PdfLibrary getPdfLibrary() {
        return PdfLibraryHolder.instance;
    }
}
