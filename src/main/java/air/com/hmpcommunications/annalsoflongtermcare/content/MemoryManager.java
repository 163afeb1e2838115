package air.com.hmpcommunications.annalsoflongtermcare.content;

/**
 * Named for the manager of content memory.
 */
public class MemoryManager {
}
