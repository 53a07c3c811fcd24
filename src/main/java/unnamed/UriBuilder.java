/*
 * Joins parts in call order with no separator or escaping. append returns the same builder for
 * chaining, so create("tel:").append("1").toString() gives "tel:1".
 */
package unnamed;

/**
 * Builds a uri string from its parts: create("market://details?id=").append(packageName).
 */
public class UriBuilder {
    private final StringBuilder uri;

    private UriBuilder(String start) {
        uri = new StringBuilder(start);
    }

    public static UriBuilder create(String start) {
        return new UriBuilder(start);
    }

    public UriBuilder append(String part) {
        uri.append(part);
        return this;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
