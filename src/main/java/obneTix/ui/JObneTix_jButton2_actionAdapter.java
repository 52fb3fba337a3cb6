package obneTix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to JObneTix.jButton2_actionPerformed so the handling stays in that
 * class.
 */
class JObneTix_jButton2_actionAdapter implements ActionListener {
  private JObneTix adaptee;

  JObneTix_jButton2_actionAdapter(JObneTix adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
