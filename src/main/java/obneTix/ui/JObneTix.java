/*
 * Converts MVS binary data files, fixed-length or variable-blocked (VB), into XML files laid out
 * by COBOL copybooks, and can also write an XSLT stylesheet that renders that XML as HTML. A modal
 * Swing dialog steps through the panes in savePane: first the table of files, copybooks and XSLT
 * choices, then a message pane, after which Load starts a FileLoader thread over that table's
 * model. When main gets a second argument, it instead deserializes a saved table model and starts
 * the same thread in batch mode, which prints progress to standard output instead of touching
 * Swing components. The dialog and the thread coordinate through synchronized isLoad and
 * cancelLoad flags, which the loader polls after each record. For each selected row the loader
 * gets each record's length from the VB descriptors or the first copybook, matches the record
 * against the selected record-id values, and writes the copybook-formatted fields as nested XML
 * elements.
 */
package obneTix.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

import jkje.io.CobolCopyBookMap;
import jkje.io.CopyBookNode;
import jkje.io.EBCDICFileRecordLayout;
import jkje.io.MappedArea;
import jkje.ui.JSelectCopybookFldPane;
import jkje.ui.JSignOnDbPane;
import jkje.utils.EBCDIC;

public class JObneTix extends JDialog {
	private static final long serialVersionUID = 1L;
	/**
	 * When true, FileLoader sends every progress line to System.out and leaves jLabel5, jButton8
	 * and jTextPane2 alone; batch runs never press Next, so jTextPane2 is still null for them.
	 */
	private boolean BATCH_MODE = false;
	JTable table = null;
	JLabel jLabel5 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel10 = new JLabel("Copyright 2011-2012 Example Software Co.  All Rights Reserved");
	JTable whereTable = null;
	/**
	 * When true, both the window-closing listener and Exit end the whole JVM with System.exit
	 * instead of only closing the dialog.
	 */
	boolean system_exit = true;

	/**
	 * Set by main to the absolute path of the per-user log file, so it is only filled in when the
	 * program starts through main.
	 */
	static String logFile = "";
	String copybook = "";

	/**
	 * Source of the file list that Load converts; its tableModel is what FileLoader iterates over.
	 */
	JSelectTableListBin2xmlPane jSelectTableListBin2xmlPane = null;
	/**
	 * Column order that FileLoader reads by index: 0 selected flag (Boolean), 1 input binary file,
	 * 2 output XML file, 3 tag prefix, 4 a nested copybook table model, 5 RECFM text ("VB" or
	 * anything else for fixed), 6 XSLT choice text, 7 XSLT file name; reordering this array
	 * without changing run breaks conversion.
	 */
	String[] tableColumnNames = { "Select",
			"Input Binary\n File",
			"Output xml\n File", "Tag prefix", "Field Selection\n Object",
			 "Fixed or VB",
			"XSLT generation", "XSLT filename" };
	/**
	 * Builds the full dialog with system_exit set, so closing it ends the JVM; main uses this
	 * form.
	 */
	public JObneTix() {
		this(true);
	}

	/**
	 * se chooses whether closing the dialog ends the JVM, which lets it be hosted inside another
	 * application.
	 */
	public JObneTix(boolean se) {
		system_exit = se;
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Keeps system_exit at its default of true; the table is stored in table but the rest of this
	 * class never reads that field.
	 */
	public JObneTix(JTable t) {
		table = t;
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Only attaches the parent frame; jbInit is not called, so no components, listeners or panes
	 * exist afterwards.
	 */
	public JObneTix(JFrame parent) {
		super(parent);
	}

	private void jbInit() throws Exception {
		// With system_exit set, closing the window from its frame ends the JVM, even if a load
		// thread is still converting.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (system_exit)
					System.exit(0);
			}
		});
		// Being modal, setVisible(true) in main blocks until the dialog is hidden.
		setModal(true);
		getContentPane().setLayout(gridBagLayout1);
		setTitle("Convert multiple MVS binary data files to xml files");
		setLocation(10, 10);
		setSize(500, 500);
		getContentPane().setBackground(Color.white);
		this.setFont(new java.awt.Font("Arial", 0, 12));
		this.setResizable(true);
		jLabel1.setBackground(new Color(208, 219, 247));
		jLabel1.setFont(new java.awt.Font("Arial", 0, 12));
		jLabel1.setOpaque(true);
		jLabel1.setToolTipText("");
		jLabel1.setText("Delimiter:");
		jLabel2.setBackground(new Color(208, 219, 247));
		jLabel2.setFont(new java.awt.Font("Arial", 0, 11));
		jLabel2.setOpaque(true);
		jLabel2.setToolTipText("null");
		jLabel2.setText("Input MVS Binary File:");
		jTextField2.setFont(new java.awt.Font("Arial", 0, 11));
		jTextField2.setText("");
		jLabel3.setBackground(new Color(208, 219, 247));
		jLabel3.setFont(new java.awt.Font("Arial", 0, 11));
		jLabel3.setOpaque(true);
		jLabel3.setText("Copybook:");
		jButton1.setBackground(new Color(0, 105, 255));
		jButton1.setFont(new java.awt.Font("Dialog", 1, 11));
		jButton1.setForeground(Color.white);
		jButton1.setBorder(BorderFactory.createRaisedBevelBorder());
		jButton1.setPreferredSize(new Dimension(71, 21));
		jButton1.setText("Browse");
		jButton1.addActionListener(new JObneTix_jButton1_actionAdapter(this));
		jFixPane.setBackground(Color.white);
		jFixPane.setFont(new java.awt.Font("Arial", 0, 11));
		jFixPane.setLayout(gridBagLayout2);
		jFirstPane.setBackground(Color.white);
		jFirstPane.setFont(new java.awt.Font("Arial", 0, 11));
		jFirstPane.setMinimumSize(new Dimension(10, 51));
		jFirstPane.setPreferredSize(new Dimension(10, 51));
		jFirstPane.setLayout(gridBagLayout2);
		// This local border2 hides the field of the same name; only this titled border is applied
		// to jFixPane.
		Border border2 = new TitledBorder(border1,"Use 'Add to List' button to enter each binary data input file, xml output file, copybooks");
		
		jFixPane.setBorder(border2);
		
		jPanel1.setBackground(Color.white);
		jPanel1.setFont(new java.awt.Font("Arial", 0, 11));
		jPanel1.setBorder(border7);
		jPanel1.setMinimumSize(new Dimension(10, 51));
		jPanel1.setPreferredSize(new Dimension(10, 51));
		jPanel1.setLayout(gridBagLayout2);
		jButton2.setBackground(new Color(0, 105, 255));
		jButton2.setFont(new java.awt.Font("Arial", 1, 11));
		jButton2.setForeground(Color.white);
		jButton2.setBorder(BorderFactory.createRaisedBevelBorder());
		jButton2.setMaximumSize(new Dimension(61, 19));
		jButton2.setMinimumSize(new Dimension(61, 19));
		jButton2.setPreferredSize(new Dimension(61, 19));
		jButton2.setText("Next");
		jButton2.addActionListener(new JObneTix_jButton2_actionAdapter(this));
		jLabel4.setBackground(new Color(197, 203, 216));
		
		jPanel3.setLayout(gridBagLayout4);
		jPanel3.setBackground(Color.white);
		jButton3.setBackground(new Color(0, 105, 255));
		jButton3.setFont(new java.awt.Font("Arial", 1, 11));
		jButton3.setForeground(Color.white);
		jButton3.setBorder(BorderFactory.createRaisedBevelBorder());
		jButton3.setMaximumSize(new Dimension(61, 19));
		jButton3.setMinimumSize(new Dimension(61, 19));
		jButton3.setPreferredSize(new Dimension(61, 19));
		jButton3.setText("Exit");
		jButton3.addActionListener(new JObneTix_jButton3_actionAdapter(this));
		jTextField1.setFont(new java.awt.Font("Arial", 0, 11));
		jTextField3.setFont(new java.awt.Font("Arial", 0, 11));
		jButton4.setBackground(new Color(0, 105, 255));
		jButton4.setFont(new java.awt.Font("Arial", 1, 11));
		jButton4.setForeground(Color.white);
		jButton4.setBorder(BorderFactory.createRaisedBevelBorder());
		jButton4.setPreferredSize(new Dimension(71, 19));
		jButton4.setText("Previous");
		jButton4.addActionListener(new JObneTix_jButton4_actionAdapter(this));
		jButton4.setVisible(true);
		jButton5.setBackground(new Color(0, 105, 255));
		jButton5.setFont(new java.awt.Font("Dialog", 1, 11));
		jButton5.setForeground(Color.white);
		jButton5.setBorder(BorderFactory.createRaisedBevelBorder());
		jButton5.setPreferredSize(new Dimension(71, 21));
		jButton5.setText("Browse");
		jButton5.addActionListener(new JObneTix_jButton5_actionAdapter(this));
		jLabel6.setBackground(new Color(208, 219, 247));
		jLabel6.setFont(new java.awt.Font("Arial", 0, 12));
		jLabel6.setOpaque(true);
		jLabel6.setToolTipText("");
		jLabel6.setText("Output file name:");
		jTextField4.setFont(new java.awt.Font("Arial", 0, 11));
		jTextField4.setEditable(true);
		jTextField4.setText("");
		jButton7.setBackground(new Color(0, 105, 255));
		jButton7.setFont(new java.awt.Font("Dialog", 1, 11));
		jButton7.setForeground(new Color(255, 255, 255));
		jButton7.setText("Browse");
		jButton7.addItemListener(new JObneTix_jButton7_itemAdapter(this));
		jButton7.addActionListener(new JObneTix_jButton7_actionAdapter(this));
		jButton8.setBackground(new Color(0, 105, 255));
		jButton8.setFont(new java.awt.Font("Arial", 1, 11));
		jButton8.setForeground(Color.white);
		jButton8.setBorder(BorderFactory.createRaisedBevelBorder());
		jButton8.setMaximumSize(new Dimension(91, 19));
		jButton8.setMinimumSize(new Dimension(91, 19));
		jButton8.setPreferredSize(new Dimension(91, 19));
		jButton8.setText("Load");
		// Load stays disabled until Next has moved to the message pane, because the GUI-mode
		// loader appends to jTextPane2, which is only created there.
		jButton8.setEnabled(false);
		jButton8.addActionListener(new JObneTix_jButton8_actionAdapter(this));
		// Grid columns put the buttons in the order Previous (0), Next (1), Load (2), Exit (3).
		jPanel1.add(jButton2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
						0, 0, 0), 0, 0));
		jPanel1.add(jButton3, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
						0, 0, 0), 0, 0));
		jPanel1.add(jButton8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
						0, 0, 0), 0, 0));
		jPanel1.add(jButton4, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
						0, 0, 0), 0, 0));
		jFirstPane.add(jLabel4, new GridBagConstraints(0, 7, 2, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,
						0, 0, 0), 0, 0));
		model = this.createModel1();
		jSelectTableListBin2xmlPane = new JSelectTableListBin2xmlPane(null, tableColumnNames);
		// Added at index 0, the position that Next and Previous remove and replace when swapping
		// panes.
		jFixPane.add(jSelectTableListBin2xmlPane, new GridBagConstraints(0, 0, 1, 1,
														1.0,
														1.0,
														GridBagConstraints.CENTER,
														GridBagConstraints.BOTH,
														new Insets(0, 0, 0, 0), 0, 0),
						0);
		// Weights of 1.0 let the current pane take all extra space when the dialog is resized,
		// while the button and status rows keep their preferred height.
		getContentPane().add(jFixPane, new GridBagConstraints(0, 0, 1, 1,
						1., 1., GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0,
						0), 0);
		jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,
						0, 0, 1), 0, 0));
		jPanel3.add(jLabel10, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,
						0, 0, 1), 0, 0));
		getContentPane().add(jPanel3, new GridBagConstraints(0, 3, 1, 1, 1.0,
						0.0, GridBagConstraints.CENTER,
						GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0,
						0));
		getContentPane().add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0,
						0.0, GridBagConstraints.SOUTHEAST,
						GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jFirstPane.add(jTextField2, new GridBagConstraints(1, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		jFirstPane.add(jButton5, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		jFirstPane.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 0), 0, 0));
		jFirstPane.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 0), 0, 0));
		jFirstPane.add(jTextField3, new GridBagConstraints(1, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		jFirstPane.add(jButton1, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		jFirstPane.add(jLabel6, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 0), 0, 0));
		jFirstPane.add(jTextField4, new GridBagConstraints(1, 2, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		jFirstPane.add(jButton7, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		jFirstPane.add(jLabel1, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 0), 0, 0));
		jFirstPane.add(jTextField1, new GridBagConstraints(1, 3, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));

		// Makes the file list the first step of the wizard; pos starts at 0, pointing at this
		// pane.
		savePane[0] = jSelectTableListBin2xmlPane;
	}

	/**
	 * Shared by the content pane only; gridBagLayout2 is used by several panels, which works
	 * because GridBagLayout keeps constraints per component.
	 */
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JLabel jLabel1 = new JLabel();
	JTextField jTextField1 = new JTextField();
	JLabel jLabel2 = new JLabel();
	JTextField jTextField2 = new JTextField();
	JLabel jLabel3 = new JLabel();
	JTextField jTextField3 = new JTextField();
	JButton jButton1 = new JButton();
	JPanel jPanel1 = new JPanel();
	JPanel jFirstPane = new JPanel();
	JPanel jFixPane = new JPanel();
	JPanel jMsgPane = new JPanel();
	JScrollPane jScrollPane = new JScrollPane();
	JTextArea jTextPane2 = null;
	JSignOnDbPane jSignOnDbPane = null;
	JSelectCopybookFldPane jSelectCopybookFldPane = null;

	/**
	 * Index into savePane of the pane now shown in jFixPane; it moves between 0 and MAX-1.
	 */
	int pos = 0;
	/**
	 * Number of wizard steps; with 2, the conditions pos == 0 and pos == MAX-2 in Next pick the
	 * same step.
	 */
	int MAX = 2;

	/**
	 * Holds one pane per step so Previous and Next can show an earlier pane again with its state
	 * kept.
	 */
	JPanel[] savePane = new JPanel[MAX];

	JButton jButton2 = new JButton();
	JButton jButton8 = new JButton();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	Border border2 = BorderFactory.createBevelBorder(BevelBorder.RAISED,
			Color.white, Color.white, new Color(103, 101, 98), new Color(148,
					145, 140));
	Border border3 = BorderFactory.createEtchedBorder(Color.white, new Color(
			148, 145, 140));
	Border border1 = BorderFactory.createEtchedBorder(Color.white, new Color(
			148, 145, 140));
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	Border border5 = BorderFactory.createEtchedBorder(Color.white, new Color(
			148, 145, 140));
	JLabel jLabel4 = new JLabel();
	Border border6 = BorderFactory.createEtchedBorder(Color.white, new Color(
			148, 145, 140));
	Border border7 = BorderFactory.createEtchedBorder(Color.white, new Color(
			137, 142, 151));
	JPanel jPanel3 = new JPanel();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	JButton jButton3 = new JButton();

	Border border8 = BorderFactory.createBevelBorder(BevelBorder.RAISED,
			Color.white, Color.white, new Color(95, 99, 105), new Color(137,
					142, 151));
	Border border9 = BorderFactory.createBevelBorder(BevelBorder.RAISED,
			Color.white, Color.white, new Color(95, 99, 105), new Color(137,
					142, 151));

	/**
	 * Opens a file chooser for the copybook and copies the chosen path into jTextField3;
	 * cancelling leaves the field unchanged, because a new chooser has no selected file.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		JDialog jf = new JDialog(this);
		jf.setSize(400, 600);
		JFileChooser jFileChooser1 = new JFileChooser();
		// Starts browsing at the path typed in the input-file field; File accepts any text here,
		// including an empty string.
		jFileChooser1.setCurrentDirectory(new File(jTextField2.getText().trim()));
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setDialogTitle("Select a copybook");
		jFileChooser1.showOpenDialog(jf);
		File selectedFile = jFileChooser1.getSelectedFile();
		if (selectedFile != null) {
			jTextField3.setText(selectedFile.getPath());
		}
	}

	/**
	 * Before closing, raises the cancel flag if a load thread is running so it stops after its
	 * current record, otherwise clears any leftover cancel; with system_exit set, System.exit then
	 * ends the JVM at once and a running thread does not finish.
	 */
	public void jButton3_actionPerformed(ActionEvent e) {
		if (loader != null) {
			if (loader.isAlive()) {
				putCancelLoad(true);
			} else {
				putCancelLoad(false);
			}
		}
		this.setVisible(false);
		this.dispose();
		if (system_exit)
			System.exit(0);
	}
	
	/**
	 * Must be called before a load starts, because FileLoader checks the flag on each progress
	 * message.
	 */
	public void setBatchMode(boolean mode) {
		this.BATCH_MODE = mode;
	}
	
	/**
	 * Entry point: the first argument "log" sends standard output to logs/<user>.out.log, and a
	 * second argument names a serialized table model to convert in batch mode without showing the
	 * dialog.
	 */
	public static void main(String[] args) {
		File logsDir = new File("logs");
		System.out.println("logsDir absolute path " + logsDir.getAbsolutePath());
		if (!logsDir.exists()) {
			logsDir.mkdir();
		}
		String userName = System.getProperty("user.name");
		String outFileName = logsDir.getAbsolutePath() + "/" + userName
				+ ".out.log";
		logFile = outFileName;
		System.out.println("log file=" + outFileName);
		FileOutputStream outStream = null;
		try {
			// Opening the stream empties any earlier log file, even when output is not redirected
			// later.
			outStream = new FileOutputStream(outFileName);
		} catch (Exception x) {
			System.out.println("Error encountered\n" + x.getClass().getName()
					+ ": " + x.getMessage());
		}
		// Only the exact text "log" redirects output, and only if the log file could be opened;
		// any other first argument keeps the console.
		if (args.length == 0 || args[0] == null) {
			System.out.println("arg[0] is null, use default  ");
		} else if (args[0].equals("log") && outStream != null) {
			System.out.println("arg[0] is log, set output to log file "
					+ outFileName);
			// Autoflush is on so each println reaches the log file right away.
			System.setOut(new PrintStream(outStream, true));
		} else {
			System.out.println("arg[0] is non log, use default");
		}
		JObneTix JObneTix1 = new JObneTix();
		// Batch path: the dialog is built by the constructor but never made visible.
		if (args.length > 1) {
	    	JObneTix1.setBatchMode(true);
			File file = new File(args[1]);
			if (file != null) {
				AbstractTableModel model = null;
				try {
					FileInputStream anInputStream = new FileInputStream(file);
					BufferedInputStream bis = new BufferedInputStream(
							anInputStream);
					// The file must hold one serialized AbstractTableModel whose rows follow the
					// tableColumnNames layout; any read or cast failure is printed and leaves
					// model null.
					ObjectInputStream ois = new ObjectInputStream(bis);
					model = (AbstractTableModel) ois.readObject();
					ois.close();
				} catch (IOException e1) {
					System.out.println("open list i-o error "
							+ e1.getMessage());
				} catch (Exception e2) {
					System.out.println("open list error " + e2.getMessage());
				}
				// With no model, no thread starts and main returns without showing anything.
				if (model != null)
					JObneTix1.startLoad(model);
			}
		} else {
			// Interactive path: setVisible blocks here because the dialog is modal.
			JObneTix1.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			JObneTix1.setVisible(true);
		}
	}

	JButton jButton4 = new JButton();
	JButton jButton5 = new JButton();
	JLabel jLabel7 = new JLabel();
	JTextField jTextField4 = new JTextField();
	JButton jButton7 = new JButton();

	/**
	 * Chooses the output file name for jTextField4, starting in the directory typed in the
	 * input-file field, like the copybook chooser.
	 */
	public void jButton7_actionPerformed(ActionEvent e) {
		JDialog jf = new JDialog(this);
		jf.setSize(400, 600);
		JFileChooser jFileChooser1 = new JFileChooser();
		jFileChooser1.setCurrentDirectory(new File(jTextField2.getText().trim()));
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setDialogTitle("Select an output file");
		jFileChooser1.showOpenDialog(jf);
		File selectedFile = jFileChooser1.getSelectedFile();
		if (selectedFile != null) {
			jTextField4.setText(selectedFile.getPath());
		}
	}

	/**
	 * Moves the wizard forward one pane: for step 0 it builds the follow-on pane if needed, then
	 * removes the shown component, advances pos and shows savePane[pos].
	 */
	public void jButton2_actionPerformed(ActionEvent e) {
		// A sign-on pane is created only when a copybook path has been typed; it is then stored in
		// slot 0, replacing the file list there.
		if (pos == 0) {
			if (jSignOnDbPane == null) {
				if (jTextField3.getText().length() > 0) {
					jSignOnDbPane = new JSignOnDbPane();
					jSignOnDbPane.setVisible(true);
					savePane[0] = jSignOnDbPane;
				}
	
			} else
				savePane[0] = jSignOnDbPane;
		}
		if (pos == 1) {
			if (jSelectTableListBin2xmlPane == null) {
				jSelectTableListBin2xmlPane = new JSelectTableListBin2xmlPane(null, tableColumnNames);
				savePane[1] = jSelectTableListBin2xmlPane;
			} 
		}
		// With MAX of 2 this runs on the same step as the block above, building the message pane
		// once and reusing it on later visits.
		if (pos == MAX - 2) {
			if (jTextPane2 == null) {
				jTextPane2 = new JTextArea();
				jTextPane2.setText("Click load button to start");
				jTextPane2.setEditable(false);

				jScrollPane = new JScrollPane();
				jScrollPane.getViewport().add(jTextPane2);

				jMsgPane = new JPanel();

				jTextPane2.setBackground(Color.white);
				jMsgPane.setFont(new java.awt.Font("Arial", 0, 11));
				jMsgPane.setBorder(border7);

				jMsgPane.setLayout(gridBagLayout2);

				Border border = new TitledBorder(border1, "Message");
				jMsgPane.setBorder(border);
				jMsgPane.add(jScrollPane, new GridBagConstraints(0, 0, 1, 1,
						1.0, 1.0, GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
						0, 0), 0);
				// The message pane fills the last slot, so it becomes the pane shown after pos is
				// incremented below.
				savePane[MAX - 1] = jMsgPane;
			} else {
				savePane[MAX - 1] = jMsgPane;
			}
		}
		// Removes whatever pane sits at index 0 of jFixPane; the new pane is added at the same
		// index so Previous can find it.
		jFixPane.remove(0);
		pos++;
		jButton4.setEnabled(true);
		jButton8.setEnabled(true);
		// On the last step Next is disabled and Load enabled; on any earlier step Load is disabled
		// because jTextPane2 may not exist yet.
		if (pos == MAX - 1) {
			jButton2.setEnabled(false);
			jButton8.setEnabled(true);
		} else {
			jButton2.setEnabled(true);
			jButton8.setEnabled(false);
		}

		// The pane is added at index 0, then validate and repaint make Swing lay out and draw the
		// new component.
		savePane[pos].setVisible(true);
		jFixPane.add(savePane[pos], new GridBagConstraints(0, 0, 1, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0), 0);
		jFixPane.validate();
		jFixPane.repaint();
	}

	/**
	 * Moves the wizard back one step; Next is re-enabled even when already at step 0, where
	 * nothing else changes.
	 */
	public void jButton4_actionPerformed(ActionEvent e) {
		jButton2.setText("Next");
		jButton2.setEnabled(true);
		if (pos <= 0)
			return;

		// Stores the pane now shown back into its slot so returning with Next shows the same
		// component.
		savePane[pos] = (JPanel) jFixPane.getComponent(0);
		jFixPane.remove(0);

		pos--;

		if (pos == 0) {
			jButton4.setEnabled(false);
		} else {
			jButton4.setEnabled(true);
		}
		jFixPane.add(savePane[pos], new GridBagConstraints(0, 0, 1, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0), 0);
		jFixPane.validate();
		jFixPane.repaint();
		savePane[pos].setVisible(true);
		// Load is disabled whenever the wizard is not on its last step.
		jButton8.setEnabled(false);
		getContentPane().validate();
		getContentPane().repaint();
	}

	/**
	 * Thread of the most recent Load press; Exit and a second Load press test isAlive on it to
	 * decide about cancelling.
	 */
	Thread loader = null;

	/**
	 * Acts as a toggle: while a run is active the button reads "Cancel Load" and a press asks the
	 * thread to stop; otherwise it starts a new FileLoader over the file list's model.
	 */
	public void jButton8_actionPerformed(ActionEvent e) {
		// Clearing isLoad here lets the next press reach the checks below, and the raised cancel
		// flag makes the loader end its current file after the record in progress.
		if (getIsLoad()) {
			JOptionPane.showMessageDialog(this,
					"loading file is currently in progress, please wait...",
					"Information", JOptionPane.ERROR_MESSAGE);
			putCancelLoad(true);
			putIsLoad(false);
			jButton8.setText("Load");
			return;
		}
		// Refuses a new run while a cancelled thread is still alive; the thread clears cancelLoad
		// when it finishes, which re-allows starting.
		if (getCancelLoad() && loader.isAlive()) {
			JOptionPane.showMessageDialog(this,
					"Loading file is being cancelled, please wait..",
					"Information", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Reads the model straight from the list pane, so the rows shown in the table at this
		// moment are what gets converted.
		AbstractTableModel tm = this.jSelectTableListBin2xmlPane.tableModel;
		loader = new FileLoader(this, tm);
		loader.setPriority(Thread.MAX_PRIORITY);
		jButton8.setText("Cancel Load");
		loader.start();
	}

	private void test(String file) {
		try {
			FileInputStream file_input = new FileInputStream(file);
			DataInputStream data_in = new DataInputStream(file_input);
			byte i_data;
			byte[] bs = new byte[1];
			int c = -1;
			int unsignedByte = 0;
			int ascii = 0;
			try {
				do {
					i_data = data_in.readByte();
					unsignedByte = i_data;
					if (i_data < 0)
						unsignedByte = i_data + 256;
					ascii = EBCDIC.translateByteToASCII(unsignedByte);
					if (ascii == '\n')
						System.out.println("new line found at " + c);
					if (ascii == '\r')
						System.out.println("carriage return found at " + c);
					c++;
					if (c % 295 == 0)
						System.out.println("");
					bs[0] = (byte) ascii;
					System.out.print(new String(bs));
				} while (c <= 7000);
			} catch (EOFException eof) {
				System.out.println("End of File");
			}
			data_in.close();
		} catch (Exception e) {
		}
	}

	/**
	 * isLoad marks a run in progress and cancelLoad a pending stop request; both are read by the
	 * loader thread and the Swing thread.
	 */
	boolean isLoad = false;
	boolean isCancelLoad = false;
	private boolean cancelLoad = false;
	private boolean waitQuery = false;

	/**
	 * The accessors synchronize on the dialog, so a flag written by one thread is seen by the
	 * other on its next read.
	 */
	synchronized boolean getWait() {
		return this.waitQuery;
	}

	synchronized void putWait(boolean wq) {
		waitQuery = wq;
	}

	synchronized boolean getCancelLoad() {
		return this.cancelLoad;
	}

	synchronized void putCancelLoad(boolean t) {
		cancelLoad = t;
	}

	synchronized boolean getIsLoad() {
		return this.isLoad;
	}

	synchronized void putIsLoad(boolean t) {
		isLoad = t;
	}

	boolean isNewDB = false;

	/**
	 * Tracks whether jButton7 is selected through isNewDB.
	 */
	public void jButton7_itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			isNewDB = false;
		}
		if (e.getStateChange() == ItemEvent.SELECTED) {
			isNewDB = true;
		}
	}

	/**
	 * Chooses the input binary file and writes its path into jTextField2, which the other two
	 * choosers then use as their starting directory.
	 */
	public void jButton5_actionPerformed(ActionEvent e) {
		JDialog jf = new JDialog(this);
		jf.setSize(400, 600);
		JFileChooser jFileChooser1 = new JFileChooser();
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setDialogTitle("Select an input file");
		jFileChooser1.showOpenDialog(jf);
		File selectedFile = jFileChooser1.getSelectedFile();
		if (selectedFile != null) {
			jTextField2.setText(selectedFile.getPath());
		}
	}
	
	/**
	 * Batch entry to conversion: the thread is held only in a local, so the loader field used by
	 * Load and Exit is left unchanged.
	 */
	public void startLoad(AbstractTableModel model) {
		FileLoader loader = new FileLoader(this, model);
		loader.setPriority(Thread.MAX_PRIORITY);
		loader.start();
	}
	
	/**
	 * Worker thread that converts every selected row of the file table; the counters are per-file
	 * except nrFiles, and errors end the run through the handlers at the end of run.
	 */
	static class FileLoader extends Thread {
		String ln = "";
		boolean eof = false;
		/**
		 * Reused as the current field while a record's formatted fields are walked.
		 */
		MappedArea ma = new MappedArea();
		String startDate = "";
		String endDate = "";
		int nrLines = 0;
		int nrFiles = 0;
		int nrConverted = 0;
		int nrErrors = 0;
		long fileLen;
		AbstractTableModel tm = null;
		private final JObneTix window;
		
		FileLoader(final JObneTix window, AbstractTableModel model) {
			this.window = window;
			tm = model;	
		}
		
		/**
		 * Runs through the table rows in order, writing one XML file per selected row and, for the
		 * two generate choices, an XSLT file; flags are reset on normal completion and in every
		 * exception handler.
		 */
		public void run() {
			String infile = "";
			String outfile = "";
			String xslfileName = "";
			String del = "";
			boolean vb = false;	
			try {
				// Every GUI update in run sits behind this check, because batch runs have no
				// visible dialog and no message pane.
				if (!this.window.BATCH_MODE) {
					window.jLabel5.setText("Run started....");
					window.jButton8.setEnabled(true);					
				}
				// Marks the run as active so a later Load press is treated as a cancel request.
				window.putIsLoad(true);
				File outputFile = null;
				File xslFile = null;
				// A null model falls back to the list pane's current table, so a FileLoader can
				// also be built without a model.
				if (tm == null)
					tm = window.jSelectTableListBin2xmlPane.tableModel;
				for (int m = 0; m < tm.getRowCount(); m++) {

					// find if this file is to be selected
					Boolean selectedCell = (Boolean) tm.getValueAt(m, 0);
					boolean selected = selectedCell.booleanValue();
					// Once cancel is raised, this check makes every remaining row count as
					// unselected, so later files are skipped.
					if (selected && !this.window.getCancelLoad()) { // file is selected for processing, and no cancel yet
						// start of processing another file

						this.eof = false;
						this.nrConverted = 0;
						this.nrLines = 0;
						this.nrErrors = 0;
						// nrFiles grows across the whole run, while the counters above are reset
						// for each file.
						this.nrFiles++;
						String txt = "\nPlease wait....Processing file "
								+ tm.getValueAt(m, 1) + "(RECFM="
								+ tm.getValueAt(m, 5) + ")....";
						if (!this.window.BATCH_MODE)
							this.window.jTextPane2.append(txt);
						else
							System.out.println(txt);
						txt = "\n    output xml file " + tm.getValueAt(m, 2);
						if (!this.window.BATCH_MODE)
							this.window.jTextPane2.append(txt);
						else
							System.out.println(txt);
						txt = "\n    output xsl file " + tm.getValueAt(m, 7);
						if (!this.window.BATCH_MODE)
							this.window.jTextPane2.append(txt);
						else
							System.out.println(txt);
						// Only "VB", in any case, selects variable-blocked reading; every other
						// value reads fixed-length records sized by the first copybook.
						String recFM = (String) tm.getValueAt(m, 5);
						recFM = recFM.toUpperCase();
						if (recFM.equals("VB"))
							vb = true;
						else
							vb = false;
						infile = (String) tm.getValueAt(m, 1);
						outfile = (String) tm.getValueAt(m, 2);
						String xslSel = (String) tm.getValueAt(m, 6);
						boolean xslUser = false;
						boolean xslAuto = false;
						boolean xslAuto2 = false;
						// Matches the choice text ignoring case; text matching none of the three
						// leaves all three flags false, so no stylesheet processing instruction
						// and no XSLT file is written.
						if (xslSel.toUpperCase().equals("GENERATE HTML REPORT BY THIS PROGRAM"))
							xslAuto2 = true;
						else if (xslSel.toUpperCase().equals("GENERATE HTML TABLE BY THIS PROGRAM"))
							xslAuto = true;
						else if (xslSel.toUpperCase().equals("USER SPECIFY"))
							xslUser = true;
						
						xslfileName = (String) tm.getValueAt(m, 7);
						xslfileName = xslfileName.trim();
						
						// A non-empty prefix gets a colon so it becomes a namespace prefix on
						// every element, e.g. prefix "ab" gives <ab:jkje>; an empty prefix leaves
						// names unprefixed.
						del = (String) tm.getValueAt(m, 3);
						del = del.trim();
						if (del.length() > 0)
							del += ":";
						// Each row of this nested model describes one copybook: column 0 its
						// selected flag, 1 the copybook file path, 2 a field table of names,
						// record-id values and include flags.
						AbstractTableModel copyModel = (AbstractTableModel) tm
								.getValueAt(m, 4);
						displayRecordIDInfo(copyModel);

						// Each copybook may nominate at most 20 record-id fields, and recIdDone
						// holds one slot per copybook row, so more than 20 copybook rows or id
						// fields throws an index error that ends the run through the generic
						// handler.
						String[][] recIDValuesTable = new String[copyModel.getRowCount()][20];
						boolean[] recIdDone = new boolean[20];
						
						for (int i = 0; i < recIdDone.length; i++) {
							recIdDone[i] = false;
						}
						Vector[] cn2Table = new Vector[copyModel.getRowCount()];

						CopyBookNode[][] recIDNamesTable = new CopyBookNode[copyModel
								.getRowCount()][20];
						// Parses every copybook row once per file, keeping its record-id names and
						// values and its list of included fields, so the record loop below only
						// looks them up by row.
						for (int y = 0; y < copyModel.getRowCount(); y++) {
							String copyfileName = (String) copyModel.getValueAt(y, 1);
							File copyfile = null;
							// An empty copybook path leaves copyfile null; getRecordID then
							// returns at once and the row's arrays stay all null.
							if (copyfileName.length() > 0)
								copyfile = new File(copyfileName);
							AbstractTableModel copybookFldModel = (AbstractTableModel) copyModel
									.getValueAt(y, 2);
							String[] recIDValues = new String[20];
							Vector cn2 = new Vector();
							CopyBookNode[] recIDNames = new CopyBookNode[20];
							getRecordID(copyfile, copybookFldModel, recIDValues,
									recIDNames, cn2);
							recIDValuesTable[y] = recIDValues;
							recIDNamesTable[y] = recIDNames;
							cn2Table[y] = cn2;
						}
						// Empty names give null files; the XSLT file is only opened when one of
						// the two generate choices is set.
						outputFile = outfile.length() > 0 ? new File(outfile) : null;
						xslFile = xslfileName.length() > 0 ? new File(xslfileName) : null;
						boolean xslForEach = false;

						String h2 = "";
						File file = new File(infile);
						FileInputStream file_input = new FileInputStream(file);
						DataInputStream data_in = new DataInputStream(file_input);
						FileOutputStream file_output = new FileOutputStream(
								outputFile);
						DataOutputStream data_out = new DataOutputStream(file_output);
						FileOutputStream xslfile_output = null;
						DataOutputStream xsldata_out = null;
						if (xslAuto || xslAuto2) {
							xslfile_output = new FileOutputStream(xslFile);
							xsldata_out = new DataOutputStream(xslfile_output);
						}
						// Writes the XML prolog, then a stylesheet processing instruction pointing
						// at xslfileName for all three XSLT choices, then the root element.
						h2 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
						data_out.writeBytes(h2);
						h2 = "<!--change the following line to your xsl-->\n";
						// The comment text in h2 is overwritten before use and never written.
						if (xslAuto || xslAuto2 || xslUser) {
							h2 = "<?xml-stylesheet type=\"text/xsl\" href=\""
								+ xslfileName + "\"?>" + "\n" ;
							data_out.writeBytes(h2);
						}
						h2 = "<" + del + "jkje>" + "\n" ;	
						data_out.writeBytes(h2);
						// The XSLT file starts with one template matching the document root that
						// builds an HTML page titled with the input file path.
						h2 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						
						h2 = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">\n";
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						h2 = "<xsl:template match=\"/\">\n";
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						h2 = "<html>\n";
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						h2 = "<body>\n";
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						h2 = "<h2>" + infile + "</h2>" + "\n" ;
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						// For the report choice a single table wraps all record types, so it is
						// opened once here and closed after the last record.
						if (xslAuto2) xsldata_out.writeBytes("<table border=\"0\">\n");
						
						// firstPass and forEachDone carry state across the record loop:
						// forEachDone keeps the report's for-each to one per file.
						int count = 0;
						int j = -1;
						int blkLen = 0;
						int totLen = 0;
						String foreach = "";
						boolean firstPass = true;
						boolean forEachDone = false;
						// Each pass reads one record; the loop ends at end of input, after 100
						// converted records, or when cancel is raised.
						while (!this.eof) {
							int[] BDW_ubytes = null;
							int[] RDW_ubytes = null;
							int recLen = 0;
							// VB layout: each block starts with a 4-byte block descriptor and each
							// record with a 4-byte record descriptor, and only the first 2 bytes
							// of each carry the length.
							if (vb) {
								// First get BDW
								byte[] BDW_bytes = new byte[2];
								BDW_ubytes = new int[2];
								// blkLen 0 means a new block begins, so its descriptor must be
								// read before the next record descriptor.
								if (blkLen == 0) {
									this.ln = this.getRawLine(data_in, 2, BDW_ubytes,
											BDW_bytes);
									if (this.ln == null) {
										this.eof = true;
										break;
									}
									// The length counts the 4 descriptor bytes, e.g. length bytes
									// 0x00 0x68 give a 104-byte block; the second getRawLine only
									// skips the descriptor's other 2 bytes.
									blkLen = this.getRecLen(BDW_ubytes, BDW_bytes);
									this.ln = this.getRawLine(data_in, 2, BDW_ubytes,
											BDW_bytes); // get to next segment
									// Starts at 4 to count the block descriptor itself toward the
									// block length.
									totLen = 4;
								}

								// Get RDW now
								byte[] RDW_bytes = new byte[2];
								RDW_ubytes = new int[2];
								this.ln = this.getRawLine(data_in, 2, RDW_ubytes,
										RDW_bytes);
								if (this.ln == null) {
									this.eof = true;
									break;
								}

								// Example: totLen 4 in a 104-byte block, record length 50 makes
								// totLen 54 and leaves 46 data bytes; a second 50-byte record
								// brings totLen to 104, equal to blkLen, so the next pass reads a
								// new block descriptor.
								recLen = this.getRecLen(RDW_ubytes, RDW_bytes);
								totLen += recLen;
								// Block ends are found only when the record lengths add up exactly
								// to the block length.
								if (totLen == blkLen) {
									blkLen = 0;
									totLen = 0;
								}
								// deduct 4 bytes for RDW
								recLen = recLen - 4;
								// get to next segment
								this.ln = this.getRawLine(data_in, 2, RDW_ubytes,
										RDW_bytes);
							} else {
								// Fixed records all take the length of the first copybook row,
								// read again from the copybook file for each record.
								recLen = getRecLenFromFirstCopybook(m, tm);
							}

							// A descriptor length below 4 makes recLen negative and this
							// allocation throws, ending the run through the generic handler.
							byte[] bytes = new byte[recLen];
							int[] ubytes = new int[recLen];

							// null from getRawLine means the input ended, even partway through a
							// record, so that partial record is dropped.
							this.ln = this.getRawLine(data_in, recLen, ubytes, bytes);
							if (this.ln == null) {
								this.eof = true;
								break;
							}
							// Counts every record read, including blank ones and ones that failed
							// to read.
							this.nrLines++;
							if (!this.window.BATCH_MODE)
								this.window.jLabel5.setText("Number of records processed: "
																+ this.nrLines);

							// Records that are all EBCDIC spaces, or that failed to read, come
							// back as an empty string and are skipped.
							if (this.ln.length() > 0) {
								boolean found = false;
								// Tries the selected copybook rows in table order and stops at the
								// first whose record ids match, so a record is written at most
								// once.
								for (int x = 0; x < copyModel.getRowCount() && !found; x++) {
									Boolean selectedRecId = (Boolean) copyModel
											.getValueAt(x, 0);
									boolean selected2 = selectedRecId
											.booleanValue();
									if (selected2) {
										// found the wanted recid then determine
										// if it is the recid set defined
										// then
										// store all necessary variables for the
										// formatting
										String[] recIDValues = recIDValuesTable[x];
										CopyBookNode[] recIDNames = recIDNamesTable[x];
										Vector cn2 = cn2Table[x];
										String NameAndValue = "";
										String xslTest = "";
										String heading3 = ""; 
										// The layout compares a record's bytes with this
										// copybook's record-id values and formats it by the
										// included fields in cn2.
										EBCDICFileRecordLayout EBCDICFile = new EBCDICFileRecordLayout(
												EBCDICFileRecordLayout.FILE_TYPE_BIN,
												recIDValues, recIDNames, cn2);
										// Only records whose id fields hold the nominated values
										// are converted; a record matching no selected copybook is
										// read and counted but not written.
										if (EBCDICFile.isRecordIDs(bytes)) { // is the desirable record id?
											// The XSLT parts for a record type are written only
											// for the first matching record of that copybook row;
											// later records of the same type only add XML.
											if (!recIdDone[x]) {
												xslForEach = false;
												String AND = "";
												int r2 = 0;
												// Builds an XPath test joining each id field and its
												// value with " and ", e.g. ids TYPE='A' and CODE='7'
												// give .//child::TYPE='A' and .//child::CODE='7';
												// heading3 joins the same pairs with no separator.
												for (r2 = 0; r2 < recIDValues.length &&
															  recIDNames[r2] != null &&
															  recIDNames[r2].FIELD_NAME.length() > 0; r2++) {
													NameAndValue += AND + ".//child::" + recIDNames[r2].FIELD_NAME + "='" + recIDValues[r2] + "'";
													heading3 += recIDNames[r2].FIELD_NAME + "='" + recIDValues[r2] + "'";
													AND = " and ";
												}
												// The table choice gets a separate table per record
												// type whose header row names every included field
												// with a non-zero length.
												if (xslAuto) {
													xsldata_out.writeBytes("<table border=\"0\">\n");
													xsldata_out.writeBytes("<tr bgcolor=\"#D0DDE0\">\n");
													for (int s = 0; s < cn2.size(); s++) {
														CopyBookNode copyNode = (CopyBookNode) cn2.elementAt(s);
													    if (copyNode.FIELD_LENGTH > 0)
															if (xslAuto)
																xsldata_out.writeBytes("<th>" + copyNode.FIELD_NAME + "</th>" + "\n");
													}
													xsldata_out.writeBytes("</tr>\n");
												}
												if (xslAuto) {
													h2 = "<h3>" + heading3 + "</h3>" + "\n";
													xsldata_out.writeBytes(h2);
												}
											}
											// Each element of v is a MappedArea with the field's
											// level, name, value and elementary or group length,
											// in copybook order.
											Vector v = EBCDICFile.format(bytes);

											count++;
											Enumeration e = v.elements();
											j++;
											String outline = "";
											String xslline = "";
											String indent = "";
											// endTags, endTagsLvl and indents act as parallel
											// stacks of the open elements, their levels and their
											// indents, so closing tags can be written in reverse
											// order.
											Vector endTags = new Vector();
											Vector endTagsLvl = new Vector();
											Vector indents = new Vector();
											int prevLvl = 0;
											int prevFieldLen = 0;
											int prevGrpLen = 0;

											firstPass = true;
											String value = "";			
											int c = 0;
											while (e.hasMoreElements()) {
												ma = (MappedArea) e.nextElement();
												// When the level drops, at most one element is
												// closed on this step.
												if (ma.FIELD_LEVEL < prevLvl) {
													String id = "";
													if (indents.size() > 0)
														id = (String) indents.lastElement();
													if (endTags.size() > 0) {
														String tag = (String) endTags.lastElement();
														Integer lastTagLevelObj = (Integer) endTagsLvl.lastElement();
														int lastTagLevel = lastTagLevelObj.intValue();
														// Closes the top element only if it is a real tag at
														// the same or a higher level than the new field,
														// e.g. group 05 A followed by 05 B closes A; "?????"
														// entries mark nesting that has no element of its
														// own and are never written.
														if (!tag.equals("?????") && 
																lastTagLevel <= ma.FIELD_LEVEL) {
															outline = id + "</" + del
																	+ endTags.lastElement()
																	+ ">" + "\n";

															if (endTags.size() > 0) {
																endTags.removeElementAt(endTags.size() - 1);
																endTagsLvl.removeElementAt(endTagsLvl
																		.size() - 1);
															}
															if (indents.size() > 0)
																indents.removeElementAt(indents.size() - 1);
														}
														// Writes outline even when no tag was closed, in
														// which case it is empty and adds nothing.
														data_out.writeBytes(outline);
														outline = "";
													}
												}
												// Each deeper level pushes the current indent and
												// then adds 7 spaces.
												if (ma.FIELD_LEVEL > prevLvl) {
													indents.addElement(indent);

													indent += "       ";
													// If a record's first field is elementary, it is
													// wrapped in an INSERT-DUMMY01 element stacked at
													// level 1 so the record still has a parent element,
													// which the unwind loop after the fields closes.
													if (firstPass
															&& ma.FIELD_GROUP_LENGTH == 0
															&& ma.FIELD_LENGTH > 0) { // first
														// entry
														// level
														// is
														// elementary
														// item.
														// insert
														// dummy
														outline = indent + "<" + del + "INSERT-DUMMY01" + ">"
																+ "\n";
														data_out.writeBytes(outline);
														outline = "";
														endTags
																.addElement("INSERT-DUMMY01");
														endTagsLvl
																.addElement(new Integer(
																		1));
														indents.addElement(indent);
													} else if (prevGrpLen == 0 &&
															   prevFieldLen > 0 && 
															   ma.FIELD_GROUP_LENGTH == 0
															   && ma.FIELD_LENGTH > 0
															   && !firstPass) {
														// Two elementary fields in a row with a deeper level
														// open no element, so a "?????" marker keeps the
														// stacks in step without producing a closing tag.
														endTags.addElement("?????");
														Integer fld = new Integer(ma.FIELD_LEVEL);
														endTagsLvl.addElement(fld);
														indents.addElement(indent);
													}
												} else if (ma.FIELD_LEVEL < prevLvl && indent.length() > 7) {
													// Only one indent step is removed however many
													// levels the field drops.
													indent = indent.substring(7, indent.length());
												}
												// A field with a group length and no own length is a
												// group: its opening tag is written now and its
												// closing tag later from the stack.
												if (ma.FIELD_GROUP_LENGTH > 0 &&
													ma.FIELD_LENGTH == 0
														) { 	// group
													outline = indent + "<" + del + ma.FIELD_NAME + ">" + "\n";
													data_out.writeBytes(outline);
													outline = "";
													endTags.addElement(ma.FIELD_NAME);
													endTagsLvl.addElement(new Integer(ma.FIELD_LEVEL));
													indents.addElement(indent);

												} else { // elementary
													// Elementary values are written as one element with
													// their text escaped for XML.
													value = ma.FIELD_VALUE;
													// Ampersands are escaped first; doing it later would
													// turn the ampersands of the entities added by the
													// following lines into &amp; again.
													value = value.replaceAll("&", "&amp;");
													value = value.replaceAll("<", "&lt;");
													value = value.replaceAll(">", "&gt;");
													value = value.replaceAll("\"", "&quot;");
													value = value.replaceAll("'", "&apos;");
													outline = indent + "<" + del + ma.FIELD_NAME + ">" + value
														+ "</" + del + ma.FIELD_NAME + ">" + "\n";
													data_out.writeBytes(outline);
													outline = "";
													
													// Each value is read relative to the repeated
													// element, and foreach selects every child of the
													// jkje root.
													String xslValue = ".//child::" + ma.FIELD_NAME;
													foreach = "jkje/child::*";
													// xslForEach is reset only when a new record type
													// appears, so each type gets one for-each and, when
													// it has ids, one xsl:if test.
													if (!xslForEach) {
														if (xslAuto) {
															xslline = "<xsl:for-each select=\"" + foreach + "\">" + "\n" ;
															xsldata_out.writeBytes(xslline);
															xslTest = NameAndValue;
															if (xslTest.trim().length() > 0) {
																xslline = "<xsl:if test=\"" + xslTest + "\">" + "\n" ;
																xsldata_out.writeBytes(xslline);
															}
															xslForEach = true;
															if (xslAuto) {
																xslline = "<tr>\n";
																xsldata_out.writeBytes(xslline);
															}
														}
														// The report choice shares one for-each for the
														// whole file, with a separate xsl:if for each record
														// type inside it.
														if (xslAuto2) {
															if (!forEachDone) {
																xslline = "<xsl:for-each select=\"" + foreach + "\">" + "\n" ;
																xsldata_out.writeBytes(xslline);
																forEachDone = true;
															}
															xslTest = NameAndValue;
															if (xslTest.trim().length() > 0) {
																xslline = "<xsl:if test=\"" + xslTest + "\">" + "\n" ;
																xsldata_out.writeBytes(xslline);
															}
															xslForEach = true;
														}
													}
													// The table choice adds one cell per elementary
													// field, forming the single data row of that type's
													// table.
													if (!recIdDone[x] && xslAuto) {
														xslline = "<td><xsl:value-of select=\"" + xslValue + "\"/></td>" + "\n" ;
														xsldata_out.writeBytes(xslline);
													}
													// Places two label/value pairs per row: c counts
													// this record's elementary fields, odd counts open a
													// row and even ones close it, e.g. fields 1 and 2
													// share a row and field 3 opens the next; the first
													// field also writes two empty rows.
													if (!recIdDone[x] && xslAuto2) {
														c++;
														if (c % 2 != 0)
															xsldata_out.writeBytes("<tr>\n");
														if (c == 1) {
															xsldata_out.writeBytes("<tr></tr><tr></tr>");
														}
														xslline = "<td bgcolor=\"#D0DDE0\">" + ma.FIELD_NAME + ": </td>";
														xsldata_out.writeBytes(xslline);
														xslline = "<td><xsl:value-of select=\"" + xslValue + "\"/></td>" + "\n" ;
														xsldata_out.writeBytes(xslline);
														if (c % 2 == 0)
															xsldata_out.writeBytes("</tr>\n");
													}
												}
												// The previous field's level and lengths drive the
												// nesting decisions for the next field.
												prevLvl = ma.FIELD_LEVEL;
												prevFieldLen = ma.FIELD_LENGTH;
												prevGrpLen = ma.FIELD_GROUP_LENGTH;
												firstPass = false;
											}
											// Closes what this record type opened in the XSLT: for
											// the table its row, test, for-each and table, for the
											// report a row left open by an odd field count and its
											// test.
											if (!recIdDone[x]) {
												if (xslAuto) {
													xsldata_out.writeBytes("</tr>");
													if (xslTest.trim().length() > 0) {
														xslline = "</xsl:if>\n" ;
														xsldata_out.writeBytes(xslline);
													}
													xsldata_out.writeBytes("</xsl:for-each>\n");
													xslline = "</table>\n" ;
													xsldata_out.writeBytes(xslline);
												}
												if (xslAuto2) {
													if (c % 2 != 0)
														xsldata_out.writeBytes("</tr>\n");
													if (xslTest.trim().length() > 0) {
														xslline = "</xsl:if>\n" ;
														xsldata_out.writeBytes(xslline);
													}
												}
											}												
											recIdDone[x] = true;
											// Closes every element still open at the end of the
											// record, innermost first, skipping "?????" markers.
											while (endTags.size() > 0) {
												String id = "";
												String tag = (String) endTags.lastElement();
												if (!tag.equals("?????")) {
													if (indents.size() > 0) id = (String) indents
																	.lastElement();
													outline = id + "</" + del
															+ endTags.lastElement()
															+ ">" + "\n";
													data_out.writeBytes(outline);
													outline = "";
												}
												if (endTags.size() > 0) {
													endTags.removeElementAt(endTags
															.size() - 1);
													endTagsLvl
															.removeElementAt(endTagsLvl
																	.size() - 1);
												}
												if (indents.size() > 0)
													indents.removeElementAt(indents
															.size() - 1);
											}
											this.nrConverted++;
											found = true;
										}
									}
								}
							}
							// A file stops being read once 100 records have been converted, e.g.
							// the 100th matching record sets eof and the rest of the input is left
							// unread.
							if (this.nrConverted > 99) {
								// break out of this loop
								this.eof = true;
							}
							// Cancel is polled once per record, so a stop request takes effect
							// after the record being processed.
							if (this.window.getCancelLoad())
								this.eof = true;
						}
						// Closes the root element and both streams before the XSLT is finished, so
						// an output file ends well formed even after a cancel.
						h2 = "</" + del + "jkje>" + "\n";
						data_out.writeBytes(h2);
						data_out.close();
						data_in.close();
						// The report's shared for-each and table are closed here, after all
						// records, then the page, template and stylesheet for either generate
						// choice.
						h2 = "</table>\n";
						if (xslAuto2) {
							xsldata_out.writeBytes("</xsl:for-each>\n");
							xsldata_out.writeBytes(h2);
						}
						h2 = "</body>\n";
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						h2 = "</html>\n";
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						h2 = "</xsl:template>\n";
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						h2 = "</xsl:stylesheet>\n";
						if (xslAuto || xslAuto2) xsldata_out.writeBytes(h2);
						if (xslAuto || xslAuto2) xsldata_out.close();
						// After a cancel the partial file is reported and the loop moves on, but
						// the check at the top of the loop skips every later row.
						if (this.window.getCancelLoad()) {

							if (!this.window.BATCH_MODE)
								window.jLabel5.setText("Loading file " + infile
														+ " cancelled by the user");
							txt = "\n    Loading is cancelled by user";
							if (!this.window.BATCH_MODE)
								this.window.jTextPane2.append(txt);
							else
								System.out.println(txt);
							txt = "\n    Total records read: " + this.nrLines
									+ "\n"
									+ "    Total records inserted: "
									+ this.nrConverted + "\n"
									+ "    Total records in error: "
									+ this.nrErrors + "\n";
							if (!this.window.BATCH_MODE)
								this.window.jTextPane2.append(txt);
							System.out.println("Loading is cancelled by user");
							System.out.println("Total records read: "
									+ this.nrLines);
							System.out.println("Total records loaded: "
									+ this.nrConverted);
							System.out.println("Total records in error: "
									+ this.nrErrors);
							continue; // the files after it are skipped
						}
						txt = "\n    File loaded successfully";
						if (!this.window.BATCH_MODE)
							this.window.jTextPane2.append(txt);
						else
							System.out.println(txt);
						txt = "\n    Total records read: " + this.nrLines
								+ "\n" + "    Total records inserted: "
								+ this.nrConverted + "\n"
								+ "    Total records in error: "
								+ this.nrErrors + "\n";
						if (!this.window.BATCH_MODE)
							this.window.jTextPane2.append(txt);
						System.out.println("File loaded successfully");
						System.out.println("Total records read: "
								+ this.nrLines);
						System.out.println("Total records inserted: "
								+ this.nrConverted);
						System.out.println("Total records in error: "
								+ this.nrErrors);
					}
				}

				// Reaching here means all rows were handled; clearing both flags lets Load start a
				// new run.
				window.putIsLoad(false);
				window.putCancelLoad(false);
				if (!this.window.BATCH_MODE)
					window.jButton8.setText("Load");
				String txt = "\nTotal files processed: " + this.nrFiles + "\n";
				if (!this.window.BATCH_MODE)
					this.window.jTextPane2.append(txt);
				else
					System.out.println(txt);
				if (!this.window.BATCH_MODE)
					window.jLabel5.setText("Task completed");
			} catch (java.io.FileNotFoundException ex) {
				// Each handler resets the flags and the button label, and ends the whole run, so
				// rows after the failing one are not processed; the message dialogs also appear in
				// batch mode.
				window.putIsLoad(false);
				window.putCancelLoad(false);
				if (!this.window.BATCH_MODE)
					window.jButton8.setText("Load");
				JOptionPane.showMessageDialog(window, "File " + infile + " not found", "Error",
						JOptionPane.ERROR_MESSAGE);
			} catch (java.io.IOException io) {
				window.putIsLoad(false);
				window.putCancelLoad(false);
				if (!this.window.BATCH_MODE)
					window.jButton8.setText("Load");
				JOptionPane.showMessageDialog(window, "File " + infile
						+ " encountered file exception " + io.getMessage(),
						"Error", JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex) {
				window.putIsLoad(false);
				window.putCancelLoad(false);
				if (!this.window.BATCH_MODE)
					window.jButton8.setText("Load");
				JOptionPane.showMessageDialog(window, "Program " + infile
						+ " encountered data exception " + ex.getMessage(),
						"Error", JOptionPane.ERROR_MESSAGE);
			}
		}

		/**
		 * Returns the record length that the first copybook row's file defines, used as the size
		 * of each fixed-length record; the table needs at least one copybook row.
		 */
		public int getRecLenFromFirstCopybook(int row,
				AbstractTableModel tm) {
			AbstractTableModel copybookModel = (AbstractTableModel) tm
					.getValueAt(row, 4);
			String copyfile = (String) copybookModel.getValueAt(0, 1);
			CobolCopyBookMap cobolCopyBookmap = new CobolCopyBookMap(new File(
					copyfile));
			return cobolCopyBookmap.getRecordLength();
		}

		/**
		 * Lists, for each selected copybook row, every field with a non-blank record-id value, or
		 * says none are nominated; columns 1 and 2 of the field table hold the field name and the
		 * id value.
		 */
		public void displayRecordIDInfo(AbstractTableModel copyModel) {
			String txt = "\n    Record Id selected as below:\n";
			if (!this.window.BATCH_MODE)
				this.window.jTextPane2.append(txt);
			else
				System.out.println(txt);

			for (int i = 0; i < copyModel.getRowCount(); i++) {
				Boolean selectedCell = (Boolean) copyModel.getValueAt(i, 0);
				boolean selected = selectedCell.booleanValue();
				if (selected) {
					String copyfileName = (String) copyModel.getValueAt(i, 1);
					File copyfile = new File(copyfileName);
					CobolCopyBookMap cobolCopyBookmap = new CobolCopyBookMap(copyfile);
					AbstractTableModel copybookFldModel = (AbstractTableModel) copyModel
							.getValueAt(i, 2);
					boolean isRecordID = false;
					for (int row = 0; row < copybookFldModel.getRowCount(); row++) {
						String recidValue = (String) copybookFldModel.getValueAt(row,
								2);
						recidValue = recidValue.trim();
						String recidFld = (String) copybookFldModel.getValueAt(row,
								1);
						if (recidValue.length() > 0) {
							if (!this.window.BATCH_MODE)
								this.window.jTextPane2.append("    "
												+ recidFld
												+ " is "
												+ recidValue
												+ "\n");
							else
								System.out.println("    "
										+ recidFld
										+ " is " + recidValue
										+ "\n");
							isRecordID = true;
						}
					}
					if (!isRecordID) {
						if (!this.window.BATCH_MODE)
							this.window.jTextPane2.append("        No record Ids are nominated\n");
						else
							System.out.println("        No record Ids are nominated\n");
					}
				}
			}
		}

		/**
		 * Walks the copybook's fields in order and fills two outputs: recIDNames and recIDValues
		 * get each field that has a record-id value in the field table, from slot 0 upward, and
		 * cn2 gets each field whose include flag (column 3) is set; returns -1 for a null file and
		 * 0 otherwise.
		 */
		public int getRecordID(File copyfile,
				AbstractTableModel copybookModel, String[] recIDValues,
				CopyBookNode[] recIDNames, Vector cn2) {
			if (copyfile == null)
				return -1;
			CobolCopyBookMap cobolCopyBookmap = new CobolCopyBookMap(copyfile);
			Vector cn = cobolCopyBookmap.getCopyBookFields();
			Enumeration e3 = cn.elements();
			int row = 0;
			int index = -1;
			while (e3.hasMoreElements()) {
				CopyBookNode target = (CopyBookNode) e3.nextElement();
				if (target == null)
					continue;
				String fldName = target.FIELD_NAME;
				// FILLER fields and null entries can be neither record ids nor output fields.
				if (fldName.toUpperCase().equals("FILLER"))
					continue;
				for (row = 0; row < copybookModel.getRowCount(); row++) {
					String c2 = (String) copybookModel.getValueAt(row, 2);

					String c3 = (String) copybookModel.getValueAt(row, 1);
					// Column 2 must hold a String; a blank value means the field is not a record
					// id.
					if (c2.length() > 0) {
						if (c3.equals(fldName)) {
							index++;
							recIDNames[index] = target;
							recIDValues[index] = c2.trim();
						}
					}
					String cellName = (String) copybookModel.getValueAt(row, 1);
					if (cellName.length() != 0) {
						Boolean includeCell = (Boolean) copybookModel
								.getValueAt(row, 3);
						boolean include = includeCell.booleanValue();
						// The first table row naming this field with include set adds it once to
						// cn2 and ends the row scan for that field.
						if (cellName.equals(fldName)) {
							if (include) {
								cn2.add(target);
								break;
							}
						}
					}
				}
			}
			return 0;
		}

		/**
		 * Reads the bytes as an unsigned big-endian number by joining two hex digits per byte and
		 * parsing the result, e.g. 0x01 0x2C gives "012c", which is 300, and 0xFF becomes "ff"
		 * rather than a negative value.
		 */
		public int getRecLen(int[] ubytes, byte[] bytes) {
			boolean neg = false;
			String s2 = "";
			for (int i = 0; i < bytes.length; i++) {
				int r = bytes[i];
				if (!neg && r < 0)
					r += 256;
				if (neg) {
					if (r < 0)
						r += 256;
					r = 255 - r;
					if (i == bytes.length - 1)
						r++;
				}
				// Pads to two digits so each byte keeps its place, e.g. 0x05 0x00 becomes "0500"
				// (1280) instead of "500".
				int len = Integer.toHexString(r).length();
				if (len == 1)
					s2 += "0" + Integer.toHexString(r);
				else
					s2 += Integer.toHexString(r);
			}
			int bVal = 0;
			try {
				// A parse failure, such as an empty array giving "", is printed and yields 0.
				bVal = Integer.parseInt(s2, 16);
			} catch (Exception e1) {
				System.out.println("JObneTix: Big Integer error "
						+ e1.getMessage());
			}
			return bVal;
		}

		/**
		 * Reads exactly len unsigned bytes into ubytes and bytes; returns null at end of input, ""
		 * for an all-blank record or a read error, and otherwise a non-empty string that run only
		 * tests for null or emptiness.
		 */
		public String getRawLine(DataInputStream ds, int len, int[] ubytes,
				byte[] bytes) {
			String str = "";
			int i_data2 = 0;
			int i = -1;
			// Stays true only if every byte read is an EBCDIC space, so len 0 also returns "".
			boolean isBlank = true;
			while (i < len - 1) {
				try {
					i++;
					i_data2 = ds.readUnsignedByte();
					// 64 is an EBCDIC space
					if (i_data2 != 64)
						isBlank = false;
					ubytes[i] = i_data2;
					bytes[i] = (byte) ubytes[i];
				} catch (EOFException e) {
					return null;
				} catch (Exception ef) {
					// A read error other than end of input counts as an error record and prints
					// the bytes read so far; returning "" makes run skip the record.
					this.nrErrors++;
					System.out.println(this.nrLines
							+ " record in error: "
							+ "read bytes exception:" + ef.getMessage()
							+ " i=" + i + " i_data2=" + i_data2
							+ " len=" + len);
					System.out.print("  error rec content: ");
					for (int k = 0; k < i; k++) {
						System.out.print(ubytes[k] + " ");
					}
					System.out.println("");
					return "";
				}
			}
			// Blank records return "" so run can skip them without formatting.
			if (isBlank) {
				str = "";
			} else {
				str = new String(bytes);
				// Other records decode with the platform charset and get a newline and tab
				// appended, which keeps the result non-empty.
				str = str + '\n' + '\t';
			}
			return str;
		}

		public String getLine(DataInputStream ds, int len, byte[] bytes) {
			byte[] bytes2 = new byte[len];
			int unsignedByte = 0;
			int ascii = 0;
			byte i_data = 0;
			int i = -1;
			while (i < len - 1) {
				try {
					i++;
					i_data = ds.readByte();
					if (i_data == -1 || i_data == 0) {
						bytes[i] = 0;
						unsignedByte = 0;
					} else {
						bytes[i] = i_data;
						unsignedByte = i_data;
					}
					if (unsignedByte < 0)
						unsignedByte += 256;
					if (unsignedByte == 0) {
						bytes2[i] = 0;
						continue;
					}

					ascii = EBCDIC.translateByteToASCII(unsignedByte);
					bytes2[i] = (byte) ascii;

				} catch (Exception e) {
					System.out.println("read bytes exception:" + e.getMessage()
							+ " i=" + i);
				}
			}

			String str = new String(bytes2);
			str = str + '\n' + '\t';
			return str;
		}

	}

	// Create a TableModel
	protected Vector data = new Vector();

	/**
	 * Column names for the model built by createModel1.
	 */
	String[] columnNames = null;

	AbstractTableModel model = null;

	/**
	 * Builds a read-only view over the flat data vector, which stores rows one after another.
	 */
	public AbstractTableModel createModel1() {
		this.model = new AbstractTableModel() {
			// Integer division drops a trailing partial row, e.g. 10 values with 3 columns give 3
			// rows.
			public int getRowCount() {
				return (data.size() / getColumnCount());
			}

			public Class getColumnClass(int column) {
				return String.class;
			}

			public int getColumnCount() {
				return columnNames.length;
			}

			public String getColumnName(int column) {
				return columnNames[column];
			}

			// Row-major lookup, e.g. with 3 columns, row 2 column 1 is element 2*3+1 = 7.
			public Object getValueAt(int rowIndex, int columnIndex) {
				return data.elementAt((rowIndex * getColumnCount())
						+ columnIndex);
			}

			public boolean isCellEditable(int row, int column) {
				return true;
			}

			public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			}
		};
		return model;
	}

	JTable jTable1 = new JTable();

	/**
	 * Forwards the copybook Browse button's click to jButton1_actionPerformed on the dialog.
	 */
	class JObneTix_jButton1_actionAdapter implements ActionListener {
		private JObneTix adaptee;

		JObneTix_jButton1_actionAdapter(JObneTix adaptee) {
			this.adaptee = adaptee;
		}

		public void actionPerformed(ActionEvent e) {
			adaptee.jButton1_actionPerformed(e);
		}
	}
}
