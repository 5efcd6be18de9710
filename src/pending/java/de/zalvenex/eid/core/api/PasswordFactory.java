package de.zalvenex.eid.core.api;

import de.zalvenex.eid.core.api.passwords.CardAccessNumber;
import de.zalvenex.eid.core.api.passwords.MachineReadableZone;
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey;
import de.zalvenex.eid.core.api.passwords.TransportPIN;
import de.zalvenex.eid.core.passwords.CANImpl;
import de.zalvenex.eid.core.passwords.MRZImpl;
import de.zalvenex.eid.core.passwords.PINImpl;
import de.zalvenex.eid.core.passwords.PUKImpl;
import de.zalvenex.eid.core.passwords.TransportPINImpl;

/**
 * Used to create implementation instances of all available password objects.
 */
public class PasswordFactory {

  /**
   * Creates a new instances of the card access number.
   * 
   * @return new instance
   */
  public CardAccessNumber can() {
    // Each call returns a fresh instance, so callers never share one password object between
    // processes.
    return new CANImpl();
  }

  /**
   * Creates a new instances of the machine-readable zone from the identity card.
   * 
   * @return new instance
   */
  public MachineReadableZone mrz() {
    // A new object on every call, so one process filling in the zone does not affect another.
    return new MRZImpl();
  }

  /**
   * Creates a new instances of the personal identification number.
   * 
   * @return new instance
   */
  public PersonalIdentificationNumber pin() {
    // Returns a new PIN object per call; the factory keeps no state of its own.
    return new PINImpl();
  }

  /**
   * Creates a new instances of the pin unblock key.
   * 
   * @return new instance
   */
  public PinUnblockingKey puk() {
    // Returns a new PUK object per call, independent of earlier calls.
    return new PUKImpl();
  }
  
  /**
   * Creates a new instances of the transport pin.
   * 
   * @return new instance
   */
  public TransportPIN transportPIN() {
    // Returns a new transport PIN object per call, separate from the regular PIN.
    return new TransportPINImpl();
  }
}
