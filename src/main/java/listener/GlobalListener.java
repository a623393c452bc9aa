/*
 * Empty interface with no methods, serving only as a type.
 */
package listener;

public interface GlobalListener {
}
