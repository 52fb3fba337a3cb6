package jkje.io;

/**
 * One entry of a COBOL copybook: a group, or an elementary item with its picture and usage.
 */
public class CopyBookNode {
	public String FIELD_NAME = "";
	public int FIELD_LEVEL = 0;
	/** bytes of an elementary item, 0 for a group */
	public int FIELD_LENGTH = 0;
	/** bytes of a group, 0 for an elementary item */
	public int FIELD_GROUP_LENGTH = 0;
	/** position of the first byte in the record, from 0 */
	public int FIELD_OFFSET = 0;
	/** "DISPLAY", "COMP-3" (packed decimal) or "COMP" (binary) */
	public String FIELD_USAGE = "DISPLAY";
	/** true for a picture of 9, S and V only, false for X or A */
	public boolean FIELD_NUMERIC = false;
	public boolean FIELD_SIGNED = false;
	/** digits after V */
	public int FIELD_SCALE = 0;
}
