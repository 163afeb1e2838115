package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for the parse of one article.
 */
public class ArticleParse {
}
