/*
 * Plain holder for five string fields (label, source, type, value and extra) with a getter and
 * setter for each. It does no validation, so any field may be null.
 */
package cn.zenravio.picture.scanner.spirit;

public class SettingsItem extends OssResult {

	public String label;
	
	public String source;
	public String type;
	public String value;
	public String extra;
	public String getLabel() {
		return label;
	}
	public String getSource() {
		return source;
	}
	
	public String getType() {
		return type;
	}
	public String getValue() {
		return value;
	}
	public String getExtra() {
		return extra;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setSource(String source) {
		this.source = source;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}
	
	

}
