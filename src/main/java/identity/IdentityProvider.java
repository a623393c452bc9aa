/*
 * Empty interface declaring no methods; NamedIdentityProvider wraps instances of it.
 */
package identity;

public interface IdentityProvider {
}
