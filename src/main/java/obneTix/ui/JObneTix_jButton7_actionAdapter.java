package obneTix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to JObneTix.jButton7_actionPerformed so the handling stays in that
 * class.
 */
class JObneTix_jButton7_actionAdapter implements ActionListener {
  private JObneTix adaptee;

  JObneTix_jButton7_actionAdapter(JObneTix adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton7_actionPerformed(e);
  }
}
