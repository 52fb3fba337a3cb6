/*
 * A table list pane whose add and amend buttons open a JBinary2xml dialog over the superclass's
 * shared table model and data. Add passes row -1, while amend passes the selected row and fills
 * the dialog's fields from columns 1 to 7 of that row before showing it.
 */
package obneTix.ui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import jkje.ui.JSelectTableListPane;

public class JSelectTableListBin2xmlPane extends JSelectTableListPane {

	private static final long serialVersionUID = 1L;

	File file;

	public JSelectTableListBin2xmlPane() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Keeps the file in a field as well as passing it to the superclass.
	 */
	public JSelectTableListBin2xmlPane(File f) {
		super(f);
		file = f;
	}

	public JSelectTableListBin2xmlPane(Vector aRow, String[] tableColumnNames) {
		super(aRow, tableColumnNames);
	}

	/**
	 * Passes -1 instead of a selected row index, and nothing is prefilled; the row headers are
	 * handed over before the dialog is shown.
	 */
	public void addToListBtn_actionPerformed(ActionEvent event) {
		int row = -1;
		JBinary2xml jb2xml = new JBinary2xml(super.tableModel, super.tableData,
				row);
		jb2xml.setRowHeader(super.rowHeaders);
		jb2xml.setLocation(50, 50);
		jb2xml.setVisible(true);
	}// fcn

	public void amendListBtn_actionPerformed(ActionEvent event) {
		JBinary2xml jb2xml = new JBinary2xml(super.tableModel, super.tableData,
				super.rowSelected);
		// populate dialog box
		jb2xml.jTextField2.setText((String) tableModel.getValueAt(
				super.rowSelected, 1));
		jb2xml.jTextField4.setText((String) tableModel.getValueAt(
				super.rowSelected, 2));
		jb2xml.jTextField1.setText((String) tableModel.getValueAt(
				super.rowSelected, 3));

		// Column 4 holds a table model object rather than text, so it is cast and assigned as the
		// dialog's model.
		jb2xml.model = (AbstractTableModel) super.tableModel.getValueAt(
				super.rowSelected, 4);
		// If the stored value is not among a non-editable combo box's items, its current selection
		// stays unchanged.
		jb2xml.jComboBox1
				.setSelectedItem(super.tableModel.getValueAt(
						super.rowSelected, 5));
		jb2xml.jComboBox2
				.setSelectedItem(super.tableModel.getValueAt(
						super.rowSelected, 6));
		jb2xml.jTextField5.setText((String) super.tableModel.getValueAt(
				super.rowSelected, 7));

		// The title comes from the field just filled from column 1.
		jb2xml.setTitle(jb2xml.jTextField2.getText());
		jb2xml.setLocation(50, 50);
		jb2xml.setVisible(true);
	}// fcn

	private void jbInit() throws Exception {

	}

}// class
