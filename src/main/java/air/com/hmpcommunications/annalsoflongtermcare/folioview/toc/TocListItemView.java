package air.com.hmpcommunications.annalsoflongtermcare.folioview.toc;


/**
 * An entry of the table of contents.
 */
public class TocListItemView {
}
