// Stands in for the ads SDK's service singleton; its flag reader gives each flag's default.
package unnamed;

public final class AdServices {
    public static AdServices instance = new AdServices();
    public FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public <T> T get(FlagDefinition<T> flag) {
            return flag.defaultValue;
        }
    }
}
