package obneTix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to JObneTix.jButton8_actionPerformed so the handling stays in that
 * class.
 */
class JObneTix_jButton8_actionAdapter implements ActionListener {
  private JObneTix adaptee;

  JObneTix_jButton8_actionAdapter(JObneTix adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton8_actionPerformed(e);
  }
}
