package air.com.hmpcommunications.annalsoflongtermcare.analytics;

/**
 * Named for analytics of folio views.
 */
public class AnalyticsFolioController {
}
