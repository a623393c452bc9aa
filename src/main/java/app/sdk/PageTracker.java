/*
 * An empty marker interface that declares no methods, so implementers take on no obligations.
 */
package app.sdk;

public interface PageTracker {
}
