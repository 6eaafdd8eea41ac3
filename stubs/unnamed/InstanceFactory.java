// Stands in for the ads SDK's copy of Dagger's Factory.
package unnamed;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
