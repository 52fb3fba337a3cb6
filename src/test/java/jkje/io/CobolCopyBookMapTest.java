package jkje.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CobolCopyBookMapTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	File copybook(String text) throws Exception {
		File file = tmp.newFile();
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
		return file;
	}

	static String describe(CopyBookNode n) {
		return n.FIELD_LEVEL + " " + n.FIELD_NAME + " @" + n.FIELD_OFFSET + " len " + n.FIELD_LENGTH + " grp "
				+ n.FIELD_GROUP_LENGTH + " " + n.FIELD_USAGE + (n.FIELD_NUMERIC ? " num" : "")
				+ (n.FIELD_SIGNED ? " S" : "") + " scale " + n.FIELD_SCALE;
	}

	@Test
	public void readsLevelsOffsetsLengthsAndUsages() throws Exception {
		File file = copybook(""
				+ String.format("%-72sSEQ00001\n", "000100 01  REC.")
				+ "000200*    05  COMMENTED  PIC X(99).\n"
				+ "000300/    05  SLASHED    PIC X(99).\n"
				+ "           05  CODE       PIC X(3) VALUE 'A. B'.\n"
				+ "               88  IS-ABC VALUE 'ABC'.\n"
				+ "           05  AMOUNTS.\n"
				+ "               10  ZONED  PIC S9(3)V99.\n"
				+ "               10  PACKED PICTURE IS S9(5)V99\n"
				+ "                          USAGE COMP-3.\n"
				+ "               10  HALF   PIC 9(4) COMP.\n"
				+ "               10  FULL   PIC S9(9) BINARY.\n"
				+ "               10  LONG   PIC 9(18) COMP-4.\n"
				+ "           05  FILLER     PIC X.\n"
				+ "           05  PIC A(2).\n");
		CobolCopyBookMap map = new CobolCopyBookMap(file);
		Vector fields = map.getCopyBookFields();
		String[] expected = {
				"1 REC @0 len 0 grp 29 DISPLAY scale 0",
				"5 CODE @0 len 3 grp 0 DISPLAY scale 0",
				"5 AMOUNTS @3 len 0 grp 23 DISPLAY scale 0",
				"10 ZONED @3 len 5 grp 0 DISPLAY num S scale 2",
				"10 PACKED @8 len 4 grp 0 COMP-3 num S scale 2",
				"10 HALF @12 len 2 grp 0 COMP num scale 0",
				"10 FULL @14 len 4 grp 0 COMP num S scale 0",
				"10 LONG @18 len 8 grp 0 COMP num scale 0",
				"5 FILLER @26 len 1 grp 0 DISPLAY scale 0",
				"5 FILLER @27 len 2 grp 0 DISPLAY scale 0" };
		assertEquals(expected.length, fields.size());
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], describe((CopyBookNode) fields.elementAt(i)));
		assertEquals(29, map.getRecordLength());
	}

	@Test
	public void eachLevel01StartsAtOffsetZeroAndTheLongestGivesTheRecordLength() throws Exception {
		CobolCopyBookMap map = new CobolCopyBookMap(copybook(""
				+ "       01  HEADER.\n"
				+ "           05  H-TYPE PIC X(2).\n"
				+ "       01  DETAIL.\n"
				+ "           05  D-TYPE PIC X(2).\n"
				+ "           05  D-TEXT PIC X(8).\n"));
		Vector fields = map.getCopyBookFields();
		assertEquals("1 HEADER @0 len 0 grp 2 DISPLAY scale 0", describe((CopyBookNode) fields.elementAt(0)));
		assertEquals("5 D-TYPE @0 len 2 grp 0 DISPLAY scale 0", describe((CopyBookNode) fields.elementAt(3)));
		assertEquals(10, map.getRecordLength());
	}

	@Test
	public void aCopybookThatCannotBeReadOrHasNoFieldsThrowsNamingTheFile() throws Exception {
		File[] bad = { new File(tmp.getRoot(), "missing.cpy"), copybook("      * only a comment\n       01  EMPTY.\n") };
		for (File file : bad) {
			try {
				new CobolCopyBookMap(file);
				fail("no exception for " + file);
			} catch (RuntimeException e) {
				assertTrue(e.getMessage(), e.getMessage().contains(file.getPath()));
			}
		}
	}
}
