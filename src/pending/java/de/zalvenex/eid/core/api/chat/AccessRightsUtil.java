/*
 * Converts between AccessRights and their packed five-byte form and helps copy CHAT data; both
 * conversions use the same helpers that turn byteNum into a 0-based index and position into a
 * one-bit mask.
 */
package de.zalvenex.eid.core.api.chat;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;

import java.util.ArrayList;
import java.util.List;

public final class AccessRightsUtil
{
   private AccessRightsUtil()
   {
   }

   public static ByteArray accessRightsToBytes(Iterable<AccessRights> accessRights)
   {
      // Starts all zero, so an empty iterable gives five zero bytes and a duplicate only sets the
      // same bit again. Example: DATE_OF_BIRTH (8,4) ORs mask 1<<7 = 0x80 into bytes[3].
      byte[] bytes = new byte[5];
      for (AccessRights right : accessRights)
      {
         int index = getIndexForByteNum(right);
         bytes[index] |= getMaskForPosition(right.getPosition());
      }
      return ImmutableByteArray.of(bytes);

   }

   public static CHAT copy(CHAT chat)
   {
      // Only CHATImpl instances can be copied; any other CHAT makes the cast throw
      // ClassCastException.
      return new CHATImpl((CHATImpl)chat);
   }

   public static ByteArray copyRole(CertificateHolderAuthorizationTemplate chat, ByteArray nextChat)
   {
      // we copy the role from the request
      byte[] terminalRole = chat.getAccessRights().getBytes();
      byte[] nextCert = nextChat.getBytes();
      // Only the top two bits (0xC0) of the request's first byte are ORed in; every other bit of
      // nextChat's first byte is kept.
      nextCert[0] = (byte)((terminalRole[0] & 0xC0) | nextCert[0]);
      return ImmutableByteArray.of(nextCert);
   }

   public static List<AccessRights> getAccessRightsList(ByteArray byteArray)
   {
      // Needs at least five bytes, since byteNum 5 reads index 4; rights are returned in enum
      // declaration order.
      byte[] bytes = byteArray.getBytes();
      List<AccessRights> accessRightsList = new ArrayList<>();

      for (AccessRights accessRight : AccessRights.values())
      {
         int maskForPosition = getMaskForPosition(accessRight.getPosition());
         int index = getIndexForByteNum(accessRight);
         byte accessByte = bytes[index];
         if ((accessByte & maskForPosition) == maskForPosition)
         {
            accessRightsList.add(accessRight);
         }
      }
      return accessRightsList;
   }

   private static int getIndexForByteNum(AccessRights accessRight)
   {
      return accessRight.getByteNum() - 1;
   }

   private static int getMaskForPosition(int position)
   {
      return 1 << (position - 1);
   }
}
