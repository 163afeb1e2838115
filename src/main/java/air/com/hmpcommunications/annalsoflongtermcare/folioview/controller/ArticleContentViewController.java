package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

/**
 * Named for the controller of an article's content.
 */
public class ArticleContentViewController {
}
