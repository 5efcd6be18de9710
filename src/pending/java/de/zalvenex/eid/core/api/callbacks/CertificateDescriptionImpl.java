/*
 * Adapts a PAOS certificate description and its CV certificate into the CertificateDescription
 * callback view. The five text fields are copied unchanged, the transaction info is kept as given,
 * and the certificate body's effective and expiration dates are decoded once in the constructor. A
 * date that does not decode makes construction fail with ParseException. Date getters hand out
 * copies so callers cannot change the stored dates.
 */
package de.zalvenex.eid.core.api.callbacks;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.core.support.Optional;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CertificateDescriptionImpl implements CertificateDescription
{
   private final String subjectUrl;
   private final String subjectName;
   private final String issuerName;
   private final String issuerUrl;
   private final String termsOfUsage;

   private final Optional<String> transactionInfo;

   private final Date expirationDate;
   private final Date effectiveDate;

   /**
    * Clears the sign extension when a byte is widened to int, giving 0..255 before the character
    * offset is added.
    */
   private static final int DATE_MASK = 0xff;
   private static final char DATE_NUMBER_OFFSET = '0';

   public CertificateDescriptionImpl(de.zalvenex.eid.paos.asn1.CertificateDescription certificateDescription,
         Optional<String> transactionInfo,
         CVCertificate certificate) throws ParseException
   {
      subjectUrl = certificateDescription.getSubjectUrl();
      subjectName = certificateDescription.getSubjectName();
      issuerName = certificateDescription.getIssuerName();
      issuerUrl = certificateDescription.getIssuerUrl();
      termsOfUsage = certificateDescription.getTermsOfUsage();

      this.transactionInfo = transactionInfo;

      expirationDate = convertDate(certificate.getCvCertificateBody().getExpirationDate());
      effectiveDate = convertDate(certificate.getCvCertificateBody().getEffectiveDate());
   }

   /**
    * Each byte is taken as one decimal digit value and shifted to its character, for example byte
    * 7 becomes 7 + '0' = '7'; the digits get "20" prepended and are parsed as yyyyMMdd, so the
    * bytes must hold a two-digit year followed by month and day.
    */
   private Date convertDate(ByteArray bytes) throws ParseException
   {
      byte[] data = bytes.getBytes();
      final int len = data.length;
      final char[] dateChars = new char[len];

      for (int i=0; i != len; i++)
      {
         // special offset needed for our date format
         dateChars[i] = (char)((data[i]&DATE_MASK) + DATE_NUMBER_OFFSET);
      }

      String date = "20" + new String(dateChars);
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
      return sdf.parse(date);
   }

   @Override
   public Date getEffectiveDate()
   {
      // Returns a fresh Date because Date is mutable; handing out the field would let callers
      // alter this object.
      return new Date(effectiveDate.getTime());
   }

   @Override
   public Date getExpirationDate()
   {
      return new Date(expirationDate.getTime());
   }

   @Override
   public String getIssuerName()
   {
      return issuerName;
   }

   @Override
   public String getIssuerUrl()
   {
      return issuerUrl;
   }

   @Override
   public String getSubjectName()
   {
      return subjectName;
   }

   @Override
   public String getSubjectUrl()
   {
      return subjectUrl;
   }

   @Override
   public String getTermsOfUsage()
   {
      return termsOfUsage;
   }

   @Override
   public Optional<String> getTransactionInfo()
   {
      return transactionInfo;
   }
}
