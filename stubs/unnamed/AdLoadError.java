// Stand-in for the ads SDK's load error: why an ad did not fill.
package unnamed;

public class AdLoadError {
}
