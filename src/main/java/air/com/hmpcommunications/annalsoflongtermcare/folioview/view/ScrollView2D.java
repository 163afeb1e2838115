package air.com.hmpcommunications.annalsoflongtermcare.folioview.view;

/**
 * Named for a two-way scrolling view.
 */
public class ScrollView2D {
}
