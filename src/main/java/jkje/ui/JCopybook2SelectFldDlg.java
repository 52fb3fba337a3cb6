package jkje.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

import jkje.io.CobolCopyBookMap;
import jkje.io.CopyBookNode;

/**
 * Modal dialog for one copybook row: the copybook file, and for each of its fields a
 * record-id value and whether the field is included. Done writes the row into the caller's
 * table data; row -1 adds it, any other row is replaced.
 */
public class JCopybook2SelectFldDlg extends JDialog {

	public JTextField jTextField3 = new JTextField();
	public AbstractTableModel whereModel = null;
	AbstractTableModel tableModel;
	Vector tableData;
	int row;
	JList rowHeaders = null;
	String[] fieldColumnNames = { "Level", "Field Name", "Record ID value", "Include" };
	JSelectCopybookFldPane jSelectCopybookFldPane = new JSelectCopybookFldPane();
	JLabel jLabel3 = new JLabel();
	JPanel jPanel1 = new JPanel();
	JButton jButton1 = new JButton();
	JButton jButton2 = new JButton();
	JButton jButton3 = new JButton();
	JButton jButton8 = new JButton();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();

	public JCopybook2SelectFldDlg(AbstractTableModel tableModel, Vector tableData, int row) {
		this.tableModel = tableModel;
		this.tableData = tableData;
		this.row = row;
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setModal(true);
		this.setTitle("Specify a copybook, its record id values and the fields to include");
		this.setLocation(60, 60);
		this.setSize(500, 450);
		this.getContentPane().setLayout(gridBagLayout1);
		this.getContentPane().setBackground(Color.white);
		jPanel1.setLayout(gridBagLayout2);
		jPanel1.setBackground(Color.white);
		jLabel3.setBackground(new Color(208, 219, 247));
		jLabel3.setFont(new java.awt.Font("Arial", 0, 11));
		jLabel3.setOpaque(true);
		jLabel3.setText("Copybook:");
		jTextField3.setFont(new java.awt.Font("Arial", 0, 11));
		JSelectTableListPane.setButton(jButton1, "Browse");
		jButton1.addActionListener(new JCopybook2SelectFldDlg_jButton1_actionAdapter(this));
		JSelectTableListPane.setButton(jButton2, "Show Fields");
		jButton2.addActionListener(new JCopybook2SelectFldDlg_jButton2_actionAdapter(this));
		JSelectTableListPane.setButton(jButton8, "Done");
		jButton8.addActionListener(new JCopybook2SelectFldDlg_jButton8_actionAdapter(this));
		JSelectTableListPane.setButton(jButton3, "Exit");
		jButton3.addActionListener(new JCopybook2SelectFldDlg_jButton3_actionAdapter(this));
		this.getContentPane().add(jLabel3, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 0), 0, 0));
		this.getContentPane().add(jTextField3, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		this.getContentPane().add(jButton1, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		this.getContentPane().add(jSelectCopybookFldPane, new GridBagConstraints(0, 1, 3, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jButton2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jButton8, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jButton3, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		this.getContentPane().add(jPanel1, new GridBagConstraints(0, 2, 3, 1, 1.0, 0.0,
				GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
	}

	public void setRowHeaders(JList rowHeaders) {
		this.rowHeaders = rowHeaders;
	}

	/**
	 * Shows the field table that the caller has set (Amend) before the dialog opens.
	 */
	public void setVisible(boolean b) {
		if (b && whereModel != null)
			jSelectCopybookFldPane.setModel(whereModel);
		super.setVisible(b);
	}

	/**
	 * Browse: picks the copybook and lists its fields.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		JFileChooser jFileChooser1 = new JFileChooser();
		jFileChooser1.setCurrentDirectory(new File(jTextField3.getText().trim()));
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setDialogTitle("Select a copybook");
		if (jFileChooser1.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		jTextField3.setText(jFileChooser1.getSelectedFile().getPath());
		jButton2_actionPerformed(e);
	}

	/**
	 * Show Fields: one row for each entry of the copybook named, FILLER left out.
	 */
	public void jButton2_actionPerformed(ActionEvent e) {
		try {
			Vector nodes = new CobolCopyBookMap(new File(jTextField3.getText().trim())).getCopyBookFields();
			Vector fieldData = new Vector();
			for (int i = 0; i < nodes.size(); i++) {
				CopyBookNode node = (CopyBookNode) nodes.elementAt(i);
				if (node.FIELD_NAME.toUpperCase().equals("FILLER"))
					continue;
				Vector aRow = new Vector();
				aRow.addElement(Integer.valueOf(node.FIELD_LEVEL));
				aRow.addElement(node.FIELD_NAME);
				aRow.addElement("");
				aRow.addElement(Boolean.TRUE);
				fieldData.addElement(aRow);
			}
			whereModel = new JSelectTableListPane.ListTableModel(fieldData, fieldColumnNames, 2, 3);
			jSelectCopybookFldPane.setModel(whereModel);
		} catch (RuntimeException ex) {
			JOptionPane.showMessageDialog(this, ex.getMessage(), "Message",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Done: stores [selected, copybook, field table, record-id field names, their values].
	 */
	public void jButton8_actionPerformed(ActionEvent e) {
		if (whereModel == null)
			jButton2_actionPerformed(e);
		if (whereModel == null)
			return;
		String fld = "";
		String val = "";
		String del = "";
		for (int i = 0; i < whereModel.getRowCount(); i++) {
			String s2 = (String) whereModel.getValueAt(i, 2);
			if (s2.length() > 0) {
				fld += del + whereModel.getValueAt(i, 1);
				val += del + s2;
				del = ",";
			}
		}
		Vector aRow = new Vector();
		aRow.addElement(Boolean.TRUE);
		aRow.addElement(jTextField3.getText().trim());
		aRow.addElement(whereModel);
		aRow.addElement(fld);
		aRow.addElement(val);
		if (row == -1)
			tableData.addElement(aRow);
		else
			tableData.setElementAt(aRow, row);
		tableModel.fireTableDataChanged();
		if (rowHeaders != null)
			rowHeaders.updateUI();
		setVisible(false);
		dispose();
	}

	public void jButton3_actionPerformed(ActionEvent e) {
		setVisible(false);
		dispose();
	}
}

class JCopybook2SelectFldDlg_jButton1_actionAdapter implements java.awt.event.ActionListener {
	JCopybook2SelectFldDlg adaptee;

	JCopybook2SelectFldDlg_jButton1_actionAdapter(JCopybook2SelectFldDlg adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}

class JCopybook2SelectFldDlg_jButton2_actionAdapter implements java.awt.event.ActionListener {
	JCopybook2SelectFldDlg adaptee;

	JCopybook2SelectFldDlg_jButton2_actionAdapter(JCopybook2SelectFldDlg adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton2_actionPerformed(e);
	}
}

class JCopybook2SelectFldDlg_jButton3_actionAdapter implements java.awt.event.ActionListener {
	JCopybook2SelectFldDlg adaptee;

	JCopybook2SelectFldDlg_jButton3_actionAdapter(JCopybook2SelectFldDlg adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton3_actionPerformed(e);
	}
}

class JCopybook2SelectFldDlg_jButton8_actionAdapter implements java.awt.event.ActionListener {
	JCopybook2SelectFldDlg adaptee;

	JCopybook2SelectFldDlg_jButton8_actionAdapter(JCopybook2SelectFldDlg adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton8_actionPerformed(e);
	}
}
