package jkje.ui;

import javax.swing.JPanel;

/**
 * An empty panel: JObneTix only builds it for a copybook field that is never on screen.
 */
public class JSignOnDbPane extends JPanel {

	public JSignOnDbPane() {
	}
}
