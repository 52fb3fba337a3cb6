/*
 * Drives the whole binary-to-XML conversion without user input. Each test writes an EBCDIC input
 * and copybooks into a temporary folder, and adds a list entry through the TestData helpers. It
 * then runs the window's FileLoader and checks the XML it writes with XPath, and checks the
 * generated stylesheet by applying it. Inputs come from the TestData builders, so every field size
 * follows the CUST and TRAILER copybooks.
 */
package obneTix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static obneTix.ui.TestData.*;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPathFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/** The conversion, through JObneTix.FileLoader over a list built by the wizard. */
public class FileLoaderTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	JObneTix window;
	JSelectTableListBin2xmlPane list;
	String cust;

	@Before
	public void setUp() throws Exception {
		window = new JObneTix(false);
		window.setBatchMode(true);
		list = window.jSelectTableListBin2xmlPane;
		cust = write(tmp.newFile("cust.cpy"), CUST.getBytes()).getPath();
	}

	@After
	public void tearDown() throws Exception {
		closeAllWindows();
	}

	String path(String name) {
		return new File(tmp.getRoot(), name).getPath();
	}

	void load() {
		// Calls run directly, so the conversion finishes on the calling thread before the
		// assertions read the output files.
		new JObneTix.FileLoader(window, list.tableModel).run();
	}

	static Document xml(String file) throws Exception {
		// The default factory is not namespace aware, so prefixed names stay plain tag names,
		// which the prefix test relies on.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file));
	}

	static String eval(Document doc, String xpath) throws Exception {
		return XPathFactory.newInstance().newXPath().evaluate(xpath, doc);
	}

	static String render(String xml, String xsl) throws Exception {
		StringWriter html = new StringWriter();
		TransformerFactory.newInstance().newTransformer(new StreamSource(new File(xsl)))
				.transform(new StreamSource(new File(xml)), new StreamResult(html));
		return html.toString();
	}

	@Test
	public void convertsFixedRecordsWithMatchingRecordIdToXmlAndTableXslt() throws Exception {
		// Three records with IDs 01, 02 and 01, of which only the two 01 records should pass the
		// REC-TYPE filter. The cents -1250 become BALANCE -12.50, and qty 7 is zero-padded to 007.
		write(new File(path("in.bin")), concat(cust("01", "SMITH", "LONDON", -1250, 5),
				cust("02", "JONES", "PARIS", 100, 1), cust("01", "A&B", "ROME", 0, 7)));
		addEntry(list, path("in.bin"), path("out.xml"), "", "Fixed", "Generate HTML table by this program",
				path("out.xsl"), new String[] { cust, "REC-TYPE", "01" });
		load();
		Document doc = xml(path("out.xml"));
		assertEquals("2", eval(doc, "count(/jkje/CUST-REC)"));
		assertEquals("LONDON", eval(doc, "/jkje/CUST-REC[1]/CUST-ADDR/CITY"));
		assertEquals("-12.50", eval(doc, "/jkje/CUST-REC[1]/BALANCE"));
		// The ampersand must be escaped in the output, or parsing the file would already have
		// failed.
		assertEquals("A&B", eval(doc, "/jkje/CUST-REC[2]/CUST-NAME"));
		assertEquals("007", eval(doc, "/jkje/CUST-REC[2]/QTY"));
		String html = render(path("out.xml"), path("out.xsl"));
		assertTrue(html, html.contains("<td>LONDON</td>") && html.contains("<td>-12.50</td>"));
		// PARIS belongs to the 02 record, so its absence shows the filter reached the HTML as
		// well.
		assertFalse(html.contains("PARIS"));
	}

	@Test
	public void vbBlocksWithTwoCopybooksPutEachRecordUnderItsOwnLayout() throws Exception {
		String trailer = write(tmp.newFile("trailer.cpy"), TRAILER.getBytes()).getPath();
		// A TRAILER-REC: REC-TYPE 99, then a two-byte binary REC-COUNT.
		byte[] count = concat(ebcdic("99", 2), new byte[] { (byte) 0xFF, (byte) 0xFE });
		// Two VB blocks. The 02 record in the first block matches neither copybook's ID and should
		// be dropped. Each remaining record is laid out by the copybook whose REC-TYPE value it
		// carries.
		write(new File(path("in.bin")), concat(block(cust("01", "SMITH", "LONDON", 5, 1), cust("02", "X", "Y", 0, 0)),
				block(cust("01", "JONES", "PARIS", 12345, 2), count)));
		addEntry(list, path("in.bin"), path("out.xml"), "", "VB", "Generate HTML report by this program",
				path("out.xsl"), new String[] { cust, "REC-TYPE", "01" }, new String[] { trailer, "REC-TYPE", "99" });
		load();
		Document doc = xml(path("out.xml"));
		assertEquals("2", eval(doc, "count(/jkje/CUST-REC)"));
		assertEquals("123.45", eval(doc, "/jkje/CUST-REC[2]/BALANCE"));
		assertEquals("-2", eval(doc, "/jkje/TRAILER-REC/REC-COUNT"));
		String html = render(path("out.xml"), path("out.xsl"));
		assertTrue(html, html.contains("SMITH") && html.contains("JONES") && html.contains("-2"));
	}

	@Test
	public void trialLimitConvertsAtMost100RecordsPerFile() throws Exception {
		byte[][] records = new byte[150][];
		for (int i = 0; i < records.length; i++)
			records[i] = cust("01", "N" + i, "C", i, i);
		write(new File(path("in.bin")), concat(records));
		// The copybook has no ID field, so all 150 records qualify and only the per-file limit
		// caps the count at 100.
		addEntry(list, path("in.bin"), path("out.xml"), "", "Fixed", "None", "", new String[] { cust, "", "" });
		load();
		assertEquals("100", eval(xml(path("out.xml")), "count(/jkje/CUST-REC)"));
	}

	@Test
	public void userSpecifyWritesTheStylesheetReferenceAndPrefixTagsTheRoot() throws Exception {
		write(new File(path("in.bin")), cust("01", "SMITH", "LONDON", 1, 1));
		addEntry(list, path("in.bin"), path("out.xml"), "p", "Fixed", "User specify", "mine.xsl",
				new String[] { cust, "", "" });
		load();
		String out = new String(Files.readAllBytes(new File(path("out.xml")).toPath()));
		// User specify only references the named stylesheet; the last assertion checks that no
		// file is written for it.
		assertTrue(out, out.contains("<?xml-stylesheet type=\"text/xsl\" href=\"mine.xsl\"?>"));
		Document doc = xml(path("out.xml"));
		// With prefix p, the root and every field tag carry p:.
		assertEquals("p:jkje", doc.getDocumentElement().getTagName());
		assertEquals("SMITH", doc.getElementsByTagName("p:CUST-NAME").item(0).getTextContent());
		assertFalse(new File(tmp.getRoot(), "mine.xsl").exists());
	}

	@Test
	public void missingCopybookEndsTheLoadWithItsError() throws Exception {
		write(new File(path("in.bin")), cust("01", "SMITH", "LONDON", 1, 1));
		addEntry(list, path("in.bin"), path("out.xml"), "", "Fixed", "None", "", new String[] { cust, "", "" });
		// Deleted after the entry exists, so the failure happens only when the loader opens the
		// copybook.
		new File(cust).delete();
		// Started on its own thread this time, because the error message is modal and
		// answerMessage must close it from here.
		Thread loader = new JObneTix.FileLoader(window, list.tableModel);
		loader.start();
		String message = answerMessage();
		assertTrue(message, message.contains(cust));
		// A bounded wait, so a loader stuck after the message fails the test instead of hanging
		// it.
		loader.join(10000);
		assertFalse(loader.isAlive());
	}
}
