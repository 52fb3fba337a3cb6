package jkje.io;

/**
 * One field of a record decoded by EBCDICFileRecordLayout.format.
 */
public class MappedArea {
	public String FIELD_NAME = "";
	public int FIELD_LEVEL = 0;
	public int FIELD_LENGTH = 0;
	public int FIELD_GROUP_LENGTH = 0;
	/** the decoded value, "" for a group */
	public String FIELD_VALUE = "";

	public MappedArea() {
	}
}
