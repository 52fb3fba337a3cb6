/*
 * A table list pane whose add and amend buttons open a JCopybook2SelectFldDlg over the shared
 * table model and data. Amend takes the where-model stored in column 2 of the selected row. Before
 * showing the dialog, it rewrites columns 3 and 4 with comma-joined field names and values.
 */
package obneTix.ui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import jkje.ui.JCopybook2SelectFldDlg;
import jkje.ui.JSelectTableListPane;

public class JSelectTableListBin2xmlRecordID extends JSelectTableListPane {

	public JSelectTableListBin2xmlRecordID() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public JSelectTableListBin2xmlRecordID(File f) {
		super(f);
	}

	public JSelectTableListBin2xmlRecordID(Vector aRow, String[] tableColumnNames) {
		super(aRow, tableColumnNames);
	}
	
	public JSelectTableListBin2xmlRecordID(AbstractTableModel model, String[] tableColumnNames) {
		super(model, tableColumnNames);
	}

	/**
	 * Passes -1 in place of a selected row index.
	 */
	public void addToListBtn_actionPerformed(ActionEvent event) {
		int row = -1;
		JCopybook2SelectFldDlg dlg = new JCopybook2SelectFldDlg(super.tableModel, super.tableData, row);
		dlg.setRowHeaders(super.rowHeaders);
		dlg.setVisible(true);		
	}// fcn

	public void amendListBtn_actionPerformed(ActionEvent event) {
		JCopybook2SelectFldDlg dlg = new JCopybook2SelectFldDlg(super.tableModel, super.tableData, super.rowSelected);
		// populate dialog box
		dlg.jTextField3.setText((String) tableModel.getValueAt(super.rowSelected, 1));

		// The cell object itself becomes the dialog's whereModel, so the dialog and this table
		// hold the same reference.
		dlg.whereModel = (AbstractTableModel) super.tableModel.getValueAt(super.rowSelected, 2);
		String fld = "";
		String val = "";
		String del = "";
		// For where-rows (A,"1"), (B,""), (C,"3"), fld becomes "A,C" and val becomes "1,3". Rows
		// with empty values are skipped, and del stays empty until the first row is kept, which
		// prevents a leading comma. Column 2 must hold a non-null String.
		for (int i = 0; i< dlg.whereModel.getRowCount(); i++) {
			String s2 = (String) dlg.whereModel.getValueAt(i, 2);
			String s1 = (String) dlg.whereModel.getValueAt(i, 1);
			if (s2.length() > 0) {
				fld += del + s1;
				val += del + s2;
				del = ",";
			}
		}
		// These writes use the where-model as it stands when amending begins, before the dialog is
		// shown.
		super.tableModel.setValueAt(fld, super.rowSelected, 3);
		super.tableModel.setValueAt(val, super.rowSelected, 4);
		dlg.setRowHeaders(super.rowHeaders);
		dlg.setVisible(true);
	}// fcn

	private void jbInit() throws Exception {
		
	}

}// class
