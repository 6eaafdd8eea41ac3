// Stands in for the ads SDK's copy of Guava's Function.
package unnamed;

import com.google.common.base.Function;

public interface FallbackFunction extends Function<Object, Object> {
}
