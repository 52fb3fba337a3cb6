/*
 * Checks how a record layout built from a parsed copybook turns one EBCDIC byte record into field
 * name and value pairs, and how it decides whether a record carries the nominated record-ID
 * values. fields parses a seven-field copybook from a temporary file, record builds bytes that fit
 * it, and values flattens the layout's output into one string so a single comparison covers every
 * field.
 */
package jkje.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.Charset;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EBCDICFileRecordLayoutTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	Vector fields() throws Exception {
		File file = tmp.newFile();
		FileWriter out = new FileWriter(file);
		// Each line starts in column 8, where fixed-format COBOL puts level numbers. The sizes
		// give 4 + 5 + 3 text bytes, then 4 packed bytes for seven digits, 2 for S9(4) COMP and 4
		// for nine digits, so TAIL begins past a 22-byte record.
		out.write(""
				+ "       01  REC.\n"
				+ "           05  CODE    PIC X(4).\n"
				+ "           05  ZONED   PIC S9(3)V99.\n"
				+ "           05  COUNT   PIC 9(3).\n"
				+ "           05  PACKED  PIC S9(5)V99 COMP-3.\n"
				+ "           05  HALF    PIC S9(4) COMP.\n"
				+ "           05  FULL    PIC 9(7)V99 COMP.\n"
				+ "           05  TAIL    PIC X(2).\n");
		out.close();
		return new CobolCopyBookMap(file).getCopyBookFields();
	}

	static byte[] record(String code) {
		byte[] text = (code + "0123M007").getBytes(Charset.forName("IBM037"));
		// The ten bytes after the text hold the three binary fields exactly, which leaves nothing
		// for TAIL.
		byte[] record = new byte[text.length + 10];
		System.arraycopy(text, 0, record, 0, text.length);
		// PACKED -12.50, HALF -2, FULL 1234.56 (123456 in four bytes)
		byte[] binary = { 0x00, 0x01, 0x25, 0x0D, (byte) 0xFF, (byte) 0xFE, 0x00, 0x01, (byte) 0xE2, 0x40 };
		System.arraycopy(binary, 0, record, text.length, binary.length);
		return record;
	}

	/**
	 * Group areas are listed too, with an empty value, so the string shows every area in the order
	 * format returns them.
	 */
	static String values(Vector areas) {
		String values = "";
		for (int i = 0; i < areas.size(); i++)
			values += ((MappedArea) areas.elementAt(i)).FIELD_NAME + "=" + ((MappedArea) areas.elementAt(i)).FIELD_VALUE + ";";
		return values;
	}

	@Test
	public void decodesTextZonedPackedAndBinaryAndLeavesGroupsAndFieldsPastTheEndEmpty() throws Exception {
		EBCDICFileRecordLayout layout = new EBCDICFileRecordLayout(EBCDICFileRecordLayout.FILE_TYPE_BIN,
				new String[20], new CopyBookNode[20], fields());
		// "0123M": zoned 0,1,2,3 then D4 - sign D on the last byte
		assertEquals("REC=;CODE=AB;ZONED=-012.34;COUNT=007;PACKED=-12.50;HALF=-2;FULL=1234.56;TAIL=;",
				values(layout.format(record("AB  "))));
	}

	@Test
	public void recordIdsMatchOnlyWhenEveryNominatedFieldHoldsItsValue() throws Exception {
		Vector fields = fields();
		CopyBookNode[] names = new CopyBookNode[20];
		String[] values = new String[20];
		// With no field nominated, any record matches.
		assertTrue(new EBCDICFileRecordLayout(0, values, names, fields).isRecordIDs(record("XY  ")));
		// Element 0 is the REC group, so element 1 is CODE and element 3 is COUNT.
		names[0] = (CopyBookNode) fields.elementAt(1);
		// The padding differs from the record's "AB  ", yet a match is still expected.
		values[0] = " AB ";
		names[1] = (CopyBookNode) fields.elementAt(3);
		values[1] = "007";
		EBCDICFileRecordLayout layout = new EBCDICFileRecordLayout(0, values, names, fields);
		assertTrue(layout.isRecordIDs(record("AB  ")));
		assertFalse(layout.isRecordIDs(record("AC  ")));
		// Only the COUNT value differs now, so the false result comes from the second nominated
		// field alone.
		values[1] = "008";
		assertFalse(layout.isRecordIDs(record("AB  ")));
	}
}
