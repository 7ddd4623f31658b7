/*
 * Operations a secure session handler offers on top of StreamHandler. They configure protocol
 * names, cipher suites, supported groups, credentials, certificate, extensions and truncated HMAC,
 * and they read back session, certificate, peer, compression and authentication details. Every
 * method except setListener declares IOException. Collections use the raw Vector and Hashtable
 * types, so this interface does not fix their element types.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public interface SecureSessionHandler extends StreamHandler {

	/**
	 * Takes a raw Vector; getProtocolNames returns the same raw type.
	 */
	public void setProtocolNames(Vector protocolNames) throws IOException;

	public Request2 getSecurityParameters() throws IOException;

    /**
     * Get parameters for the handshake.
     * 
     * @return the handshake parameters.
     */
	HandshakeParameters getHandshakeParams() throws IOException;

	/**
	 * The suite comes back as an int, although setCipherSuites takes short values.
	 */
	public int getCipherSuite() throws IOException;

	/**
	 * Set acceptable cipher suites.
	 * 
	 * @param cipherSuites
	 *            the array of acceptable cipher suites.
	 * @throws IOException
	 *             in case of exceptions related to set cipher suites
	 */
	public void setCipherSuites(short[] cipherSuites) throws IOException;

	/**
	 * Set the credentials used for authentication.
	 * 
	 * @param authentication
	 *            the credentials to use.
	 * @throws IOException
	 *             in case of exceptions related to set authentication
	 */
	public void setCredentials(CredentialParameters authentication) throws IOException;

	/**
	 * Paired with getExtensions; both use a raw Hashtable.
	 */
	public void setExtensions(Hashtable clientExtensions) throws IOException;

	public LengthPrefixedBlock getSessionState() throws IOException;

	/**
	 * Returns the same SessionCertificate type that setCertificate accepts.
	 */
	public SessionCertificate getLocalCertificate() throws IOException;

	public Response2 getPeerInfo() throws IOException;

	/**
	 * Set this connection to truncated HMAC.
	 * 
	 * @param flag
	 *            Set to <code>true</code> to use a truncated HMAC extension.
	 * @throws IOException
	 *             in case of exceptions related to set truncated HMAC
	 */
	public void setTruncatedHmac(boolean flag) throws IOException;

	public Vector getProtocolNames() throws IOException;

	public short getCompressionMethod() throws IOException;

	/**
	 * get authentication parameters
	 * 
	 * @return the authentication parameters
	 * @throws IOException
	 *             in case of exceptions related to get authentication
	 */
	public AuthenticationParameters getAuthentication() throws IOException;

	/**
	 * The only method here that declares no IOException.
	 */
	public void setListener(ExtendedSampleApi handshakeListener);

	public Hashtable getExtensions() throws IOException;

	public void setCertificate(SessionCertificate clientCertificate) throws IOException;


	/**
	 * Set acceptable named groups.
	 * 
	 * @param namedGroups
	 *            the array of acceptable named groups.
	 * @throws IOException
	 *             in case of exceptions related to set named groups
	 */
	public void setSupportedGroups(int[] namedGroups) throws IOException;
}
