package air.com.hmpcommunications.annalsoflongtermcare.persistence;

/**
 * <p>
 * Defines a life-cycle method used to engage a class' life-cycle.
 * </p>
 *
 */
public interface PostConstruct {

    /**
     * Property denotes whether the model object should be passed to the
     * {@link #postConstruct()} method.
     */
    public boolean shouldPostConstruct();

    /**
     * <p>
     * Perform the process of post construct behavior on the model object.
     * </p>
     */
    public void postConstruct();
}
