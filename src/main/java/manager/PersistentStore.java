/*
 * Empty interface declaring no methods, usable only as a type.
 */
package manager;

public interface PersistentStore {
}
