package air.com.hmpcommunications.annalsoflongtermcare.folioview.toc;


/**
 * The adapter of the table of contents.
 */
public class TocListAdapter {
}
