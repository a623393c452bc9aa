/*
 * Empty interface with no methods, acting only as a type.
 */
package manager;

public interface ProfileManager {
}
