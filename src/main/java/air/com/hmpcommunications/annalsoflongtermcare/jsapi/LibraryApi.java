/*
 * Registers a service named libraryService, using the base class's default init JSON and action
 * logging.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import javax.inject.Inject;

/**
 * Named for the page's libraryService.
 */
public class LibraryApi extends JsApiService {
    @Inject
    public LibraryApi() { }

    @Override
    public String getName() {
        return "libraryService";
    }
}
