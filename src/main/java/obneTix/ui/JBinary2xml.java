/*
 * Runs a three-screen modal wizard that collects the settings for turning a mainframe binary file
 * into XML: the input and output files, a tag prefix, the record format, an XSLT choice and a list
 * of copybook/record-id entries. The screens are kept in savePane and swapped one at a time into
 * jFixPane, whose single child at index 0 is always the current screen; pos holds that screen's
 * index. Next and Previous move pos and swap panels, and Done is enabled only on the last screen.
 * Done packs the entered values into one row Vector, appends it to the shared tableData or
 * replaces a row there, refreshes the caller's table model and row header, and disposes the
 * dialog. Started from main, the dialog runs standalone and closing it or pressing Exit ends the
 * JVM; built with a table model and data vector, it returns control to the embedding screen
 * instead.
 */
package obneTix.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

import jkje.ui.JSignOnDbPane;
import jkje.utils.EBCDIC;

/**
 * The dialog is modal, so setVisible(true) blocks its caller until Done or Exit disposes it. An
 * embedding screen can therefore read tableData as soon as that call returns.
 */
public class JBinary2xml extends javax.swing.JDialog
{
    private static final long serialVersionUID = 1L;
	/**
	 * Optional list drawn beside the caller's table. It stays null unless setRowHeader is called,
	 * and Done refreshes it only when it is set.
	 */
	private JList rowHeader = null;
	AbstractTableModel tableModel = null; // the table model of the main screen, built
										  // from the copybooks specified
    int row = 0; // if update row = row in main screen
    Vector tableData; // data of the main program table containing #copybook(s) specified
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel10 = new JLabel("Copyright 2008-2009 Sample Soft Inc.  All Rights Reserved");

    /**
     * If this is set before the first Next, the record-id list screen is built over this model, so
     * earlier entries reappear; if it is null, the list screen starts empty.
     */
    public AbstractTableModel model = null;

    /**
     * Absolute path of the per-user log file chosen by main; it stays empty when the dialog is
     * created any other way.
     */
    static String logFile = "";
    String copybook = ""; 
    boolean system_exit = true; // exit JVM flag, program is run internal if false, otherwise is run standalone so exit after close
    /**
     * Column headings handed to the record-id list screen when it is built; the embedded newlines
     * are part of the heading strings.
     */
    String[] tableColumnNames = {"Selected", "Copybook\n File", "Field Selection\n Object", "Record ID Field Name", "Record ID value"};

           	
    /**
     * Standalone constructor used by main. system_exit keeps its default of true and tableData
     * stays null, so Done later creates its own vector and closing the window ends the JVM. A
     * failure while building the layout is only printed.
     */
    public JBinary2xml()
    {
        try
        {
            jbInit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Embedded constructor: it clears system_exit, so closing the dialog never exits the JVM, and
     * keeps the caller's model, data vector and row index for Done to write into.
     */
    public JBinary2xml(AbstractTableModel t, Vector tableData, int row)
    {
        // row = selected row, if it is -1, it is new, new element is added to vector of elements
        // it will be replaced in its present position

        this.row = row;
        // This is the caller's own Vector object, so a row written by Done is visible to the
        // caller without copying it back.
        this.tableData = tableData;
        tableModel = t; // update table model completed here as well
        system_exit = false;
        try
        {
            jbInit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    public JBinary2xml(JFrame parent)
    {
        super(parent);
    }

    /**
     * Lays out every component, wires the button adapters and records the first screen in
     * savePane[0]; each working constructor calls it once. The fields it uses are declared further
     * down, but as instance field initializers they already hold their objects before any
     * constructor body runs, so none of them is null here.
     */
    private void jbInit() throws Exception
    {
        // Only the standalone instance ends the JVM when its window is closed; the embedded one
        // just closes.
        this.addWindowListener(new java.awt.event.WindowAdapter()
                {
                    public void windowClosing(java.awt.event.WindowEvent e)
                    {
                        if (system_exit)
                            System.exit(0);
                    }
                });


        
        // setModal(true) uses application modality, so while the dialog is shown the other windows
        // of the application take no input.
        this.setModal( true );

        // The content pane is a single-column grid: row 0 holds jFixPane with all spare space, row
        // 1 the button bar, and row 2 the footer labels.
        this.getContentPane().setLayout(gridBagLayout1);
        this.setTitle("JBinary2XML: Specify copybook(s)/record id(s)");
        this.setLocation(10, 10);
        this.setSize(500, 500);
        this.getContentPane().setBackground(Color.white);
        this.setFont(new java.awt.Font("Arial", 0, 12));
        this.setResizable(true);
      
        jLabel1.setBackground(new Color(208, 219, 247));
        jLabel1.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel1.setOpaque(true);
        jLabel1.setToolTipText("");
        jLabel1.setText("Tag prefix:");

        jLabel2.setBackground(new Color(208, 219, 247));
        jLabel2.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel2.setOpaque(true);
        jLabel2.setToolTipText("null");
        jLabel2.setText("Input MVS Binary File:");

        jTextField2.setFont(new java.awt.Font("Arial", 0, 11));
        jTextField2.setText("");
        
        jLabel8.setBackground(new Color(208, 219, 247));
        jLabel8.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel8.setOpaque(true);
        jLabel8.setToolTipText("");
        jLabel8.setText("Input record format(Fixed or Variable):");
 
        jLabel9.setBackground(Color.white);
        jLabel9.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel9.setOpaque(true);
        jLabel9.setToolTipText("");
        // A blank-text spacer placed in row 3 of the first screen, spanning the label and field
        // columns, to open a gap before the format choices.
        jLabel9.setText("                   ");
 

        jLabel11.setBackground(new Color(208, 219, 247));
        jLabel11.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel11.setOpaque(true);
        jLabel11.setToolTipText("");
        jLabel11.setText("XSLT generation:");

        jLabel12.setBackground(new Color(208, 219, 247));
        jLabel12.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel12.setOpaque(true);
        jLabel12.setToolTipText("");
        jLabel12.setText("Output XSLT file name:");
        
        
        // jFixPane holds the current wizard screen as its only child; the Next and Previous
        // handlers expect that child at index 0.
        jFixPane.setBackground(Color.white);
        jFixPane.setFont(new java.awt.Font("Arial", 0, 11));
        jFixPane.setLayout(gridBagLayout2);
        
        jFirstPane.setBackground(Color.white);
        jFirstPane.setFont(new java.awt.Font("Arial", 0, 11));
        jFirstPane.setMinimumSize(new Dimension(10, 51));
        jFirstPane.setPreferredSize(new Dimension(10, 51));
        jFirstPane.setLayout(gridBagLayout2);
        // This local border2 hides the field of the same name, so the first screen gets this
        // titled etched border rather than the bevel border held in the field.
        Border border2 = new TitledBorder(border1,
                                         "Specify an input binary file, an output xml file and each copybook/record id");
        jFirstPane.setBorder(border2);
 
        jPanel1.setBackground(Color.white);
        jPanel1.setFont(new java.awt.Font("Arial", 0, 11));
        jPanel1.setBorder(border7);
        jPanel1.setMinimumSize(new Dimension(10, 51));
        jPanel1.setPreferredSize(new Dimension(10, 51));
        jPanel1.setLayout(gridBagLayout2);

        // jButton2 is Next. The button bar places Previous, Next, Done and Exit in columns 0 to 3.
        jButton2.setBackground(new Color(0, 105, 255));
        jButton2.setFont(new java.awt.Font("Arial", 1, 11));
        jButton2.setForeground(Color.white);
        jButton2.setBorder(border8);
        jButton2.setMaximumSize(new Dimension(61, 19));
        jButton2.setMinimumSize(new Dimension(61, 19));
        jButton2.setPreferredSize(new Dimension(61, 19));
        jButton2.setText("Next");
        jButton2.addActionListener(new JBinary2xml_jButton2_actionAdapter(this));

        jPanel3.setLayout(gridBagLayout4);
        jPanel3.setBackground(Color.white);

        // jButton3 is Exit; it writes no row.
        jButton3.setBackground(new Color(0, 105, 255));
        jButton3.setFont(new java.awt.Font("Arial", 1, 11));
        jButton3.setForeground(Color.white);
        jButton3.setBorder(border9);
        jButton3.setMaximumSize(new Dimension(61, 19));
        jButton3.setMinimumSize(new Dimension(61, 19));
        jButton3.setPreferredSize(new Dimension(61, 19));
        jButton3.setText("Exit");
        jButton3.addActionListener(new JBinary2xml_jButton3_actionAdapter(this));

        jTextField1.setFont(new java.awt.Font("Arial", 0, 11));

        // jButton4 is Previous; it stays enabled on the first screen, where its handler only
        // resets Next.
        jButton4.setBackground(new Color(0, 105, 255));
        jButton4.setFont(new java.awt.Font("Arial", 1, 11));
        jButton4.setForeground(Color.white);
        jButton4.setBorder(border8);
        jButton4.setPreferredSize(new Dimension(71, 19));
        jButton4.setText("Previous");
        jButton4.addActionListener(new JBinary2xml_jButton4_actionAdapter(this));
        jButton4.setVisible(true);

        jButton5.setBackground(new Color(0, 105, 255));
        jButton5.setFont(new java.awt.Font("Dialog", 1, 11));
        jButton5.setForeground(Color.white);
        jButton5.setBorder(BorderFactory.createRaisedBevelBorder());
        jButton5.setPreferredSize(new Dimension(47, 21));
        jButton5.setText("Browse");
        // jButton5 fills the input binary file field.
        jButton5.addActionListener(new JBinary2xml_jButton5_actionAdapter(this));
        jLabel6.setBackground(new Color(208, 219, 247));
        jLabel6.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel6.setOpaque(true);
        jLabel6.setToolTipText("");
        jLabel6.setText("Output xml file name:");

        jTextField4.setFont(new java.awt.Font("Arial", 0, 11));
        jTextField4.setEditable(true);
        jTextField4.setText("");

        jTextField5.setFont(new java.awt.Font("Arial", 0, 11));
        jTextField5.setEditable(true);
        jTextField5.setText("");

        jButton7.setBackground(new Color(0, 105, 255));
        jButton7.setFont(new java.awt.Font("Dialog", 1, 11));
        jButton7.setForeground(new Color(255, 255, 255));
        jButton7.setBorder(javax.swing.BorderFactory.
                           createRaisedBevelBorder());
        jButton7.setText("Browse");
        // jButton7 fills the output XML file field.
        jButton7.addActionListener(new JBinary2xml_jButton7_actionAdapter(this));

        jButton8.setBackground(new Color(0, 105, 255));
        jButton8.setFont(new java.awt.Font("Arial", 1, 11));
        jButton8.setForeground(Color.white);
        jButton8.setBorder(border8);
        jButton8.setMaximumSize(new Dimension(91, 19));
        jButton8.setMinimumSize(new Dimension(91, 19));
        jButton8.setPreferredSize(new Dimension(91, 19));
        jButton8.setText("Done");
        // Done starts disabled and is switched on only when Next reaches the last screen, so no
        // row can be written before the record-id list screen exists.
        jButton8.setEnabled(false);
        jButton8.addActionListener(new JBinary2xml_jButton8_actionAdapter(this));

        jButton9.setBackground(new Color(0, 105, 255));
        jButton9.setFont(new java.awt.Font("Dialog", 1, 11));
        jButton9.setForeground(new Color(255, 255, 255));
        jButton9.setBorder(javax.swing.BorderFactory.
                           createRaisedBevelBorder());
        jButton9.setText("Browse");
        // jButton9 fills the XSLT output file field.
        jButton9.addActionListener(new JBinary2xml_jButton9_actionAdapter(this));
        // Read-only instructions for the VB record format, shown in a scrolling, word-wrapped text
        // area at the foot of the first screen.
        String noteTxt = "" 
        	+ "If you select the Input Record Format as VB i.e when your input file has RECFM=V or VB, you need to read this because this type of file when FTPed to pc, the RDW is striped off, "
        	+ "even in binary transfer mode. In order for this program to work properly, you need to reformat the original file with IEBGENER from type VB to type U with IEBGENER. "
        	+ "The sample jcl is listed as below (please note that the input and output RECFM has been overrided with U in order to retain BDW). "
        	+ "After the job is run, FTP the outout file to pc in binary format as before.\n\n"
				+ "//&SYSUID.VB JOB ABC,'CONVERT VB TO U',MSGCLASS=X,TIME=1440,\n"
        		+ "//         CLASS=Q,COND=(0,NE),RESTART=(*),\n"
        		+ "//         REGION=4196K,NOTIFY=&SYSUID\n"
        		+ "//COPY1    EXEC PGM=IEBGENER\n"
        		+ "//SYSPRINT DD SYSOUT=*\n"
        	    + "//SYSUT1   DD DSN=myinput.file,\n"
                + "//         DCB=(BLKSIZE=32760,RECFM=U),DISP=SHR\n"
        		+ "//SYSUT2   DD DSN=myoutput.file,\n"
        		+ "//         DISP=(,CATLG,DELETE),\n"
        		+ "//         SPACE=(TRK,(10,50),RLSE),\n"
        		+ "//         DCB=(BLKSIZE=32760,RECFM=U)\n"
        		+ "//SYSIN    DD DUMMY\n" 
        		;
        jTextArea1.setLineWrap(true);
        jTextArea1.setFont(new java.awt.Font("Courier New", 0, 12));
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setText(noteTxt);
        jTextArea1.setEditable(false);
        // The text area goes inside js, which the first screen places in row 7 across all three
        // columns.
        JScrollPane js = new JScrollPane();
        jComboBox1.setMaximumSize(new Dimension(47, 19));
        js.getViewport().add( jTextArea1 );
        jPanel1.add(jButton2,
                    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));
        jPanel1.add(jButton3,
                    new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));

        jPanel1.add(jButton8,
                    new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));
        jPanel1.add(jButton4,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));
 
        // Adding jFirstPane at index 0 of jFixPane makes it the current screen for pos 0.
        this.jFixPane.add(this.jFirstPane,
                          new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                                 , GridBagConstraints.CENTER,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0),
                          0);
        this.getContentPane().add(this.
                                  jFixPane,
                                  new GridBagConstraints(0, 0, 1, 1, 1.0,
                                                         1.0, GridBagConstraints.CENTER,
                                                         GridBagConstraints.BOTH,
                                                         new Insets(0, 0, 0, 0), 0, 0),
                                  0);
        // bottom frame
        jPanel3.add(jLabel5,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 1), 0, 0));
        jPanel3.add(jLabel10,
                    new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 1), 0, 0));

        this.getContentPane().add(jPanel3,
                                  new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                                                         , GridBagConstraints.CENTER,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets(0, 0, 0, 0), 0, 0));
        // next - exit button
        this.getContentPane().add(jPanel1,
                                  new GridBagConstraints(0, 1, 1, 1, 1.0,
                                                         0.0
                                                         , GridBagConstraints.SOUTHEAST,
                                                         GridBagConstraints.BOTH,
                                                         new Insets(0, 0, 0, 0), 0, 0));

 
        // First screen grid: column 0 holds labels with a 10-pixel left inset, column 1 holds text
        // fields and combo boxes that take the spare width, and column 2 holds the Browse buttons.
        // Rows 0 to 6 are the input file, output XML file, tag prefix, spacer, record format, XSLT
        // choice and XSLT output file.
        jFirstPane.add(jButton5,
                       new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0), 0, 0));
        jFirstPane.add(jLabel2,
                       new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 10, 0, 0), 0, 0));
        jFirstPane.add(jLabel6,
                       new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 10, 0, 0), 0, 0));
        jFirstPane.add(jButton7,
                       new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0), 0, 0));
        jFirstPane.add(jLabel1,
                       new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 10, 0, 0), 0, 0));
        jFirstPane.add(jLabel8,
                       new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 10, 0, 0), 0, 0));
        jFirstPane.add(jLabel11,
                       new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 10, 0, 0), 0, 0));
        // The selected item, the string Fixed or VB, is stored as is in the row built by Done.
        jComboBox1.addItem("Fixed");
        jComboBox1.addItem("VB");
        jFirstPane.add(jLabel9,        		
                new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                       , GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL,
                       new Insets(0, 10, 0, 0), 0, 0));
        // Done stores the selected string rather than its index, so changing any of these texts
        // changes the value written into the row.
        jComboBox2.addItem("None");
        jComboBox2.addItem("Generate HTML report by this program");
        jComboBox2.addItem("Generate HTML table by this program");
        jComboBox2.addItem("User specify");
        jFirstPane.add(jLabel12,        		
                new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                       , GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL,
                       new Insets(0, 10, 0, 0), 0, 0));
        // Weight 1.0 in both directions lets the notes area absorb the spare height, so the rows
        // above keep their preferred size.
        jFirstPane.add(js,
                    new GridBagConstraints(0, 7, 3, 1, 1.0, 1.0
                                           , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));
        jFirstPane.add(jButton9,
                new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 0, 0));
        // text boxes on right
        jFirstPane.add(jTextField2,
                       new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0), 0, 0));
        jFirstPane.add(this.jTextField4,
                       new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0), 0, 0));
        jFirstPane.add(jTextField1,
                       new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0), 0, 0));
        jFirstPane.add(jTextField5,
                new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(0, 0, 0, 0), 0, 0));
        jFirstPane.add(this.jComboBox1,
                       new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0), 0, 0));
        jFirstPane.add(this.jComboBox2,
                new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(0, 0, 0, 0), 0, 0));
     	// save the first screen
        savePane[0] = jFirstPane;
 
    }

    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel12 = new JLabel();
    JLabel jLabel9 = new JLabel();
    /**
     * Tag prefix field. Like the other input fields it is public, so code holding the dialog can
     * pre-fill or read it.
     */
    public JTextField jTextField1 = new JTextField();
    /**
     * Record format combo, filled with Fixed and VB in jbInit.
     */
    public JComboBox jComboBox1 = new JComboBox();
    /**
     * XSLT choice combo, filled with four choices in jbInit.
     */
    public JComboBox jComboBox2 = new JComboBox();
    JTextArea jTextArea1 = new JTextArea();
    JLabel jLabel2 = new JLabel();
    /**
     * Input binary file path; it is also the starting folder for the output file chooser.
     */
    public JTextField jTextField2 = new JTextField();
    JPanel jPanel1 = new JPanel();
    JPanel jFirstPane = new JPanel();
    JPanel jFixPane = new JPanel();
    /**
     * Holder for the final message screen; it is replaced by a new panel the first time Next
     * leaves the record-id list screen.
     */
    JPanel jMsgPane = new JPanel();
    JScrollPane jScrollPane = new JScrollPane();
    /**
     * Stays null until that first visit; the null check keeps the message screen from being built
     * twice.
     */
    JTextArea jTextPane2 = null;
    JSignOnDbPane jSignOnDbPane = null;
    /**
     * Record-id list screen. It is created on the first Next from screen 0 and kept afterwards, so
     * its entries survive moves back and forth; Done reads its tableModel.
     */
    JSelectTableListBin2xmlRecordID jSelectTableListBin2xmlRecordID = null;
    /**
     * Index of the screen currently in jFixPane; Next and Previous keep it between 0 and MAX-1.
     */
    int pos = 0; // record the left panel position 0,1
    /**
     * MAX is also the length of savePane: index MAX-2 is the record-id list and MAX-1 the message
     * screen.
     */
    int MAX = 3; // max frame shown for left panel
    /**
     * Slot 0 is filled by jbInit, slot 1 when the list screen is created, and slot 2 when Next
     * leaves the list screen. Each slot keeps the same panel object, so values typed into a screen
     * are still there on return.
     */
    JPanel savePane[] = new JPanel[MAX]; // save the panel before drawn next or previous

    JButton jButton2 = new JButton();
    JButton jButton8 = new JButton();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
   
    Border border2 = BorderFactory.createBevelBorder(BevelBorder.RAISED,
            Color.white, Color.white, new Color(103, 101, 98),
            new Color(148, 145, 140));
    Border border3 = BorderFactory.createEtchedBorder(Color.white,
            new Color(148, 145, 140));
    Border border1 = BorderFactory.createEtchedBorder(Color.white,
            new Color(148, 145, 140));
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    Border border5 = BorderFactory.createEtchedBorder(Color.white,
            new Color(148, 145, 140));
    /**
     * Title border set on jFixPane while the record-id list screen (pos 1) is showing; border5 is
     * used for the other screens.
     */
    Border border6 = new TitledBorder(border5, "Use 'Add to List' button to specify each copybook/Record-Id");
    Border border7 = BorderFactory.createEtchedBorder(Color.white,
            new Color(137, 142, 151));
    JPanel jPanel3 = new JPanel();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JButton jButton3 = new JButton();
    Border border8 = BorderFactory.createBevelBorder(BevelBorder.RAISED,
            Color.white, Color.white, new Color(95, 99, 105),
            new Color(137, 142, 151));
    Border border9 = BorderFactory.createBevelBorder(BevelBorder.RAISED,
            Color.white, Color.white, new Color(95, 99, 105),
            new Color(137, 142, 151));

    /**
     * Registers the row header that Done refreshes. Call it before showing the dialog, because
     * setVisible blocks until the dialog closes.
     */
    public void setRowHeader(JList rowHeader)
    {
        this.rowHeader = rowHeader;
    }

    public void jButton1_actionPerformed(ActionEvent e)
    {
		JDialog jf = new JDialog(this);
		jf.setSize(400, 600);
		JFileChooser jFileChooser1 = new JFileChooser();
		
		jFileChooser1.setCurrentDirectory(new File(jTextField2.getText().trim()));
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setDialogTitle("Select a copybook");
		jFileChooser1.showOpenDialog(jf);
		jFileChooser1.getSelectedFile();

    }

    /**
     * Exit: if a loader thread is still running, it only raises the cancel flag, without waiting
     * for the thread, and then closes the dialog; the standalone instance then ends the JVM. No
     * row is written.
     */
    public void jButton3_actionPerformed(ActionEvent e)
    {
         if (loader != null && loader.isAlive()) {
            putCancelLoad(true);
		 }
		setVisible(false);
		dispose();
        if (system_exit)
        {
            System.exit(0);
        }
    }

    /**
     * Standalone entry point: it prepares a per-user log file under logs, optionally sends
     * System.out there, and then shows the dialog.
     */
    public static void main(String[] args)
	{
		// logs is resolved against the current working directory and is created only when it does
		// not exist yet.
		File logsDir = new File("logs");
		System.out.println("logsDir absolute path "
				+ logsDir.getAbsolutePath());
		if (!logsDir.exists())
			logsDir.mkdir();
		String userName = System.getProperty("user.name");

		// The name comes from the user.name property; for example, user u1 gives the logs path
		// followed by /u1.out.log.
		String outFileName = logsDir.getAbsolutePath() + "/" + userName
				+ ".out.log";
		logFile = outFileName;
		System.out.println("log file=" + outFileName);
		FileOutputStream outStream = null;
        try
        {
            // The file is opened even when output stays on the console, so FileOutputStream
            // creates or empties it on every run. If opening fails, outStream stays null and no
            // redirect happens.
            outStream = new FileOutputStream(outFileName);
        }
        catch (Exception x)
        {
            System.out.println("Error encountered\n" + x.getClass().getName() + ": " + x.getMessage());
        }
        // No argument, or a first argument of "std", leaves output on the console. Any other first
        // argument sends System.out to the log file with auto-flush, when that file could be opened.
        if (args.length == 0)
            System.out.println("arg[0] is test, set out to std ");
        else if (args[0].equals(null))
        {
            // set tracking to log file
            System.setOut(new PrintStream(outStream, true));
        }
        else if (!args[0].equals("std") && outStream != null)
            System.setOut(new PrintStream(outStream, true));
        else
            System.out.println("arg[0] is test, set out to std ");
            
 
        // Built with the no-argument constructor, so it runs standalone: tableData is null and
        // Done creates its own vector.
        JBinary2xml JBinary2xml1 = new JBinary2xml();
        // DISPOSE_ON_CLOSE replaces the default HIDE_ON_CLOSE; the window listener still exits the
        // JVM on close because system_exit is true.
        JBinary2xml1.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        JBinary2xml1.setVisible(true);

    }

    JButton jButton4 = new JButton();
    JButton jButton5 = new JButton();
    JLabel jLabel7 = new JLabel();
    public JTextField jTextField4 = new JTextField();
    public JTextField jTextField5 = new JTextField();
    JButton jButton7 = new JButton();
    JButton jButton9 = new JButton();
    /**
     * Browse for the output XML file. jf is never shown; it only owns the chooser. The chooser
     * opens at the path typed in the input file field, and when that path names a file,
     * JFileChooser uses its parent folder.
     */
    public void jButton7_actionPerformed(ActionEvent e)
	{
		JDialog jf = new JDialog(this);
		jf.setSize(400, 600);
		JFileChooser jFileChooser1 = new JFileChooser();
		
		jFileChooser1.setCurrentDirectory(new File(jTextField2.getText().trim()));
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setDialogTitle("Select an output file");
		jFileChooser1.showOpenDialog(jf);
		File selectedFile = jFileChooser1.getSelectedFile();
		// Cancelling a fresh chooser leaves getSelectedFile null, so the field keeps its old text.
		if (selectedFile != null) {
			jTextField4.setText(selectedFile.getPath());
		}

     }

    /**
     * Browse for the XSLT output file, starting from the path in the output XML field.
     */
    public void jButton9_actionPerformed(ActionEvent e)
	{
		JDialog jf = new JDialog(this);
		jf.setSize(400, 600);
		JFileChooser jFileChooser1 = new JFileChooser();
		
		jFileChooser1.setCurrentDirectory(new File(jTextField4.getText().trim()));
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setDialogTitle("Select XSLT output file");
		jFileChooser1.showOpenDialog(jf);
		File selectedFile = jFileChooser1.getSelectedFile();
		if (selectedFile != null) {
			jTextField5.setText(selectedFile.getPath());
		}

     }

    
   /**
    * Next: moves from screen pos to pos+1. From screen 0 it requires non-empty input and output
    * file names and builds the record-id list screen once; from the list screen it requires at
    * least one entry and builds the message screen once. It then saves the current child of
    * jFixPane in savePane[pos], shows savePane[pos+1], and sets the buttons so that only the last
    * screen has Done enabled.
    */
   public void jButton2_actionPerformed(ActionEvent e)
    {
        if (pos == 0)
        {
        	// trim() makes a name made only of blanks count as empty.
        	if (jTextField2.getText().trim().length() < 1)
            {
    			JOptionPane.showMessageDialog(this,
    					"Please specify input file name", "Message",
    					JOptionPane.ERROR_MESSAGE);
    			// Returning leaves pos and the screen unchanged, so the user can fill in the field
    			// and press Next again.
    			return;            	
            }	
        	if (jTextField4.getText().trim().length() < 1)
            {
    			JOptionPane.showMessageDialog(this,
    					"Please specify output file name", "Message",
    					JOptionPane.ERROR_MESSAGE);
    			return;     	
            }	
        }
        // The null check keeps the list screen, and the entries in it, across repeated trips back
        // and forth.
        if (pos == 0 && jSelectTableListBin2xmlRecordID == null)
        {
            if (model == null)
            {
                // The cast to Vector picks the constructor that takes row data, here null for an
                // empty list. Both branches hide the list screen's jButton4 and jButton5.
                jSelectTableListBin2xmlRecordID = new JSelectTableListBin2xmlRecordID((Vector) null, tableColumnNames);
				jSelectTableListBin2xmlRecordID.jButton4.setVisible(false);
				jSelectTableListBin2xmlRecordID.jButton5.setVisible(false);
            }
            else
            {
            	jSelectTableListBin2xmlRecordID = new JSelectTableListBin2xmlRecordID(model, tableColumnNames);
				jSelectTableListBin2xmlRecordID.jButton4.setVisible(false);
				jSelectTableListBin2xmlRecordID.jButton5.setVisible(false);
            }
            savePane[1] = jSelectTableListBin2xmlRecordID; // savePane[0] is the input/output file screen
        }
        // pos == MAX-2 is the record-id list screen, which is 1 when MAX is 3.
        if (pos == MAX - 2)
        {
			// If the list screen has no table model, this empty check is skipped and Next goes on.
			if (jSelectTableListBin2xmlRecordID.tableModel != null
					&& jSelectTableListBin2xmlRecordID.tableModel.getRowCount() == 0) {
				JOptionPane.showMessageDialog(this,
						"Please specify at least one copybook name", "Message", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The message panel is built only on the first visit. Later visits reuse jMsgPane, so
			// both branches leave savePane[MAX-1] pointing at the same panel.
			if (jTextPane2 == null)
            {
				jTextPane2 = new JTextArea();
				jTextPane2.setLineWrap(true);
				jTextPane2.setWrapStyleWord(true);
				String noteTxt = "\n\nPlease note:\nYou can have multiple record ids in a single binary input file, for example in your input file, you may have a header record id (e.g. 01), followed some detailed record ids (e.g multiple 02) and followed by a trailer record id \n"
					+ "If you have more record id, use Previous button to go back to the previous screen and then click 'Add to List' to specify the additional record id";
				// Calling setText and then append puts the Done prompt first, followed by the note
				// about multiple record ids.
				jTextPane2.setText("Click DONE button to return");
                jFixPane.setBorder(border5);
 				jTextPane2.append(noteTxt);
				jTextPane2.setEditable(false);
                jScrollPane = new JScrollPane();
                jScrollPane.getViewport().add( jTextPane2 );
                // The new jMsgPane replaces the empty panel created when the fields were
                // initialized.
                jMsgPane = new JPanel();
	 			jTextPane2.setBackground(java.awt.Color.white);
                jMsgPane.setFont(new java.awt.Font("Arial", 0, 11));
                jMsgPane.setBorder(border7);
                jMsgPane.setLayout(gridBagLayout2);
                Border border = new TitledBorder(border1, "Message");
                // This titled border replaces border7 set just above, so only the Message border
                // shows.
                jMsgPane.setBorder(border);	 			
                jMsgPane.add(jScrollPane,
                                    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                                           , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                           new Insets(0, 0, 0, 0), 0, 0),
                                      0);

                // Slot MAX-1 is the screen shown after the increment below.
                savePane[MAX - 1] = jMsgPane;
            }
            else
                 savePane[MAX - 1] = jMsgPane;
         }
        // savePane[1] is the record id list screen
        // MAX=3 so savePane[2] is for final message displayed
        // next screen
        savePane[pos] = (JPanel) this.jFixPane.getComponent(0);
        // Removing index 0 empties jFixPane; savePane[pos] already holds that panel, so Previous
        // can put it back later.
        this.jFixPane.remove(0);
        // Next is disabled on the last screen, so after the increment pos is at most MAX-1. For
        // example, from the list screen pos goes from 1 to 2, Next is disabled, Done is enabled
        // and the message screen is shown.
        pos++;
        if (pos == 1)
         	 this.jFixPane.setBorder(border6);
         else    
         	 this.jFixPane.setBorder(border5);
         	
        jButton4.setEnabled(true);  // move back
        // Done is enabled here and then corrected by the branch below, which keeps it on only for
        // the last screen.
        jButton8.setEnabled(true);
        if (pos == MAX - 1)
        {
            jButton2.setEnabled(false);
            jButton8.setEnabled(true);
        }
        else
        {
            jButton2.setEnabled(true);
            jButton8.setEnabled(false);
        }
        savePane[pos].setVisible(true);
        this.jFixPane.add(savePane[pos],
                          new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                                 , GridBagConstraints.CENTER,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0),
                          0);
        // validate lays out the newly added child, and repaint clears what the removed panel had
        // drawn.
        this.jFixPane.validate();
        this.jFixPane.repaint();

    }
    /**
     * Previous: re-enables Next and, unless already on screen 0, saves the current panel in
     * savePane[pos], steps pos back and shows that slot. Done is always turned off, since only the
     * last screen enables it. For example, from pos 2 it returns to the list screen at pos 1 with
     * border6, and Previous stays enabled.
     */
    public void jButton4_actionPerformed(ActionEvent e)
    {
        // Next is reset even when pos is 0 and nothing else changes.
        jButton2.setText("Next");      
    	jButton2.setEnabled(true);
        if (pos <= 0)
            return;
        savePane[pos] = (JPanel) this.jFixPane.getComponent(0);
        this.jFixPane.remove(0);
        pos--;
        if (pos == 0)
            jButton4.setEnabled(false);
        else
        	jButton4.setEnabled(true);
        if (pos == 1)
        	 this.jFixPane.setBorder(border6);
        else	 
           this.jFixPane.setBorder(border5);
        this.jFixPane.add(savePane[pos],
                          new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                                 , GridBagConstraints.CENTER,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0),
                          0);
        this.jFixPane.validate();
        this.jFixPane.repaint();
        savePane[pos].setVisible(true);
        jButton8.setEnabled(false);
        this.getContentPane().validate();
        this.getContentPane().repaint();
    }

    /**
     * Exit checks this thread; while it is alive, Exit raises the cancel flag through
     * putCancelLoad before closing.
     */
    Thread loader = null;

    /**
     * Done: builds one row Vector and stores it in tableData, appending it when row is -1 and
     * replacing element row otherwise, then refreshes the caller's views and closes. Row cells by
     * index: 0 Boolean true, 1 input file, 2 output XML file, 3 tag prefix, 4 the record-id table
     * model, 5 record format string, 6 XSLT choice string, 7 XSLT output file.
     */
    public void jButton8_actionPerformed(ActionEvent e)
    {

        // In a standalone run there is no caller data, so a fresh vector is created and row is
        // forced to -1 to append.
        if (tableData == null)
        {
            tableData = new Vector();
            row = -1;
        }
        Vector aRow = new Vector();
        aRow.addElement(new Boolean(true)); // selected
        aRow.addElement(jTextField2.getText().trim());
        aRow.addElement(jTextField4.getText().trim());
        aRow.addElement(jTextField1.getText().trim());
        
        // Done is enabled only on the last screen, which can be reached only after Next has
        // created the list screen, so this reference is set by now. The model object itself goes
        // into the row.
        AbstractTableModel model = jSelectTableListBin2xmlRecordID.tableModel;
        
        aRow.addElement(model);
        aRow.addElement(jComboBox1.getSelectedItem());
        // With row -1 the row goes at the end; any other value must be a valid index of tableData,
        // or setElementAt throws.
        if (row == -1)
            tableData.addElement(aRow);
        else
            tableData.setElementAt(aRow, row);
        // These two cells are added after the row is stored. tableData holds this same Vector
        // object, so they still end up in the stored row, at indexes 6 and 7.
        aRow.addElement(jComboBox2.getSelectedItem());
        aRow.addElement(jTextField5.getText().trim());
        // no main screen table model when run standalone
        if (tableModel != null)
            tableModel.fireTableDataChanged();
        // updateUI resets the row header's UI delegate so it redraws after the row change.
        if (rowHeader != null)
            rowHeader.updateUI();
            
            // The dialog closes without ending the JVM, even in a standalone run; only the
            // window-closing event and Exit call System.exit.
            setVisible(false);
            dispose();
		
    }

    
    private void test(String file)
    {
        try
        {
            FileInputStream fileInput = new FileInputStream(file);
            DataInputStream dataIn = new DataInputStream(fileInput);
            byte buffer[] = new byte[1];
            int position = -1;
            int unsignedByte = 0;
            int ascii = 0;
            try
            {
                do
                {
                    byte b = dataIn.readByte();
                    unsignedByte = b;

                    if (unsignedByte < 0)
                    {
                        unsignedByte = unsignedByte + 256;
                    }

                    ascii = EBCDIC.translateByteToASCII(unsignedByte);
                    if (ascii == 10)
                    {
                        System.out.println("new line found at " + position);
                    }
					if (ascii == 13)
					{
						System.out.println("carriage return found at " + position);
					}
                    if (++position % 295 == 0)
                    	System.out.println("");
                     buffer[0] = (byte) ascii;
                    System.out.print(new String(buffer));

                }
                while (position <= 7000);

            }
            catch (EOFException eof)
            {

                System.out.println("End of File");
            }
            dataIn.close();
        }
        catch (Exception e)
        {}

    }

    /**
     * State for a loader thread, read and written through the synchronized accessors below.
     */
    boolean isLoad = false; // is it loading
    boolean isCancelLoad = false; // do need to cancel loading

    /**
     * Raised by Exit while the loader thread is alive.
     */
    private boolean cancelLoad = false;
	private boolean waitQuery = false;
    /**
     * Each accessor is synchronized on this dialog, so a flag written on the Swing thread is seen
     * by the loader thread, and the other way round.
     */
    synchronized boolean getWait()
    {
        return waitQuery;
    }

    synchronized void putWait(boolean wq)
    {
        waitQuery = wq;
    }

    synchronized boolean getCancelLoad()
    {
        return cancelLoad;
    }

    synchronized void putCancelLoad(boolean t)
    {
        cancelLoad = t;
    }

    synchronized boolean getIsLoad()
    {
        return isLoad;
    }

    synchronized void putIsLoad(boolean t)
    {
        isLoad = t;
    }

        /**
         * Browse for the input binary file. Unlike the other choosers, no start folder is set, so
         * it opens in the chooser's default folder.
         */
        public void jButton5_actionPerformed(ActionEvent e)
    {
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
     * Flat list of cells read by the model from createModel1; it starts empty.
     */
    protected Vector data=new Vector();
    /**
     * Headings for createModel1; null until assigned.
     */
    String[] columnNames=null;
    // Builds a table model over data, laid out row by row with columnNames.length cells per row
    public AbstractTableModel createModel1() {
        // The anonymous model keeps no copy: it reads data and columnNames from this dialog on
        // each call, so changes to them show up at the next table refresh.
        AbstractTableModel model = new AbstractTableModel() {
            // Column 0 reports Boolean so a JTable draws it as a check box; all other columns are
            // String.
            public Class getColumnClass(int column) {
                if(column == 0) return Boolean.class;
                else return String.class;
            }
            // For example, 10 cells with 5 columns give 2 rows; integer division drops a trailing
            // partial row.
            public int getRowCount() { return data.size()/getColumnCount(); }
            public int getColumnCount() { return columnNames.length; }
            public String getColumnName(int column) {return columnNames[column]; }
            public Object getValueAt(int rowIndex, int columnIndex) {
                // Row 1, column 2 with 5 columns reads element 1*5+2 = 7.
                return data.elementAt(rowIndex*getColumnCount()+columnIndex);
            }
             public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                 //cannot edit
            }
            // Column 0 is locked. The other columns report editable, but setValueAt ignores the
            // edit, so data never changes through the table.
            public boolean isCellEditable(int row, int column) {
                        if (column == 0) {
                            return false;
                        } else {
                            return true;
                        }
            }
        };

        return model;
     }

}

/**
 * Each adapter keeps the dialog it was built with and forwards actionPerformed to one handler:
 * jButton2 to Next, jButton3 to Exit, jButton4 to Previous, jButton5, jButton7 and jButton9 to
 * their Browse handlers, and jButton8 to Done.
 */
class JBinary2xml_jButton2_actionAdapter implements java.awt.event.ActionListener {
       JBinary2xml adaptee;

       JBinary2xml_jButton2_actionAdapter(JBinary2xml adaptee) {
           this.adaptee = adaptee;
       }

       public void actionPerformed(ActionEvent e) {
           adaptee.jButton2_actionPerformed(e);
       }
   }

   class JBinary2xml_jButton3_actionAdapter
       implements java.awt.event.ActionListener {
       JBinary2xml adaptee;

       JBinary2xml_jButton3_actionAdapter(JBinary2xml adaptee) {
           this.adaptee = adaptee;
       }

       public void actionPerformed(ActionEvent e) {
           adaptee.jButton3_actionPerformed(e);
       }
   }

class JBinary2xml_jButton5_actionAdapter
    implements java.awt.event.ActionListener {
    JBinary2xml adaptee;

    JBinary2xml_jButton5_actionAdapter(JBinary2xml adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton5_actionPerformed(e);
     }
}

class JBinary2xml_jButton4_actionAdapter implements java.awt.event.ActionListener {
         JBinary2xml adaptee;

         JBinary2xml_jButton4_actionAdapter(JBinary2xml adaptee) {
             this.adaptee = adaptee;
         }

         public void actionPerformed(ActionEvent e) {
             adaptee.jButton4_actionPerformed(e);
         }
     }

     class JBinary2xml_jButton8_actionAdapter implements java.awt.event.ActionListener {
            JBinary2xml adaptee;

            JBinary2xml_jButton8_actionAdapter(JBinary2xml adaptee) {
                this.adaptee = adaptee;
            }

            public void actionPerformed(ActionEvent e) {
                 adaptee.jButton8_actionPerformed(e);
            }
        }

class JBinary2xml_jButton7_actionAdapter implements java.awt.event.ActionListener{
    JBinary2xml adaptee;

    JBinary2xml_jButton7_actionAdapter(JBinary2xml adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton7_actionPerformed(e);
    }
}
class JBinary2xml_jButton9_actionAdapter implements java.awt.event.ActionListener{
     JBinary2xml adaptee;

     JBinary2xml_jButton9_actionAdapter(JBinary2xml adaptee) {
    	 this.adaptee = adaptee;
     }

     public void actionPerformed(ActionEvent e) {
  	        adaptee.jButton9_actionPerformed(e);
     }
}
