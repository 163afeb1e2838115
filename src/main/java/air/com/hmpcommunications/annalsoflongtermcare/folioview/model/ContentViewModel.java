package air.com.hmpcommunications.annalsoflongtermcare.folioview.model;

/**
 * Named for the view model of content.
 */
public class ContentViewModel {
}
