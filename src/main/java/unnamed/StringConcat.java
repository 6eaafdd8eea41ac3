package unnamed;

/** R8's string-concatenation helper: joins a string and any value as `+` does. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String head, Object tail) {
        return head + tail;
    }
}
