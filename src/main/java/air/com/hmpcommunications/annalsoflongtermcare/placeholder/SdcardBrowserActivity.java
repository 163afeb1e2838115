package air.com.hmpcommunications.annalsoflongtermcare.placeholder;

/**
 * Named for the SD card browser.
 */
public class SdcardBrowserActivity {
}
