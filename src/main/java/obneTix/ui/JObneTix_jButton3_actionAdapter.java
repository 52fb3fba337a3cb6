package obneTix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to JObneTix.jButton3_actionPerformed so the handling stays in that
 * class.
 */
class JObneTix_jButton3_actionAdapter implements ActionListener {
  private JObneTix adaptee;

  JObneTix_jButton3_actionAdapter(JObneTix adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton3_actionPerformed(e);
  }
}
