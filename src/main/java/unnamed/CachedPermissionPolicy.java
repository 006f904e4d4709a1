/*
 * Wraps a delegate PermissionPolicy and answers element and permission checks through the
 * subclass's computeAllowed. The delegate's isAllowed flag is copied at construction.
 * isAllowedCached keeps results in a two-level map, keyed first by element and then by target, and
 * fills misses through a PolicyCheck bound to this policy and element. reset drops that cache and
 * then resets the delegate.
 */
package unnamed;


import java.util.Map;

public abstract class CachedPermissionPolicy extends PermissionPolicy {
    public final BoundedCache cache;
    public final PermissionPolicy delegate;
    /**
     * Copy of the delegate's isAllowed taken in the constructor; isAllowed returns this field, not
     * a fresh delegate value.
     */
    public boolean allowed;

    public CachedPermissionPolicy(PermissionPolicy permissionPolicy) {
        BoundedCache boundedCache = new BoundedCache(new CacheConfig(7), 2);
        this.cache = boundedCache;
        this.delegate = permissionPolicy;
        this.allowed = permissionPolicy.isAllowed();
    }

    public abstract boolean computeAllowed(HtmlElement remoteObject, AccessTarget target);

    public final boolean isAllowedCached(HtmlElement remoteObject, AccessTarget target) {
        // The inner map for an element is created by DefaultFactory on first use. The target's
        // Boolean is computed only when that inner map has no entry for the target.
        return (Boolean) ((Map) ((Map) this.cache.get()).computeIfAbsent(remoteObject, new DefaultFactory(5))).computeIfAbsent(target, new PolicyCheck(this, remoteObject));
    }

    @Override
    public boolean allowsElement(HtmlElement remoteObject, HtmlElement remoteObject2) {
        // Both overridden checks call computeAllowed directly, so they do not go through the map
        // used by isAllowedCached.
        return computeAllowed(remoteObject, remoteObject2);
    }

    @Override
    public final boolean allowsPermission(HtmlElement remoteObject, Permission permission) {
        return computeAllowed(remoteObject, permission);
    }

    @Override
    public void reset() {
        // The cache is removed before the delegate resets, so later isAllowedCached calls compute
        // their results again.
        this.cache.remove();
        this.delegate.reset();
    }

    @Override
    public final boolean isAllowed() {
        return this.allowed;
    }
}
