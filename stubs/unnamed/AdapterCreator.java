// Stands in for the ads SDK's mediation adapter creator handed to a new loader builder; the
// stand-in has no adapters.
package unnamed;

public final class AdapterCreator {
}
