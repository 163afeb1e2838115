package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;


/**
 * Controls the view of an article.
 */
public class ArticleViewController {
}
