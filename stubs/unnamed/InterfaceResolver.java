// Stands in for the ads SDK's binder-to-interface resolver.
package unnamed;

public interface InterfaceResolver {
    Object resolve(Object binder);
}
