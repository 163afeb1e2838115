package air.com.hmpcommunications.annalsoflongtermcare.folioview.toc;


/**
 * The table of contents.
 */
public class TocListView {
}
