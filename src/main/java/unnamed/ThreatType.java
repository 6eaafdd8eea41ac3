/*
 * Threat verdicts, each carrying a fixed integer code, with a debug-style toString that shows the
 * class, identity hash, code and constant name.
 */
package unnamed;

public enum ThreatType implements NumberedEnum {
    SAFE(0),
    DANGEROUS(1),
    UNKNOWN(2),
    POTENTIALLY_UNWANTED(3),
    DANGEROUS_HOST(4);
    
    public final int code;

    private ThreatType(int number) {
        this.code = number;
    }

    @Override
    public final String toString() {
        String className = ThreatType.class.getName();
        int identityHashCode = System.identityHashCode(this);
        int number = this.code;
        String name = name();
        // The capacity is a size estimate: 65 chars for the fixed text and numbers, plus the class
        // and constant name lengths. StringBuilder still grows if the estimate is short.
        StringBuilder stringBuilder = new StringBuilder((65 + String.valueOf(className).length()) + String.valueOf(name).length());
        // For SAFE this builds "<unnamed.ThreatType@<hex identity hash> number=0 name=SAFE>". The
        // hash part changes between runs, so the text is unsuitable for comparisons.
        stringBuilder.append("<");
        stringBuilder.append(className);
        stringBuilder.append("@");
        stringBuilder.append(Integer.toHexString(identityHashCode));
        stringBuilder.append(" number=");
        stringBuilder.append(number);
        stringBuilder.append(" name=");
        stringBuilder.append(name);
        stringBuilder.append(">");
        return stringBuilder.toString();
    }
}
