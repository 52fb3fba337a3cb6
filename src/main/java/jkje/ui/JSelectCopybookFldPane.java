package jkje.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Shows the field table of a copybook: level, field name, record-id value and include.
 */
public class JSelectCopybookFldPane extends JPanel {

	JTable jTable1 = new JTable();
	JScrollPane jScrollPane1 = new JScrollPane();
	GridBagLayout gridBagLayout1 = new GridBagLayout();

	public JSelectCopybookFldPane() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(gridBagLayout1);
		this.setBackground(Color.white);
		// a value typed in a cell is kept when the user clicks Done
		jTable1.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		jScrollPane1.getViewport().add(jTable1);
		this.add(jScrollPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
	}

	public void setModel(AbstractTableModel model) {
		jTable1.setModel(model);
	}
}
