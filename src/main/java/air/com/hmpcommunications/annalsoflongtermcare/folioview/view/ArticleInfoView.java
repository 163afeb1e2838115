package air.com.hmpcommunications.annalsoflongtermcare.folioview.view;

/**
 * Named for the article information view.
 */
public class ArticleInfoView {
}
