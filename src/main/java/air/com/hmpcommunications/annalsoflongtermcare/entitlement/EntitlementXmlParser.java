package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

/**
 * Named for the parser of entitlement XML.
 */
public class EntitlementXmlParser {
}
