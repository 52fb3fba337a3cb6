/*
 * Exercises the two windows end to end on a real display: the list window with its table of
 * conversion entries, and the JBinary2xml wizard with its copybook field dialog. Each test opens
 * windows on the event thread, presses buttons with click, answers message boxes and file
 * choosers, and polls component state with waitFor, because clicks run later on the event thread.
 * Entries come either from the user path through the dialogs or from TestData.addEntry. tearDown
 * disposes every window, so a later test finds only its own.
 */
package obneTix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static obneTix.ui.TestData.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import jkje.ui.JCopybook2SelectFldDlg;
import jkje.ui.JSelectTableListPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** What the two windows do, driven through their buttons as a user does. */
public class JObneTixTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	String cust;

	@Before
	public void setUp() throws Exception {
		cust = write(tmp.newFile("cust.cpy"), CUST.getBytes()).getPath();
	}

	@After
	public void tearDown() throws Exception {
		closeAllWindows();
	}

	String path(String name) {
		return new File(tmp.getRoot(), name).getPath();
	}

	static JObneTix open() throws Exception {
		// Built on the event thread, then shown with invokeLater, so this thread never waits
		// inside setVisible.
		final JObneTix window = onEdt(() -> new JObneTix(false));
		SwingUtilities.invokeLater(() -> window.setVisible(true));
		waitFor(() -> window.isShowing());
		return window;
	}

	static void select(JSelectTableListPane list, int row) throws Exception {
		onEdt(() -> {
			// The first table found in the pane is its entry table.
			find(list, JTable.class, null).setRowSelectionInterval(row, row);
			return null;
		});
	}

	static void finishWizard(JBinary2xml wizard) throws Exception {
		// jButton2 moves the wizard on from the record-ID page. jButton8 is pressed only once it
		// is enabled, and the wizard has closed by the time the helper returns.
		click(wizard.jButton2);
		waitFor(() -> wizard.jButton8.isEnabled());
		click(wizard.jButton8);
		waitFor(() -> !wizard.isShowing());
	}

	void addCopybookRow(JSelectTableListPane ids) throws Exception {
		click(button(ids, "Add to List"));
		JCopybook2SelectFldDlg dlg = showing(JCopybook2SelectFldDlg.class);
		onEdt(() -> {
			dlg.jTextField3.setText(cust);
			return null;
		});
		click(button(dlg, "Show Fields"));
		// Show Fields fills whereModel; waiting for it avoids reading the table before the
		// copybook is parsed.
		JTable fields = waitFor(() -> dlg.whereModel == null ? null : find(dlg, JTable.class, null));
		// Seven rows: the CUST-REC group, REC-TYPE, CUST-NAME, the CUST-ADDR group, CITY, BALANCE
		// and QTY. The asterisk line is a comment and gives no row.
		assertEquals(7, fields.getRowCount());
		onEdt(() -> {
			// Row 1 is REC-TYPE, and column 2 takes its record-ID value. Column 3 of row 6 (QTY)
			// is unticked, and that flag is read back later from the stored entry.
			fields.setValueAt("01", 1, 2);
			fields.setValueAt(Boolean.FALSE, 6, 3);
			return null;
		});
		click(button(dlg, "Done"));
		waitFor(() -> !dlg.isShowing());
	}

	File bigFile() throws Exception {
		// Type 02 records never match the 01 ID used with this file. At 27 bytes each, the 100000
		// copies make a 2,700,000-byte input, and the cancel tests rely on this load still running
		// when they press a button.
		byte[] record = cust("02", "N", "X", 1, 1);
		byte[] data = new byte[record.length * 100000];
		for (int i = 0; i < 100000; i++)
			System.arraycopy(record, 0, data, i * record.length, record.length);
		return write(new File(path("big.bin")), data);
	}

	@Test
	public void startShowsTheConversionListWithItsButtons() throws Exception {
		JObneTix window = open();
		assertEquals("Convert multiple MVS binary data files to xml files", window.getTitle());
		JTable table = find(window, JTable.class, null);
		assertEquals(8, table.getColumnCount());
		assertEquals("XSLT filename", table.getColumnName(7));
		for (String text : new String[] { "Add to List", "Amend", "Save List", "Open List", "Previous", "Next", "Load", "Exit" })
			assertTrue(text, button(window, text).isShowing());
	}

	@Test
	public void addToListRunsTheWizardAndTheFieldDialogWithTheirChecks() throws Exception {
		JObneTix window = open();
		click(button(window, "Add to List"));
		JBinary2xml wizard = showing(JBinary2xml.class);
		// Each Next press with a value missing must stop on a message, and answerMessage closes it
		// before the next step.
		click(wizard.jButton2);
		assertEquals("Please specify input file name", answerMessage());
		onEdt(() -> {
			wizard.jTextField2.setText("in.bin");
			return null;
		});
		click(wizard.jButton2);
		assertEquals("Please specify output file name", answerMessage());
		onEdt(() -> {
			wizard.jTextField4.setText("out.xml");
			return null;
		});
		click(wizard.jButton2);
		JSelectTableListPane ids = waitFor(() -> wizard.jSelectTableListBin2xmlRecordID);
		waitFor(() -> ids.isShowing());
		// The record-ID pane reuses the list pane but hides Save List.
		assertFalse(button(ids, "Save List").isVisible());
		click(wizard.jButton2);
		assertEquals("Please specify at least one copybook name", answerMessage());
		addCopybookRow(ids);
		// Columns 3 and 4 of the record-ID row hold the field chosen as ID and the value typed for
		// it in the dialog.
		assertEquals("REC-TYPE", ids.tableModel.getValueAt(0, 3));
		assertEquals("01", ids.tableModel.getValueAt(0, 4));
		finishWizard(wizard);
		JSelectTableListPane list = window.jSelectTableListBin2xmlPane;
		assertEquals(1, list.rowHeaders.getModel().getSize());
		assertEquals("out.xml", list.tableModel.getValueAt(0, 2));
		// The entry keeps its copybooks as a nested table model in column 4, and each copybook row
		// keeps its field table in column 2, so the dialog's edits travel with the entry.
		AbstractTableModel copybooks = (AbstractTableModel) list.tableModel.getValueAt(0, 4);
		AbstractTableModel where = (AbstractTableModel) copybooks.getValueAt(0, 2);
		assertEquals(Boolean.FALSE, where.getValueAt(6, 3));
	}

	@Test
	public void amendReplacesTheEntryAndReopensTheCopybookSelections() throws Exception {
		JObneTix window = open();
		JSelectTableListPane list = window.jSelectTableListBin2xmlPane;
		addEntry(list, "in.bin", "out.xml", "", "VB", "None", "", new String[] { cust, "REC-TYPE", "01" });
		addEntry(list, "in2.bin", "out2.xml", "", "Fixed", "None", "", new String[] { cust, "", "" });
		// Row 0 is the VB entry, and the wizard must come back filled with its values.
		select(list, 0);
		click(button(list, "Amend"));
		JBinary2xml wizard = showing(JBinary2xml.class);
		assertEquals("in.bin", wizard.jTextField2.getText());
		assertEquals("VB", wizard.jComboBox1.getSelectedItem());
		onEdt(() -> {
			wizard.jTextField4.setText("new.xml");
			return null;
		});
		click(wizard.jButton2);
		JSelectTableListPane ids = waitFor(() -> wizard.jSelectTableListBin2xmlRecordID);
		waitFor(() -> ids.isShowing());
		select(ids, 0);
		click(button(ids, "Amend"));
		JCopybook2SelectFldDlg dlg = showing(JCopybook2SelectFldDlg.class);
		assertEquals(cust, dlg.jTextField3.getText());
		JTable fields = find(dlg, JTable.class, null);
		assertEquals("01", fields.getValueAt(1, 2));
		onEdt(() -> {
			fields.setValueAt("02", 1, 2);
			return null;
		});
		click(button(dlg, "Done"));
		waitFor(() -> !dlg.isShowing());
		// Still one row: Done after Amend replaces the copybook row rather than adding one.
		assertEquals(1, ids.tableModel.getRowCount());
		assertEquals("02", ids.tableModel.getValueAt(0, 4));
		finishWizard(wizard);
		// The count stays at two, row 0 takes the new output name in place, and row 1 is
		// untouched.
		assertEquals(2, list.tableModel.getRowCount());
		assertEquals("new.xml", list.tableModel.getValueAt(0, 2));
		assertEquals("out2.xml", list.tableModel.getValueAt(1, 2));
	}

	@Test
	public void loadConvertsOnlyTheEntriesWhoseSelectBoxIsTicked() throws Exception {
		write(new File(path("in.bin")), concat(cust("01", "SMITH", "LONDON", 1, 1), cust("01", "JONES", "PARIS", 2, 2)));
		JObneTix window = open();
		JSelectTableListPane list = window.jSelectTableListBin2xmlPane;
		addEntry(list, path("in.bin"), path("one.xml"), "", "Fixed", "None", "", new String[] { cust, "", "" });
		addEntry(list, path("in.bin"), path("two.xml"), "", "Fixed", "None", "", new String[] { cust, "", "" });
		JTable table = find(list, JTable.class, null);
		// Column 0 is the Boolean select box, and of the two columns checked it is the only
		// editable one.
		assertEquals(Boolean.class, table.getColumnClass(0));
		assertTrue(table.isCellEditable(1, 0));
		assertFalse(table.isCellEditable(1, 1));
		onEdt(() -> {
			// Unticks the second entry, so only one.xml should be written.
			table.setValueAt(Boolean.FALSE, 1, 0);
			return null;
		});
		// jButton2 leaves the list for the message pane, where jButton8 starts the load.
		click(window.jButton2);
		waitFor(() -> window.jButton8.isEnabled() && window.jMsgPane.isShowing());
		click(window.jButton8);
		waitFor(() -> window.jLabel5.getText().equals("Task completed"));
		// With no ID filter, both records of the one ticked file are inserted.
		assertTrue(window.jTextPane2.getText(), window.jTextPane2.getText().contains("Total records inserted: 2"));
		assertTrue(window.jTextPane2.getText().contains("Total files processed: 1"));
		assertTrue(new File(path("one.xml")).exists());
		assertFalse(new File(path("two.xml")).exists());
	}

	@Test
	public void loadButtonPressedAgainCancelsTheRunningLoad() throws Exception {
		JObneTix window = open();
		addEntry(window.jSelectTableListBin2xmlPane, bigFile().getPath(), path("out.xml"), "", "Fixed", "None", "",
				new String[] { cust, "REC-TYPE", "01" });
		addEntry(window.jSelectTableListBin2xmlPane, bigFile().getPath(), path("two.xml"), "", "Fixed", "None", "",
				new String[] { cust, "", "" });
		click(window.jButton2);
		waitFor(() -> window.jButton8.isEnabled());
		click(window.jButton8);
		// Waiting for the progress text ensures the loader is inside the first file before the
		// cancel press.
		waitFor(() -> window.jLabel5.getText().startsWith("Number of records processed"));
		assertEquals("Cancel Load", window.jButton8.getText());
		// The second press cancels. A busy message comes first, and only after it is answered must
		// the log show the cancel.
		click(window.jButton8);
		assertEquals("loading file is currently in progress, please wait...", answerMessage());
		waitFor(() -> window.jTextPane2.getText().contains("Loading is cancelled by user"));
		waitFor(() -> window.jLabel5.getText().equals("Task completed"));
		assertEquals("Load", window.jButton8.getText());
		assertFalse("no file is started after a cancel", new File(path("two.xml")).exists());
	}

	@Test
	public void previousReturnsToTheListAndExitClosesAndCancelsTheLoad() throws Exception {
		JObneTix window = open();
		JSelectTableListPane list = window.jSelectTableListBin2xmlPane;
		addEntry(list, bigFile().getPath(), path("out.xml"), "", "Fixed", "None", "", new String[] { cust, "REC-TYPE", "01" });
		click(window.jButton2);
		// While the message pane shows, the list pane is hidden, and jButton4 brings it back.
		waitFor(() -> window.jMsgPane.isShowing() && !list.isShowing());
		click(window.jButton4);
		waitFor(() -> list.isShowing());
		click(window.jButton2);
		waitFor(() -> window.jButton8.isEnabled());
		click(window.jButton8);
		waitFor(() -> window.jLabel5.getText().startsWith("Number of records processed"));
		// jButton3 closes the window during the load; the loader thread must then end and log the
		// cancel.
		click(window.jButton3);
		waitFor(() -> !window.isShowing());
		waitFor(() -> !window.loader.isAlive());
		assertTrue(window.jTextPane2.getText().contains("Loading is cancelled by user"));
	}

	File saveList(JSelectTableListPane list) throws Exception {
		File file = new File(path("saved.list"));
		click(button(list, "Save List"));
		chooseFile(file);
		// Writing may finish after the chooser closes, so this waits for bytes to appear in the
		// file.
		waitFor(() -> file.length() > 0);
		return file;
	}

	@Test
	public void saveListThenOpenListBringsTheEntriesBack() throws Exception {
		JObneTix window = open();
		addEntry(window.jSelectTableListBin2xmlPane, "in.bin", "out.xml", "", "Fixed", "None", "", new String[] { cust, "REC-TYPE", "01" });
		addEntry(window.jSelectTableListBin2xmlPane, "in2.bin", "out2.xml", "p", "VB", "None", "", new String[] { cust, "", "" });
		File saved = saveList(window.jSelectTableListBin2xmlPane);
		closeAllWindows();
		// ISO-8859-1 maps every byte to one char, so any binary content decodes. No Swing
		// component class name may appear in the saved list.
		assertFalse(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).contains("javax.swing.J"));
		// A fresh window shows that the entries come back from the file and not from memory.
		JSelectTableListPane list = open().jSelectTableListBin2xmlPane;
		click(button(list, "Open List"));
		chooseFile(saved);
		waitFor(() -> list.rowHeaders.getModel().getSize() == 2);
		assertEquals("out2.xml", list.tableModel.getValueAt(1, 2));
		assertEquals("VB", list.tableModel.getValueAt(1, 5));
		AbstractTableModel copybooks = (AbstractTableModel) list.tableModel.getValueAt(0, 4);
		// The record-ID value set on REC-TYPE survives the round trip inside the nested models.
		assertEquals("01", ((AbstractTableModel) copybooks.getValueAt(0, 2)).getValueAt(1, 2));
	}

	@Test
	public void batchModeConvertsASavedListWithNoWindow() throws Exception {
		write(new File(path("in.bin")), concat(cust("01", "SMITH", "LONDON", 1, 1), cust("02", "JONES", "PARIS", 2, 2)));
		JObneTix window = open();
		addEntry(window.jSelectTableListBin2xmlPane, path("in.bin"), path("out.xml"), "", "Fixed", "None", "",
				new String[] { cust, "REC-TYPE", "01" });
		File saved = saveList(window.jSelectTableListBin2xmlPane);
		// A separate JVM runs the class's main with log and the saved list. Its working directory
		// is the temporary folder, while target/classes resolves against this process's own
		// directory. The list holds absolute input and output paths, so the move does not affect
		// them.
		Process batch = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				new File("target/classes").getAbsolutePath(), "obneTix.ui.JObneTix", "log", saved.getPath())
				.directory(tmp.getRoot()).redirectErrorStream(true).start();
		assertEquals(0, batch.waitFor());
		// The log sits under logs in the child's working directory and is named after the
		// user.name property.
		String log = new String(Files.readAllBytes(new File(tmp.getRoot(), "logs/" + System.getProperty("user.name") + ".out.log").toPath()));
		// Only the 01 record passes the ID filter, so exactly one record is inserted.
		assertTrue(log, log.contains("Total records inserted: 1"));
		assertTrue(new String(Files.readAllBytes(new File(path("out.xml")).toPath())).contains("<CUST-NAME>SMITH</CUST-NAME>"));
	}

	@Test
	public void theWizardAloneAddsAnEntryAndDoneClosesIt() throws Exception {
		// Built with no list, the wizard keeps the entry it adds in its own tableData.
		JBinary2xml wizard = onEdt(() -> new JBinary2xml());
		SwingUtilities.invokeLater(() -> wizard.setVisible(true));
		waitFor(() -> wizard.isShowing());
		onEdt(() -> {
			wizard.jTextField2.setText("in.bin");
			wizard.jTextField4.setText("out.xml");
			return null;
		});
		click(wizard.jButton2);
		JSelectTableListPane ids = waitFor(() -> wizard.jSelectTableListBin2xmlRecordID);
		addCopybookRow(ids);
		finishWizard(wizard);
		assertEquals(1, wizard.tableData.size());
	}
}
