/*
 * Pairs raw bytes with their content type string, both fixed at construction.
 */
package m50;

public final class FileContent {
   public final byte[] data;
   public final String contentType;

   public FileContent(byte[] data, String contentType) {
      this.data = data;
      this.contentType = contentType;
   }
}
