package jkje.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * A list table with numbered rows and the buttons Add to List, Amend, Save List and Open List.
 * Each row of tableData is a Vector of the cells of that row; the subclasses add and amend
 * rows through their own dialogs.
 */
public abstract class JSelectTableListPane extends JPanel {

	public AbstractTableModel tableModel = null;
	public Vector tableData = new Vector();
	public JList rowHeaders = new JList();
	public int rowSelected = -1;
	JTable jTable1 = new JTable();
	JScrollPane jScrollPane1 = new JScrollPane();
	JPanel jPanel1 = new JPanel();
	JButton jButton1 = new JButton();
	JButton jButton2 = new JButton();
	public JButton jButton4 = new JButton();
	public JButton jButton5 = new JButton();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();

	public JSelectTableListPane() {
		this((Vector) null, new String[0]);
	}

	/**
	 * Shows the list saved in the file.
	 */
	public JSelectTableListPane(File f) {
		this();
		openList(f);
	}

	public JSelectTableListPane(Vector aRow, String[] columnNames) {
		if (aRow != null)
			tableData.addElement(aRow);
		tableModel = new ListTableModel(tableData, columnNames, 0, 0);
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Shows the rows of a model kept in an earlier entry; changes go to a copy of its rows.
	 */
	public JSelectTableListPane(AbstractTableModel model, String[] columnNames) {
		this((Vector) null, columnNames);
		addRows(model);
	}

	public abstract void addToListBtn_actionPerformed(ActionEvent event);

	public abstract void amendListBtn_actionPerformed(ActionEvent event);

	private void jbInit() throws Exception {
		this.setLayout(gridBagLayout1);
		this.setBackground(Color.white);
		jPanel1.setLayout(gridBagLayout2);
		jPanel1.setBackground(Color.white);
		jTable1.setModel(tableModel);
		jTable1.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				rowSelected = jTable1.getSelectedRow();
			}
		});
		rowHeaders.setModel(new AbstractListModel() {
			public int getSize() {
				return tableData.size();
			}

			public Object getElementAt(int index) {
				return String.valueOf(index + 1);
			}
		});
		rowHeaders.setFixedCellWidth(30);
		rowHeaders.setFixedCellHeight(jTable1.getRowHeight());
		rowHeaders.setBackground(new Color(208, 219, 247));
		jScrollPane1.getViewport().add(jTable1);
		jScrollPane1.setRowHeaderView(rowHeaders);
		setButton(jButton1, "Add to List");
		jButton1.addActionListener(new JSelectTableListPane_jButton1_actionAdapter(this));
		setButton(jButton2, "Amend");
		jButton2.addActionListener(new JSelectTableListPane_jButton2_actionAdapter(this));
		setButton(jButton4, "Save List");
		jButton4.addActionListener(new JSelectTableListPane_jButton4_actionAdapter(this));
		setButton(jButton5, "Open List");
		jButton5.addActionListener(new JSelectTableListPane_jButton5_actionAdapter(this));
		jPanel1.add(jButton1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jButton2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jButton4, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jButton5, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		this.add(jScrollPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		this.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
	}

	/** The blue button of these windows. */
	static void setButton(JButton button, String text) {
		button.setBackground(new Color(0, 105, 255));
		button.setFont(new java.awt.Font("Arial", 1, 11));
		button.setForeground(Color.white);
		button.setBorder(BorderFactory.createRaisedBevelBorder());
		button.setText(text);
	}

	public void jButton1_actionPerformed(ActionEvent e) {
		addToListBtn_actionPerformed(e);
	}

	public void jButton2_actionPerformed(ActionEvent e) {
		// amend needs a row to amend
		if (rowSelected >= 0)
			amendListBtn_actionPerformed(e);
	}

	/**
	 * Save List: writes the table model alone, with the models nested in its rows.
	 */
	public void jButton4_actionPerformed(ActionEvent e) {
		JFileChooser jFileChooser1 = new JFileChooser();
		jFileChooser1.setDialogTitle("Save the list");
		if (jFileChooser1.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		try {
			ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(
					jFileChooser1.getSelectedFile()));
			oos.writeObject(tableModel);
			oos.close();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "save list error " + ex.getMessage(),
					"Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Open List: replaces the rows with those of a list saved by Save List.
	 */
	public void jButton5_actionPerformed(ActionEvent e) {
		JFileChooser jFileChooser1 = new JFileChooser();
		jFileChooser1.setDialogTitle("Open a saved list");
		if (jFileChooser1.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
			openList(jFileChooser1.getSelectedFile());
	}

	void openList(File f) {
		try {
			ObjectInputStream ois = new ObjectInputStream(new BufferedInputStream(
					new FileInputStream(f)));
			AbstractTableModel model = (AbstractTableModel) ois.readObject();
			ois.close();
			String[] columnNames = new String[model.getColumnCount()];
			for (int c = 0; c < columnNames.length; c++)
				columnNames[c] = model.getColumnName(c);
			((ListTableModel) tableModel).columnNames = columnNames;
			tableData.removeAllElements();
			tableModel.fireTableStructureChanged();
			addRows(model);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "open list error " + ex.getMessage(),
					"Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void addRows(AbstractTableModel model) {
		for (int r = 0; r < model.getRowCount(); r++) {
			Vector aRow = new Vector();
			for (int c = 0; c < model.getColumnCount(); c++)
				aRow.addElement(model.getValueAt(r, c));
			tableData.addElement(aRow);
		}
		tableModel.fireTableDataChanged();
		rowHeaders.updateUI();
	}

	/**
	 * A table model over a Vector of row Vectors. Column classes follow the first row, so a
	 * Boolean column shows as a check box. It is saved without its listeners, so no window
	 * goes into a saved list.
	 */
	public static class ListTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		Vector tableData;
		String[] columnNames;
		int firstEditable;
		int lastEditable;

		public ListTableModel(Vector tableData, String[] columnNames, int firstEditable, int lastEditable) {
			this.tableData = tableData;
			this.columnNames = columnNames;
			this.firstEditable = firstEditable;
			this.lastEditable = lastEditable;
		}

		public int getRowCount() {
			return tableData.size();
		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public String getColumnName(int column) {
			return columnNames[column];
		}

		public Class getColumnClass(int column) {
			Object value = getRowCount() > 0 ? getValueAt(0, column) : null;
			return value != null ? value.getClass() : Object.class;
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			return ((Vector) tableData.elementAt(rowIndex)).elementAt(columnIndex);
		}

		public boolean isCellEditable(int row, int column) {
			return column >= firstEditable && column <= lastEditable;
		}

		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			((Vector) tableData.elementAt(rowIndex)).setElementAt(aValue, columnIndex);
			fireTableCellUpdated(rowIndex, columnIndex);
		}

		private Object writeReplace() {
			return new ListTableModel(tableData, columnNames, firstEditable, lastEditable);
		}
	}
}

class JSelectTableListPane_jButton1_actionAdapter implements java.awt.event.ActionListener {
	JSelectTableListPane adaptee;

	JSelectTableListPane_jButton1_actionAdapter(JSelectTableListPane adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}

class JSelectTableListPane_jButton2_actionAdapter implements java.awt.event.ActionListener {
	JSelectTableListPane adaptee;

	JSelectTableListPane_jButton2_actionAdapter(JSelectTableListPane adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton2_actionPerformed(e);
	}
}

class JSelectTableListPane_jButton4_actionAdapter implements java.awt.event.ActionListener {
	JSelectTableListPane adaptee;

	JSelectTableListPane_jButton4_actionAdapter(JSelectTableListPane adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton4_actionPerformed(e);
	}
}

class JSelectTableListPane_jButton5_actionAdapter implements java.awt.event.ActionListener {
	JSelectTableListPane adaptee;

	JSelectTableListPane_jButton5_actionAdapter(JSelectTableListPane adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton5_actionPerformed(e);
	}
}
