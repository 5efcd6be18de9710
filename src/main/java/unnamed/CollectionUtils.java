package unnamed;

/**
 * Shared string joining helpers. A null part is written as "null", as string concatenation does.
 */
public abstract class CollectionUtils {
    /** Adds value to list and returns counter moved on by step (a loop's add-and-count). */
    public static int addAndAdvance(int value, java.util.List<Integer> list, int counter, int step) {
        list.add(value);
        return counter + step;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String concat2(String first, String second) {
        return concat(first, second);
    }

    public static String concat3(String first, String middle, String last) {
        return concat(first, middle, last);
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String joinParts(String first, String separator, String second) {
        return join(first, separator, second);
    }

    public static String concatWithSeparator(String first, String separator, String second) {
        return join(first, separator, second);
    }

    public static String withSeparator(String value, String separator) {
        return value + separator;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /**
     * First and last name with one space between them.
     */
    public static String joinNames(String firstName, String lastName) {
        return firstName + " " + lastName;
    }

    /**
     * First and last name, then the birth date after a comma.
     */
    public static String joinNameAndBirthDate(String firstName, String lastName, String birthDate) {
        return firstName + " " + lastName + ", " + birthDate;
    }

    /**
     * The full name, then the birth date after a comma.
     */
    public static String joinFullNameAndBirthDate(String fullName, String birthDate) {
        return fullName + ", " + birthDate;
    }

    public static String concatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
