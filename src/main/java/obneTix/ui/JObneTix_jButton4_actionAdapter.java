/*
 * Sends clicks on one button of the main JObneTix window to that class's handler. It also nests a
 * window listener whose closing handler ends the whole program.
 */
package obneTix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards clicks to JObneTix.jButton4_actionPerformed so the handling stays in that
 * class.
 */
class JObneTix_jButton4_actionAdapter implements ActionListener {
  private JObneTix adaptee;

  JObneTix_jButton4_actionAdapter(JObneTix adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton4_actionPerformed(e);
  }
  
  /**
   * windowClosing calls System.exit(0), so closing any window this listener is registered on stops
   * the JVM with status 0 and nothing further runs.
   */
  static class MyWindowAdapter extends WindowAdapter {
	    private final JObneTix_jButton4_actionAdapter adapter;
	    MyWindowAdapter(JObneTix_jButton4_actionAdapter adapter) {
	      this.adapter = adapter;
	    }
	    public void windowClosing(WindowEvent e) {
	      System.exit(0);
	    }
	  }

}
