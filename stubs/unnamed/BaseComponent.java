// Stands in for the ads SDK base class of LegacyComponent.
package unnamed;

public class BaseComponent {
}
