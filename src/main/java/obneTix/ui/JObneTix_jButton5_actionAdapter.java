package obneTix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to JObneTix.jButton5_actionPerformed so the handling stays in that
 * class.
 */
class JObneTix_jButton5_actionAdapter implements ActionListener {
  private JObneTix adaptee;

  JObneTix_jButton5_actionAdapter(JObneTix adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton5_actionPerformed(e);
  }
}
