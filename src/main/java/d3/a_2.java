package d3;

// Precondition helpers (as in Compose UI's InlineClassHelper): c(message) fails a requirement.
public final class a_2 {
   public static void c(String message) {
      throw new IllegalArgumentException(message);
   }
}
