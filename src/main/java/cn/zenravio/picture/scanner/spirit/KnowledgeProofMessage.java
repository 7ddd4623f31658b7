/*
 * Carries a participant id, a BigInteger public value and an array of BigInteger proofs. The
 * constructor rejects a null for any of the three through ParameterValidator, then stores them.
 * The array passes through ByteUtil.copyOf both when stored and when returned.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class KnowledgeProofMessage {
    public final String participantId;
    public final BigInteger publicKey;
    public final BigInteger[] knowledgeProofs;

    public KnowledgeProofMessage(String participantId, BigInteger publicKey, BigInteger[] knowledgeProofs) {
        ParameterValidator.validateNotNull(participantId, "participantId");
        // The labels passed to the validator here are not the field names, so a failure message
        // names those labels instead.
        ParameterValidator.validateNotNull(publicKey, "a");
        ParameterValidator.validateNotNull(knowledgeProofs, "knowledgeProofForX2s");
        this.participantId = participantId;
        this.publicKey = publicKey;
        // Passing the array's own length keeps every element; an empty array is accepted.
        this.knowledgeProofs = ByteUtil.copyOf(knowledgeProofs, knowledgeProofs.length);
    }

    public BigInteger getPublicKey() {
        return this.publicKey;
    }

    /**
     * @return A copy of the knowledge proofs.
     */
    public BigInteger[] getKnowledgeProofs() {
        return ByteUtil.copyOf(this.knowledgeProofs, this.knowledgeProofs.length);
    }

    /**
     * @return The participant ID.
     */
    public String getParticipantId() {
        return participantId;
    }
}
