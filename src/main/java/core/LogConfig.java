/*
 * Empty interface declaring no methods, so it acts only as a type.
 */
package core;

public interface LogConfig {
}
