/*
 * Holds a trimmed key, secret and token and hands them back as a MetaDescriptor through the
 * HttpRequest contract. Both constructors trim each value, so any null value to trim throws
 * NullPointerException. The setters store values as given, without trimming.
 */
package cn.zenravio.picture.scanner.spirit;

public class CredentialEntry implements HttpRequest {
	public String key;
	public String secret;
	public String token;

	@Override
	public MetaDescriptor getDescriptor() {
		return new MetaDescriptor(this.key, this.secret, this.token, Long.MAX_VALUE);
	}

	public String getKey() {
		return key;
	}

	public String getSecret() {
		return secret;
	}

	public String getToken() {
		return token;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public CredentialEntry(MetaDescriptor descriptor) {
		super();
		setKey(descriptor.getKey().trim());
		setSecret(descriptor.getSecret().trim());
		setToken(descriptor.getToken().trim());
	}
	public CredentialEntry(String key, String secret, String token) {
		super();
		setKey(key.trim());
		setSecret(secret.trim());
		setToken(token.trim());
	}
}
