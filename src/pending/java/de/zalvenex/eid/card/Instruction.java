/*
 * Names command headers as an INS byte with fixed P1 and P2 values, read back through getters when
 * building commands.
 */
package de.zalvenex.eid.card;

public enum Instruction {

    /**
     * The three SELECT variants share INS A4 and P2 0C and differ only in P1.
     */
    SELECT_MASTERFILE((byte) 0xA4, (byte) 0x00, (byte) 0x0C),
    SELECT_EF((byte) 0xA4, (byte) 0x02, (byte) 0x0C),
    SELECT_DF((byte) 0xA4, (byte) 0x04, (byte) 0x0C),
    RESET_RETRY_COUNTER_CHANGE_PIN((byte) 0x2C, (byte) 0x02, (byte) 0x03),
    RESET_RETRY_COUNTER_UNBLOCK_PIN((byte) 0x2C, (byte) 0x03, (byte) 0x03),
    /**
     * These MSE entries share INS 22. PACE, TA and CA differ only in P1, and the key agreement
     * variant also changes P2 to A6.
     */
    PACE_MSE_SET_AT((byte) 0x22, (byte) 0xC1, (byte) 0xA4),
    TA_MSE_SET_AT((byte) 0x22, (byte) 0x81, (byte) 0xA4),
    CA_MSE_SET_AT((byte) 0x22, (byte) 0x41, (byte) 0xA4),
    CA_MSE_SET_KAT((byte) 0x22, (byte) 0x41, (byte) 0xA6),
    GENERAL_AUTHENTICATE((byte) 0x86, (byte) 0x00, (byte) 0x00),
    MSE_SET_DST((byte) 0x22, (byte) 0x81, (byte) 0xB6),
    GET_CHALLENGE((byte) 0x84, (byte) 0x00, (byte) 0x00),
    EXTERNAL_AUTHENTICATE((byte) 0x82, (byte) 0x00, (byte) 0x00),
    PSO_VERIFY_CERTIFICATE((byte) 0x2A, (byte) 0x00, (byte) 0xBE);

    private final byte instructionByte;
    private final byte p1;
    private final byte p2;

    Instruction(byte instructionByte, byte p1, byte p2) {
        this.instructionByte = instructionByte;
        this.p1 = p1;
        this.p2 = p2;
    }

    public byte getInstructionByte() {
        return instructionByte;
    }

    public byte getP1() {
        return p1;
    }

    public byte getP2() {
        return p2;
    }
}
