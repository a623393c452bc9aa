/*
 * An empty interface with no methods; it adds no behaviour to implementers.
 */
package callback;

public interface ResponseCallback {
}
