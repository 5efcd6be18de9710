/*
 * Supplies cards over Android NFC reader mode for NFC-A and NFC-B tags. The reader callback runs
 * on another thread and hands over each tag through volatile fields and a CountDownLatch that
 * accept() waits on. accept() starts reader mode on first use. It waits for and connects a tag
 * only when the card was marked lost or the callback dropped the IsoDep; otherwise it wraps the
 * open IsoDep again. close() frees a waiting accept() and drops the connection, and
 * waitForRemoval() polls until the card disconnects and then closes.
 */
package de.zalvenex.eid.card;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.api.CardProviderException;
import de.zalvenex.eid.card.api.ELNotSupportedException;
import de.zalvenex.eid.card.api.NoEidCardException;
import de.zalvenex.eid.core.support.ConcurrencyUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.immutables.builder.Builder;

import v60.Logger2;
import v60.LoggerFactory;

public class AndroidNFCCardProvider implements CardProvider {
    private static final Logger2 LOGGER = LoggerFactory.getLogger(AndroidNFCCardProvider.class);

    private static final String TECH_ISODEP = "android.nfc.tech.IsoDep";
    public static final long TIMEOUT_MS = 600_000L; //10 minutes
    public static final int ISODEP_TIMEOUT_MS = 1_100;
    public static final long REMOVAL_CHECK_INTERVAL_MS = 100; //100ms
    public static final int DELAY_MS = 2_000;
    /**
     * Equals 261; getIsoDep rejects a tag whose maximum transceive length is 261 or less.
     */
    private static final int ANDROID_EL_BUG_LENGTH = 256 + 5;

    /**
     * Counted down by the reader callback or by close(). Once it reaches zero it stays open, so
     * later waits return at once. That lasts until lost(), close() or a failed connect installs a
     * fresh latch that blocks until the next tag.
     */
    private volatile CountDownLatch countDownLatch = new CountDownLatch(1);
    private final Activity activity;
    private final NfcAdapter adapter;
    private final long searchTimeoutMs;
    private final int isoDepTimeoutMs;
    private final long removalCheckIntervalMs;
    private final Bundle nfcConfig;

    private volatile IsoDep currentIsoDep;
    private volatile Tag tag;

    private boolean nfcRunning;
    /**
     * Starts true so the first accept() always waits for a tag; it is reset to false only after a
     * connection succeeds.
     */
    private volatile boolean lost = true;

    /**
     * Set by close() and cleared at the start of each accept(); it tells a released wait apart
     * from a delivered tag and also stops the removal poll.
     */
    private volatile boolean close;

    public AndroidNFCCardProvider(Activity activity,
                                  long searchTimeoutMs,
                                  int presenceCheckDelayMs,
                                  int isoDepTimeoutMs,
                                  long removalCheckIntervalMs) throws IOException {
        this.activity = activity;
        this.searchTimeoutMs = searchTimeoutMs;
        this.isoDepTimeoutMs = isoDepTimeoutMs;
        this.removalCheckIntervalMs = removalCheckIntervalMs;

        this.nfcConfig = new Bundle();
        this.nfcConfig.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, presenceCheckDelayMs);

        this.adapter = NfcAdapter.getDefaultAdapter(activity);

        // check for NFC feature on device
        if (adapter == null || !adapter.isEnabled()){
            throw new IOException("NFC is disabled");
        }

    }

    public static AndroidNFCCardProvider createDefault(Activity activity) throws IOException {
        return new AndroidNFCCardProvider(activity,
                TIMEOUT_MS,
                DELAY_MS,
                ISODEP_TIMEOUT_MS,
                REMOVAL_CHECK_INTERVAL_MS);
    }

    @Builder.Factory
    public static AndroidNFCCardProvider customAndroidNFCCardProvider(Activity activity,
                                  long searchTimeoutMs,
                                  int presenceCheckDelayMs,
                                  int isoDepTimeoutMs,
                                  int removalCheckIntervalMs) throws IOException {
        return new AndroidNFCCardProvider(activity,
                searchTimeoutMs,
                presenceCheckDelayMs,
                isoDepTimeoutMs,
                removalCheckIntervalMs);
    }

    @Override
    public Card accept() throws CardLostException {
        close = false;
        if (!nfcRunning) {
            startNFC();
        }

        // A new connection is needed when the card was marked lost, or when the callback delivered
        // a tag and dropped the previous IsoDep; otherwise the open IsoDep is wrapped again
        // without waiting.
        if (lost || (tag != null && currentIsoDep == null)) {
            closeCurrentIsoDepIfConnected();
            // The IsoDep is cleared here only for a lost card; in the other branch the callback
            // has already set it to null.
            if (lost) {
                currentIsoDep = null;
            }
            waitForTag();
            // close() counts the latch down to free this wait, so the flag is checked before the
            // tag is used.
            if (close) {
                throw new CardProviderException("closed");
            }
            currentIsoDep = getIsoDep();
            lost = false;
        }
        return new AndroidNFCCard(this, currentIsoDep);
    }

    @Override
    public void close() {
        close = true;
        LOGGER.debug("Closing nfc adapter");
        // Ensure that waiting thread is released on close
        if (countDownLatch.getCount() > 0) {
            countDownLatch.countDown();
            countDownLatch = new CountDownLatch(1);
        }
        closeCurrentIsoDepIfConnected();
        currentIsoDep = null;
    }

    public void closeCurrentIsoDepIfConnected() {
        try {
            if (currentIsoDep != null && currentIsoDep.isConnected()) {
                currentIsoDep.close();
            }
        } catch (IOException | SecurityException e) {
            // ignored
        }
    }

    /**
     * Checks that the tag offers IsoDep, sets the transceive timeout, requires extended-length
     * support and then connects if needed. Each failed step throws its own exception.
     */
    public IsoDep getIsoDep() throws CardLostException {
        if (tag == null) {
            throw new CardProviderException("Missing tag after callback");
        }

        String[] techList = tag.getTechList();

        // The platform does not promise any order of the tech list, so every entry is checked.
        if (!Arrays.asList(techList).contains(TECH_ISODEP)) {
            LOGGER.error("Not an IsoDep tag");
            throw new NoEidCardException("Invalid tech");
        }

        IsoDep isoDep = IsoDep.get(tag);
        isoDep.setTimeout(isoDepTimeoutMs);
        // Ensure that the max transceive length is greater than 256 + 5 and extended length APDUs are supported
        if (isoDep.getMaxTransceiveLength() <= ANDROID_EL_BUG_LENGTH || !isoDep.isExtendedLengthApduSupported()) {
            throw new ELNotSupportedException();
        }

        if (!isoDep.isConnected()) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                LOGGER.warn("Could not connect isodep", e);
                // A fresh latch makes the next accept() wait for the tag to be presented again
                // instead of reusing the stale one.
                countDownLatch = new CountDownLatch(1);
                throw new CardLostException("Could not connect isodep", e);
            }
        }
        return isoDep;
    }

    /**
     * Forces the next accept() to drop the IsoDep and block until the reader callback delivers a
     * new tag.
     */
    public void lost() {
        lost = true;
        countDownLatch = new CountDownLatch(1);
    }

    /**
     * Applies only to an existing IsoDep; with none the value is discarded, and getIsoDep later
     * uses the configured timeout.
     */
    public void setTimeout(int timeout) {
        if (currentIsoDep != null) {
            try {
                currentIsoDep.setTimeout(timeout);
            } catch (SecurityException ignored) {
            }
        }
    }

    /**
     * starts the nfc reader mode
     */
    public void startNFC() {
        // The callback runs on an NFC thread: it drops the previous connection, stores the tag and
        // wakes a waiting accept(), so the next accept() connects to the new tag.
        adapter.enableReaderMode(activity, tag -> {
            LOGGER.info("received tag");
            closeCurrentIsoDepIfConnected();
            currentIsoDep = null;
            this.tag = tag;
            countDownLatch.countDown();
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B, nfcConfig);
        nfcRunning = true;
    }

    /**
     * stops the nfc reader mode
     */
    public void stopNFC() {
        if (nfcRunning) {
            adapter.disableReaderMode(activity);
            nfcRunning = false;
        }
    }

    @Override
    public void waitForRemoval() {
        // Polls every removalCheckIntervalMs until the IsoDep disconnects or close() runs; an
        // interval of zero or less skips polling, so the provider is closed at once.
        while (currentIsoDep != null && currentIsoDep.isConnected() && !close && removalCheckIntervalMs > 0) {
            LOGGER.trace("Card still connected");
            try {
                Thread.sleep(removalCheckIntervalMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        LOGGER.trace("Card connection lost");
        close();
    }

    public void waitForTag() throws CardProviderException {
        // A false result from awaiting the latch for up to searchTimeoutMs is reported as a
        // timeout.
        if (!ConcurrencyUtils.awaitUninterruptible(countDownLatch, searchTimeoutMs)) {
            throw new CardProviderException("Waiting for Card timed out");
        }
    }
}
