/*
 * Names single bits of a five-byte access-rights field: byteNum is the 1-based byte index and
 * position the 1-based bit from the least significant end. For example AGE_VERIFICATION (1,5) is
 * mask 0x01 in the last byte.
 */
package de.zalvenex.eid.core.api.chat;

public enum AccessRights
{
   AGE_VERIFICATION(1,5),
   PLACE_VERIFICATION(2, 5),
   RESTRICTED_ID(3, 5),
   DOCUMENT_TYPE(1,4),
   ISSUING_STATE(2, 4),
   DATE_OF_EXPIRY(3, 4),
   GIVEN_NAMES(4, 4),
   FAMILY_NAMES(5, 4),
   ARTISTIC_NAME(6, 4),
   ACADEMIC_TITLE(7, 4),
   DATE_OF_BIRTH(8, 4),
   PLACE_OF_BIRTH(1,3),
   NATIONALITY(2, 3),
   BIRTH_NAME(5, 3),
   PLACE_OF_RESIDENCE(1,2),
   RESIDENCE_PERMIT_I(3, 2)
   ;

   private final int position;
   private final int byteNum;

   AccessRights(int pos, int byteNum)
   {
      position = pos;
      this.byteNum = byteNum;
   }

   public int getByteNum()
   {
      return byteNum;
   }

   public int getPosition()
   {
      return position;
   }
}
