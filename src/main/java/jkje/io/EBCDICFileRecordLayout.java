package jkje.io;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Vector;

import jkje.utils.EBCDIC;

/**
 * Decodes the fields of an EBCDIC record laid out by copybook nodes, and tells whether a
 * record holds the nominated record-id values.
 */
public class EBCDICFileRecordLayout {

	public static final int FILE_TYPE_BIN = 0;

	int fileType;
	String[] recIDValues;
	CopyBookNode[] recIDNames;
	Vector fields;

	public EBCDICFileRecordLayout(int fileType, String[] recIDValues, CopyBookNode[] recIDNames, Vector fields) {
		this.fileType = fileType;
		this.recIDValues = recIDValues;
		this.recIDNames = recIDNames;
		this.fields = fields;
	}

	/**
	 * True when every nominated record-id field holds its value in this record, and when none
	 * is nominated.
	 */
	public boolean isRecordIDs(byte[] record) {
		for (int i = 0; i < recIDNames.length; i++) {
			if (recIDNames[i] != null && !decode(recIDNames[i], record).trim().equals(recIDValues[i].trim()))
				return false;
		}
		return true;
	}

	/**
	 * One MappedArea for each node of the fields, in their order.
	 */
	public Vector format(byte[] record) {
		Vector areas = new Vector();
		for (int i = 0; i < fields.size(); i++) {
			CopyBookNode node = (CopyBookNode) fields.elementAt(i);
			MappedArea ma = new MappedArea();
			ma.FIELD_NAME = node.FIELD_NAME;
			ma.FIELD_LEVEL = node.FIELD_LEVEL;
			ma.FIELD_LENGTH = node.FIELD_LENGTH;
			ma.FIELD_GROUP_LENGTH = node.FIELD_GROUP_LENGTH;
			ma.FIELD_VALUE = decode(node, record);
			areas.addElement(ma);
		}
		return areas;
	}

	/**
	 * Text with trailing spaces trimmed, zoned decimal as its digits with its sign and point,
	 * packed decimal and binary as signed decimals; "" for a group or a field past the end of
	 * the record.
	 */
	private static String decode(CopyBookNode node, byte[] record) {
		int from = node.FIELD_OFFSET;
		int len = node.FIELD_LENGTH;
		if (len == 0 || from + len > record.length)
			return "";
		if (node.FIELD_USAGE.equals("COMP")) {
			byte[] bytes = new byte[len];
			System.arraycopy(record, from, bytes, 0, len);
			BigInteger unscaled = node.FIELD_SIGNED ? new BigInteger(bytes) : new BigInteger(1, bytes);
			return new BigDecimal(unscaled, node.FIELD_SCALE).toPlainString();
		}
		if (node.FIELD_USAGE.equals("COMP-3")) {
			long unscaled = 0;
			for (int i = from; i < from + len; i++) {
				unscaled = unscaled * 10 + ((record[i] >> 4) & 0x0F);
				if (i < from + len - 1)
					unscaled = unscaled * 10 + (record[i] & 0x0F);
			}
			int sign = record[from + len - 1] & 0x0F;
			if (sign == 0x0D || sign == 0x0B)
				unscaled = -unscaled;
			return BigDecimal.valueOf(unscaled, node.FIELD_SCALE).toPlainString();
		}
		StringBuffer value = new StringBuffer();
		for (int i = from; i < from + len; i++) {
			if (!node.FIELD_NUMERIC)
				value.append((char) EBCDIC.translateByteToASCII(record[i] & 0xFF));
			else {
				if (i == from + len - node.FIELD_SCALE)
					value.append('.');
				value.append((char) ('0' + (record[i] & 0x0F)));
			}
		}
		if (node.FIELD_NUMERIC && ((record[from + len - 1] >> 4) & 0x0F) == 0x0D)
			value.insert(0, '-');
		int end = value.length();
		while (end > 0 && value.charAt(end - 1) == ' ')
			end--;
		return value.substring(0, end);
	}
}
