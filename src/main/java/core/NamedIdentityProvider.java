/*
 * Pairs an IdentityProvider with a name in public final fields set once by the constructor, and is
 * itself an IdentityProvider.
 */
package core;

import identity.IdentityProvider;

/**
 * 带名字的 IdentityProvider 包装
 */
public class NamedIdentityProvider implements IdentityProvider {

    public final IdentityProvider provider;
    public final String name;

    public NamedIdentityProvider(IdentityProvider provider, String name) {
        this.provider = provider;
        this.name = name;
    }
}
