/*
 * Holds one entitlement record as four public string fields, and compares, hashes and prints it by
 * all four. Two records with equal fields therefore count as one in hash-based sets.
 */
package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class Entitlement {

    public String productId = null;
    public String type = null;
    public String subscriberId = null;
    public String subscriberType = null;

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("productId", productId)
                .add("type", type)
                .add("subscriberId", subscriberId)
                .add("subscriberType", subscriberType)
                .toString();
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(productId, type, subscriberId, subscriberType);
    }

    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        // instanceof is false for null, so equals(null) returns false. Objects.equal treats two
        // null fields as equal, so two fresh instances are equal.
        if (obj instanceof Entitlement) {
            Entitlement object = (Entitlement) obj;
            if (Objects.equal(this.productId, object.productId) && Objects.equal(this.type, object.type)
                    && Objects.equal(this.subscriberId, object.subscriberId)
                    && Objects.equal(this.subscriberType, object.subscriberType)) {
                rc = true;
            }
        }
        return rc;
    }
}
