/*
 * Turns saved accounts into one delimited string and reads them back from an AES-GCM encrypted
 * sample in BiometricSampleStore. serialize writes each account as username, a field separator,
 * password and a record separator. loadCredentials decrypts the stored ciphertext with the store's
 * key, splits the text by the record separator and then by the field separator, and builds an
 * account from each record. Any failure during loading yields an empty list rather than an
 * exception.
 */
package security.credentials;

import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI;

import app.storage.BiometricSampleStore;
import app.storage.CiphertextWrapper;

import java.nio.charset.Charset;
import java.security.Key;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


public final class CredentialStore {
    public BiometricSampleStore keyStore;

    /**
     * Every account ends with a record separator. Two accounts give user1, field separator, pass1,
     * record separator, user2, field separator, pass2, record separator. An empty list gives an
     * empty string.
     */
    public static String serialize(ArrayList list) {
        ChooseUserAccountUI account;
        StringBuilder txtCredentials = new StringBuilder();

        Iterator it = list.iterator();
        while (it.hasNext()) {
            account = (ChooseUserAccountUI) it.next();
            txtCredentials.append(account.getUsername());
            txtCredentials.append(";%$#!");
            txtCredentials.append(account.getPassword());
            txtCredentials.append(";$###!");
        }
        return txtCredentials.toString();
    }

    /**
     * Returns an empty list when no sample is stored or when any step throws, including a null
     * keyStore, a wrong key or a failed GCM tag check, because every exception is caught below.
     */
    public List<ChooseUserAccountUI> loadCredentials() {
        BiometricSampleStore keyStore = this.keyStore;    // load saved wrapper for credentials
        try {
            CiphertextWrapper wrapper = keyStore.getSample("ciphertext_wrapper_credentials");
            if (wrapper == null) {
                return CollectionsKt.emptyList();
            }
            byte[] iv = wrapper.initializationVector;
            byte[] cipherText = wrapper.ciphertext;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            Key secretKey = (Key) BiometricSampleStore.getOrCreateKey();
            // The IV stored with the ciphertext and the 128-bit tag length must match those used
            // at encryption, or doFinal throws and the empty list is returned.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));

            String credentials;
            List lines;
            ArrayList credentialsList = new ArrayList();
            byte[] plaintext = cipher.doFinal(cipherText);
            Charset UTF8 = Charset.forName("UTF-8");
            credentials = new String(plaintext, UTF8);
            // The trailing record separator written by serialize leaves an empty last piece after
            // this split. The loop below drops empty pieces.
            lines = StringsKt.split(credentials, new String[]{";$###!"}, false, 0);
            Iterable lineItems = lines;
            ArrayList nonEmptyLines = new ArrayList();
            Iterator lineIterator = lineItems.iterator();

            ArrayList arrayList;

            while (lineIterator.hasNext()) {
                Object line;
                line = lineIterator.next();
                if (((String) line).length() > 0) {
                    arrayList = nonEmptyLines;
                    arrayList.add(line);
                }
            }
            arrayList = nonEmptyLines;

            Iterator iterator = arrayList.iterator();

            String credentialsPacket;
            ChooseUserAccountUI userAccountUI;
            while (iterator.hasNext()) {
                credentialsPacket = (String) iterator.next();
                List credential = StringsKt.split(credentialsPacket, new String[]{";%$#!"}, false, 0);
                // Records with fewer than two fields are skipped. A record that splits into more
                // than two pieces keeps only the first two.
                if (credential.size() > 1) {
                    // A fresh random UUID is generated on each load, so the same saved account
                    // gets a different id on every call.
                    userAccountUI = new ChooseUserAccountUI((String) credential.get(0), (String) credential.get(1), java.util.UUID.randomUUID().toString());
                    credentialsList.add(userAccountUI);
                }
            }
            return credentialsList;
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }
}
