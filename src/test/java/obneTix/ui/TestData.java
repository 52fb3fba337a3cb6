/*
 * Supplies the fixtures and the user steps shared by the window and loader tests. The copybook
 * texts and the cust, ebcdic, block and concat builders produce EBCDIC bytes laid out as those
 * copybooks describe. addEntry fills the wizard and field dialog through their handlers to create
 * list entries. The remaining helpers run work on the Swing event thread and poll or answer what
 * is on screen: onEdt blocks, click does not, and waitFor with showing or inShowingDialog bridges
 * the gap between the two.
 */
package obneTix.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import jkje.ui.JCopybook2SelectFldDlg;
import jkje.ui.JSelectTableListPane;

/** Copybooks and EBCDIC files for the tests, and the steps a user takes in the windows. */
class TestData {

	/**
	 * The asterisk in column 7 makes the first line a COBOL comment. The record is 2 + 10 + 8 + 4
	 * + 3 = 27 bytes.
	 */
	static final String CUST = ""
			+ "      * customer record\n"
			+ "       01  CUST-REC.\n"
			+ "           05  REC-TYPE   PIC X(2).\n"
			+ "           05  CUST-NAME  PIC X(10).\n"
			+ "           05  CUST-ADDR.\n"
			+ "               10  CITY   PIC X(8).\n"
			+ "           05  BALANCE    PIC S9(5)V99 COMP-3.\n"
			+ "           05  QTY        PIC 9(3).\n";

	static final String TRAILER = ""
			+ "       01  TRAILER-REC.\n"
			+ "           05  REC-TYPE   PIC X(2).\n"
			+ "           05  REC-COUNT  PIC S9(4) COMP.\n";

	static File write(File file, byte[] data) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();
		return file;
	}

	static byte[] ebcdic(String text, int length) {
		// Pads with spaces up to length before encoding. Longer text is not cut, so it would shift
		// every later field.
		StringBuffer padded = new StringBuffer(text);
		while (padded.length() < length)
			padded.append(' ');
		return padded.toString().getBytes(Charset.forName("IBM037"));
	}

	/** A CUST-REC: 2 + 10 + 8 bytes of text, BALANCE packed in 4 bytes (cents), QTY zoned. */
	static byte[] cust(String type, String name, String city, long cents, int qty) {
		// Seven digits with the sign dropped, so -1250 gives 0001250. Cents past seven digits keep
		// only their first seven below.
		String digits = String.format("%07d", Math.abs(cents));
		byte[] packed = new byte[4];
		for (int i = 0; i < 7; i++)
			packed[i / 2] |= (byte) ((digits.charAt(i) - '0') << (i % 2 == 0 ? 4 : 0));
		// The free low nibble of byte 3 takes the sign, D for negative and C otherwise, so -1250
		// ends in 0D.
		packed[3] |= cents < 0 ? 0x0D : 0x0C;
		// qty must stay below 1000 for QTY to keep its three bytes.
		return concat(ebcdic(type, 2), ebcdic(name, 10), ebcdic(city, 8), packed, ebcdic(String.format("%03d", qty), 3));
	}

	static byte[] concat(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] part : parts)
			out.write(part, 0, part.length);
		return out.toByteArray();
	}

	/** One VB block: BDW, then each record behind its RDW. */
	static byte[] block(byte[]... records) {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] record : records) {
			// The RDW length counts its own four bytes and is held in one byte, so a 27-byte
			// record gets 31, and each record must stay under 252 bytes.
			body.write(new byte[] { 0, (byte) (record.length + 4), 0, 0 }, 0, 4);
			body.write(record, 0, record.length);
		}
		// The BDW counts itself too: two 27-byte records make a 62-byte body and a BDW of 66.
		return concat(new byte[] { 0, (byte) (body.size() + 4), 0, 0 }, body.toByteArray());
	}

	/**
	 * Adds an entry to the list through the wizard and the field dialog, as Done in each does.
	 * Each copybook is {path, record-id field or "", its value}.
	 */
	static void addEntry(final JSelectTableListPane list, final String in, final String out, final String prefix,
			final String format, final String xsl, final String xslFile, final String[]... copybooks) throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				JBinary2xml wizard = new JBinary2xml(list.tableModel, list.tableData, -1);
				// Shares the list's row headers, so the new entry appears there when the wizard
				// finishes.
				wizard.setRowHeader(list.rowHeaders);
				wizard.jTextField2.setText(in);
				wizard.jTextField4.setText(out);
				wizard.jTextField1.setText(prefix);
				wizard.jComboBox1.setSelectedItem(format);
				wizard.jComboBox2.setSelectedItem(xsl);
				wizard.jTextField5.setText(xslFile);
				// Handlers are called directly instead of clicked, so everything runs inside this
				// single event-thread task. This first call moves to the record-ID page.
				wizard.jButton2_actionPerformed(null);
				for (String[] copybook : copybooks) {
					JSelectTableListPane ids = wizard.jSelectTableListBin2xmlRecordID;
					JCopybook2SelectFldDlg dlg = new JCopybook2SelectFldDlg(ids.tableModel, ids.tableData, -1);
					dlg.jTextField3.setText(copybook[0]);
					// Loads the copybook's fields into whereModel, which the loop below edits.
					dlg.jButton2_actionPerformed(null);
					for (int r = 0; r < dlg.whereModel.getRowCount(); r++)
						if (dlg.whereModel.getValueAt(r, 1).equals(copybook[1]))
							dlg.whereModel.setValueAt(copybook[2], r, 2);
					dlg.jButton8_actionPerformed(null);
				}
				// A second jButton2 call and then jButton8 add the entry to the shared list.
				wizard.jButton2_actionPerformed(null);
				wizard.jButton8_actionPerformed(null);
				return null;
			}
		});
	}

	static <T> T onEdt(final Callable<T> task) throws Exception {
		// Carries the task's result across the hop to the event thread.
		final Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					result[0] = task.call();
				} catch (Exception e) {
					// Checked exceptions are wrapped here, and invokeAndWait hands them to the
					// caller inside an InvocationTargetException. This must not be called from the
					// event thread, where invokeAndWait throws an Error.
					throw new RuntimeException(e);
				}
			}
		});
		return (T) result[0];
	}

	/** Clicks later on the event thread, so that a modal dialog it opens does not block the test. */
	static void click(final AbstractButton button) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				button.doClick(0);
			}
		});
	}

	static AbstractButton button(Container container, final String text) {
		return find(container, AbstractButton.class, text);
	}

	/** The first component of the type inside the container, with the text when one is given. */
	static <T> T find(Container container, Class<T> type, String text) {
		for (Component c : container.getComponents()) {
			// The text test casts to AbstractButton, so text may be given only when searching for
			// buttons. The search is depth first, so the first match in child order wins.
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static <T> T waitFor(Callable<T> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			T value = onEdt(condition);
			// Returns as soon as the condition gives anything but null or FALSE, checking every 50
			// ms for up to 20 seconds.
			if (value != null && !Boolean.FALSE.equals(value))
				return value;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out waiting");
	}

	static <T extends Window> T showing(final Class<T> type) throws Exception {
		return waitFor(new Callable<T>() {
			public T call() {
				for (Window w : Window.getWindows())
					if (w.isShowing() && type.isInstance(w) && find(w, JOptionPane.class, null) == null
							&& find(w, JFileChooser.class, null) == null)
						return type.cast(w);
				return null;
			}
		});
	}

	static <T extends Component> T inShowingDialog(final Class<T> type) throws Exception {
		return waitFor(new Callable<T>() {
			public T call() {
				for (Window w : Window.getWindows())
					if (w.isShowing() && w instanceof JDialog && find(w, type, null) != null)
						return find(w, type, null);
				return null;
			}
		});
	}

	/** Presses OK on the message shown and returns its text. */
	static String answerMessage() throws Exception {
		final JOptionPane pane = inShowingDialog(JOptionPane.class);
		return onEdt(new Callable<String>() {
			public String call() {
				// Setting the value closes the option pane's dialog, as pressing OK does.
				pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
				return String.valueOf(pane.getMessage());
			}
		});
	}

	/** Picks the file in the file chooser shown and approves it. */
	static void chooseFile(final File file) throws Exception {
		final JFileChooser chooser = inShowingDialog(JFileChooser.class);
		onEdt(new Callable<Object>() {
			public Object call() {
				chooser.setSelectedFile(file);
				// Approving closes the chooser with the chosen file, as its approve button would.
				chooser.approveSelection();
				return null;
			}
		});
	}

	static void closeAllWindows() throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				// Disposes hidden windows too, so none outlive the test that opened them.
				for (Window w : Window.getWindows())
					w.dispose();
				return null;
			}
		});
	}
}
