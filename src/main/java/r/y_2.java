package r;

/**
 * Shared string building helper.
 */
public abstract class y_2 {
    /**
     * Joins the five parts in order; a null part is written as "null".
     */
    public static String h(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
