/*
 * Empty interface with no methods, usable only as a declared type.
 */
package core;

public interface Engine {
}
